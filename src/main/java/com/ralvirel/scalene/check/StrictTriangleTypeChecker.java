/*
 * Applies the same method-type rules as TriangleTypeChecker to the shared TriangleState, except
 * that method 3 needs the hypotenuse strictly longer than the height. Methods above 6, and
 * negative values, return false.
 */
package com.ralvirel.scalene.check;

import com.ralvirel.geometry.TriangleState;

public final class StrictTriangleTypeChecker {
  public final boolean isTypeValidStrict() {
    switch (TriangleState.INSTANCE.getMethodType()) {
      case 0: 
      case 1: 
      case 2: 
      case 4: 
      case 5: {
        return this.isAngleCAcute();
      }
      case 3: {
        return this.isLeadingSideLongerStrict();
      }
      case 6: {
        return this.isAngleBelow180();
      }
    }
    return false;
  }
  
  private final boolean isAngleBelow180() {
    return TriangleState.INSTANCE.getApexAngle() < 180;
  }
  
  private final boolean isAngleCAcute() {
    return TriangleState.INSTANCE.getBaseAngle() < 90;
  }
  
  private final boolean isLeadingSideLongerStrict() {
    TriangleState it = TriangleState.INSTANCE;
    // Equal values, such as hypotenuse 5 and height 5, fail here.
    return it.getHypotenuse() > it.getHeight();
  }
}

/*
 * Checks the shared TriangleState against a rule chosen by method type. Methods 0, 1, 2, 4 and 5
 * need a base angle below 90, method 3 needs a hypotenuse at least as long as the height, and
 * method 6 needs an apex angle below 180. All others fail.
 */
package com.ralvirel.scalene.check;

import com.ralvirel.geometry.TriangleState;

public final class TriangleTypeChecker {
  public final boolean isTypeValid() {
    switch (TriangleState.INSTANCE.getMethodType()) {
      case 0: 
      case 1: 
      case 2: 
      case 4: 
      case 5: {
        return isAngleCAcute();
      }
      case 3: {
        return isLeadingSideLonger();
      }
      case 6: {
        return isAngleBelow180();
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
  
  private final boolean isLeadingSideLonger() {
    TriangleState it = TriangleState.INSTANCE;
    return it.getHypotenuse() >= it.getHeight();
  }
}

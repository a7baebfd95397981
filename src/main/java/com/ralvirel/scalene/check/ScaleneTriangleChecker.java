/*
 * Validates the solved values in the shared TriangleState before the scalene diagram is drawn.
 * isScaleneTypeValid chooses the rule by method type: method 2 also depends on the triangle type,
 * the other methods from 0 to 10 use the general height-and-angle check, and any other method
 * fails.
 */
package com.ralvirel.scalene.check;

import com.ralvirel.geometry.TriangleState;

import java.util.Objects;

public final class ScaleneTriangleChecker {
    /**
     * Example: method 2, triangle type 1, height 3, side B 4, side C 5, all angles inside 0 to
     * 180, passes. Swapping the sides to B 5 and C 4 fails.
     */
    public final boolean isScaleneTypeValid() {
        boolean bl;
        switch (TriangleState.INSTANCE.getMethodType()) {
            case 0: 
            case 1: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 9: 
            case 10: {
                bl = this.isTriangleValid();
                break;
            }
            case 2: {
                Boolean bl2 = this.checkSpecialCase();
                // A triangle type outside 1 to 3 gives null here, so requireNonNull throws instead
                // of returning false.
                Objects.requireNonNull(bl2);
                bl = bl2;
                break;
            }
            default: {
                bl = false;
            }
        }
        return bl;
    }

    /**
     * Each angle must lie strictly between 0 and 180, so an angle of exactly 0 or 180 fails.
     */
    private final boolean hasValidAngles() {
        TriangleState it = TriangleState.INSTANCE;
        return it.getAngleA() < 180 && it.getAngleB() < 180 && it.getAngleC() < 180
                && it.getAngleA() > 0 && it.getAngleB() > 0 && it.getAngleC() > 0;
    }

    public final boolean isTriangleValid() {
        TriangleState it = TriangleState.INSTANCE;
        // Height must be positive and no greater than side B or side C.
        return it.getHeight() <= it.getSideB() && it.getHeight() <= it.getSideC() && it.getHeight() > 0 && this.hasValidAngles();
    }

    /**
     * Type 1 needs sideB below sideC and type 3 needs it above, so equality fails
     * both; type 2 adds no condition.
     */
    private final Boolean checkSpecialCase() {
        TriangleState state = TriangleState.INSTANCE;
        switch (state.getTriangleType()) {
            case 1: {
                return this.isTriangleValid() && state.getSideB() < state.getSideC();
            }
            case 2: {
                return this.isTriangleValid();
            }
            case 3: {
                return this.isTriangleValid() && state.getSideB() > state.getSideC();
            }
        }
        return null;
    }
}

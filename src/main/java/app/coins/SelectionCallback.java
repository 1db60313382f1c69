/*
 * Takes a value handed back by a UI control and stores an int derived from it into the shared c1_2
 * state through g. The conversion is chosen by the variant fixed at construction.
 */
package app.coins;

import sb.b0_2;

import v0.c1_2;

public final class SelectionCallback implements hc.k_2 {
    /**
     * Variant 1 expects a Float. Every other value expects an Integer and stores it unchanged.
     */
    public final int variant;
    public final c1_2 indexState;

    public SelectionCallback(c1_2 indexState, int variant) {
        this.variant = variant;
        this.indexState = indexState;
    }

    @Override
    public final Object o(Object first) {
        switch (variant) {
            case 0: {
                int intValue = (Integer) first;
                indexState.g(intValue);
                break;
            }
            case 1: {
                // Snap the slider value to a multiple of 10
                int index = kc.a_2.S((Float) first / 10.0F) * 10;
                indexState.g(index);
                break;
            }
            default: {
                int intValue = (Integer) first;
                indexState.g(intValue);
                break;
            }
        }
        return b0_2.a;
    }
}

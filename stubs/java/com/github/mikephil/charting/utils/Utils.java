// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// only the members the older PFM chart screens call.
package com.github.mikephil.charting.utils;

public final class Utils {
    /** The smallest positive float; slices at or below it are not drawn. */
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private Utils() {
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// only the members the older PFM chart screens call.
package com.github.mikephil.charting.components;

/** The chart's legend; while enabled the chart draws one colour box per entry along its bottom edge. */
public class Legend extends ComponentBase {
}

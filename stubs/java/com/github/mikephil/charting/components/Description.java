// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// only the members the older PFM chart screens call.
package com.github.mikephil.charting.components;

/** The chart's description label; drawn in the lower right corner while enabled. */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

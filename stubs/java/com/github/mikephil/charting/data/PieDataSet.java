// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// only the members the older PFM chart screens call.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of the entry at index; the colour list repeats when it is shorter than the entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /** The sum of the absolute entry values. */
    public float getValueSum() {
        float sum = 0f;
        for (PieEntry entry : entries) sum += Math.abs(entry.getValue());
        return sum;
    }
}

// Stand-in for the chart library's data set: a labelled list of entries and the colours they are
// drawn in.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class DataSet<E extends Entry> {

    private List<E> entries;
    private final String label;
    /**
     * The default is dark grey here, unlike the library's default light blue.
     */
    private int[] colors = {Color.DKGRAY};

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** Replaces the entries. */
    public void setValues(List<E> entries) {
        this.entries = entries;
    }

    /** Draws the entries in these colours, in turn. */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /** Draws every entry in this one colour. */
    public void setColor(int color) {
        colors = new int[]{color};
    }

    public List<E> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int[] getColors() {
        return colors;
    }
}

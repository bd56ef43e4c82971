// Stand-in for the chart library's line data set: entries, colours, line width and circles.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    /**
     * Unlike the library, nothing stored here affects drawing: LineChart draws lines of a fixed
     * width and no circles.
     */
    private int circleColor;
    private int valueTextColor;
    private float lineWidth;
    private float circleRadius;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void g(int circleColor) {
        this.circleColor = circleColor;
    }

    public void f(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public void c(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void b(float circleRadius) {
        this.circleRadius = circleRadius;
    }
}

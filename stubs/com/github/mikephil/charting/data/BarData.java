// Stand-in for the chart library's bar data: bar sets, the bar width and the value formatter.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.e.g;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 1f;
    private g valueFormatter;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Sets the bar width, in x-axis units. */
    public void a(float barWidth) {
        this.barWidth = barWidth;
    }

    public void a(g valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getBarWidth() {
        return barWidth;
    }
}

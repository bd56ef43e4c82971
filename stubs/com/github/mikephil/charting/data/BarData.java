// Stand-in for the chart library's bar data: bar sets, the bar width and the value formatter.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    /**
     * This defaults to 1 here, unlike the library, whose default bar width is 0.85.
     */
    private float barWidth = 1f;
    private LargeValueFormatter valueFormatter;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Sets the bar width, in x-axis units. */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setValueFormatter(LargeValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getBarWidth() {
        return barWidth;
    }
}

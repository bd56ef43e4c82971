// Stand-in for the chart library's bar chart view: it holds and groups its bar data; drawing is
// not rebuilt.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /** Tells the chart its data changed; the data is read afresh when used, so nothing is cached. */
    public void h() {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Groups the bars: the i-th entry of every set moves to the i-th group, which starts at fromX
     * and holds one bar per set, side by side, each barSpace apart, with groupSpace between groups.
     */
    public void a(float fromX, float groupSpace, float barSpace) {
        BarData data = getData();
        float barWidth = data.getBarWidth();
        float groupWidth = data.d() * (barWidth + barSpace) + groupSpace;
        for (int set = 0; set < data.d(); set++) {
            IBarDataSet dataSet = data.a(set);
            for (int i = 0; i < dataSet.getEntries().size(); i++) {
                BarEntry entry = dataSet.getEntries().get(i);
                entry.setX(fromX + i * groupWidth + groupSpace / 2f
                        + set * (barWidth + barSpace) + (barWidth + barSpace) / 2f);
            }
        }
    }
}

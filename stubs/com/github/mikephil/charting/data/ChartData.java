// Stand-in for the chart library's chart data: the data sets one chart shows.
package com.github.mikephil.charting.data;

import java.util.List;

public class ChartData<T> {

    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    /** The number of data sets. */
    public int getDataSetCount() {
        return dataSets.size();
    }

    /** The data set at this index. */
    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Tells the data its sets changed; nothing is cached from them, so nothing is recomputed. */
    public void notifyDataChanged() {
    }
}

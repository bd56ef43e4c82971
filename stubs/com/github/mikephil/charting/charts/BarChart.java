// Stand-in for the chart library's bar chart view: it holds and groups its bar data and draws each
// entry plainly as a filled bar standing on the bottom edge.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /** Tells the chart its data changed; the data is read afresh when used, so nothing is cached. */
    public void notifyDataSetChanged() {
    }

    /**
     * The flag is ignored in this stub, unlike the chart library, where it turns pinch zooming on
     * or off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Groups the bars: the i-th entry of every set moves to the i-th group, which starts at fromX
     * and holds one bar per set, side by side, each barSpace apart, with groupSpace between groups.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        BarData data = getData();
        float barWidth = data.getBarWidth();
        float groupWidth = data.getDataSetCount() * (barWidth + barSpace) + groupSpace;
        for (int set = 0; set < data.getDataSetCount(); set++) {
            IBarDataSet dataSet = data.getDataSetByIndex(set);
            for (int i = 0; i < dataSet.getEntries().size(); i++) {
                BarEntry entry = dataSet.getEntries().get(i);
                entry.setX(fromX + i * groupWidth + groupSpace / 2f
                        + set * (barWidth + barSpace) + (barWidth + barSpace) / 2f);
            }
        }
    }

    /** Half a bar each side, so the outer bars show whole. */
    @Override
    protected float getSideMargin() {
        return getBarData().getBarWidth() / 2f;
    }

    /** Each entry a filled bar centred on its x, as wide as the data's bar width. */
    @Override
    protected void drawSet(Canvas canvas, List<? extends Entry> entries, int[] colors,
            Paint paint) {
        float halfWidth = getBarData().getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            paint.setColor(colors[i % colors.length]);
            canvas.drawRect(pixelX(entry.getX() - halfWidth), pixelY(entry.getY()),
                    pixelX(entry.getX() + halfWidth), getHeight(), paint);
        }
    }
}

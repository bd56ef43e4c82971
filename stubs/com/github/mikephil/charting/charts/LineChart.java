// Stand-in for the chart library's line chart view: it holds its data, legend and axes and draws
// each set plainly as its points joined in order by straight segments.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class LineChart extends Chart<LineData> {

    private final Legend legend = new Legend();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return legend;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Joins the entries in order; each segment takes the colour of the entry it starts from. */
    @Override
    protected void drawSet(Canvas canvas, List<? extends Entry> entries, int[] colors,
            Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Only the segments are drawn, unlike the library, which by default also draws circles at
        // the points.
        for (int i = 1; i < entries.size(); i++) {
            Entry from = entries.get(i - 1);
            Entry to = entries.get(i);
            paint.setColor(colors[(i - 1) % colors.length]);
            canvas.drawLine(pixelX(from.getX()), pixelY(from.getY()), pixelX(to.getX()),
                    pixelY(to.getY()), paint);
        }
    }
}

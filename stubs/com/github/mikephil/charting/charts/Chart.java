// Stand-in for the chart library's base chart view: it holds the chart's data and components and
// draws its data plainly, with no axes, labels, legend, animation or touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    private T data;
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float left;
    private float xScale;
    private float yScale;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Animates the drawing over the given milliseconds; here the data is drawn at once. */
    public void a(int durationMillis) {
    }

    /**
     * Scales the data to the view, y from 0 at the bottom edge to the largest y at the top, x
     * across the width from the smallest to the largest x with the side margin added, then draws
     * each set.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, unlike the library, which draws its no-data text.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        for (int set = 0; set < data.getDataSetCount(); set++) {
            for (Entry entry : ((DataSet<?>) data.getDataSetByIndex(set)).getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float margin = getSideMargin();
        left = minX - margin;
        float span = maxX + margin - left;
        xScale = span > 0 ? getWidth() / span : 0;
        yScale = maxY > 0 ? getHeight() / maxY : 0;
        for (int set = 0; set < data.getDataSetCount(); set++) {
            DataSet<?> dataSet = (DataSet<?>) data.getDataSetByIndex(set);
            drawSet(canvas, dataSet.getEntries(), dataSet.getColors(), paint);
        }
    }

    /** The room, in x-axis units, left beside the smallest and the largest x. */
    protected float getSideMargin() {
        return 0f;
    }

    /** Draws one set's entries; the i-th entry takes colors[i % colors.length]. */
    protected abstract void drawSet(Canvas canvas, List<? extends Entry> entries, int[] colors,
            Paint paint);

    protected float pixelX(float x) {
        return (x - left) * xScale;
    }

    protected float pixelY(float y) {
        return getHeight() - y * yScale;
    }
}

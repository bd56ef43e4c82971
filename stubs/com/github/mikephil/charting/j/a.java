// Stand-in for the chart library's colour templates: arrays of colours for data sets.
package com.github.mikephil.charting.j;

import android.graphics.Color;

public class a {

    public static final int[] a = {Color.rgb(33, 150, 243), Color.rgb(100, 181, 246), Color.rgb(13, 71, 161)};
    public static final int[] b = {Color.rgb(244, 67, 54), Color.rgb(229, 115, 115), Color.rgb(183, 28, 28)};
    public static final int[] e = {Color.rgb(76, 175, 80), Color.rgb(129, 199, 132), Color.rgb(27, 94, 32)};
}

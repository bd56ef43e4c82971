// Stand-in for the chart library's value formatter, which formats the values drawn over bars;
// drawing is not rebuilt, so nothing here formats.
package com.github.mikephil.charting.e;

public class g {
}

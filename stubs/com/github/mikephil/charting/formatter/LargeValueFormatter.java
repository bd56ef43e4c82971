// Stand-in for the chart library's value formatter, which formats the values drawn over bars;
// the charts draw no values, so nothing here formats.
package com.github.mikephil.charting.formatter;

public class LargeValueFormatter {
}

// Stand-in for the chart library's YAxis component.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}

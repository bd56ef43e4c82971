// Stand-in for the chart library's Legend component.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

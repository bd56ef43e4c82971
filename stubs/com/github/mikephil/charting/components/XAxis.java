// Stand-in for the chart library's x axis: its label position and label rotation.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    /**
     * Only BOTTOM exists here, unlike the library, which also has TOP, BOTH_SIDED, TOP_INSIDE and
     * BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;
    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void a(float labelRotationAngle) {
        this.labelRotationAngle = labelRotationAngle;
    }
}

// Stand-in for the chart library's chart component base: whether it is shown, and its text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    /**
     * This is stored but never read, unlike the library, where a disabled component is not drawn.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}

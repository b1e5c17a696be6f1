// Replacement for the chart library's ComponentBase (the library is served by no registry here):
// a part of a chart (legend, axis, description) with its text colour and whether it is drawn.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    private int textColor = Color.BLACK;
    private boolean enabled = true;

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

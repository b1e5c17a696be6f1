// Replacement for the chart library's XAxis (the library is served by no registry here): where the
// x labels go, and the axis range when the screen sets one.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private Float axisMinimum, axisMaximum;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The minimum the screen set, or null to follow the data. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    /** The maximum the screen set, or null to follow the data. */
    public Float getAxisMaximum() {
        return axisMaximum;
    }
}

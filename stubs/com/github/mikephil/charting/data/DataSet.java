// Replacement for the chart library's DataSet (the library is served by no registry here): the
// entries of one series, with the label the legend shows and the colour it is drawn in.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class DataSet<E extends Entry> {
    private List<E> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);

    public DataSet(List<E> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<E> getValues() {
        return values;
    }

    public void setValues(List<E> values) {
        this.values = values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

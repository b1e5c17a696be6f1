// Replacement for the chart library's BarChart (the library is served by no registry here): bars
// from zero to each entry's value, the value written above, and bars grouped side by side.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /**
     * Moves the entry at index i of every data set into group i, group after group from fromX:
     * each group holds one bar and one bar space a data set, in the data sets' order, and ends
     * with the group space.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        BarData data = getData();
        float groupWidth = data.getGroupWidth(groupSpace, barSpace);
        float step = data.getBarWidth() + barSpace;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            List<BarEntry> entries = data.getDataSetByIndex(s).getValues();
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).setX(fromX + i * groupWidth + groupSpace / 2 + s * step + step / 2);
            }
        }
        data.notifyDataChanged();
        notifyDataSetChanged();
    }

    @Override
    protected float xOffset() {
        return getData().getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            for (BarEntry entry : set.getValues()) {
                if (shown(entry.getX())) {
                    canvas.drawRect(px(entry.getX() - half), py(Math.max(0, entry.getY())),
                            px(entry.getX() + half), py(Math.min(0, entry.getY())), paint);
                    canvas.drawText(data.format(entry.getY()), px(entry.getX()), py(entry.getY()) - 2, paint);
                }
            }
        }
    }
}

// Replacement for the chart library's LineChart (the library is served by no registry here): each
// data set as a line through its entries, with a circle and its hole on each entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xOffset() {
        return 0;
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        float radius = paint.getTextSize() / 3;
        paint.setStrokeWidth(radius / 2);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            List<Entry> entries = set.getValues();
            for (int i = 0; i < entries.size() && shown(entries.get(i).getX()); i++) {
                float x = px(entries.get(i).getX()), y = py(entries.get(i).getY());
                if (i > 0) {
                    paint.setColor(set.getColor());
                    canvas.drawLine(px(entries.get(i - 1).getX()), py(entries.get(i - 1).getY()), x, y, paint);
                }
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, radius / 2, paint);
            }
        }
    }
}

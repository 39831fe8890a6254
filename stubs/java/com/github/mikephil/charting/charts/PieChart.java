// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// only the members the older PFM chart screens call.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

/** A ring/pie chart of one data set: slices clockwise from the top, an optional hole with centre text. */
public class PieChart extends View {
    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint noDataPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = true;
    private float holeRadius = 50f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText;
    private float rotationAngle = 270f;
    private float lastTouchAngle = Float.NaN;
    private int highlighted = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        noDataPaint.setColor(Color.rgb(247, 189, 51));
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextSize(noDataPaint.getTextSize());
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        noDataPaint.setTypeface(typeface);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    /** Sweep angle of each entry in degrees, in entry order. */
    protected float[] calcAngles(PieDataSet set) {
        float sum = set.getValueSum();
        float[] angles = new float[set.getEntries().size()];
        for (int i = 0; i < angles.length; i++)
            angles[i] = sum > 0f ? Math.abs(set.getEntries().get(i).getValue()) / sum * 360f : 0f;
        return angles;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null)
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f - (noDataPaint.descent() + noDataPaint.ascent()) / 2f, noDataPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float legendHeight = legend.isEnabled() ? textPaint.getTextSize() * 1.5f : 0f;
        float radius = Math.min(getWidth(), getHeight() - legendHeight) / 2f;
        float cx = getWidth() / 2f, cy = (getHeight() - legendHeight) / 2f;
        float[] angles = calcAngles(set);
        float start = rotationAngle;
        float sum = set.getValueSum();
        for (int i = 0; i < angles.length; i++) {
            PieEntry entry = set.getEntries().get(i);
            if (angles[i] > Utils.FLOAT_EPSILON) {
                // A highlighted slice moves out by 5% of the radius in this stub, while
                // MPAndroidChart moves it by the data set's selection shift, a fixed distance in
                // dp.
                float shift = i == highlighted ? radius * 0.05f : 0f;
                double mid = Math.toRadians(start + angles[i] / 2f);
                float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
                oval.set(cx - radius + shift + dx, cy - radius + shift + dy, cx + radius - shift + dx, cy + radius - shift + dy);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, angles[i], true, paint);
                float value = usePercentValues && sum > 0f ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
                float labelRadius = drawHoleEnabled ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextAlign(Paint.Align.CENTER);
                // Only the entry's value is written on each slice; MPAndroidChart also draws the
                // entry's label by default.
                canvas.drawText(usePercentValues ? String.format("%.1f %%", value) : String.valueOf(value),
                        cx + (float) Math.cos(mid) * labelRadius, cy + (float) Math.sin(mid) * labelRadius, textPaint);
            }
            start += angles[i];
        }
        // Only the opaque hole is drawn here; MPAndroidChart by default also draws a
        // half-transparent ring just outside the hole.
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null) {
            int width = (int) (drawHoleEnabled ? radius * holeRadius / 100f * 2f : radius * 2f);
            textPaint.setColor(Color.BLACK);
            StaticLayout layout = new StaticLayout(centerText, textPaint, Math.max(width, 1), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - layout.getWidth() / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        // The legend here is only a row of colour squares along the bottom edge, with no text;
        // MPAndroidChart writes each entry's label beside its square.
        if (legend.isEnabled()) {
            float box = textPaint.getTextSize();
            for (int i = 0; i < angles.length; i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(i * box * 1.5f, getHeight() - box, i * box * 1.5f + box, getHeight(), paint);
            }
        }
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth(), getHeight() - textPaint.descent() - legendHeight, textPaint);
        }
    }

    /** Drag turns the pie while rotation is enabled; a tap pulls the touched slice out while highlighting is enabled. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || (!rotationEnabled && !highlightPerTapEnabled)) return super.onTouchEvent(event);
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = angle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled && !Float.isNaN(lastTouchAngle)) {
                    rotationAngle = (rotationAngle + angle - lastTouchAngle + 360f) % 360f;
                    lastTouchAngle = angle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTapEnabled) {
                    float[] angles = calcAngles(data.getDataSet());
                    float offset = ((angle - rotationAngle) % 360f + 360f) % 360f;
                    int touched = -1;
                    for (int i = 0; i < angles.length && touched < 0; i++) {
                        if (offset < angles[i]) touched = i;
                        offset -= angles[i];
                    }
                    highlighted = touched == highlighted ? -1 : touched;
                    invalidate();
                }
                // Turning stops as soon as the finger lifts, with no momentum, unlike
                // MPAndroidChart, where drag deceleration is on by default.
                lastTouchAngle = Float.NaN;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

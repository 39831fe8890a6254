/*
 * onSizeChanged and the frame-size, bias and ratio setters all feed updateFrame, which computes
 * the frame in pixels and stores it in framerect. onDraw reads only that stored rectangle together
 * with the paints and corner settings. Until the view has a positive width and height, framerect
 * stays null, getFramerect returns null and nothing is drawn. The colour, thickness and corner
 * setters only call invalidate.
 */
package ru.melsarel.brs2.core_resource.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Camera view finder overlay: dims everything outside a centred frame and draws the frame's
 * rounded corners. The frame takes [frameSize] of the smaller side, keeps the set aspect ratio
 * and sits at [frameVerticalBias] of the free height.
 */
public final class ViewFinderView extends View {

    /** Frame bounds in pixels, known after the first layout. */
    public static final class FrameRect {
        /**
         * Immutable; right and bottom are not exposed directly, and callers get width and height
         * by subtraction instead.
         */
        private final double left;
        private final double top;
        private final double right;
        private final double bottom;

        FrameRect(double left, double top, double right, double bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public double getLeft() { return left; }
        public double getTop() { return top; }
        public double getWidth() { return right - left; }
        public double getHeight() { return bottom - top; }
    }

    /**
     * Fills the area outside the frame; onDraw cuts the frame out of it with an even-odd path.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Kept equal to framePaint's stroke width by the constructor and setFrameThickness, and also
     * used to widen the clip strips in onDraw.
     */
    private int frameThickness = 4;
    private int frameCornersRadius = 0;
    /**
     * Length of each corner arm, measured from the frame's corner; onDraw raises it to at least
     * the corner radius.
     */
    private int frameCornersSize = 50;
    private float frameVerticalBias = 0.5f;
    /**
     * Fraction of the view's width when the view is no wider, relative to its height, than the
     * frame ratio; otherwise a fraction of its height.
     */
    private float frameSize = 0.75f;
    private float ratioWidth = 1f;
    private float ratioHeight = 1f;
    @Nullable
    private FrameRect framerect;

    public ViewFinderView(@NonNull Context context) {
        this(context, null);
    }

    public ViewFinderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(0x77000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        // Set after the fields are initialised, so the stroke starts at the default
        // frameThickness.
        framePaint.setStrokeWidth(frameThickness);
    }

    public int getMaskColor() { return maskPaint.getColor(); }
    public void setMaskColor(int color) { maskPaint.setColor(color); invalidate(); }

    public int getFrameColor() { return framePaint.getColor(); }
    public void setFrameColor(int color) { framePaint.setColor(color); invalidate(); }

    public int getFrameThickness() { return frameThickness; }
    public void setFrameThickness(int thickness) {
        frameThickness = thickness;
        framePaint.setStrokeWidth(thickness);
        invalidate();
    }

    public int getFrameCornersRadius() { return frameCornersRadius; }
    public void setFrameCornersRadius(int radius) { frameCornersRadius = radius; invalidate(); }

    public int getFrameCornersSize() { return frameCornersSize; }
    public void setFrameCornersSize(int size) { frameCornersSize = size; invalidate(); }

    public float getFrameVerticalBias() { return frameVerticalBias; }
    /**
     * Before the first layout, getWidth() is 0, so updateFrame returns early and the new bias is
     * applied when onSizeChanged runs.
     */
    public void setFrameVerticalBias(float bias) { frameVerticalBias = bias; updateFrame(getWidth(), getHeight()); }

    public float getFrameSize() { return frameSize; }
    public void setFrameSize(float size) { frameSize = size; updateFrame(getWidth(), getHeight()); }

    public void setFrameAspectRatio(float width, float height) {
        ratioWidth = width;
        ratioHeight = height;
        updateFrame(getWidth(), getHeight());
    }

    @Nullable
    public FrameRect getFramerect() { return framerect; }

    /**
     * The first place a real size is known, so framerect is first set here unless a setter ran
     * after layout.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame(w, h);
    }

    private void updateFrame(int width, int height) {
        // Leaves any earlier framerect in place when the size is zero.
        if (width <= 0 || height <= 0) return;
        float ratio = ratioWidth / ratioHeight;
        float frameWidth;
        float frameHeight;
        // For example, at 1080x1920 with ratio 1, 0.5625 <= 1 gives frameWidth 810 and frameHeight
        // 810. At 1920x1080, 1.78 > 1 gives frameHeight 810 and frameWidth 810. Either way the
        // frame fits inside the view.
        if (width / (float) height <= ratio) {
            frameWidth = width * frameSize;
            frameHeight = frameWidth / ratio;
        } else {
            frameHeight = height * frameSize;
            frameWidth = frameHeight * ratio;
        }
        float left = (width - frameWidth) / 2f;
        // Bias 0 puts the frame at the top and 1 at the bottom. In the 1080x1920 example, a bias
        // of 0.5 gives a top of (1920 - 810) * 0.5 = 555 and a left of 135.
        float top = (height - frameHeight) * frameVerticalBias;
        // A new object on each update, so a FrameRect a caller already holds keeps its old bounds.
        framerect = new FrameRect(left, top, left + frameWidth, top + frameHeight);
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Read once into a local, so the whole draw uses one rectangle even if updateFrame
        // replaces the field.
        FrameRect frame = framerect;
        if (frame == null) return;
        float l = (float) frame.left, t = (float) frame.top, r = (float) frame.right, b = (float) frame.bottom;
        // Capped at half the shorter side; for an 810-pixel frame, a radius setting of 500 becomes
        // 405.
        float radius = Math.min(frameCornersRadius, Math.min(r - l, b - t) / 2f);
        path.reset();
        // Even-odd filling makes the inner rounded rectangle a hole, so the mask covers only the
        // outside of the frame.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(l, t, r, b, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, maskPaint);
        // Corners only: each side is drawn clipped to frameCornersSize from its corner.
        float size = Math.max(frameCornersSize, radius);
        int save = canvas.save();
        // The DIFFERENCE clips remove the middle of each edge, widened by frameThickness so the
        // part of the stroke outside the frame is removed too. With l = 135 and size = 50, the top
        // edge stays visible only from 135 to 185 and from r - 50 to r.
        canvas.clipRect(l + size, t - frameThickness, r - size, b + frameThickness, android.graphics.Region.Op.DIFFERENCE);
        canvas.clipRect(l - frameThickness, t + size, r + frameThickness, b - size, android.graphics.Region.Op.DIFFERENCE);
        canvas.drawRoundRect(l, t, r, b, radius, radius, framePaint);
        // Restores the canvas to its state before the clips, so they do not affect anything drawn
        // after this view.
        canvas.restoreToCount(save);
    }
}

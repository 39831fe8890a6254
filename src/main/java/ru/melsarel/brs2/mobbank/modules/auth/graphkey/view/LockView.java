/*
 * Draws a pattern-lock pad of nine touch points, eight spaced 45 degrees apart on a ring plus one
 * at the center, around a logo inside a large circle, and turns a single-finger drag into an
 * ordered pattern. init, run from the constructor, fixes paints and pixel sizes, and onSizeChanged
 * then places the points using those sizes. onTouchEvent feeds finger positions to
 * checkCurrentPosition, which marks points selected and appends them to the pattern list. On
 * finger lift the ordered point numbers become a PatternInfo holding the count and a double MD5
 * digest, which is handed to the listener. onDraw reads the same selection state, so each touch
 * event ends with invalidate.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import ru.melsarel.brs2.mobbank.R;

public class LockView extends View {
    private Context context;
    /**
     * Smaller of width and height; the pad is laid out around half of it.
     */
    private int size;
    private int width;
    private int height;
    private int logoWidth;
    private int logoHeight;
    private float density;

    private static final int DEFAULT_POINT_OUTER_COLOR = Color.argb(255, 165, 21, 25);
    private static final int DEFAULT_POINT_EMPTY_COLOR = Color.argb(34, 165, 21, 25);
    private static final int DEFAULT_POINT_SELECTED_COLOR = Color.argb(170, 165, 21, 25);
    private static final int DEFAULT_POINT_DOT_COLOR = Color.argb(170, 0, 0, 0);
    private static final int DEFAULT_LINE_COLOR = Color.argb(170, 0, 0, 0);
    private static final int LOGO_CIRCLE_COLOR = Color.argb(255, 128, 128, 128);

    private Paint linePaint;
    private int lineColor;
    private int lineStrokeWidth;

    private int pointRadius;
    private int logoRadius;
    private int internalDotRadius;
    private int pointCenterDistance;

    private Paint pointStrokePaint;
    private Paint pointDefaultFillPaint;
    private Paint pointSelectedFillPaint;
    private Paint pointDotPaint;
    private Paint logoCirclePaint;

    private int outerColor = DEFAULT_POINT_OUTER_COLOR;
    private int fillColor = DEFAULT_POINT_EMPTY_COLOR;
    private int selectedPointColor = DEFAULT_POINT_SELECTED_COLOR;
    private int pointDotColor;
    private int logoCircleColor = LOGO_CIRCLE_COLOR;

    private Bitmap logoBitmap;
    private int logoLeft;
    private int logoTop;

    private int centerX;
    private int centerY;

    /**
     * Id of the finger that started the drag, or -1 after a cancel or a lift.
     */
    private int activePointerId;
    private int currentX = 0;
    private int currentY = 0;
    /**
     * Start of the live line to the finger; null until the current drag hits a point.
     */
    private Point lastSelectedPoint;
    private boolean isInputInProgress = false;
    /**
     * When true, each pattern point's outline ring is drawn again on top of the line segment that
     * enters it.
     */
    private boolean overlapInputLine = true;
    /**
     * When true, a new touch-down wipes the previous pattern; when false, a new drag adds to it
     * and earlier points cannot be picked again.
     */
    private boolean clearOnTouch = true;

    private boolean isPatternVisible = true;
    private boolean isVibratorOn = true;
    private Vibrator vibrator;

    private LockViewListener listener;

    /**
     * The nine pad points: numbers 0-7 on the ring and 8 at the center, rebuilt on every size
     * change.
     */
    private List<Point> points = new ArrayList<>(9);
    /**
     * Selected points in the order the finger reached them; a point appears at most once because
     * only unselected points are added.
     */
    private List<Point> pattern = new ArrayList<>();

    public LockView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        size = Math.min(width, height);

        // Both center coordinates are half the shorter side, measured from the top-left corner.
        centerX = size/2;
        centerY = size/2;

        // The logo bitmap is centered on the full width and height, using the bitmap size read in
        // init or setLogoBitmap.
        logoLeft = (width - logoWidth) / 2;
        logoTop = (height - logoHeight) / 2;

        // Points exist only after the first size change, so touches before layout hit nothing.
        buildPoints();
    }

    //******
    // API
    //******

    public void setLineColor(int color) {
        lineColor = color;
        linePaint.setColor(lineColor);
        invalidate();
    }

    public void setDotColor(int color) {
        pointDotColor = color;
        pointDotPaint.setColor(pointDotColor);
        invalidate();
    }

    public void setOuterColor(int color) {
        outerColor = color;
        pointStrokePaint.setColor(outerColor);
        invalidate();
    }

    public void setFillColor(int color) {
        fillColor = color;
        pointDefaultFillPaint.setColor(fillColor);
        invalidate();
    }

    public void setSelectedPoinColor(int color) {
        selectedPointColor = color;
        pointSelectedFillPaint.setColor(color);
        invalidate();
    }

    public void setLogoCircleColor(int color) {
        logoCircleColor = color;
        logoCirclePaint.setColor(color);
        invalidate();
    }

    public void setLogoBitmap(Bitmap bitmap) {
        logoBitmap = bitmap;
        // The stored size feeds the centering math done in onSizeChanged.
        logoWidth = logoBitmap.getWidth();
        logoHeight = logoBitmap.getHeight();
        invalidate();
    }

    private void init(Context context) {
        this.context = context;
        // Clears the will-not-draw flag so onDraw runs for this view.
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;

        // Sizes are given in dp and scaled by the display density, with fractions dropped by the
        // int cast, e.g. 5 dp at density 1.5 is 7.5 px, stored as 7.
        int strokeShift = (int) pxValue(5);      // stroke width of the point circles
        int circleShift = (int) pxValue(10);     // stroke width of the logo circle

        lineStrokeWidth = (int) pxValue(10);
        lineColor = DEFAULT_LINE_COLOR;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineStrokeWidth);

        pointRadius = (int) pxValue(26);
        internalDotRadius = (int) pxValue(5);
        logoRadius = (int) pxValue(140);
        // Distance from the pad center to each ring point, chosen so the point circles sit just
        // inside the logo circle's stroke. At density 1 it is 140 - 26 + 10/2 - 5/2 = 140 - 26 + 5
        // - 2 = 117 px, with integer division dropping the half pixel.
        pointCenterDistance = logoRadius - pointRadius + circleShift / 2 - strokeShift / 2;

        outerColor = DEFAULT_POINT_OUTER_COLOR;
        pointStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointStrokePaint.setColor(outerColor);
        pointStrokePaint.setStrokeWidth(strokeShift);
        pointStrokePaint.setStyle(Paint.Style.STROKE);

        fillColor = DEFAULT_POINT_EMPTY_COLOR;
        pointDefaultFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointDefaultFillPaint.setColor(fillColor);
        pointDefaultFillPaint.setStyle(Paint.Style.FILL);

        selectedPointColor = DEFAULT_POINT_SELECTED_COLOR;
        pointSelectedFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointSelectedFillPaint.setColor(selectedPointColor);
        pointSelectedFillPaint.setStyle(Paint.Style.FILL);

        pointDotColor = DEFAULT_POINT_DOT_COLOR;
        pointDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointDotPaint.setColor(pointDotColor);

        logoCircleColor = LOGO_CIRCLE_COLOR;
        logoCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        logoCirclePaint.setColor(logoCircleColor);
        logoCirclePaint.setStrokeWidth(circleShift);
        logoCirclePaint.setStyle(Paint.Style.STROKE);

        BitmapFactory.Options options = new BitmapFactory.Options();
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_lock_view_logo, options);
        logoWidth = logoBitmap.getWidth();
        logoHeight = logoBitmap.getHeight();

        // The layout editor preview gets no vibrator, so the field stays null there.
        if (!isInEditMode())
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    // Eight points on a circle every 45 degrees plus one in the center
    private void buildPoints() {
        // Cleared first so repeated size changes do not pile up extra points; the new Point
        // objects start unselected.
        points.clear();
        // Index i becomes the point number, so ring numbers run 0 to 7 starting from the
        // right-hand point at 0 degrees.
        for (int i = 0; i < 8; i++) {
            Point point = createPoint(i * 45, i);
            points.add(point);
        }

        // The center point is always number 8.
        Point point = new Point(centerX, centerY, 8);
        points.add(point);
    }

    /**
     * Places a ring point at the given angle. Y is subtracted because screen y grows downward, so
     * larger angles go counterclockwise on screen: with distance 117, 45 degrees gives offsets of
     * about 82.73, rounded to 83, i.e. (centerX + 83, centerY - 83); 90 degrees gives (centerX,
     * centerY - 117).
     */
    private Point createPoint(int angleInDegree, int pointNumber) {
        double angleInRad = angleInDegree * Math.PI / 180;
        double offsetX = (pointCenterDistance) * Math.cos(angleInRad);
        double offsetY = (pointCenterDistance) * Math.sin(angleInRad);
        return new Point(centerX + (int) Math.round(offsetX), centerY - (int) Math.round(offsetY), pointNumber);
    }

    /**
     * Converts dp to px by the display density, e.g. 26 at density 3 gives 78.
     */
    private float pxValue(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint order matters: the logo circle and bitmap first, then point fills and rings, then
        // lines, and the inner dots last so they stay on top of the lines.
        canvas.drawCircle(centerX, centerY,  logoRadius, logoCirclePaint);
        canvas.drawBitmap(logoBitmap, logoLeft, logoTop, null);

        for (Point p : points) {
            // Selected fill shows only while the pattern is visible, so hidden input looks like an
            // untouched pad.
            if (isPatternVisible && p.isSelected())
                canvas.drawCircle(p.x, p.y, pointRadius, pointSelectedFillPaint);
            else
                canvas.drawCircle(p.x, p.y, pointRadius, pointDefaultFillPaint);
            canvas.drawCircle(p.x, p.y, pointRadius, pointStrokePaint);
        }

        if (isPatternVisible) {
            // Joins consecutive pattern points; with fewer than two points there is no segment.
            if (pattern.size() > 1) {
                for (int i = 0; i < pattern.size() - 1; i++) {
                    Point currentPoint = pattern.get(i);
                    Point nextPoint = pattern.get(i + 1);
                    canvas.drawLine(currentPoint.x, currentPoint.y, nextPoint.x, nextPoint.y, linePaint);
                    if (overlapInputLine)
                        canvas.drawCircle(nextPoint.x, nextPoint.y, pointRadius, pointStrokePaint);
                }
            }
            // Line from the last hit point to the finger, drawn only during a drag.
            if (isInputInProgress && lastSelectedPoint != null) {
                canvas.drawLine(lastSelectedPoint.x, lastSelectedPoint.y, currentX, currentY, linePaint);
            }
        }
        for (Point p : points) {
            canvas.drawCircle(p.x, p.y, internalDotRadius, pointDotPaint);
        }
    }

    public void setOverlapInputLine(boolean value) {
        overlapInputLine = value;
        invalidate();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the finger position is saved next to the superclass state; the pattern and
        // selections are not kept.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("x", currentX);
        bundle.putInt("y", currentY);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable savedState) {
        // States that are not a Bundle go straight to the superclass.
        if (savedState instanceof Bundle) {
            Bundle bundle = (Bundle)savedState;
            currentX = bundle.getInt("x");
            currentY = bundle.getInt("y");
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            invalidate();
        } else {
            super.onRestoreInstanceState(savedState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits from the action code before matching.
        switch(MotionEventCompat.getActionMasked(event)) {

            case MotionEvent.ACTION_DOWN:
                // Tracks the first finger; its id is used later to look the finger up in move and
                // up events.
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                lastSelectedPoint = null;
                isInputInProgress = true;
                // With clearing off, points from the earlier drag stay selected and the new drag
                // extends the same pattern.
                if (clearOnTouch)
                    clearPattern();
                currentX = (int) event.getX();
                currentY = (int) event.getY();
                // The touch-down spot itself can already select a point.
                checkCurrentPosition();
                break;

            case MotionEvent.ACTION_MOVE:
                final int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                // -1 means the tracked finger is not in this event, so the move is ignored.
                if (pointerIndex == -1) {
                    break;
                }
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // Positions on or beyond the view's edges are dropped, so the live line stays at
                // the last position inside the view.
                if (eventX > 0 && eventX < width && eventY > 0 && eventY < height) {
                    currentX = (int) event.getX();
                    currentY = (int) event.getY();
                    checkCurrentPosition();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the drag without calling the listener; the partial pattern stays
                // until it is cleared.
                isInputInProgress = false;
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_UP:
                final int pointerIdIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                if (pointerIdIndex == activePointerId) {
                    activePointerId = -1;
                    isInputInProgress = false;
                    onActionUp();
                }
                break;
        }

        invalidate();
        // Returning true claims the whole gesture so move and up events keep arriving here.
        return true;
    }

    /**
     * Selects at most one point per event: the first unselected point whose hit box holds the
     * finger. Already-selected points are skipped, so passing back over a point adds nothing.
     */
    private void checkCurrentPosition(){
        for (Point p : points) {
            if (!p.isSelected() && p.contains(currentX, currentY)) {
                p.setSelected(true);
                pattern.add(p);
                lastSelectedPoint = p;
                vibrate();
                break;
            }
        }
    }

    /**
     * Pulses the vibrator for 50 ms for each newly selected point, unless turned off with
     * setVibratorOn.
     */
    private void vibrate() {
        if (isVibratorOn)
            vibrator.vibrate(50);
    }

    private void onActionUp()
    {
        // The PatternInfo is built even without a listener, and it holds zero points if the drag
        // never hit one.
        PatternInfo passInfo = buildPatternInfo();
        if (listener != null)
            listener.inputCompleted(passInfo);
    }

    /**
     * Joins the point numbers in selection order, each followed by a dot, e.g. pattern 0, 8, 4
     * gives "0.8.4." with count 3. Entries leave pattern only in clearPattern, which also
     * unselects them, so the isSelected check counts every entry.
     */
    private PatternInfo buildPatternInfo() {
        StringBuilder sb = new StringBuilder();

        int selectedPoints = 0;

        for (Point p : pattern) {
            if (p.isSelected()) {
                selectedPoints++;
                sb.append(p.getPointNumber()).append(".");
            }
        }

        return new PatternInfo(selectedPoints, sb.toString());
    }

    public void setInputVisible(boolean value) {
        isPatternVisible = value;
        invalidate();
    }

    public void setVibratorOn(boolean value) {
        isVibratorOn = value;
    }

    public void setLockViewListener(LockViewListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the ordered pattern and each point's flag together, since buildPatternInfo and onDraw
     * read both.
     */
    public void clearPattern() {
        pattern.clear();
        lastSelectedPoint = null;
        for (Point p : points) {
            p.setSelected(false);
        }
        invalidate();
    }

    public void setClearInTouch(boolean value) {
        clearOnTouch = value;
    }

    /**
     * Result of one drag: the number of selected points and a lowercase hex digest; the plain
     * point order is not kept.
     */
    public static class PatternInfo {
        private int pointsCount;
        private String patternHash;

        public PatternInfo(int pointsCount, String pattern) {
            this.pointsCount = pointsCount;
            // The digest input is the hex MD5 of the count text followed by the dotted pattern,
            // e.g. md5(md5("3") + "0.8.4.").
            this.patternHash = md5(md5(Integer.toString(pointsCount)) + pattern);
        }

        public int getPointsCount() {
            return pointsCount;
        }

        public String getPatternHash() {
            return patternHash;
        }
    }

    public interface LockViewListener {
        void inputCompleted(PatternInfo passInfo);
    }

    /**
     * Pad point with a fixed position and a square hit box; it is an inner class so it can reach
     * the view's density through pxValue.
     */
    private class Point{
        private int x;
        private int y;
        private int pointNumber;
        private Rect rect;
        private boolean isSelected = false;

        public Point(int x, int y, int pointNumber) {
            this.x = x;
            this.y = y;
            this.pointNumber = pointNumber;
            // Half-side of the hit box equals the point radius in dp, so the box is the circle's
            // bounding square and its corners also count as hits.
            int rectSize = (int) pxValue(26);
            this.rect = new Rect(x - rectSize, y - rectSize, x + rectSize, y + rectSize);
        }

        public boolean contains(int x, int y) {
            // Edges count as inside.
            return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
        }

        public int getPointNumber() {
            return pointNumber;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * Returns the MD5 of the string's bytes in the platform default charset as lowercase hex, two
     * digits per byte.
     */
    public static final String md5(final String string) {

        try {
            // Create MD5 Hash
            MessageDigest disgest = MessageDigest.getInstance("MD5");
            disgest.update(string.getBytes());
            byte messageDigest[] = disgest.digest();

            // Create Hex String
            StringBuilder builded = new StringBuilder();
            for (int b : messageDigest) {
                // Each byte widens to a signed int, and masking with 0xFF brings it back to 0-255,
                // e.g. byte -1 becomes 255, written as "ff".
                String byteHex = Integer.toHexString(0xFF & b);
                // Values below 16 give one hex digit and get a leading zero, e.g. 10 becomes "0a".
                while (byteHex.length() < 2)
                    byteHex = "0" + byteHex;
                builded.append(byteHex);
            }
            return builded.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Without MD5 support the result is an empty string instead of an exception.
            return "";
        }
    }
}

package ru.melsarel.brs2.feature_sign.ui.graph_key.lock_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.min
import ru.melsarel.brs2.feature_sign.R

/**
 * LockView - графический ключ из 9 точек: 8 точек по кругу и одна точка в центре.
 * Хэш ключа формируется из количества точек и последовательности номеров выбранных точек,
 * разделенных символом '.'.
 *
 * Также рисуются линии, соединяющие точки, которые определяют графический ключ.
 *
 * Положение точек вычисляется из размера View и плотности экрана.
 *
 * Вокруг каждой точки есть зона, в которой обрабатывается нажатие пальца,
 * и по ней программа узнает, на какую точку мы нажимали.
 */
class LockView : View {
    companion object {
        private val DEFAULT_POINT_OUTER_COLOR = Color.argb(0xFF, 0xA5, 0x15, 0x19);
        private val DEFAULT_POINT_EMPTY_COLOR = Color.argb(0x22, 0xA5, 0x15, 0x19);
        private val DEFAULT_POINT_SELECTED_COLOR = Color.argb(0xAA, 0xA5, 0x15, 0x19);
        private val DEFAULT_POINT_DOT_COLOR = Color.argb(0xAA, 0x0, 0x0, 0x0);
        private val DEFAULT_LINE_COLOR = Color.argb(0xAA, 0x0, 0x0, 0x0);
        private val LOGO_CIRCLE_COLOR = Color.argb(0xFF, 0x80, 0x80, 0x80);

        private var density = 0f;

        private  val DEFAULT_LINE_SIZE_DP = 10;                 // толщина линии
        private  val DEFAULT_POINT_RADIUS_DP = 26;              // радиус точки графического ключа
        private  val DEFAULT_POINT_DOT_RADIUS_DP = 5;           // радиус маленького круга внутри точки графического ключа

        private val OUTER_CIRCLE_STROKE_WITDH_DP = 5;          // толщина контура точки графического ключа
        private val LOGO_RADIUS_DP = 140;                       // радиус круга логотипа графического ключа
        private val LOGO_STRIKE_WIDTH_DP = 10;                  // толщина контура логотипа графического ключа
        private val INVALID_POINTER = -1;

        fun md5(s: String): String {
            try {
                // Create MD5 Hash
                val digest: MessageDigest = java.security.MessageDigest
                        .getInstance("MD5")
                digest.update(s.toByteArray())
                val messageDigest: ByteArray = digest.digest()

                // Create Hex String
                val hexString: StringBuilder = StringBuilder()
                for (aMessageDigest in messageDigest) {
                    var h: String = Integer.toHexString(0xFF and aMessageDigest.toInt())
                    while (h.length < 2) h = "0$h"
                    hexString.append(h)
                }
                return hexString.toString()

            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }

        private fun dpValue(px: Float): Float {
            return px / density
        }

        private fun pxValue(dp: Float): Float {
            return (dp * density)
        }
    }

    private var lockContext: Context? = null

    private var outerColor = DEFAULT_POINT_OUTER_COLOR
    private var fillColor = DEFAULT_POINT_EMPTY_COLOR
    private var selectedPointColor = DEFAULT_POINT_SELECTED_COLOR
    private var pointDotColor: Int = 0
    private var lineColor: Int = 0
    private var logoCircleColor = LOGO_CIRCLE_COLOR

    private var overlapInputLine = true                 // перекрывать линию по точкам
    private var clearOnTouch = true                     // очищать паттерн перед началом нового ввода
    private var isPatternVisible = true
    private var activePointerId: Int = 0                 // указатель - нужно если мы нажмем еще одним пальцем
    private var isVibratorOn = true

    private var centerX: Int = 0                        // центр графического поля
    private var centerY: Int = 0
    private var size: Int = 0                           // размер графического поля

    private var lastSelectedPoint: Point? = null        // предыдущая (последняя) выбранная точка , нужна для рисования последней линии
    // при движении пальца
    private var isInputInProgress: Boolean = false                            // ввод в процессе или нет, нужно знать , когда рисовать линию до текущей точки
    private var currentX: Int = 0                       // положение точки нажатия или перемещения пальца по экрану
    private var currentY: Int = 0

    private var lineStrokeWidth: Int = 0                // толщина линий, соединяющих точки графического ключа
    private var pointRadius: Int = 0                    // радиус точки в графическом ключе
    private var internalDotRadius: Int = 0              // радиус маленьких кругов внутри точек
    private var logoRadius: Int = 0                     // радиус круга логотипа в центре ключа
    private var logoWidth: Int = 0
    private var logoHeight: Int = 0
    private var logoLeft: Int = 0
    private var logoTop: Int = 0
    private var pointCenterDistance: Int = 0            // расстояние между центром точки и центром самого графического ключа

    private var viewWidth: Int = 0                      // ширина и высота - ширина и высота самой lockview
    private var viewHeight: Int = 0

    private var linePaint: Paint? = null
    private var pointStrokePaint: Paint? = null
    private var pointDefaultFillPaint: Paint? = null
    private var pointSelectedFillPaint: Paint? = null
    private var pointDotPaint: Paint? = null
    private var logoCirclePaint: Paint? = null

    private var logoBitmap: Bitmap? = null
    private var vibrator: Vibrator? = null

    private val points: MutableList<Point> = ArrayList()                    // ArrayList , который содержит все точки графического поля
    private val pattern: MutableList<Point> = ArrayList()                   // ArrayList , -- сюда мы добавляем точку как только, она была нами выбрана
    private var listener: LockViewListener? = null  // слушатель события

    interface LockViewListener {
        fun inputCompleted(patternInfo: PatternInfo?)
    }

    /**
     * Информация о паттерне, который был введен пользователем.
     */
    class PatternInfo(val pointsCount: Int, pattern: String) {
        val patternHash: String

        init {
            val str: String = pointsCount.toString()
            val strMd5: String = md5(str)
            patternHash = md5(strMd5 + pattern)
        }

    }

    fun setLockViewListener(listener: LockViewListener?) {
        this.listener = listener;
    }

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context)
    }

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.init(context)
    }

    private fun init(context: Context) {
        lockContext = context
        setWillNotDraw(false)
        density = context.resources.displayMetrics.density

        val outerCircleStrokeWidth = pxValue(OUTER_CIRCLE_STROKE_WITDH_DP.toFloat()).toInt()    // переводим значения dp и на экран в значение px
        val logoStrokeWidth = pxValue(LOGO_STRIKE_WIDTH_DP.toFloat()).toInt()

        lineStrokeWidth = pxValue(DEFAULT_LINE_SIZE_DP.toFloat()).toInt()
        lineColor = DEFAULT_LINE_COLOR
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint!!.color = lineColor
        linePaint!!.strokeWidth = lineStrokeWidth.toFloat()

        pointRadius = pxValue(DEFAULT_POINT_RADIUS_DP.toFloat()).toInt()
        internalDotRadius = pxValue(DEFAULT_POINT_DOT_RADIUS_DP.toFloat()).toInt()
        logoRadius = pxValue(LOGO_RADIUS_DP.toFloat()).toInt()

        pointCenterDistance = logoRadius - pointRadius + (logoStrokeWidth / 2) - (outerCircleStrokeWidth / 2)

        outerColor = DEFAULT_POINT_OUTER_COLOR  // цвет контура точки при графическом ключе
        pointStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointStrokePaint!!.color = outerColor
        pointStrokePaint!!.strokeWidth = outerCircleStrokeWidth.toFloat()
        pointStrokePaint!!.style = Paint.Style.STROKE

        fillColor = DEFAULT_POINT_EMPTY_COLOR   // цвет закрашивания пустой точки при графическом ключе
        pointDefaultFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointDefaultFillPaint!!.color = fillColor
        pointDefaultFillPaint!!.style = Paint.Style.FILL

        selectedPointColor = DEFAULT_POINT_SELECTED_COLOR   // цвет выбранной точки при графическом ключе
        pointSelectedFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointSelectedFillPaint!!.color = selectedPointColor
        pointSelectedFillPaint!!.style = Paint.Style.FILL

        pointDotColor = DEFAULT_POINT_DOT_COLOR         // цвет маленького кружка в точке при графическом ключе
        pointDotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointDotPaint!!.color = pointDotColor

        logoCircleColor = LOGO_CIRCLE_COLOR             // цвет круга логотипа
        logoCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        logoCirclePaint!!.color = logoCircleColor
        logoCirclePaint!!.strokeWidth = logoStrokeWidth.toFloat()
        logoCirclePaint!!.style = Paint.Style.STROKE

        val options = BitmapFactory.Options()
        val bm = BitmapFactory.decodeResource(context.resources, R.drawable.logo_graph_pass, options)
        if(bm != null){
            logoBitmap = bm
            logoWidth = logoBitmap!!.width
            logoHeight = logoBitmap!!.height
        }

        if (!isInEditMode) {
            vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    }

    /**
     * Создаем графический ключ .
     */
    private fun buildPoints() {

        for (i in 0..7) {       // строим ключ (8 точек по кругу)
            val p: Point = createPoint(i * 45, i)               // 45 потому, что 360градусов/8 = 45 угол между точками
            points.add(p)
        }

        points.add(Point(this.centerX, this.centerY, 8))     // точка номер 8 в центре
    }

    /**
     * Точка графического ключа строится следующим образом:
     * берется угол и находится положение точки на окружности,
     * которое затем сдвигается к центру графического поля.
     *
     * @degrees      угол точки на окружности
     * @pointNumber  номер точки
     */
    private fun createPoint(degrees: Int, pointNumber: Int): Point {
        val angle = degrees * Math.PI / 180           // получаем угол в радианах

        val x = Math.round(pointCenterDistance * Math.cos(angle))   // находим точку относительно окружности
        val y = Math.round(pointCenterDistance * Math.sin(angle))
        return Point(this.centerX + x.toInt(), this.centerY - y.toInt(), pointNumber)  //  и находим точку относительно графического поля
        //  сдвиг точки на centerX и centerY нужен для того, чтобы центр окружности совпадал с центром поля
    }

    fun clearPattern() {
        pattern.clear()
        lastSelectedPoint = null
        for (point in points) {
            point.isSelected = false
        }
        invalidate()
    }

    fun isInputVisible(): Boolean {
        return isPatternVisible
    }

    private fun checkCurrentPosition() {        // проверка на нажатие на точку, если мы находимся около точки, которая еще не запомнена
        for (p in points) {                     // то сохраняем ссылку или-же по другому, отмечаем ее как "нажатую". Добавлем в вибрацию
            if (!p.isSelected && p.contains(currentX, currentY)) {
                p.isSelected = true
                pattern.add(p)
                lastSelectedPoint = p
                vibrate()
                break
            }
        }
    }

    private fun buildPatternInfo(): PatternInfo {
        val pattern = StringBuilder()
        var pointsCount = 0
        for (point in this.pattern) {
            if (point.isSelected) {
                pointsCount++
                pattern.append(point.pointNumber)
                pattern.append(".")
            }
        }
        return PatternInfo(pointsCount, pattern.toString())
    }

    private fun onActionUp() {
        val info = buildPatternInfo()
        listener?.inputCompleted(info)
    }

    private fun vibrate() {
        if (isVibratorOn) {
            vibrator?.vibrate(50)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), logoRadius.toFloat(), logoCirclePaint!!)
        canvas.drawBitmap(logoBitmap!!,logoLeft.toFloat(), logoTop.toFloat(),null)

        for (point in points) {
            if (isPatternVisible && point.isSelected) {
                canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), pointSelectedFillPaint!!)
            } else {
                canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), pointDefaultFillPaint!!)
            }
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), pointStrokePaint!!)
        }

        if (isPatternVisible) {
            if (pattern.size > 1) {
                for (i in 0 until pattern.size - 1) {
                    val from = pattern.get(i)
                    val to = pattern.get(i + 1)
                    canvas.drawLine(
                            from.x.toFloat(), from.y.toFloat(),
                            to.x.toFloat(), to.y.toFloat(), linePaint!!
                    )
                    if (overlapInputLine) {
                        canvas.drawCircle(to.x.toFloat(), to.y.toFloat(), pointRadius.toFloat(), pointStrokePaint!!)
                    }
                }
            }
            if (isInputInProgress && lastSelectedPoint != null) {
                // draw last input line at finger position
                canvas.drawLine(lastSelectedPoint!!.x.toFloat(), lastSelectedPoint!!.y.toFloat(),
                        currentX.toFloat(), currentY.toFloat(), linePaint!!)
            }
        }
        for (point in points) { //маленькие кружки внутри точек
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), internalDotRadius.toFloat(), pointDotPaint!!)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            val bundle: Bundle = state
            currentX = bundle.getInt("x")
            currentY = bundle.getInt("y")

            super.onRestoreInstanceState(bundle.getParcelable("instanceState"))
            invalidate()
            return
        }
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putInt("x", currentX);
        bundle.putInt("y", currentY);
        return bundle;
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.viewWidth = w
        this.viewHeight = h
        this.size = min(w.toDouble(), h.toDouble()).toInt() // узнаем размер View
        this.centerX = size / 2     //  узнаем координаты центра поля
        this.centerY = size / 2
        logoLeft = (viewWidth - logoWidth)/2
        logoTop = (viewHeight - logoHeight)/2
        clearPattern()
        points.clear()
        buildPoints()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (MotionEventCompat.getActionMasked(event)) {
            MotionEvent.ACTION_DOWN -> {
                this.activePointerId = MotionEventCompat.getPointerId(event, 0) // получаем указатель нажатия
                this.lastSelectedPoint = null                   // сбрасываем точку, нужную для рисования последней линии при движении пальцем
                isInputInProgress = true
                if (clearOnTouch) {                             //метод clearPattern() будет проходиться по всем точкам и все их сбрасывать, удалять все линии
                    clearPattern()
                }

                this.currentX = event.x.toInt()         //  запоминаем координаты нажатия
                this.currentY = event.y.toInt()

                this.checkCurrentPosition()
            }

            MotionEvent.ACTION_UP -> {
                val pointerIndex = MotionEventCompat.findPointerIndex(event, this.activePointerId)     // проверяем: если это указатель
                if (pointerIndex == this.activePointerId) {                                        // поднимается вверх , а это точно он , то
                    activePointerId = INVALID_POINTER                                  //  убираем указатель
                    isInputInProgress = false
                    this.onActionUp()                                   // и запускаем метод обработки и передаем слушателю инфу о паттерне
                }
            }

            MotionEvent.ACTION_MOVE -> {

                val pointerIndex = MotionEventCompat.findPointerIndex(event, this.activePointerId)
                if (pointerIndex != -1) {

                    val tmpX = event.x.toInt()           // проверка, что палец находится внутри View, если все ок то ,
                    val tmpY = event.y.toInt()           // запоминаем координаты нажатия и проверяем на нажатие на точки с помощью checkCurrentPosition
                    if ((tmpX > 0) && (tmpX < viewWidth) && (tmpY > 0) && (tmpY < viewHeight)) {
                        this.currentX = event.x.toInt()
                        this.currentY = event.y.toInt()
                        this.checkCurrentPosition()
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                this.isInputInProgress = false
                this.activePointerId = INVALID_POINTER
            }
        }
        invalidate()            //" рисуем"
        return true
    }

    fun setClearInTouch(value: Boolean) {
        clearOnTouch = value
    }

    fun setDotColor(color: Int) {
        this.pointDotColor = color
        pointDotPaint?.color = color
        invalidate()
    }

    fun setFillColor(color: Int) {
        fillColor = color
        pointDefaultFillPaint?.color = color
        invalidate()
    }

    fun setInputVisible(value: Boolean) {
        isPatternVisible = value
        invalidate()
    }

    fun setLineColor(color: Int) {
        lineColor = color
        linePaint?.color = color
        invalidate()
    }

    fun setLogoBitmap(bitmap: Bitmap) {
        logoBitmap = bitmap
        logoWidth = logoBitmap!!.width
        logoHeight = logoBitmap!!.height
        invalidate()
    }

    fun setLogoCircleColor(color: Int) {
        logoCircleColor = color
        logoCirclePaint?.color = color
        invalidate()
    }

    fun setOuterColor(color: Int) {
        outerColor = color
        pointStrokePaint?.color = color
        invalidate()
    }

    fun setOverlapInputLine(value: Boolean) {
        overlapInputLine = value
        invalidate()
    }

    fun setSelectedPointColor(color: Int) {
        selectedPointColor = color
        pointSelectedFillPaint?.color = color
        invalidate()
    }

    fun setVibratorOn(isVibratorOn: Boolean) {
        this.isVibratorOn = isVibratorOn
    }

    private class Point  // точка в графическом поле
    (val x: Int, val y: Int, val pointNumber: Int) {        // , pointNumber - номер точки
        var isSelected: Boolean = false

        private val _rect: Rect

        init {
            val size = pxValue(DEFAULT_POINT_RADIUS_DP.toFloat()).toInt()
            _rect = Rect(x - size, y - size, x + size, y + size)
        }

        fun contains(x: Int, y: Int): Boolean {         // проверка на нажатие на точку
            return this._rect.left <= x && this._rect.right >= x && this._rect.top <= y && this._rect.bottom >= y
        }   // находится ли точка x,y в зоне нажатия вокруг точки
    }
}

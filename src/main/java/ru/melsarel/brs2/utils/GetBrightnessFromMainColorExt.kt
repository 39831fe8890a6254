package ru.melsarel.brs2.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.sqrt

import java.lang.ref.WeakReference
import java.util.WeakHashMap

private val globalLayoutListeners = WeakHashMap<ImageView, ViewTreeObserver.OnGlobalLayoutListener>()

// возвращает цвет текста, который будет хорошо виден на изображении
fun ImageView.getColorForTextOnImage(isLight: Boolean = isLightMainColor()): Int =
    ContextCompat.getColor(this.context, if (isLight) R.color.material_black else R.color.material_white)

// является ли основной цвет изображения светлым
@Suppress("SameParameterValue")
fun ImageView.isLightMainColor(): Boolean = isLightMainColor(
    heightRange = { 0 until it.height },
    widthRange = { 0 until it.width },
)
// является ли в определенной области изображения основной цвет светлым
fun ImageView.isLightMainColor(isLeftSide: Boolean, isRightSide: Boolean): Boolean = isLightMainColor(
    heightRange = { 0 until it.height },
    widthRange = { sideRange(isLeftSide, isRightSide, it) }
)
private fun sideRange(isLeftSide: Boolean, isRightSide: Boolean, bitmap: Bitmap): IntRange =
    if (isLeftSide and isRightSide) 0 until bitmap.width
    else if (!isRightSide and isLeftSide) 0..bitmap.width / 2
    else if (!isLeftSide and isRightSide) bitmap.width / 2 until bitmap.width
    else 0..0
// является ли в определенной области изображения основной цвет светлым
private fun ImageView.isLightMainColor(heightRange: (Bitmap) -> IntRange, widthRange: (Bitmap) -> IntRange): Boolean =
    (this.drawable as? BitmapDrawable?)
        ?.isLightMainColor(heightRange, widthRange)
        ?: !this.context.isDarkThemeOn()
// является ли в определенной области изображения основной цвет светлым
@Suppress("LocalVariableName")
fun BitmapDrawable?.isLightMainColor(
    heightRange: (Bitmap) -> IntRange = { 0 until it.height },
    widthRange: (Bitmap) -> IntRange = { 0 until it.width },
    scale: Float = 2f,
): Boolean {
    // A missing drawable or bitmap counts as light, which gives black text. Scale 2 turns a 100x60
    // bitmap into 50x30, so only a quarter of the pixels are read.
    return this
        ?.bitmap
        ?.let { original ->
            val bitmap =
                Bitmap.createScaledBitmap(original, (original.width / scale).toInt(), (original.height / scale).toInt(), false)
                    ?: return true
            // Range ends are divided by scale and truncated, so 0..99 with scale 2 becomes 0..49.
            val heightProgression = heightRange(original).run { this.first / scale to this.last / scale }
                .run { this.first.toInt()..this.second.toInt().coerceAtMost(bitmap.height - 1) }
            val widthProgression = widthRange(original).run { this.first / scale to this.last / scale }
                .run { this.first.toInt()..this.second.toInt().coerceAtMost(bitmap.width - 1) }
            var R = 0
            var G = 0
            var B = 0
            var C = 0

            for (y in heightProgression) {
                for (x in widthProgression) {
                    val pixel = bitmap.getPixel(x, y)
                    // увеличиваем каналы и счетчик
                    C++
                    R += Color.red(pixel)
                    G += Color.green(pixel)
                    B += Color.blue(pixel)
                }
            }
            // Integer division truncates, so each average is a whole channel value from 0 to 255.
            val avgR = R / C
            val avgG = G / C
            // The weights sum to 1, so a gray (v,v,v) scores v. White scores 255, and gray 200 is
            // the darkest gray still counted as light.
            val avgB = B / C
            // формула подсчета яркости: sqrt(0.241R² + 0.691G² + 0.068B²)
            val percent = 0.241*(avgR*avgR) + 0.691*(avgG*avgG) + 0.068*(avgB*avgB)

            // если результат не меньше 200 - основной цвет светлый
            sqrt(percent) >= 200
        }
        ?: true
}

// вычисляет яркость в фоновом потоке и устанавливает цвет текста в главном потоке
fun ImageView.setTextColorOnImageDependingOnBrightness(vararg texts: TextView) {
    // Brightness is computed on Default, and text colors are set only on Main, where views must be
    // touched.
    CoroutineScope(Dispatchers.Default).launch {
        val color = getColorForTextOnImage()
        withContext(Dispatchers.Main) {
            texts.forEach { it.setTextColor(color) }
        }
    }
}

// устанавливает нужный цвет для заголовка.
// !ИСПОЛЬЗУЕТ ранее вычисленную яркость основного цвета для скорости работы метода
fun ImageView.setTextColorOnImageDependingOnBrightness(isLight: Boolean = isLightMainColor(), vararg texts: TextView) {
    // When isLight is omitted, its default scans the bitmap on the calling thread.
    val color = getColorForTextOnImage(isLight)
    texts.forEach { it.setTextColor(color) }
}

// устанавливает слушатель на отрисовку View, который устанавливает нужный цвет для заголовка
fun ImageView.setTextColorOnImageInOnGlobalLayoutListener(vararg texts: TextView) {
    // This runs after every layout pass and recomputes brightness each time.
    val imageRef = WeakReference(this)
    val textRefs = texts.map { WeakReference(it) }
    val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        imageRef.get()?.setTextColorOnImageDependingOnBrightness(*textRefs.mapNotNull { it.get() }.toTypedArray())
    }
    globalLayoutListeners.put(this, globalLayoutListener)?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}

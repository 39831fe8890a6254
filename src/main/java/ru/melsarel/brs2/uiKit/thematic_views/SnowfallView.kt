package ru.melsarel.brs2.uikit.thematic_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.random.Random
import ru.melsarel.brs2.uiKit.R

/**
 * Draws 80 snowflakes that fall 3 pixels per frame and wrap back above the top once they pass the
 * bottom edge.
 */
class SnowfallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {
    private val snowflakes = mutableListOf<Snowflake>()

    init {
        // Each time the view tree owner reaches STARTED the block runs again and refills the list
        // with 80 fresh flakes.
        CoroutineScope(Dispatchers.Main).launch {
            (ViewTreeLifecycleOwner.get(this@SnowfallView))?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val snowflakeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_snowflake)
                snowflakes.clear()
                for (i in 0 until 80) {
                    // Случайные позиции для снежинок
                    snowflakeDrawable?.let {
                        snowflakes.add(
                            Snowflake(
                                drawable = it,
                                x = Random.nextInt(-100, width+100),
                                y = Random.nextInt(-200, height - 100),
                                alpha = Random.nextInt(60, 180)
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            for (snowflake in snowflakes) {
                snowflake.draw(canvas)
            }
        } catch (_: Exception) {

        } finally {
            // Requesting a redraw after every frame keeps the animation running even when a flake
            // throws while drawing.
            invalidate() // Обновляем экран
        }
    }

    private data class Snowflake(val drawable: Drawable, var x: Int, var y: Int, var alpha: Int = 255) {
        private fun update(canvas: Canvas) {
            y += 3  // Двигаем снежинку вниз
            // Only the top edge is compared to the canvas height, so a flake wraps once it is
            // fully below the view.
            if (y > canvas.height) {
                y = -100  // Если снежинка вышла за пределы экрана, перемещаем её в верх
                x = Random.nextInt(-100, canvas.width+100)  // Новая случайная позиция по горизонтали
                alpha = Random.nextInt(100, 255)
            }
        }

        fun draw(canvas: Canvas) {
            update(canvas)

            // Устанавливаем границы для отрисовки Drawable
            drawable.setBounds(x, y, x + drawable.intrinsicWidth, y + drawable.intrinsicHeight)

            // Устанавливаем прозрачность для Drawable
            drawable.alpha = alpha  // Прозрачность

            // Рисуем снежинку на канвасе
            drawable.draw(canvas)
        }
    }
}

/*
 * Picasso transformation that redraws a loaded bitmap as a rounded rectangle inset by horizontal
 * and vertical margins, on a transparent bitmap of the same size.
 */
package ru.melsarel.brs2.mobbank.components.banners

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.squareup.picasso.Transformation

import timber.log.Timber

class RoundedTransformation(
    private val cornerRadiusPx: Float,
    private val marginHorizontalPx: Float,
    private val marginVerticalPx: Float
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        paint.isAntiAlias = true
        // The clamped shader maps source pixels to the same coordinates, so the rectangle shows
        // the matching part of the image.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val output =
            Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        // For a 300x200 source with margins 10 and 5, the rectangle spans (10,5) to (290,195), and
        // pixels outside it stay transparent.
        canvas.drawRoundRect(
            RectF(
                marginHorizontalPx,
                marginVerticalPx,
                source.width - marginHorizontalPx,
                source.height - marginVerticalPx
            ),
            cornerRadiusPx,
            cornerRadiusPx,
            paint
        )

        Timber.d(
            "transforming bitmap:\n" +
                    "${source.width}x${source.height} to ${output.width}x${output.height}" +
                    ", ${key()}"
        )
        source.recycle()
        return output
    }

    /**
     * The key covers all three parameters, so Picasso caches the results for different settings
     * separately.
     */
    override fun key(): String {
        return "rounded(radius=$cornerRadiusPx" +
                ", marginHor=$marginHorizontalPx" +
                ", marginVert=$marginVerticalPx" + ")"
    }
}

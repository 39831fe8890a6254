/*
 * Converts a decoded SVG-or-bitmap resource into a PictureDrawable. An SVG is rendered straight to
 * a Picture, while a bitmap is first recorded into a Picture at its own pixel size.
 */
package ru.melsarel.brs2.rest_api.glide

import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

class SvgOrImageDrawableTranscoder : ResourceTranscoder<SvgOrImageDecodedResource, PictureDrawable> {

    override fun transcode(
        toTranscode: Resource<SvgOrImageDecodedResource>,
        options: Options
    ): Resource<PictureDrawable>? {
        val decoded = toTranscode.get()
        val drawable: PictureDrawable

        // The SVG is checked first, so if both fields were set the bitmap would be ignored.
        if (decoded.svg != null) {
            val picture = decoded.svg.renderToPicture()
            drawable = PictureDrawable(picture)
        } else if (decoded.bitmap != null) {
            val picture = renderToPicture(decoded.bitmap)
            drawable = PictureDrawable(picture)
        } else {
            // Neither field is set, for example when BitmapFactory returned null for unreadable
            // bytes, so no drawable is produced.
            return null
        }

        return SimpleResource(drawable)
    }

    // Записывает растровое изображение в Picture в исходном размере
    private fun renderToPicture(bitmap: android.graphics.Bitmap): android.graphics.Picture {
        val picture = android.graphics.Picture()
        // The recording bounds equal the bitmap size, so a 200x100 bitmap yields a 200x100
        // picture.
        val canvas = picture.beginRecording(bitmap.width, bitmap.height)
        canvas.drawBitmap(
            bitmap,
            null,
            android.graphics.RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            null
        )
        // Recording must be ended before the PictureDrawable can draw the picture.
        picture.endRecording()
        return picture
    }
}

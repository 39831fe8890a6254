/*
 * Turns a parsed SVG into a PictureDrawable so Glide can display vector images. It renders the
 * document once into a Picture and wraps the resulting drawable in a simple resource.
 */
package ru.melsarel.brs2.rest_api.glide

import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * Converts an [SVG] object into a [PictureDrawable] object.
 */
@Deprecated(message = "Use SvgOrImageDrawableTranscoder")
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(
        toTranscode: Resource<SVG>,
        options: Options
    ): Resource<PictureDrawable> {
        // renderToPicture records the drawing at the document's own size, and the drawable replays
        // that recording.
        val svg: SVG = toTranscode.get()
        val picture: Picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}

package ru.melsarel.brs2.rest_api.glide

import android.graphics.BitmapFactory

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

class SvgOrImageDecoder : ResourceDecoder<InputStream, SvgOrImageDecodedResource> {

    /**
     * Always true, so this decoder claims every stream and other decoders registered later for the
     * same types never get tried.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        // Мы обрабатываем все входящие потоки, сами определяем тип
        return true
    }

    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): Resource<SvgOrImageDecodedResource>? {

        // use closes the source stream even when both decode attempts fail.
        return source.use { input ->
            // Читаем stream целиком в byte-массив для возможности нескольких попыток декодирования
            val bytes = input.readBytes()

            try {
                // Попытка декодировать как SVG
                val svg = SVG.getFromInputStream(ByteArrayInputStream(bytes))
                // Если указаны ширина/высота - задаём
                if (width != Int.MIN_VALUE) svg.documentWidth = width.toFloat()
                if (height != Int.MIN_VALUE) svg.documentHeight = height.toFloat()

                SimpleResource(SvgOrImageDecodedResource(svg = svg))
            } catch (svgError: SVGParseException) {
                // Если не получилось - пробуем как обычное изображение
                try {
                    // BitmapFactory.decodeStream returns null rather than throwing on unreadable
                    // data, so this path can yield a resource with both fields null.
                    val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(bytes))
                    SimpleResource(SvgOrImageDecodedResource(bitmap = bitmap))
                } catch (e: Exception) {
                    // Ни SVG, ни растр не удалось декодировать
                    throw IOException("Cannot load SVG or Image from stream", svgError)
                }
            }
        }
    }
}

package ru.melsarel.brs2.feature_result_info.impl

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.feature_result_info.databinding.ButtonForBottomHorizontalBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeRes
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Заполняет кнопки в нижнем контейнере
 * [onClick] click функция
 */
fun ButtonForBottomHorizontalBinding.initView(
    title: TextData,
    image: ImageData,
    @ColorRes @DrawableRes background: Int? = root.context.getAttributeRes(R.attr.colorSurface),
    backgroundColor: String? = null,
    @ColorRes tint: Int? = root.context.getAttributeRes(R.attr.colorAccent),
    onClick: () -> Unit = {}
) : LinearLayoutCompat {
    this.title.setText(title)

    imageButton.setImageData(image)

    // A null tint leaves the image unfiltered. Otherwise the resolved colour is applied as a
    // colour filter over the image.
    if (tint != null) {
        imageButton.setColorFilter(root.context.getColor(tint))
    }

    if (backgroundColor != null) {
        // Throws IllegalArgumentException on an unparsable colour string, because nothing here
        // catches it.
        imageButton.setBackgroundColor(Color.parseColor(backgroundColor))
    }

    // The background resource is applied only when no backgroundColor is given, so a parsed
    // backgroundColor is not replaced by the default colorSurface.
    if (backgroundColor == null && background != null) imageButton.setBackgroundResource(background)

    root.setOnClickListener { onClick.invoke() }

    return root
}

/*
 * Describes rows for a selector bottom sheet as data models, each of which inflates its own row
 * view on request. Each model sets the title, shows or hides the divider, shows its icons, applies
 * colors and sends root clicks to its clickListener. TextChecked does not inflate a layout itself:
 * it builds a TextIcon with a check icon and then adds an optional start icon to that view.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.models

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.uiKit.databinding.SelectorBottomSheetItemBinding
import ru.melsarel.brs2.uiKit.databinding.SelectorBottomSheetItemWithIconStartBinding
import ru.melsarel.brs2.uikit.Alignment
import ru.melsarel.brs2.uikit.gravity
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setTint
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Интерфейс для элемента [SelectorBottomSheet] **(BS)**
 */
interface ItemForSelectorBS {

    /**
     * The root listeners built in this file read this property when the click happens, so
     * assigning a new lambda after view() still takes effect.
     */
    var clickListener: () -> Unit

    val showDivider: Boolean

    /**
     * Every call inflates and returns a new view, so calling it twice gives two independent rows.
     */
    fun view(context: Context): View

    /**
     * Элемент **(BS)** текст с чекбоксом
     */
    data class TextChecked(
        val title: TextData,
        val alignmentTitle: Alignment = Alignment.Start,
        val isChecked: Boolean = false,
        val iconDescription: ImageData? = null,
        @ColorRes val color: Int? = null,
        @AttrRes val colorText: Int? = R.attr.colorOnSurface,
        override val showDivider: Boolean = true,
        override var clickListener: () -> Unit = {}
    ) : ItemForSelectorBS {
        // The check state only picks which end icon is shown. The clickListener value is copied
        // into the TextIcon at this call, so reassigning TextChecked.clickListener afterwards does
        // not reach the returned view. colorTint is not passed, so TextIcon's colorAccent default
        // is used.
        override fun view(context: Context): View =
            TextIcon(
                title = title,
                alignmentTitle = alignmentTitle,
                icon = (if (isChecked) R.drawable.ic_check_circle_green_main else R.drawable.ic_empty_circle_green_main).toImageData(),
                alignmentImage = Alignment.End,
                color = color,
                colorText = colorText,
                showDivider = showDivider,
                clickListener = clickListener
            ).view(context).apply {
                // The description image is placed in the start slot, while the check icon sits in
                // the end slot. If iconDescription is null, the start icon is left as the layout
                // defines it.
                findViewById<ImageView>(R.id.start_icon)?.let {
                    iconDescription?.let { image ->
                        it.setImageData(image)
                        // This tints only the description icon. The color filter from TextIcon has
                        // already been applied to both icons when color is set.
                        if (color != null) it.setTint(color)
                        it.showInstant()
                    }
                }
            }
    }

    /**
     * Элемент **(BS)** текст с иконкой
     */
    data class TextIcon(
        val title: TextData,
        val alignmentTitle: Alignment = Alignment.Start,
        val icon: ImageData,
        val alignmentImage: Alignment = Alignment.Start,
        @ColorRes val color: Int? = null,
        @ColorRes val colorTint: Int? = R.color.colorAccent,
        @AttrRes val colorText: Int? = null,
        override val showDivider: Boolean = true,
        override var clickListener: () -> Unit = {}
    ) : ItemForSelectorBS {
        override fun view(context: Context): View {
            val binding = SelectorBottomSheetItemBinding.inflate(LayoutInflater.from(context))

            binding.title.apply {
                setText(title)
                gravity(alignmentTitle)
            }
            binding.divider.isVisible = showDivider

            (if (alignmentImage == Alignment.End) binding.endIcon else binding.startIcon).apply {
                setImageData(icon)
                showInstant()
            }

            // The tint is set on both icons, including the one that stays hidden.
            binding.startIcon.setTint(colorTint)
            binding.endIcon.setTint(colorTint)

            // color is applied after the tint, so when it is set its color filter also changes
            // both icons, on top of colorTint.
            color?.let { color ->
                val res = context.getColor(color)
                binding.title.setTextColor(res)
                binding.startIcon.setColorFilter(res)
                binding.endIcon.setColorFilter(res)
            }
            // This runs after color, so it decides the final title color. With TextChecked's
            // default colorOnSurface, a row given color keeps a theme-colored title while its
            // icons take color.
            colorText?.let {
                binding.title.setTextColor(context.getAttributeColor(it))
            }

            return binding.root.apply {
                setOnClickListener { clickListener.invoke() }
            }
        }
    }

    /**
     * Элемент **(BS)** текст с иконкой слева с констрейнтом маленьким
     */
    data class TextWithIconConstraintStart(
        val title: TextData,
        val icon: ImageData,
        @ColorRes val color: Int? = null,
        @ColorRes val colorTint: Int? = null,
        @AttrRes val colorText: Int? = null,
        override val showDivider: Boolean = true,
        override var clickListener: () -> Unit = {}
    ) : ItemForSelectorBS {
        override fun view(context: Context): View {

            // This layout has only a start icon, so there is no alignment choice and no end icon
            // to handle.
            val binding = SelectorBottomSheetItemWithIconStartBinding.inflate(LayoutInflater.from(context))

            binding.title.apply {
                setText(title)
            }
            binding.divider.isVisible = showDivider

            binding.startIcon.apply {
                setImageData(icon)
                showInstant()
            }

            binding.startIcon.setTint(colorTint)

            // color sets both the title color and the start icon's color filter. colorText,
            // applied after it, overrides only the title.
            color?.let { color ->
                val res = context.getColor(color)
                binding.title.setTextColor(res)
                binding.startIcon.setColorFilter(res)
            }
            colorText?.let {
                binding.title.setTextColor(context.getAttributeColor(it))
            }
            return binding.root.apply {
                setOnClickListener { clickListener.invoke() }
            }
        }
    }

    /**
     * Элемент **(BS)** просто текст
     */
    data class Text(
        val title: TextData,
        val alignment: Alignment = Alignment.Center,
        @ColorRes val color: Int? = null,
        override val showDivider: Boolean = true,
        override var clickListener: () -> Unit = {}
    ) : ItemForSelectorBS {
        // This row has no icons. Its title is centered by default, and only color can change the
        // text color.
        override fun view(context: Context): View {
            val binding = SelectorBottomSheetItemBinding.inflate(LayoutInflater.from(context))

            binding.title.apply {
                setText(title)
                gravity(alignment)
            }

            binding.divider.isVisible = showDivider

            color?.let {
                binding.title.setTextColor(context.getColor(it))
            }

            return binding.root.apply {
                setOnClickListener { clickListener.invoke() }
            }
        }
    }

}

/*
 * Describes a product status label: a title and optional additional text, each styled through a
 * Color constant that supplies text styles and a rounded background, plus an optional color int.
 * Two isEmpty overloads check whether there is anything to show, one by comparing with
 * TextData.empty and one by resolving the strings through a Context.
 */
package ru.melsarel.brs2.feature_payments_help.ui.product_status

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * additionalColor defaults to color, so passing only color styles both texts alike.
 */
data class StatusProductUI(
	val title: TextData,
	val additionalText: TextData = TextData.empty,
	val color: Color = Color.ORANGE,
	val additionalColor: Color = color,
	@ColorInt val statusColor: Int? = null
) {

	companion object {
		enum class Color(
			@StyleRes val textStyle: Int,
			@DrawableRes val roundedBackground: Int,
			@StyleRes val textAdditionalStyle: Int
		) {
			RED(
				R.style.Widget_RSB_MobileBank_TextView_Rounded_Red,
				R.drawable.rounded_text_background_red,
				R.style.Widget_RSB_MobileBank_TextView_Status_Red
			),
			/**
			 * ORANGE points at the yellow style and drawable resources.
			 */
			ORANGE(
				R.style.Widget_RSB_MobileBank_TextView_Rounded_Yellow,
				R.drawable.rounded_text_background_yellow,
				R.style.Widget_RSB_MobileBank_TextView_Status_Yellow
			),
			GREEN(
				R.style.Widget_RSB_MobileBank_TextView_Rounded_Green,
				R.drawable.rounded_text_background_green,
				R.style.Widget_RSB_MobileBank_TextView_Status_Green
			)
		}
	}

	/**
	 * Needs no Context because it compares with TextData.empty without resolving text; the
	 * overload below checks the resolved strings instead.
	 */
	fun isEmpty(): Boolean {
		return title == TextData.empty && additionalText == TextData.empty
	}

	fun isEmpty(context: Context): Boolean {
		return title.getString(context).isEmpty() && additionalText.getString(context).isEmpty()
	}
}

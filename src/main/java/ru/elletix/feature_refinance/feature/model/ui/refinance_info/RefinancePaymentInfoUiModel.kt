/*
 * Describes one row of the refinance payment schedule: its status, date, amount and total amount.
 * Status is a sealed set of fixed kinds, and each kind bundles a label, an icon and a tint, so a
 * row gets all three from its status alone.
 */
package ru.elletix.feature_refinance.feature.model.ui.refinance_info

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.elletix.feature_refinance.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class RefinancePaymentInfoUiModel(
    val status: Status,
    val date: TextData,
    val amount: TextData,
    val allAmount: TextData
) {
    /**
     * Tint comes from either a theme attribute or a color resource. Each subclass here sets
     * exactly one of the two and leaves the other null.
     */
    sealed class Status(
        open val text: TextData,
        @DrawableRes val src: Int,
        @AttrRes val tintAttrRes: Int? = null,
        @ColorRes val tintColorRes: Int? = null,
    ) {
        object Success : Status(
            text = R.string.actions_status_paid.toTextData(),
            src = R.drawable.ic_check_circle,
            tintAttrRes = R.attr.colorAccent
        )

        /**
         * Current and Skipped share the same fixed yellow color resource instead of a theme
         * attribute, so their tint does not change with the theme.
         */
        object Current : Status(
            text = R.string.current_pay.toTextData(),
            src = R.drawable.ic_error,
            tintColorRes = R.color.material_yellow_800
        )

        object Error : Status(
            text = R.string.not_paid.toTextData(),
            src = R.drawable.ic_error,
            tintAttrRes = R.attr.colorError
        )

        object Future : Status(
            text = R.string.future_pay.toTextData(),
            src = R.drawable.ic_error,
            tintAttrRes = R.attr.colorGrayLight
        )

        object Skipped : Status(
            text = R.string.skipped.toTextData(),
            src = R.drawable.ic_error,
            tintColorRes = R.color.material_yellow_800
        )

        /**
         * The only kind with a caller-supplied label, which defaults to empty text; its icon and
         * tint match Future.
         */
        data class Other(
            override val text: TextData = TextData.empty
        ) : Status(
            text = text,
            src = R.drawable.ic_error,
            tintAttrRes = R.attr.colorGrayLight
        )
    }
}

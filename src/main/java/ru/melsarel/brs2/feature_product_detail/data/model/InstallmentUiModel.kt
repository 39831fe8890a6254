/*
 * Holds an installment row's image, count and amount, and builds a caption from the count using a
 * context's resources.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import android.content.Context
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.feature_product_detail.R.string as IDS
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class InstallmentUiModel(
    val image: ImageData,
    val installmentCount: Int = 0,
    val amount: String? = null
) : Item {
    companion object {

        fun Context.getResultPluralCaption(model: InstallmentUiModel): TextData {

            val count = model.installmentCount

            // The plural text is formatted even for zero, though only the nonzero branch uses it.
            // For a count of 3, the count both picks the plural form and fills it.
            val summ = resources.getQuantityString(R.plurals.installment, count, count)

            return if (model.installmentCount == 0)
                TextData.set(IDS.installments_suggestion)
            else {
                // A count of 1 picks the singular template, and any other nonzero count picks the
                // plural one. The amount never enters the caption.
                val strRes = if (count == 1)
                    IDS.installments_available_with_summ_for_one
                else
                    IDS.installments_available_with_summ_for_plural_string

                TextData.set(strRes, summ)
            }
        }
    }
}

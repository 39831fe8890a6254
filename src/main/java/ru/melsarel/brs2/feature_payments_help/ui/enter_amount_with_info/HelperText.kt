/*
 * Models the message shown under an amount field as one of four variants: an error, a helper hint,
 * a plain fee text, or a fee that carries an amount and a loading flag. The Fee companion builds
 * the two Fee forms.
 */
package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

sealed class HelperText {
    data class Error(val text : TextData) : HelperText()
    data class Helper(val text : TextData) : HelperText()
    data class FeeText(val text : TextData) : HelperText()
    data class Fee(val text: TextData, val amount : ProductBalance, val isLoading : Boolean = false) : HelperText() {
        companion object {
            fun getFee(amount : ProductBalance) : Fee {
                // The format argument is "-" when the amount is NaN and an empty string otherwise,
                // so an unknown fee is marked with a dash.
                return Fee(TextData.set(R.string.translation_fee_with_amount, if (amount.isNaN) "-" else ""), amount)
            }
            fun getFeeLoading() : Fee {
                // Pairs ProductBalance.ZERO with isLoading = true and an empty format argument.
                return Fee(TextData.set(R.string.translation_fee_with_amount, ""), ProductBalance.ZERO, true)
            }
        }
    }
}

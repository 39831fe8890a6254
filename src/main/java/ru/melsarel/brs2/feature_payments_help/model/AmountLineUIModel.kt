/*
 * Holds one amount row shown as a list Item, made of a text name, a numeric amount and optional
 * extra text that defaults to empty. The companion offers factories for the all-amount,
 * current-payment and minimum-payment rows, each pairing a string resource with the given amount.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class AmountLineUIModel(
    val name: TextData,
    val amount: Double,
    val amountNew: TextData? = TextData.empty
) : Item {

    companion object {
        /**
         * These are lambdas, so each call such as ALL_AMOUNT(100.0) builds a new model.
         */
        val ALL_AMOUNT: (Double) -> AmountLineUIModel = { amount ->
            AmountLineUIModel(
                name = TextData.set(R.string.enter_all_amount),
                amount = amount,
            )
        }

        val CURRENT_PAYMENT: (Double) -> AmountLineUIModel = { amount ->
            AmountLineUIModel(
                name = TextData.set(R.string.current_payment),
                amount = amount,
            )
        }

        val MIN_PAYMENT: (Double) -> AmountLineUIModel = { amount ->
            AmountLineUIModel(
                name = TextData.set(R.string.min_payment),
                amount = amount,
            )
        }
    }
}

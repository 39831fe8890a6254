/*
 * Defines the filter options for a product's operations in three groups: currency, operation kind
 * and incoming or outgoing. Each group is a sealed family of singleton objects that carry a
 * localized label. Each group's companion builds a FilterItem.FilterSelector from the group title,
 * its DEFAULT entry and its list of real choices. DEFAULT is never part of that list. No object
 * passes a selected value, so selected stays false for every option shown here.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import androidx.annotation.DrawableRes
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.TextData

sealed class OperationFilterType {
    abstract val label: TextData
    abstract val selected: Boolean

    /**
     * The image field is a drawable resource id for the option's round currency icon.
     */
    sealed class Currency(
        override val label: TextData,
        @DrawableRes val image: Int,
        override val selected: Boolean = false
    ) : OperationFilterType() {

        /**
         * The label is the ISO code text itself, not a string resource.
         */
        object RUB : Currency(TextData.set(CurrencyIsoCode.RUB.code), R.drawable.ic_rub_round)

        object EUR : Currency(TextData.set(CurrencyIsoCode.EUR.code), R.drawable.ic_eur_round)

        object USD : Currency(TextData.set(CurrencyIsoCode.USD.code), R.drawable.ic_usd_round)

        object CNY : Currency(TextData.set(CurrencyIsoCode.CNY.code), R.drawable.ic_cny_round)

        /**
         * DEFAULT reuses the ruble icon, but its label is the shared "is default" string.
         */
        object DEFAULT : Currency(TextData.set(R.string.is_default), R.drawable.ic_rub_round)

        companion object {
            /**
             * This is the title of the whole group, separate from each option's own label.
             */
            val label: TextData = TextData.set(R.string.currency)

            /**
             * This is a getter, so each access builds a new list, and DEFAULT is left out of it.
             */
            private val all get() = listOf(RUB, EUR, USD, CNY)

            /**
             * Each read builds a new selector that starts on DEFAULT.
             */
            val defaultSelector: FilterItem.FilterSelector
                get() = FilterItem.FilterSelector(label, DEFAULT, all)
        }
    }

    sealed class Operation(override val label: TextData, override val selected: Boolean = false) :
        OperationFilterType() {
        object Cash : Operation(TextData.set(R.string.operations_cash))

        object Buy : Operation(TextData.set(R.string.operations_buy))

        object Transfer : Operation(TextData.set(R.string.operations_transfer))

        object DEFAULT : Operation(TextData.set(R.string.is_default))

        companion object {
            val label: TextData = TextData.set(R.string.operation_type)

            private val all get() = listOf(Cash, Buy, Transfer)

            val defaultSelector: FilterItem.FilterSelector
                get() = FilterItem.FilterSelector(label, DEFAULT, all)
        }
    }

    sealed class OperationInOut(override val label: TextData, override val selected: Boolean = false) :
        OperationFilterType() {
        object Income : OperationInOut(TextData.set(R.string.operations_income))

        object Outcome : OperationInOut(TextData.set(R.string.operations_outcome))

        object DEFAULT : OperationInOut(TextData.set(R.string.is_default))

        companion object {
            val label: TextData = TextData.set(R.string.operation_type_in_out)

            private val all get() = listOf(Income, Outcome)

            val defaultSelector: FilterItem.FilterSelector
                get() = FilterItem.FilterSelector(label, DEFAULT, all)
        }
    }
}

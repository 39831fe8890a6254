/*
 * Builds the card detail screen state and the balance block shown on it. Amounts from a loaded
 * card detail are formatted as money strings, collected into a list and wrapped in a
 * BalancesModel. If nothing could be formatted, the model carries an "unavailable" error instead.
 * For additional cards, a monthly limit in the same currency takes the place of the available
 * balance; virtual cards give a single amount.
 */
package ru.melsarel.brs2.feature_card_info.ui.carousel.state

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.CardDetailModel
import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.feature_product_detail.data.model.BalancesModel
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.general_models.models.FieldWrapperBalanceModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Immutable screen snapshot; every field has a default, so a loading or error state can be built
 * by naming only the fields that change.
 */
data class CardDetailViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val toolbarTitle: TextData = TextData.empty,
    val toolbarFooter: TextData = TextData.empty,
    val uiList: List<Item> = emptyList()
) {


    companion object {

        // Formats the monthly limit in the balance's currency if one is set, otherwise the balance itself.
        private fun checkForLimit(
            balance: FieldWrapperBalanceModel,
            limits: List<FieldWrapperBalanceModel>?,
        ): String? {
            if (limits != null) {
                val limit =
                    limits.firstOrNull { it.requires && it.value?.currency == balance.value?.currency }
                if (limit != null) {
                    val amountLimit = limit.value?.amount?.let { amount ->
                        amount.toMoneyStringAutoInt(limit.value?.currency?.symbol.orEmpty())
                    }
                    // A matching limit with no amount falls through, so the balance itself is
                    // formatted instead.
                    if (amountLimit != null) {
                        return amountLimit
                    }
                }
            }

            val amount = balance.value?.amount
            return amount?.toMoneyStringAutoInt(balance.value?.currency?.symbol.orEmpty())
        }

        fun getBalanceModelFromDetail(
            currentBalanceModel: BalancesModel,
            model: CardDetailModel
        ): BalancesModel {
            val list = mutableListOf<String>()
            // Additional cards go through checkForLimit; primary cards format their available
            // amount directly.
            if (model.isAdditionalCard) {
                // isMultiCurrency is nullable, and null takes the single-currency branch, which
                // uses only the first balance entry.
                if (model.isMultiCurrency == true) {
                    list.addAll(
                        model.cardAccountBalanceDetailList.filter { it.availableAmount.requires }
                            .mapNotNull {
                                checkForLimit(it.availableAmount, model.monthLimitBalances)
                            }
                    )
                } else {
                    // An empty detail list adds nothing here, which leads to the error model
                    // below.
                    model.cardAccountBalanceDetailList.firstOrNull()?.let {
                        checkForLimit(it.availableAmount, model.monthLimitBalances)?.let { item ->
                            list.add(item)
                        }
                    }
                }
            } else {
                if (model.isMultiCurrency == true) {
                    list.addAll(model.cardAccountBalanceDetailList
                        .filter { it.availableAmount.requires }
                        .mapNotNull { balance ->
                            balance.availableAmount.value?.amount?.let { amount ->
                                amount.toMoneyStringAutoInt(
                                    balance.availableAmount.value?.currency?.symbol.orEmpty()
                                )
                            }
                        })
                } else {
                    model.cardAccountBalanceDetailList.firstOrNull()?.let {
                        it.availableAmount.value?.amount?.let { amount ->
                            amount.toMoneyStringAutoInt(
                                it.availableAmount.value?.currency?.symbol.orEmpty()
                            )
                        }?.let { item ->
                            list.add(item)
                        }
                    }
                }
            }

            // Every branch can end with no strings, for example when all amounts are null, and
            // that case is reported as unavailable.
            if (list.isEmpty()) {
                return BalancesModel(
                    error = TextData.set(R.string.unavailable1)
                )
            }

            // A new model is built only when the strings differ or the current one is still
            // loading; otherwise the same instance is returned untouched.
            if (list != currentBalanceModel.list || currentBalanceModel.isLoading) {
                return BalancesModel(
                    list = list
                )
            }

            return currentBalanceModel
        }

        fun getBalanceModelFromDetail(model: VirtualCardDetailsModel): BalancesModel {
            // The virtual card amount is formatted without a currency symbol; a null amount yields
            // the error model.
            return model.availableAmount?.toMoneyStringAutoInt()?.let {
                BalancesModel(list = listOf(it))
            } ?: BalancesModel(
                error = TextData.set(R.string.unavailable1)
            )
        }

    }

}

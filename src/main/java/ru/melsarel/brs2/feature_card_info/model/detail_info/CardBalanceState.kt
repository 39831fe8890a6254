/*
 * Turns card detail models into lists of balance display states, each a formatted money string or
 * a failure marker. For a card detail, the additional-card flag and the multi-currency flag pick
 * one of four paths. On additional-card paths, a required month limit in the same currency is
 * shown instead of the available amount. The returned list is never empty.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

import ru.melsarel.brs2.utils.general_models.models.FieldWrapperBalanceModel
import ru.melsarel.brs2.utils.toMoneyStringAutoInt

sealed class CardBalanceState {

    sealed class Balance : CardBalanceState(){

        data class Success(val balance: String) : Balance()

        object Failure : Balance()

    }

    object Loading : CardBalanceState()

    companion object {
        /**
         * @return Сумма в валюте с лимитом или доступным балансом
         */
        private fun checkForLimit(
            balance: FieldWrapperBalanceModel,
            limits: List<FieldWrapperBalanceModel>?,
        ): String? =
            limits?.firstOrNull { limit ->
                if (!limit.requires) return@firstOrNull false
                // A limit matches only if it is flagged required and its currency equals the
                // balance currency; two null currencies also count as equal.
                limit.value?.currency == balance.value?.currency
            }?.value?.let { value ->
                value.amount?.toMoneyStringAutoInt(value.currency?.symbol ?: "")
            }
                ?: balance.value?.amount?.toMoneyStringAutoInt(balance.value?.currency?.symbol ?: "")

        /**
         * Multi-currency cards give one Success per balance whose available amount is required,
         * skipping any that can't be formatted. Single-currency cards use only the first balance.
         * Example: three balances, two required and formattable, give two Success entries.
         */
        fun getListFromDetail(model: CardDetailModel): MutableList<CardBalanceState> {
            val result: MutableList<CardBalanceState> = mutableListOf()
            if (model.isAdditionalCard) {
                if (model.isMultiCurrency == true) {
                    result.addAll(
                        model.cardAccountBalanceDetailList
                            .filter { it.availableAmount.requires }
                            .mapNotNull { balance ->
                                checkForLimit(
                                    balance = balance.availableAmount,
                                    limits = model.monthLimitBalances,
                                )
                            }
                            .map { Balance.Success(it) }
                    )
                } else {
                    // This path does not check the requires flag of the available amount.
                    model.cardAccountBalanceDetailList.firstOrNull()?.let { balance ->
                        checkForLimit(
                            balance = balance.availableAmount,
                            limits = model.monthLimitBalances,
                        )?.let { balanceString -> result.add(Balance.Success(balanceString)) }
                    }
                }
            } else {
                if (model.isMultiCurrency == true) {
                    result.addAll(
                        model.cardAccountBalanceDetailList
                            .filter { it.availableAmount.requires }
                            .mapNotNull { balance ->
                                balance.availableAmount.value?.amount?.toMoneyStringAutoInt(balance.availableAmount.value?.currency?.symbol ?: "")
                            }
                            .map { Balance.Success(it) }
                    )
                } else {
                    model.cardAccountBalanceDetailList.firstOrNull()?.let { balance ->
                        balance.availableAmount.value?.amount?.toMoneyStringAutoInt(balance.availableAmount.value?.currency?.symbol ?: "")
                            ?.let { balanceString -> result.add(Balance.Success(balanceString)) }
                    }
                }
            }
            // Failure appears only when nothing was formatted, such as an empty balance list or
            // all amounts null.
            if (result.isEmpty()) {
                result.add(Balance.Failure)
            }
            return result
        }

        fun getListFromDetail(model: VirtualCardDetailsModel): MutableList<CardBalanceState> {
            val result: MutableList<CardBalanceState> = mutableListOf()
            // A null amount or null formatting result falls through to Failure, so this list
            // always holds exactly one entry.
            model.availableAmount?.toMoneyStringAutoInt()?.let { balanceString -> result.add(Balance.Success(balanceString)) } ?: result.add(Balance.Failure)
            return result
        }
    }
}

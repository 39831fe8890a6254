/*
 * Applies loaded payer info and references to the transfer-to-budget screen. invoke stores the
 * info on the view model and rebuilds payer, bank and requisites in one state update that also
 * goes through the button-state check. Only for non-residents does it then run the view model's
 * extra payer check.
 */
package ru.elletix.feature_transfer_to_budget.feature.presenter

import ru.elletix.feature_transfer_to_budget.feature.domain.GetPayerInfoAndSubscriptionsReferencesUseCase
import ru.elletix.feature_transfer_to_budget.feature.model.state.TransferToBudgetState
import ru.melsarel.brs2.utils.toTextDataFromNull

internal class PayerInfoCollector(
    private val viewModel: TransferToBudgetViewModel,
    private val isResident: Boolean,
) {
    /**
     * #### Применение информации о плательщике и подписке
     *
     * Сохраняет полученную [info] в [TransferToBudgetViewModel.payerInfo].
     * Подставляет данные [info] в [TransferToBudgetState].
     * Для нерезидента дополнительно проверяет данные плательщика.
     */
    suspend operator fun invoke(info: GetPayerInfoAndSubscriptionsReferencesUseCase.CompositePayerInfo) {
        viewModel.payerInfo = info
        viewModel.updateViewStateWithCheckButtonState {
            payerInfoState(info, viewModel, this)
        }
        // This check runs after the state update, so the state already holds the new payer fields.
        if (!isResident) {
            viewModel.checkNotResidentInfo(
                payerInfo = info
            )
        }
    }

    private fun payerInfoState(
        info: GetPayerInfoAndSubscriptionsReferencesUseCase.CompositePayerInfo,
        model: TransferToBudgetViewModel,
        state: TransferToBudgetState
    ): TransferToBudgetState {
        // Status is the payer status whose code equals the transfer type's code, shown as the
        // code, a dash and the description, so code A with description B gives "A - B"; with no
        // match or a null list, null goes to toTextDataFromNull. A null bank keeps the previous
        // one. Requisites are first filled from the payer info, then given the actual payer INN by
        // transfer type and reiteration data.
        return state.copy(
            payer = state.payer.copy(
                status = info.references.payerStatusList?.find { it.code == state.transferToBudgetType.code }
                    ?.let { it.code + " - " + it.description }.toTextDataFromNull(),
                fio = info.info.fio.toTextDataFromNull(),
                inn = info.info.inn.toTextDataFromNull(),
                kpp = info.info.kpp.toTextDataFromNull(),
            ),
            bank = info.bank ?: state.bank,
            requisites = state.requisites
                .getByPayerInfo(info.info)
                .getWithActualPayerInn(
                    transferToBudgetType = state.transferToBudgetType,
                    reiterationModel = model.reiterationData,
                    payerInfoInn = info.info.inn,
                ),
            isLoading = false,
        )
    }
}

/*
 * Restores a saved credit application draft into the form: the draft fields are merged into the
 * view state, then the draft's EGRN file list is passed to the view model for file handling.
 */
package ru.melsarel.brs2.feature_cash_credit.presenter

import ru.melsarel.brs2.feature_cash_credit.model.states.PawnRealtyCreditUiModel
import ru.melsarel.brs2.feature_cash_credit.model.states.RealtyAddressType
import ru.melsarel.brs2.utils.general_models.models.EsiaDraftModel

/**
 * Обработка успешного создания черновика заявки на кредит.
 */
internal class EsiaDraftSuccess(
    private val model: EsiaDraftModel,
    private val viewModel: PawnRealtyCashCreditViewModel
) {

    /**
     * Обработать успешное создание черновика заявки.
     */
    suspend operator fun invoke() {
        viewModel.updateViewState { it.copyWithDraft(model = model) }
        // A null file list is treated as empty, so handleFiles is still called.
        viewModel.handleFiles(model.egrnFileList ?: emptyList())
    }

    /**
     * Draft fields override the current state only when they are non-null. The term is looked up
     * in the meta terms by value, so an unknown term keeps the current one. Address type and
     * income total are always overwritten, even with null.
     */
    private fun PawnRealtyCreditUiModel.copyWithDraft(
        model: EsiaDraftModel
    ) = copy(
        isLoading = false,
        currentAmount = model.sum ?: currentAmount,
        currentTerm = meta?.terms?.find { it.term == model.term }
            ?: currentTerm,
        incomeClientData = incomeClientData.copy(totalSum = model.income?.toDouble()),
        currentEmail = model.email ?: currentEmail,
        inn = model.inn ?: inn,
        realtyAddressType = RealtyAddressType.getByValue(model.addressMatch),
        mainConditionsActivated = model.contractAgree ?: mainConditionsActivated,
        isOfficial = model.isOffical ?: this.isOfficial,
        isPawnRealtyOwner = model.isPawnRealtyOwner ?: this.isPawnRealtyOwner,
        meta = meta?.copy(
            additionalConditionsDisclaimer = meta.additionalConditionsDisclaimer.copy(
                conditions = meta.additionalConditionsDisclaimer.conditions.map { condition ->
                    val checked = model.disclaimerConditions?.get(condition.code)

                    // A condition keeps its current activation when its code is absent from the
                    // draft map or when the map is null.
                    if (checked == null) {
                        condition
                    } else {
                        condition.copy(isActivated = checked)
                    }
                }
            )
        )
    )
}

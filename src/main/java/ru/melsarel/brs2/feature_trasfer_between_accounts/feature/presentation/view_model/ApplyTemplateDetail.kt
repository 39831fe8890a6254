package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.presentation.view_model

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail

/**
 * Применяет загруженные данные шаблона к состоянию формы: перерисовывает UI, подгружает доступные
 * счета и восстанавливает сумму перевода.
 */
internal fun TransferBetweenAccountsViewModel.applyTemplateDetail(detail: TemplateDetail) {
    updateUiState {
        copy(templateDetail = detail)
    }
    // Source and target ids come from the template so the loaded lists can preselect them; target
    // account and target card are both nullable and passed as they are.
    getProductSourceList(
        sourceContractId = detail.source.contractId,
        targetContractId = detail.target?.contractId,
        targetCardNumber = detail.targetCard?.cardNumber
    )
    // Both flags are set so the restored amount reaches the UI and the view command stream, not
    // just the stored state.
    setAmount(detail.amount, isInitial = true, isOutside = true)
}

package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel

/** Загрузка СБП-модели успешна — сохраняем её и обновляем признак активации в UI-модели. */
internal suspend fun QrPaymentsViewModel.onFastPaymentLoaded(model: FastPaymentModel) {
    fastPaymentModel = model
    // Closes the confirm form in the same state update that sets the activation flag, so both
    // change together.
    _uiDataState.value = uiModel.copy(
        isSbpActivated = model.isActivated,
        isLoading = false
    )
}

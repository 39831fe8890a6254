package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel

/**
 * Описывает обработчик нажатий на элементы списка ленты.
 */
interface OnBaseItemClickListener {
    /**
     * Обрабатывает нажатие на заполненную карточку.
     *
     * @return Обработчик нажатий.
     */
    val onBaseItemClickListener: (PaymentSearchUiModel.Base) -> Unit

    /**
     * Обрабатывает нажатие на платёж.
     *
     * @return Обработчик нажатий.
     */
    val onPaymentItemClickListener: (PaymentSearchUiModel.Payment) -> Unit
}

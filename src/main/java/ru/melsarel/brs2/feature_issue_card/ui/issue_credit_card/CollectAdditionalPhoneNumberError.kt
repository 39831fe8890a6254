package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

/**
 * Обработчик получения ошибок формы заполнения номера
 * дополнительного телефона из [issueCreditCardViewModel]
 */
internal suspend fun IssueCreditCardFragment.collectAdditionalPhoneNumberError() {
    // Suspends until the flow completes or the calling coroutine is cancelled. Each call makes a
    // new collector bound to this fragment.
    issueCreditCardViewModel.additionalPhoneNumberError
        .collect(PhoneNumberErrorCollector(this))
}

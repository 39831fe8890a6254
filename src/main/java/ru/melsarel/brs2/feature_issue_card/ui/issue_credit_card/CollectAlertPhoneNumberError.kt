package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

/**
 * Обработчик получения ошибок номера телефона
 * для оповещений об операциях
 * из [issueCreditCardViewModel]
 */
internal suspend fun IssueCreditCardFragment.collectAlertPhoneNumberError() {
    // Suspends for as long as the flow is collected. Each call makes a new collector bound to this
    // fragment.
    issueCreditCardViewModel.alertPhoneNumberError
        .collect(AlertPhoneNumberErrorCollector(this))
}

package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

/**
 * Обработчик получения ошибок дополнительных условий
 * из [issueCreditCardViewModel]
 */
internal suspend fun IssueCreditCardFragment.collectAdditionalConditionsError() {
    // Suspends for as long as the flow is collected. Each call makes a new collector bound to this
    // fragment.
    issueCreditCardViewModel.additionalConditionsError
        .collect(ConditionsErrorCollector(this))
}

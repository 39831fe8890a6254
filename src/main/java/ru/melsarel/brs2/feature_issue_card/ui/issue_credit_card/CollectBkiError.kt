package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

/**
 * Обработчик получения ошибок бки
 * из [issueCreditCardViewModel]
 */
internal suspend fun IssueCreditCardFragment.collectBkiError() {
    // Suspends for as long as the flow is collected. Cancel the calling coroutine to stop updates.
    issueCreditCardViewModel.bkiError
        .collect(BkiErrorCollector(this))
}

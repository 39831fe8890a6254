package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

/**
 * Обработчик получения ошибок месячного дохода
 * из [issueCreditCardViewModel]
 */
internal suspend fun IssueCreditCardFragment.collectMonthlyIncomeError() {
    // Suspends for as long as the flow is collected. Cancel the calling coroutine to stop updates.
    issueCreditCardViewModel.monthlyIncomeError
        .collect(MonthlyIncomeErrorCollector(this))
}

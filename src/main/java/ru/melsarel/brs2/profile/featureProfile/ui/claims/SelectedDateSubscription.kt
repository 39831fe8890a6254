package ru.melsarel.brs2.profile.featureProfile.ui.claims

/**
 * Подписка на состояние выбора даты
 * @param fragment Экземпляр [CreateStatementFragment]
 * */
class SelectedDateSubscription(
    private val fragment: CreateStatementFragment
) {
    suspend fun collect() {
        // Suspends while the selected date flow keeps emitting; cancellation comes from the
        // caller's scope.
        fragment.viewModel.selectedDate.collect(SelectedDateCollector(fragment))
    }
}

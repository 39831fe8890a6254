package ru.melsarel.brs2.profile.featureProfile.ui.claims

/**
 * Подписка на состояние выбора времени
 * @param fragment Экземпляр [CreateStatementFragment]
 * */
class SelectedTimeSubscription(
    private val fragment: CreateStatementFragment
) {
    suspend fun collect() {
        // Suspends while the selected time flow keeps emitting; the caller's scope controls when
        // it stops.
        fragment.viewModel.selectedTime.collect(SelectedTimeCollector(fragment))
    }
}

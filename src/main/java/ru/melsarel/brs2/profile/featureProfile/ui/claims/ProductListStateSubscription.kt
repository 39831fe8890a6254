package ru.melsarel.brs2.profile.featureProfile.ui.claims

/**
 * Подписка на состояние списка продуктов
 * @param fragment Экземпляр [CreateStatementFragment]
 * */
class ProductListStateSubscription(
    private val fragment: CreateStatementFragment
) {
    suspend fun collect() {
        // Suspends for as long as the flow emits; the caller's coroutine scope bounds the
        // subscription.
        fragment.viewModel.productLisState.collect(ProductListStateCollector(fragment))
    }
}

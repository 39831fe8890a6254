/*
 * Collects the view model's current product flow into a ProductModelCollector bound to the
 * fragment.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

class ProductModelSubscription(
    private val fragment: CreateStatementFragment
) {

    suspend fun collect() {
        fragment.viewModel.currentProductModel.collect(ProductModelCollector(fragment))
    }
}

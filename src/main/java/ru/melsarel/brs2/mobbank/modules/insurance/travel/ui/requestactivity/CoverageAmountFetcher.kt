/*
 * Reads the amount at index from the view model's coverageValues only when the loader's Observable
 * is subscribed; anything it throws becomes -1 further down.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import java.util.concurrent.Callable

internal class CoverageAmountFetcher(
    private val activity: TravelInsuranceRequestActivity,
    private val loader: CoverageAmountLoader,
    private val index: Int,
) : Callable<Long> {
    override fun call(): Long {
        return activity.viewModel.coverageValues[index]
    }
}

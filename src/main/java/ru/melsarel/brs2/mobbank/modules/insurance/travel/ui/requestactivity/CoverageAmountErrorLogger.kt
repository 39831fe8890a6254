/*
 * Error-level logger for CoverageAmountLoader that records the throwable along with the view
 * model's current coverageValues, so a failed lookup can be compared with the values it read.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import rx.functions.Action1

import timber.log.Timber

internal class CoverageAmountErrorLogger(
    private val activity: TravelInsuranceRequestActivity,
    private val loader: CoverageAmountLoader,
) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        Timber.e(throwable, "failed to get value: " + throwable + " / " + activity.viewModel.coverageValues + " ")
    }
}

/*
 * Loads recurring operations through an RxJava 1 use case, bridges them to an RxJava 2 Single and
 * turns them into scheduled-payment menu items. load chains two steps. loadData wraps the list in
 * TheResult.Success, and on any stream error it logs the error and emits TheResult.Error instead
 * of failing. handleResult then maps a success to menu items and any other result to a fatal or
 * non-fatal marker chosen by the caller.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperation
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.buildmenuresult.SingleSourceMenuItemsBuildResult
import timber.log.Timber

class ScheduledPaymentsProvider(
    private val loadRecurringOperations: LoadRecurringOperations,
    private val menuItemsInfoFactory: MenuItemsInfoFactory
) {

    fun load(
        isFullReload: Boolean,
        markErrorAsFatal: Boolean
    ): Single<SingleSourceMenuItemsBuildResult> {
        // Loading errors are already turned into values by loadData, so this map always receives a
        // result. An exception thrown inside handleResult or the factory would still fail the
        // Single.
        return loadData(isFullReload).map {
            handleResult(it, markErrorAsFatal)
        }
    }

    private fun loadData(isFullReload: Boolean): Single<TheResult<List<IBRecurringOperation>>> {
        return RxJavaInterop.toV2Single(loadRecurringOperations.invoke(isFullReload))
            .map<TheResult<List<IBRecurringOperation>>> {
                TheResult.Success(it)
            }
            .doOnError {
                // This runs before onErrorReturn, so the error is logged even though downstream
                // only sees an Error value.
                Timber.e(it)
            }
            .onErrorReturn {
                TheResult.Error(it)
            }
    }

    private fun handleResult(
        result: TheResult<List<IBRecurringOperation>>,
        markErrorAsFatal: Boolean
    ): SingleSourceMenuItemsBuildResult {
        // The else branch covers every TheResult that is not Success, including Error. In that
        // case no items are built.
        return when (result) {
            is TheResult.Success -> {
                val list = menuItemsInfoFactory.createScheduledPaymentMenuItems(result.data)
                SingleSourceMenuItemsBuildResult.Success(list)
            }
            else ->
                when {
                    // For example, markErrorAsFatal true yields FatalError and false yields
                    // NonFatalError. Neither marker carries items.
                    markErrorAsFatal -> SingleSourceMenuItemsBuildResult.FatalError
                    else -> SingleSourceMenuItemsBuildResult.NonFatalError
                }
        }
    }
}

/*
 * Presents a card's operation limits: loadLimits fetches them from the data manager on the IO
 * scheduler, keeps them in limits and hands them to the view on the main thread. cancelLimit,
 * editLimit and editInternationalLimits each build a shallow copy of limits, change one or two
 * slots, and send the whole set through updateLimits. validateLimitEdits and isAmountChanged read
 * the same snapshot without sending anything. A single subscription field holds whichever request
 * started last.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardOperationsLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LimitType
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class LimitsPresenter(private val dataManager: BankProductsDataManager) : BasePresenter<LimitsView>() {

    /**
     * Loads and updates share this field, so starting either one cancels any request still
     * pending; onViewDestroy cancels the last one.
     */
    private var subscription: Subscription? = null

    /**
     * Snapshot from the last successful load; until one succeeds it is a freshly constructed
     * CardOperationsLimit.
     */
    var limits = CardOperationsLimit()

    override fun exitView() {

    }

    override fun onViewDestroy(finishing: Boolean) {
        // Unsubscribing here stops a late result from reaching a view that is being torn down.
        if (subscription != null) subscription!!.unsubscribe()
        super.onViewDestroy(finishing)
    }


    fun loadLimits(idBlank: String) {
        subscription?.unsubscribe()
        // The fetch runs on the IO scheduler and both callbacks run on the main thread; the view
        // is null-checked because it may be detached by the time a result arrives.
        subscription = dataManager.getCardLimits(idBlank)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The result is stored before it is shown, so later edits copy from this data.
                limits = it
                view?.showLimits(it)
            }, { e ->
                Timber.e(e)
                view?.showError()
            })
    }

    /**
     * Sends the full limit set, not just the changed slot; on success only the view is notified,
     * and failures are logged and reported apart from load errors.
     */
    private fun updateLimits(idBlank: String, limits: CardOperationsLimit) {
        subscription?.unsubscribe()
        subscription = dataManager.updateCardLimits(idBlank, limits)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.onLimitsUpdated()
            }, { e: Throwable ->
                Timber.e(e)
                view?.showUpdatingError()
            })

    }


    /**
     * Setting a slot to null removes that limit from the set that is sent.
     */
    fun cancelLimit(idBlank: String, limitType: LimitType) {
        val newLimits = copyCurrentLimits()

        when (limitType) {
            LimitType.DAILY_SPENDING_LIMIT -> newLimits.dailySpendingLimit = null
            LimitType.MONTHLY_SPENDING_LIMIT -> newLimits.monthlySpendingLimit = null
            LimitType.DAILY_CASHING_LIMIT -> newLimits.dailyCashingLimit = null
            LimitType.MONTHLY_CASHING_LIMIT -> newLimits.monthlyCashingLimit = null
            LimitType.DAILY_INTERNET_LIMIT -> newLimits.dailyInternetLimit = null
            LimitType.MONTHLY_INTERNET_LIMIT -> newLimits.monthlyInternetLimit = null
            LimitType.DAILY_INTERNATIONAL_LIMIT -> newLimits.dailyInternationalLimit = null
            LimitType.MONTHLY_INTERNATIONAL_LIMIT -> newLimits.monthlyInternationalLimit = null
            // For UNKNOWN or NULL the copy is still sent, unchanged.
            LimitType.UNKNOWN, LimitType.NULL -> {}
        }

        updateLimits(idBlank, newLimits)
    }

    fun editLimit(idBlank: String, limitType: LimitType, limit: Long) {
        val newLimits = copyCurrentLimits()

        // A new CardLimit is built instead of changing the shared one, so the shallow copy never
        // alters limits itself.
        val newLimit = CardLimit(limitType).apply {
            setAmount(limit)
        }
        when (limitType) {
            LimitType.DAILY_SPENDING_LIMIT -> newLimits.dailySpendingLimit = newLimit
            LimitType.MONTHLY_SPENDING_LIMIT -> newLimits.monthlySpendingLimit = newLimit
            LimitType.DAILY_CASHING_LIMIT -> newLimits.dailyCashingLimit = newLimit
            LimitType.MONTHLY_CASHING_LIMIT -> newLimits.monthlyCashingLimit = newLimit
            LimitType.DAILY_INTERNET_LIMIT -> newLimits.dailyInternetLimit = newLimit
            LimitType.MONTHLY_INTERNET_LIMIT -> newLimits.monthlyInternetLimit = newLimit
            LimitType.DAILY_INTERNATIONAL_LIMIT -> newLimits.dailyInternationalLimit = newLimit
            LimitType.MONTHLY_INTERNATIONAL_LIMIT -> newLimits.monthlyInternationalLimit =
                newLimit
            LimitType.UNKNOWN, LimitType.NULL -> {}
        }

        updateLimits(idBlank, newLimits)

    }

    /**
     * Reads the loaded snapshot; null means either that no limit of that type is set or that the
     * type has no slot.
     */
    fun getLimitByType(limitType: LimitType): CardLimit? {
        return when (limitType) {
            LimitType.DAILY_SPENDING_LIMIT -> limits.dailySpendingLimit
            LimitType.MONTHLY_SPENDING_LIMIT -> limits.monthlySpendingLimit
            LimitType.DAILY_CASHING_LIMIT -> limits.dailyCashingLimit
            LimitType.MONTHLY_CASHING_LIMIT -> limits.monthlyCashingLimit
            LimitType.DAILY_INTERNET_LIMIT -> limits.dailyInternetLimit
            LimitType.MONTHLY_INTERNET_LIMIT -> limits.monthlyInternetLimit
            LimitType.DAILY_INTERNATIONAL_LIMIT -> limits.dailyInternationalLimit
            LimitType.MONTHLY_INTERNATIONAL_LIMIT -> limits.monthlyInternationalLimit
            LimitType.UNKNOWN, LimitType.NULL -> null
        }
    }


    /**
     * Builds the same candidate set as editLimit but validates it locally instead of sending it;
     * the returned list comes from validateForEditingLimit for the edited type.
     */
    fun validateLimitEdits(limitType: LimitType, amount: Long): List<String> {
        val newLimits = copyCurrentLimits()
        val newLimit = CardLimit(limitType).apply { setAmount(amount) }
        when (limitType) {
            LimitType.DAILY_SPENDING_LIMIT -> newLimits.dailySpendingLimit = newLimit
            LimitType.MONTHLY_SPENDING_LIMIT -> newLimits.monthlySpendingLimit = newLimit
            LimitType.DAILY_CASHING_LIMIT -> newLimits.dailyCashingLimit = newLimit
            LimitType.MONTHLY_CASHING_LIMIT -> newLimits.monthlyCashingLimit = newLimit
            LimitType.DAILY_INTERNET_LIMIT -> newLimits.dailyInternetLimit = newLimit
            LimitType.MONTHLY_INTERNET_LIMIT -> newLimits.monthlyInternetLimit = newLimit
            LimitType.DAILY_INTERNATIONAL_LIMIT -> newLimits.dailyInternationalLimit = newLimit
            LimitType.MONTHLY_INTERNATIONAL_LIMIT -> newLimits.monthlyInternationalLimit =
                newLimit
            LimitType.UNKNOWN, LimitType.NULL -> {}
        }
        return newLimits.validateForEditingLimit(limitType)
    }

    /**
     * A missing current limit compares as null: with no daily spending limit, an amount of 5000
     * gives true and a null amount gives false.
     */
    fun isAmountChanged(limitType: LimitType, amount: Long?): Boolean {
        return when (limitType) {
            LimitType.DAILY_SPENDING_LIMIT -> limits.dailySpendingLimit?.getAmount() != amount

            LimitType.MONTHLY_SPENDING_LIMIT -> limits.monthlySpendingLimit?.getAmount() != amount

            LimitType.DAILY_CASHING_LIMIT -> limits.dailyCashingLimit?.getAmount() != amount

            LimitType.MONTHLY_CASHING_LIMIT -> limits.monthlyCashingLimit?.getAmount() != amount

            LimitType.DAILY_INTERNET_LIMIT -> limits.dailyInternetLimit?.getAmount() != amount

            LimitType.MONTHLY_INTERNET_LIMIT -> limits.monthlyInternetLimit?.getAmount() != amount

            LimitType.DAILY_INTERNATIONAL_LIMIT -> limits.dailyInternationalLimit?.getAmount() != amount

            LimitType.MONTHLY_INTERNATIONAL_LIMIT -> limits.monthlyInternationalLimit?.getAmount() != amount
            // Types without a slot count as changed only when an amount is given.
            LimitType.UNKNOWN, LimitType.NULL -> amount != null
        }
    }

    fun editInternationalLimits(enabled: Boolean, idBlank: String) {
        val newLimits = copyCurrentLimits()

        // Enabling sets both international limits to amount 0, and disabling removes both; every
        // other slot is sent as loaded.
        if (enabled) {
            newLimits.dailyInternationalLimit = CardLimit(LimitType.DAILY_INTERNATIONAL_LIMIT).apply { setAmount(0) }
            newLimits.monthlyInternationalLimit =
                CardLimit(LimitType.MONTHLY_INTERNATIONAL_LIMIT).apply { setAmount(0) }
        } else {
            newLimits.dailyInternationalLimit = null
            newLimits.monthlyInternationalLimit = null
        }
        updateLimits(idBlank, newLimits)
    }

    // Shallow copy: the CardLimit objects are shared with the current limits
    private fun copyCurrentLimits(): CardOperationsLimit {
        // Slots on the copy are only reassigned by this class, never mutated, so limits stays
        // unchanged until the next load.
        val copy = CardOperationsLimit()
        copy.dailySpendingLimit = limits.dailySpendingLimit
        copy.monthlySpendingLimit = limits.monthlySpendingLimit
        copy.dailyCashingLimit = limits.dailyCashingLimit
        copy.monthlyCashingLimit = limits.monthlyCashingLimit
        copy.dailyInternetLimit = limits.dailyInternetLimit
        copy.monthlyInternetLimit = limits.monthlyInternetLimit
        copy.dailyInternationalLimit = limits.dailyInternationalLimit
        copy.monthlyInternationalLimit = limits.monthlyInternationalLimit
        return copy
    }
}

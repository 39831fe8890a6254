/*
 * Shows a view's list of recurring operations. When the view is created it gets the use cases from
 * the bank user component, then loads the operations on resume. Each load or expiry check runs on
 * the io scheduler and reports back on the main thread. Only one subscription is kept, so each new
 * request first cancels the old one and clears the resume handler. After a successful load, the
 * next resume runs an expiry check. That check either forces a reload or re-arms itself, and a
 * failed check hides the block.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.recurringib

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.CheckIsExpired
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class IBRecurringOperationsPresenterImpl(
    private val app: BaseApplication
) : BaseV2Presenter<IBRecurringOperationsView>(), IBRecurringOperationsPresenter {

    /**
     * Assigned only in onViewCreate when a bank user component exists; calling reload before that
     * would touch an uninitialized lateinit and throw.
     */
    private lateinit var loadOperations: LoadRecurringOperations
    private lateinit var checkIsExpired: CheckIsExpired

    /**
     * The single in-flight request, replaced by each load or expiry check after the previous one
     * is unsubscribed.
     */
    private var subscription: Subscription? = null

    private val logger = LoggerFactory.recurringOperationsLogger()

    override fun onViewCreate(view: IBRecurringOperationsView) {
        logger.d("onViewCreate")
        super.onViewCreate(view)

        // Without a user component there is nothing to load, so the block is hidden and no resume
        // handler is ever set.
        val bankUserComponent = (app as BrsMobileApp).bankUserComponent
        if (bankUserComponent == null) {
            exitView()

        } else {
            val recurringPaymentsComponent = app.recurringPaymentsComponent(bankUserComponent)
            loadOperations = recurringPaymentsComponent.loadOperations
            checkIsExpired = recurringPaymentsComponent.checkIsExpired

            setOnResumeHandler { load(forceReload = false) }
        }
    }

    override fun onViewDestroy() {
        logger.d("onViewDestroy")

        subscription?.unsubscribe()
        setOnResumeHandler(null)

        super.onViewDestroy()
    }

    override fun exitView() {
        logger.d("exitView")

        setOnResumeHandler(null)
        subscription?.unsubscribe()

        view?.hideIbRecurringOperations()
    }

    private fun load(forceReload: Boolean) {
        logger.d("load, forceReload=$forceReload")

        // Clearing the handler first stops a resume during loading from starting a second request.
        setOnResumeHandler(null)
        subscription?.unsubscribe()
        view?.showIbRecurringOperationsProgress()

        subscription = loadOperations
            .invoke(forceReload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // On the next resume, reload only if the cached data has expired
                    setOnResumeHandler { checkIsDataExpired() }
                    view?.showIbRecurringOperations(it)
                },
                {
                    logger.e(it)
                    // No resume handler is re-armed after a failed load, so only an explicit
                    // reload retries.
                    view?.showIbRecurringOperationsError(it)
                }
            )
    }

    override fun reload() {
        logger.d("reload")

        load(forceReload = true)
    }

    private fun checkIsDataExpired() {
        logger.d("checkIsDataExpired")

        setOnResumeHandler(null)
        subscription?.unsubscribe()

        subscription = checkIsExpired
            .invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Compared with true, so any other result counts as not expired and re-arms
                    // the check for the next resume.
                    if (it == true) {
                        logger.d("... data is expired")

                        load(forceReload = true)
                    } else {
                        logger.d("... data is not expired")

                        setOnResumeHandler { checkIsDataExpired() }
                    }
                },
                {
                    logger.e(it)

                    // Unlike a failed load, a failed check hides the block instead of showing an
                    // error.
                    exitView()
                }
            )
    }
}

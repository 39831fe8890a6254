/*
 * Loads one autopayment by the id the view supplies, pairs it with the stored bank product it
 * draws from, and hands both to the view. The id is read once on creation, and an empty or missing
 * id closes the view without loading. Each load cancels the previous subscription, runs off the
 * main thread and reports failures with a retry action that repeats the same load. Destroying the
 * view cancels any load still running.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutopaymentsDataManager
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class AutopaymentInfoPresenter(private val autopaymentDataManager: AutopaymentsDataManager,
                               private val bankProductsDataManager: BankProductsDataManager,
                               private val appProperties: AppProperties) :
        BasePresenter<AutopaymentInfoView>() {
    /**
     * Empty means no id was given; it is set once in onViewCreate and reused by every retry.
     */
    private var autoPaymentId = ""
    private var subscription: Subscription? = null

    override fun onViewCreate(view: AutopaymentInfoView) {
        super.onViewCreate(view)
        autoPaymentId = view.autopaymentId ?: ""
        if (autoPaymentId.isEmpty()) {
            Timber.d("autopaymentId is null or empty, exit")
            exitView()
            return
        }
        loadAutopaymentInfo()
    }


    override fun onViewDestroy(isFinal: Boolean) {
        subscription?.unsubscribe()
        super.onViewDestroy(isFinal)
    }

    internal fun loadAutopaymentInfo() {
        getView()?.showProgress()
        // Drops an earlier load so that a retry never leaves two requests delivering results to
        // the view.
        subscription?.unsubscribe()
        subscription = autopaymentDataManager.getById(autoPaymentId)
                .subscribeOn(Schedulers.io())
                .flatMap { autoContractorPay ->
                    bankProductsDataManager.loadStoredBankProduct(autoContractorPay.getSourceIdBlank() ?: "")
                            .map {
                                Pair(autoContractorPay, it)
                            }

                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    getView()?.showInfo(pair.first, pair.second)
                }, { error ->
                    Timber.e(error)
                    val message = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                    // Retrying re-runs this whole method, which fetches the autopayment and its
                    // product again with the same id.
                    val retryAction = Action.retryAction { loadAutopaymentInfo() }
                    getView()?.showError(message, retryAction)
                })
    }

    override fun exitView() {
        getView()?.exit()
    }
}

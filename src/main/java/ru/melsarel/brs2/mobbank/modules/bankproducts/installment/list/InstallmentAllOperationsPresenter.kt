/*
 * Loads every installment together with its transaction products and shows them on an installment
 * operations view. The first load starts from a resume handler that onViewCreate sets and loadData
 * then clears. Both requests are zipped into a single result, which either fills the list, summary
 * and operation groups or becomes an error with a retry action. reloadData clears the installment
 * data manager before loading again. The only shared state is the load subscription, and it is
 * cancelled when a result arrives or when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.list

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentStatus
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.AmountTotals
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentOperationsView
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations.InstallmentsWithTransactionProductsResult
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class InstallmentAllOperationsPresenter (
    private val bankProductsDataManager: BankProductsDataManager,
    private val installmentDataManager: InstallmentDataManager,
    private val appProperties: AppProperties
) : BasePresenter<InstallmentOperationsView>() {

    /** Подписка на АПИ.  */
    private var loadDataSubscription: Subscription? = null

    override fun onViewCreate(view: InstallmentOperationsView) {
        super.onViewCreate(view)
        // The load waits for the next resume, so it does not start while the view is still being
        // created.
        setOnResumeHandler { loadData() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        loadDataSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    fun getBankProduct(idBlank: String): BankProductInfo? {
        // Returns null when no product is stored under idBlank.
        return bankProductsDataManager.getStoredBankProduct(idBlank)?.createBankProductInfo()
    }

    fun reloadData() {
        // The data manager is cleared before loading, unlike the retry action, which calls
        // loadData directly.
        installmentDataManager.clear()
        loadData()
    }

    private fun loadData() {
        // Replaces the handler set in onViewCreate with null, so a later resume does not start the
        // load again.
        setOnResumeHandler(null)
        getView()?.showProgress()
        //Получаем данные.
        //1. Рассрочки.
        //2. Истрорию по рассрочкам.
        loadDataSubscription = Single.zip(
            installmentDataManager.loadInstallmentList(""),
            installmentDataManager.loadInstallmentTransactionProductList(),
            { installments, transactionProducts ->
                InstallmentsWithTransactionProductsResult(installments, transactionProducts)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onDataLoaded(it) },
                { onDataLoadError(it) }
            )
    }

    private fun onDataLoaded(result: InstallmentsWithTransactionProductsResult) {
        loadDataSubscription?.unsubscribe()
        // An empty list still reaches the operation groups and the data panel below; only the list
        // and the summary are skipped.
        if (result.installments.isEmpty()) {
            getView()?.showNoInstallments()
        }
        else {
            // The totals are computed from the same list that is shown, so the summary matches the
            // rows.
            val totals = calcTotals(result.installments)
            getView()?.showInstallments(result.installments)
            getView()?.showInstallmentsSummary(totals.totalSummary, totals.monthlyTotals)
        }
        getView()?.showInstallmentAllOperationGroups(result.installmentTransactionProduct)
        getView()?.showDataPanel()
    }
    /**
     * Вызывается при ошибке получения списка рассрочек.
     * @param error тело ошибки.
     */
    private fun onDataLoadError(error: Throwable) {
        // Retrying shows the progress view again, because loadData calls showProgress.
        loadDataSubscription?.unsubscribe()
        Timber.e(error)
        // The debug flag is passed so the helper can decide how much of the error to show.
        val errorDescription = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
        val tryAgainAction = Action("Повторить") { loadData() }
        getView()?.showError(errorDescription, tryAgainAction)
    }

    private fun calcTotals(list: List<Installment>): AmountTotals {
        // Only ACTIVE installments are counted. For example, amounts 100 and 50 that are ACTIVE
        // plus 30 in any other status give a total of 150.
        val activeInstallments = list.filter { installment ->
            installment.status == InstallmentStatus.ACTIVE
        }
        val totalSummary = activeInstallments.sumOf { installment ->
            installment.installmentAmount
        }
        // The monthly total is always returned as 0, whatever the list holds.
        return AmountTotals(totalSummary, 0)
    }

}

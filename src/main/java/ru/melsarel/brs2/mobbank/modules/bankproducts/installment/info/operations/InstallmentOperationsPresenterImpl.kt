/*
 * Loads the installment list and transaction groups for the view's blank id in parallel and
 * combines them. It then shows installments, totals, operation groups, empty states or a retryable
 * error on the main thread. The first load starts either from a resume handler registered in
 * onViewCreate or from checkIsLoaded. loadData clears that handler, so later resumes do not
 * reload. One subscription field tracks the current load and is cancelled before each new load and
 * when the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.operations

import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.installment.data.InstallmentDataManager
import ru.melsarel.brs2.commons.modules.installment.domain.Installment
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentStatus
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class InstallmentOperationsPresenterImpl(
    private val installmentDataManager: InstallmentDataManager,
    private val appProperties: AppProperties
) : BasePresenter<InstallmentOperationsView>(), InstallmentOperationsPresenter {

    private var loadDataSubscription: Subscription? = null

    override fun onViewCreate(view: InstallmentOperationsView) {
        super.onViewCreate(view)
        // Runs loadData on the next resume. loadData removes the handler, so later resumes of the
        // same view do not fetch again.
        setOnResumeHandler { loadData() }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        loadDataSubscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    override fun checkIsLoaded() {
        val idBlank = getView()?.getIdBlank().orEmpty()
        // A missing view or empty id closes the screen instead of loading.
        if(idBlank.isEmpty()) {
            exitView()
            return
        }
        if(!installmentDataManager.isInstallmentListLoadedFor(idBlank))
            loadData()
    }

    private fun loadData() {
        val idBlank = getView()?.getIdBlank().orEmpty()

        setOnResumeHandler(null)
        getView()?.showProgress()

        // Cancels any load still in flight, so a retry never leaves two requests delivering
        // results to the view.
        loadDataSubscription?.unsubscribe()
        // zip emits only when both requests succeed. If either fails, the error branch runs, and
        // results are held 250 ms before reaching the main thread.
        loadDataSubscription =
            Single.zip(
                installmentDataManager.loadInstallmentList(idBlank),
                installmentDataManager.loadInstallmentTransactionGroups(idBlank),
                { installmentList, installmentOperationGroups ->
                    InstallmentsWithOperationGroupsResult(installmentList, installmentOperationGroups)
                })
                .delay(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> onDataLoaded(result) },
                    { error ->
                        Timber.e(error)
                        onDataLoadError(error)
                    })
    }


    /**
     * The two lists are checked separately, so installments can show with an empty-operations
     * placeholder or the reverse. showDataPanel runs last in every case.
     */
    private fun onDataLoaded(result: InstallmentsWithOperationGroupsResult) {
        if (result.installments.isEmpty()) {
            getView()?.showNoInstallments()
        } else {
            val summary = calcTotals(result.installments)
            getView()?.showInstallments(result.installments)
            getView()?.showInstallmentsSummary(summary.totalSummary, summary.monthlyTotals)
        }

        if(result.installmentOperationGroups.isEmpty()) {
            getView()?.showNoInstallmentOperations()
        } else {
            getView()?.showInstallmentOperationGroups(result.installmentOperationGroups)
        }

        getView()?.showDataPanel()
    }

    private fun onDataLoadError(e: Throwable) {
        val message = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)

        // Retry reruns the whole load, progress state included.
        val action = Action("Повторить") {
            loadData()
        }

        getView()?.showError(message, action)
    }

    /**
     * Only ACTIVE installments count; a null next payment adds zero. Example: active 1000 with
     * next payment 200, active 500 with null, and a non-active 300 give totals 1500 and 200.
     */
    private fun calcTotals(list: List<Installment>): AmountTotals {
        val activeInstallments = list.filter { it.status == InstallmentStatus.ACTIVE }
        var totalSum = 0L
        var monthlyTotals = 0L

        activeInstallments.forEach {
            totalSum += it.installmentAmount
            monthlyTotals += (it.nextPaymentAmount ?: 0)
        }

        return AmountTotals(totalSum, monthlyTotals)
    }

}

/*
 * Loads chart data for one bank product and sends the results to a PfmChartView. The two-argument
 * onViewCreate stores the product info and starts loadData. loadDetails fetches the transactions
 * for one chart date and MCC code, and getStatementListHelper builds the row helper that shows
 * them. The one-argument onViewCreate throws, so callers must always pass product info. Both loads
 * show progress first. Successes and errors are delivered on the main thread, and errors go to
 * showError together with the debug flag.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.squareup.picasso.Picasso

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementListHelper

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import timber.log.Timber

class PfmChartPresenter(
        val appProperties: AppProperties,
        private val picasso: Picasso,
        private val bankProductsDataManager: BankProductsDataManager,
        private val sessionManager: SessionManager
) : BasePresenter<PfmChartView>() {
    private var bankProductInfo: BankProductShortInfo? = null

    /**
     * Blocks creation without product info. loadData and loadDetails both depend on it.
     */
    public override fun onViewCreate(view: PfmChartView) {
        throw IllegalStateException("must initialize presenter with BankProductInfo")
    }

    fun onViewCreate(view: PfmChartView, bankProductInfo: BankProductShortInfo) {
        super.onViewCreate(view)
        this.bankProductInfo = bankProductInfo
        this.loadData()
    }

    public override fun exitView() {
        view?.exit(Activity.RESULT_CANCELED)
    }

    /**
     * refresh is handed to the data manager unchanged. The default false is used by the initial
     * load in onViewCreate.
     */
    fun loadData(refresh: Boolean = false) {
        view?.showProgress()
        // With no product info, the request goes out with an empty id rather than failing here.
        val bankProductId = bankProductInfo?.idBlank ?: ""
        bankProductsDataManager.loadPFMChart(bankProductId, refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<List<PfmChart>> {
                    override fun call(data: List<PfmChart>?) {
                        Timber.d("loadPFMChart success")
                        // A null list makes !! throw inside the callback before the view is
                        // updated.
                        view?.showData(data!!)
                    }
                }, object : Action1<Throwable> {
                    override fun call(e: Throwable?) {
                        Timber.d("loadPFMChart error")
                        view?.showError(e!!, appProperties.IS_DEBUG)
                    }
                })
    }

    fun loadDetails(chart: PfmChart, mccCode: String) {
        view?.showProgress()
        // Requires the two-argument onViewCreate to have run first. The product's idBlank and the
        // chart's date must also be non-null, or !! throws before any request is made.
        val bankProductInfo = this.bankProductInfo!!
        bankProductsDataManager.getPfmLogForChart(bankProductInfo.idBlank!!, chart.date!!, mccCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( object : Action1<List<BankProductTransactionItem>> {
                    override fun call(data: List<BankProductTransactionItem>?) {
                        Timber.d("loadPFMStatementList success")
                        view?.showDetails(data!!)
                    }
                }, object : Action1<Throwable> {
                    override fun call(e: Throwable?) {
                        Timber.d("loadPFMStatementList error")
                        view?.showError(e!!, appProperties.IS_DEBUG)
                    }
                })
    }

    /**
     * Uses the product's currency, which is null if no product is stored. Day display is off, and
     * the third flag is always true. Rows are inflated from the PFM statement item layout into the
     * given container.
     */
    fun getStatementListHelper(container: ViewGroup):  StatementListHelper {
        val currency = bankProductInfo?.currency
        val isShowDay = false

        return StatementListHelper(currency, isShowDay, true, appProperties, picasso,
                LayoutInflater.from(container.context), container, R.layout.bankproduct_pfm_statement_item)
    }

}

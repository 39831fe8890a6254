/*
 * Shows RUR-based USD and EUR buy and sell rates in a pull-to-refresh layout, switching between a
 * data panel, a progress panel and an error panel. When the view is created, the presenter is
 * either taken back from the saved bundle or injected, and is then told about the view. After that
 * the presenter follows onResume and onPause, so loading runs only while the fragment is active.
 * The presenter is put into the outgoing state bundle so that a recreated fragment can pick it up
 * again.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.currency

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_currency_rates.*
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import java.text.DecimalFormat
import java.util.Date
import javax.inject.Inject

class CurrencyRatesFragment : BaseFragment(), CurrencyView {

    @Inject
    lateinit var presenter: CurrencyRatesPresenter

    /**
     * Built once in onCreate and used for every rate shown by showData.
     */
    lateinit var format: DecimalFormat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always uses two fraction digits and a '.' separator, whatever the device locale, so 63.5
        // shows as "63.50" and 63.456 as "63.46".
        format = DecimalFormat()
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        val dfs = format.decimalFormatSymbols
        dfs.decimalSeparator = '.'
        format.decimalFormatSymbols = dfs
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_currency_rates, container, false)

        // This must run before onViewCreate, because presenter is lateinit and only gets its value
        // here.
        createOrRestorePresenter(savedInstanceState)
        presenter.onViewCreate(this)

        return view
    }

    /**
     * A restored object is used only if it is a CurrencyRatesPresenter. A null bundle, a missing
     * entry or an object of another type all fall through to injection from the application's
     * bankInfoComponent.
     */
    private fun createOrRestorePresenter(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val restored = PresenterManager.restorePresenter(savedInstanceState)
            if (restored != null && restored is CurrencyRatesPresenter) {
                presenter = restored
                return
            }
        }
        activity!!.brsMobileApplication().bankInfoComponent.inject(this)
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        swipe.setColorSchemeResources(R.color.colorAccent)

        // Pulling down forces a reload through the presenter. The spinner is stopped again in
        // showData or showError.
        swipe.setOnRefreshListener({
            presenter.onRefresh()
        })
    }


    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is paused before super, so its subscriptions are dropped before the
        // fragment finishes pausing.
        presenter.onPause()
        super.onPause()
    }

    /**
     * Stops the refresh spinner and leaves only the error panel visible, filled with a readable
     * description of the error.
     */
    override fun showError(error: Throwable) {
        swipe.isRefreshing = false
        dataPanel.visibility = View.GONE
        progressPanel.visibility = View.GONE
        errorPanel.visibility = View.VISIBLE
        errorMessage.text = ErrorsHelper.buildErrorDescription(error)
    }

    override fun showData(rates: List<CurrencyRate>) {
        swipe.isRefreshing = false
        progressPanel.visibility = View.GONE
        errorPanel.visibility = View.GONE
        dataPanel.visibility = View.VISIBLE

        var exchangeRateSaleUSD = "-"
        var exchangeRateBuyUSD = "-"
        var exchangeRateBuyEUR = "-"
        var exchangeRateSaleEUR = "-"

        // Only RUR-to-USD and RUR-to-EUR rows are used, matched without regard to case. Each value
        // stays "-" if no matching row arrives, and a later duplicate row overwrites an earlier
        // one.
        for (rate: CurrencyRate in rates) {
            // Here a "Buy" row ends up in tvBuyUSD and a "Sale" row in tvSellUSD, whatever the
            // variable names say. The EUR branch maps the same way.
            if (rate.source.equals("RUR", ignoreCase = true) && rate.destination.equals("USD", ignoreCase = true)) {
                if (rate.operationStr.equals("Buy", ignoreCase = true)) {
                    exchangeRateSaleUSD = format.format(rate.rate)
                } else if (rate.operationStr.equals("Sale", ignoreCase = true)) {
                    exchangeRateBuyUSD = format.format(rate.rate)
                }
            } else if (rate.source.equals("RUR", ignoreCase = true) && rate.destination.equals("EUR", ignoreCase = true)) {
                if (rate.operationStr.equals("Buy", ignoreCase = true)) {
                    exchangeRateBuyEUR = format.format(rate.rate)
                } else if (rate.operationStr.equals("Sale", ignoreCase = true)) {
                    exchangeRateSaleEUR = format.format(rate.rate)
                }
            }
        }
        // The date in the disclaimer is today's date at the moment of display, not the time when
        // the rates were loaded.
        tvDisclaimer.text = String.format(getString(R.string.exchangeRatesDisclaimer, DateUtils.russianDateAsTextFormatter.format(Date())))
        tvBuyUSD.text = exchangeRateSaleUSD
        tvSellUSD.text = exchangeRateBuyUSD
        tvBuyEUR.text = exchangeRateBuyEUR
        tvSellEUR.text = exchangeRateSaleEUR
    }

    override fun onDestroyView() {
        // Passes on the BaseFragment flag, so the presenter's teardown can depend on whether the
        // state, and with it the presenter, was saved.
        presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // createOrRestorePresenter reads the presenter back from this same bundle.
        PresenterManager.savePresenter(presenter, outState)
    }
}

/*
 * Shows one bank product offer (card, account, deposit or cash credit) named by intent extras,
 * with its HTML description in a WebView and a confirm button that starts the matching application
 * flow through BankProductsFacade. The presenter is injected on the first resume that has a bank
 * user component, and onViewCreate then hands it this activity as its view. From then on it drives
 * showProgress, showError and showData. Each application flow here is started with request code
 * 100, and an OK result from it closes this screen with RESULT_OK. For card offers flagged with
 * redirectImmediately, the detail screen is skipped and the card flow starts at once.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlinx.android.synthetic.main.activity_offer_load_detail.*

import org.jetbrains.anko.browse
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.utils.buildUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit

import timber.log.Timber

class OfferLoadDetailActivity : BaseActivity(), OfferLoadDetailsView {
    companion object;

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_load_detail)

        // A missing or blank offer id ends the screen before the toolbar and WebView are set up,
        // and the return stops the rest of onCreate.
        if (intent.getStringExtra("offerId").isNullOrBlank()) {
            exitCanceled()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Предложение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)

        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.apply {
            setDisplayZoomControls(false)
        }
        webView.settings.setSupportZoom(false)
        // Both overloads are given because the WebResourceRequest variant is used on newer Android
        // versions and the String variant on older ones. A URL without the literal href='tel: text
        // is opened in the external browser and true stops the WebView from loading it. Otherwise
        // false lets the WebView handle the URL itself.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val requestUrl = request.url.toString()
                if (!requestUrl.contains("""href='tel:""")) {
                    browse(requestUrl)
                } else {
                    return false
                }
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!url.contains("""href='tel:""")) {
                    browse(url)
                } else {
                    return false
                }
                return true
            }
        }
        // All three panels start hidden until the presenter calls one of the show methods.
        hideAll()

        btnReject.gone()

        // The type must equal the name of one of the four listed BankProductOfferType values, so a
        // null or unknown extra fails the contains check and leads to exitCanceled.
        val offerType = intent.getStringExtra("offerType")
        if (!arrayOf(BankProductOfferType.CARD.name, BankProductOfferType.ACCOUNT.name, BankProductOfferType.DEPOSIT.name, BankProductOfferType.CREDIT.name).contains(offerType)) {
            Timber.e("Unknown offer type: $offerType, exit")
            exitCanceled()
        }

    }

    /**
     * Set only by the inject call in onResume and never assigned directly in this class.
     */
    lateinit var presenter: OfferLoadDetailsPresenter
    /**
     * Set to true only after onViewCreate has run, so the presenter is attached once even though
     * onResume repeats.
     */
    private var isInitialized: Boolean = false

    override fun onResume() {
        super.onResume()
        if (hasResumeError) return

        // Injection succeeds once, on the first resume with a user component, and onViewCreate is
        // called once. If the user component is null, the safe-call chain skips inject and the
        // presenter stays uninitialised.
        if(!isInitialized) {
            brsApplication.bankUserComponent?.plusBankProductsActivityComponent()?.inject(this)
            if (::presenter.isInitialized) {
                presenter.onViewCreate(this)
                isInitialized = true
            }
        }
        // If injection has not happened yet, touching the lateinit presenter throws, and the
        // exception is swallowed so the lifecycle carries on. onPause and onDestroy use the same
        // guard.
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroy() {
        try {
            // The presenter is detached before super.onDestroy tears the activity down.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var result = false
        // A null item throws here because of the non-null assertion.
        when (item!!.itemId) {
            android.R.id.home -> {
                result = true
                // The toolbar's home arrow calls exit(), while onUp and onBack below call
                // exitCanceled.
                exit()
            }
        }

        if (!result) {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onUp() = exitCanceled()
    override fun onBack() = exitCanceled()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 is the request code passed to every BankProductsFacade call in this class, so an OK
        // from any of those flows closes this screen with RESULT_OK.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK) {
            exit(Activity.RESULT_OK)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun hideAll() {
        dataPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showError(message: String) {
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, Action.closeAction { exitCanceled() })
    }

    override fun showData(offer: BankProductOffer) {
        // When redirecting, the card flow starts directly with the targeted offer id, and for
        // physical cards the individual design flag, then this activity ends with exitSuccess.
        if (intent.getBooleanExtra("redirectImmediately", false) && offer is CardOffer) {
            val isIndividualDesign = intent.getBooleanExtra("isIndividualDesign", false)
            val targetedOfferId = intent.getStringExtra("key: targeted-offer-id")

            // A virtual card holder is checked before the digital flag, so an offer with both set
            // goes to the virtual card flow.
            if (offer.isVirtualCardHolder) {
                BankProductsFacade.requestVirtualCard(this, 100, null, targetedOfferId = targetedOfferId)
            } else if (offer.isDigital) {
                BankProductsFacade.requestDigitalCard(this, 100, null, offer, targetedOfferId)
            } else {
                BankProductsFacade.requestNewCard(this, 100, null, offer, targetedOfferId, isIndividualDesign)
            }
            exitSuccess()
            return
        }
        hideAll()
        dataPanel.show()

        val htmlData = offer.getOfferDescription()
        // The description is loaded as inline HTML with no base URL, so taps on links inside it
        // reach the WebViewClient above.
        webView.loadDataWithBaseURL(null, htmlData, "text/html; charset=utf-8", "UTF-8", null)

        // Each smart-cast branch picks the showOffer overload for that type, and any other offer
        // class gets a generic error panel.
        when (offer) {
            is CardOffer -> {
                showOffer(offer)
            }
            is MobileDeposit -> {
                showOffer(offer)
            }
            is AccountOffer -> {
                showOffer(offer)
            }
            is CashCredit -> {
                showOffer(offer)
            }
            else -> {
                Timber.e("Unknown offer type: ${offer.javaClass.name}")
                showError("В настоящий момент операция невозможна.\nПожалуйста, повторите попытку позднее.\n\nПриносим извинения за неудобства.")
            }
        }
    }

    private fun showOffer(offer: CardOffer) {
        productTitle.text = offer.title

        productImageFrame.show()
        offer.getOfferIcon(false).let {
            if (!it.isBlank()) {
                // The icon URL asks the server for an image of dip(96) pixels, so on a device with
                // density 2.0 the height parameter is 192.
                appComponent.picasso().load(getImageUrl(appComponent.appProperties().SERVER_BASE_URL, dip(96), it))
                        .into(productImage)
            } else {
                productImage.setImageResource(R.drawable.ic_local_atm_vector_gray)
            }
        }

        btnConfirm.text = "Оформить карту"
        // Unlike the redirect path in showData, this click handler passes no targeted offer id and
        // no design flag.
        btnConfirm.onClick {
            if (offer.isVirtualCardHolder) {
                BankProductsFacade.requestVirtualCard(this, 100, null)
            } else if (offer.isDigital) {
                BankProductsFacade.requestDigitalCard(this, 100, null, offer)
            } else {
                BankProductsFacade.requestNewCard(this, 100, null, offer)
            }
        }
    }

    private fun showOffer(offer: AccountOffer) {
        productTitle.text = offer.title

        productImageFrame.show()
        productImage.setImageResource(R.drawable.ic_account_balance_wallet_vector_gray)

        btnConfirm.text = "Оформить счет"
        btnConfirm.onClick {
            BankProductsFacade.requestNewAccount(this, 100, null, offer)
        }
    }

    private fun showOffer(deposit: MobileDeposit) {
        // A deposit without an id shows an error instead of the form, which the non-null assertion
        // in the click handler relies on.
        if (deposit.getId() == null) {
            showError("Ошибка загрузки предложения")
            return
        }

        productTitle.text = deposit.getTitle()
        productImageFrame.gone()

        btnConfirm.text = "Оформить вклад"
        btnConfirm.onClick {
            BankProductsFacade.requestNewDeposit(this, 100, null, deposit.getId()!!)
        }
    }

    private fun showOffer(credit: CashCredit) {
        productTitle.text = credit.title
        productImageFrame.gone()

        btnConfirm.text = "Оформить кредит"
        btnConfirm.onClick {
            BankProductsFacade.requestCashCredit(this, 100, null)
        }
    }

    /**
     * Builds the server's GetIcon address with the icon id and the pixel height as query
     * parameters; for example, a size of 192 is sent as the string "192".
     */
    private fun getImageUrl(baseUrl: String, size: Int, serviceId: String): String {
        return buildUrl(baseUrl, "GetIcon", mapOf("id" to serviceId, "height" to size.toString()))
    }

    /**
     * Null extras become empty strings for the presenter, except for getCardType, which passes a
     * missing card type on as null.
     */
    override fun getOfferType() = intent.getStringExtra("offerType") ?: ""
    override fun getOfferId() = intent.getStringExtra("offerId") ?: ""
    override fun getProductId() = intent.getStringExtra("idProduct") ?: ""
    override fun getCardType() = intent.getStringExtra("idCardType")
}

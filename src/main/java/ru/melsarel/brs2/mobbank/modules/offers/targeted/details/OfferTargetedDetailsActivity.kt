/*
 * Shows one targeted offer by its id. The activity reads the "offerId" extra and sets up a WebView
 * for the HTML description, then waits for the injected presenter to call showProgress, showError
 * or showData. Injection and presenter.onViewCreate happen lazily on the first onResume, so the
 * other lifecycle calls into the presenter swallow UninitializedPropertyAccessException. showData
 * picks one product kind from the offer and wires the confirm button to the matching
 * BankProductsFacade flow. Those flows and the reject screen all use request code 100, and a
 * RESULT_OK under that code closes this screen with RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject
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
import ru.melsarel.brs2.mobbank.modules.offers.domain.TargetedOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditOnline
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams

class OfferTargetedDetailsActivity : BaseActivity(), OfferTargetedDetailsView {

    companion object {

    }

    /**
     * Guards the one-time injection in onResume, so later resumes reuse the same presenter instead
     * of injecting again.
     */
    private var isInitialized = false

    override fun isLoginRequired(): Boolean = true

    @Inject
    lateinit var presenter: OfferTargetedDetailsPresenter

    /**
     * Set only from the intent extra. Once past the blank check in onCreate it is non-blank, and
     * it is passed to every product request and to the reject screen.
     */
    private var targetedOfferId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bank_products_details)
        targetedOfferId = intent.getStringExtra("offerId")
        // Null, empty or whitespace-only ids cancel the screen, and the return skips all toolbar
        // and WebView setup.
        if (targetedOfferId.isNullOrBlank()) {
            exitCanceled()
            return
        }
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Предложение"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white_24dp)

        // A transparent background lets the layout show through the HTML. Zoom is turned off both
        // for the on-screen controls and for gestures.
        findViewById<WebView>(R.id.webView).setBackgroundColor(0x00000000)
        findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
        findViewById<WebView>(R.id.webView).settings.setSupportZoom(false)
        // Both overloads handle links the same way: the String form is the older callback and the
        // WebResourceRequest form the newer one.
        val webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only a URL containing the literal text href='tel: returns false, which leaves
                // loading to the WebView. Any other URL opens externally through anko's browse,
                // and returning true stops the WebView from loading it.
                if (url.contains("href='tel:")) {
                    return false
                }
                browse(url, false)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.contains("href='tel:")) {
                    return false
                }
                browse(url, false)
                return true
            }
        }
        findViewById<WebView>(R.id.webView).webViewClient = webViewClient

        // All panels start hidden until the presenter chooses progress, error or data.
        hideAll()
    }

    override fun onResume() {
        super.onResume()
        // When hasResumeError is set, this returns before both injection and presenter.onResume.
        if (hasResumeError) return
        if (!isInitialized) {
            // The !! throws if bankUserComponent is null.
            brsApplication.bankUserComponent!!
                .plusBankProductsActivityComponent()
                .inject(this)
            presenter.onViewCreate(this)
            isInitialized = true
        }
        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) { }
    }

    override fun onPause() {
        super.onPause()
        // If onResume returned early, presenter was never injected and the empty catch turns this
        // call into a no-op.
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) { }
    }

    override fun onDestroy() {
        // When onCreate exited on a blank id, no injection took place. The catch keeps onDestroy
        // from throwing and still lets super.onDestroy run afterwards.
        try {
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) { }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item calls exit(), whereas the view callbacks onUp and onBack call
            // exitCanceled.
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onUp() {
        exitCanceled()
    }

    override fun onBack() {
        exitCanceled()
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showError(message: String?) {
        hideAll()
        // A null message becomes an empty string, and the panel's close action cancels the screen.
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message.orEmpty(), Action.closeAction { exitCanceled() })
    }

    private fun hideAll() {
        findViewById<LinearLayout>(R.id.dataPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    /**
     * The image source is chosen in order: a direct image URL, then a server image built from
     * imageId, then the placeholder. The height is dip(96), so on a screen with density 2.0 the
     * request carries height 192.
     */
    override fun showData(offer: TargetedOffer) {
        hideAll()
        findViewById<LinearLayout>(R.id.dataPanel).show()
        findViewById<TextView>(R.id.productTitle).text = offer.title
        if (!offer.image.isNullOrBlank()) {
            appComponent.picasso()
                .load(offer.image)
                .error(R.drawable.ic_product_image_empty_96dp)
                .into(findViewById<ImageView>(R.id.productImage))
        } else if (!offer.imageId.isNullOrBlank()) {
            appComponent.picasso()
                .load(getImageUrl(appComponent.appProperties().SERVER_BASE_URL, "GetImage", dip(96), offer.imageId!!))
                .error(R.drawable.ic_product_image_empty_96dp)
                .into(findViewById<ImageView>(R.id.productImage))
        } else {
            findViewById<ImageView>(R.id.productImage).setImageResource(R.drawable.ic_product_image_empty_96dp)
        }
        // The base URL and history URL are both null, and declaring UTF-8 lets non-ASCII text in
        // the description render correctly.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, offer.prepareFullDescription(), "text/html; charset=utf-8", "UTF-8", null)
        // The first non-null product wins, so an offer carrying both accountOffer and cardOffer
        // gets the account flow. With none set, showError replaces the data panel, but the reject
        // button below still gets its listener.
        when {
            offer.accountOffer != null -> showOffer(offer.accountOffer!!)
            offer.cardOffer != null -> showOffer(offer.cardOffer!!)
            offer.creditOffer != null -> showOffer(offer.creditOffer!!)
            offer.cashCreditOnline != null -> showOffer(offer.cashCreditOnline!!)
            offer.depositOffer != null -> showOffer(offer.depositOffer!!)
            else -> showError("В настоящий момент операция невозможна.\n" +
                    "Пожалуйста, повторите попытку позднее.\n\n" +
                    "Приносим извинения за неудобства.")
        }
        // Rejection uses the same request code 100, so a RESULT_OK from the reject screen also
        // closes this screen through onActivityResult.
        findViewById<Button>(R.id.btnReject).onClick {
            val intent = Intent(context(), OfferRejectActivity::class.java)
            intent.putExtra("offerId", targetedOfferId)
            startActivityForResult(intent, 100)
        }
    }

    /**
     * isVirtualCardHolder is checked before isDigital. The regular new-card flow runs only when
     * neither flag is set.
     */
    private fun showOffer(cardOffer: CardOffer) {
        findViewById<Button>(R.id.btnConfirm).text = "Оформить карту"
        findViewById<Button>(R.id.btnConfirm).onClick {
            if (cardOffer.isVirtualCardHolder) {
                BankProductsFacade.requestVirtualCard(this@OfferTargetedDetailsActivity, 100, options = null, targetedOfferId = targetedOfferId)
            } else if (cardOffer.isDigital) {
                BankProductsFacade.requestDigitalCard(this@OfferTargetedDetailsActivity, 100, options = null, cardOffer = cardOffer, targetedOfferId = targetedOfferId)
            } else {
                BankProductsFacade.requestNewCard(this@OfferTargetedDetailsActivity, 100, options = null, cardOffer = cardOffer, targetedOfferId = targetedOfferId)
            }
        }
    }

    private fun showOffer(accountOffer: AccountOffer) {
        findViewById<Button>(R.id.btnConfirm).text = "Оформить счет"
        findViewById<Button>(R.id.btnConfirm).onClick {
            BankProductsFacade.requestNewAccount(this@OfferTargetedDetailsActivity, 100, null, accountOffer, targetedOfferId = targetedOfferId)
        }
    }

    /**
     * Nothing from the CashCredit is sent, only the offer id. The online variant below pre-fills
     * amount and period from the offer.
     */
    private fun showOffer(credit: CashCredit) {
        findViewById<Button>(R.id.btnConfirm).text = "Оформить кредит"
        findViewById<Button>(R.id.btnConfirm).onClick {
            BankProductsFacade.requestCashCredit(this@OfferTargetedDetailsActivity, 100, null,
                cashCreditParams = CashCreditParams(targetedOfferId = targetedOfferId)
            )
        }
    }

    private fun showOffer(cashCreditOnline: CashCreditOnline) {
        findViewById<Button>(R.id.btnConfirm).text = "Оформить кредит"
        findViewById<Button>(R.id.btnConfirm).onClick {
            BankProductsFacade.requestCashCredit(this@OfferTargetedDetailsActivity, 100, null,
                cashCreditParams = CashCreditParams(
                    amount = cashCreditOnline.suggestedAmount,
                    period = cashCreditOnline.suggestedPeriod,
                    targetedOfferId = targetedOfferId)
            )
        }
    }

    private fun showOffer(deposit: MobileDeposit) {
        findViewById<Button>(R.id.btnConfirm).text = "Оформить вклад"
        findViewById<Button>(R.id.btnConfirm).onClick {
            // The deposit flow needs a non-null id, because !! throws if getId() returns null.
            BankProductsFacade.requestNewDeposit(this@OfferTargetedDetailsActivity, 100,
                null, deposit.getId()!!, targetedOfferId = targetedOfferId)
        }
    }

    /**
     * Read by the presenter. It falls back to an empty string, though the presenter is only
     * created after onCreate has passed the blank check.
     */
    override val offerId: String get() {
        return targetedOfferId ?: ""
    }

    /**
     * Passes id and height as query parameters to buildUrl together with the server URL and
     * request name. For example, imageId "a1" at 192 px yields parameters id=a1 and height=192.
     */
    private fun getImageUrl(serverUrl: String, requestName: String, height: Int, id: String) =
        buildUrl(serverUrl, requestName, mapOf("id" to id, "height" to height.toString()))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Any other request code or result goes to the base handling, so a canceled product or
            // reject flow does not close this screen here.
            requestCode == 100 && resultCode == Activity.RESULT_OK -> {
                exit(Activity.RESULT_OK)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}

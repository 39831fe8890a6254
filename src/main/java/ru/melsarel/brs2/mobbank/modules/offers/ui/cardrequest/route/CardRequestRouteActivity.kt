/*
 * Stands between a link and a card request: it shows progress while its presenter loads the offer
 * named by the intent extras, then starts the matching request screen and returns that screen's
 * result as its own. The presenter is injected in onCreate and bound with onViewCreate. It then
 * calls back into showProgress, showError, openCardRequest and exit. Without a bank user component
 * nothing is injected, and the screen ends cancelled at once.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route

import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

/**
 * Открывается по ссылке с идентификаторами предложения и продукта; загружает предложение и
 * передаёт его экрану заявки того вида, который предложению нужен.
 */
class CardRequestRouteActivity : BaseActivity(), CardRequestRouteView {
    companion object {
        /**
         * Identifies the request screen's result in onActivityResult; all three request kinds use
         * it.
         */
        private const val REQUEST_CODE_CARD_REQUEST = 100
    }

    @Inject
    lateinit var presenter: CardRequestRoutePresenter

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_request_route)
        // On this early return the presenter stays uninitialized, which is why onDestroy checks
        // isInitialized.
        brsApplication.bankUserComponent?.plusBankOffersComponent()?.inject(this) ?: return exitCanceled()
        presenter.onViewCreate(this)
        // After recreation the request screen is already open; its result arrives here.
        if (savedInstanceState == null) {
            loadOffer()
        }
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy(isFinishing)
        }
        super.onDestroy()
    }

    /**
     * Missing offer or product ids become empty strings, while the card type may stay null. The
     * error panel's retry action calls this again.
     */
    private fun loadOffer() {
        presenter.loadOffer(
            intent.getStringExtra("offerId") ?: "",
            intent.getStringExtra("idProduct") ?: "",
            intent.getStringExtra("idCardType")
        )
    }

    override fun showProgress() {
        findViewById<android.view.View>(R.id.errorPanel).gone()
        findViewById<android.view.View>(R.id.progressPanel).show()
    }

    override fun showError(message: String) {
        findViewById<android.view.View>(R.id.progressPanel).gone()
        ErrorsHelper.showErrorPanel(
            findViewById(R.id.errorPanel),
            message,
            Action.closeAction { exitCanceled() },
            Action.retryAction { loadOffer() }
        )
    }

    override fun openCardRequest(offer: CardOffer) {
        val starter = this as IntentStarter
        // The virtual-card flag is checked before the digital one, so an offer with both flags
        // opens the virtual request, which gets no offer object.
        when {
            offer.isVirtualCardHolder -> BankProductsFacade.requestVirtualCard(starter, REQUEST_CODE_CARD_REQUEST, null)
            offer.isDigital -> BankProductsFacade.requestDigitalCard(starter, REQUEST_CODE_CARD_REQUEST, null, offer)
            else -> BankProductsFacade.requestNewCard(starter, REQUEST_CODE_CARD_REQUEST, null, offer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The route screen only stands between the link and the request: its result is the
        // request's result.
        if (requestCode == REQUEST_CODE_CARD_REQUEST) {
            exit(resultCode, data)
        }
    }

    /**
     * Exit from the presenter always ends this screen as cancelled.
     */
    override fun exit() {
        exitCanceled()
    }
}

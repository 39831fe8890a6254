/*
 * Shows the details of a card or deposit offer and lets the user start applying for it. The offer
 * is taken out of ObjectStorage under the key from the intent, and onSaveInstanceState puts it
 * back under the same key so a recreated activity can find it again. onResume sets the confirm
 * button. A logged-out user is sent to login with request 100. A logged-in user goes to the
 * product request with request 102, after a session unlock with request 101 when fromOpen is set.
 * onActivityResult sends each request code to its next step.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import kotlinx.android.synthetic.main.activity_offer_view.*
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.sharedElementsToArray
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. An activity that
 * the framework creates that way reports that no login is required.
 */
class OfferDetailViewActivity(private val loginRequired: Boolean = false) : BaseActivity() {

    companion object;

    /**
     * Assigned only in onCreate. It stays null when the key or the stored object is missing, and
     * then the activity exits.
     */
    private var offer: BankProductOffer? = null

    /**
     * Read from the "from-open" extra and defaults to true. When true, the confirm button runs the
     * unlock check before the request.
     */
    private var fromOpen: Boolean = true

    override fun isLoginRequired() = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_offer_view)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        brsApplication.bankInfoComponent.inject(this)

        webView.setBackgroundColor(Color.TRANSPARENT)

        fromOpen = intent.getBooleanExtra("from-open", true)

        val offerKey = intent.getStringExtra("key: offer-id")
        // remove both reads the entry and empties it, so a later onCreate finds the offer only if
        // onSaveInstanceState stored it again. A value that is not a BankProductOffer becomes null
        // through the safe cast.
        offer = ObjectStorage.remove(offerKey) as? BankProductOffer

        if (offer == null) {
            exit()
            return
        }

        // Copying the property into a local val lets the is-checks below smart-cast it, which the
        // mutable property does not allow.
        val offer = offer

        // An offer of any other subtype gets no title and no content.
        if (offer is CardOffer) {
            supportActionBar?.title = "Информация о карте"
            showCardInfo(offer)
        } else if (offer is MobileDeposit) {
            supportActionBar?.title = "Информация о вкладе"
            showDepositInfo(offer)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the button is rebuilt after returning from login and
        // matches the current session state.
        if (!sessionManager.isLoggedIn()) {
            needLoginMessage.show()

            btnConfirm.text = "Войти"
            btnConfirm.onClick {
                // The result for code 100 comes back in onActivityResult, where RESULT_OK calls
                // doRequest directly and skips the unlock step.
                authFacade.login(this@OfferDetailViewActivity, 100, null)
            }
        } else if (sessionManager.isLoggedIn()) {
            needLoginMessage.gone()

            btnConfirm.text = if (offer is MobileDeposit) "Оформить вклад" else "Оформить карту"
            btnConfirm.onClick {
                if (fromOpen) {
                    doUnlockThenRequest()
                } else {
                    doRequest()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val offerKey = intent.getStringExtra("key: offer-id")
        // Stores the offer again under the same key because onCreate removed it, so the next
        // onCreate after recreation can load it.
        ObjectStorage.put(offerKey, offer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            exit()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showCardInfo(offer: CardOffer) {
        productTitle.text = offer.title

        webView.loadDataWithBaseURL(null, offer.description, "text/html", "UTF-8", null)

        // A blank icon id skips the network load and picks a local drawable: the virtual-card
        // image or the default card image.
        val iconId = offer.getOfferIcon(false)

        if (iconId.isNotBlank()) {
            picasso.load(appComponent.imageUrlBuilder.buildIconUrl(iconId))
                    .config(AppProperties.ICON_IMAGE_FORMAT)
                    .placeholder(BankProductType.CARD.defaultImageId())
                    .error(BankProductType.CARD.defaultImageId())
                    .into(productImage)
        } else {
            if (offer.isVirtualCardHolder) {
                productImage.setImageResource(R.drawable.ic_virtual_card)
            } else {
                productImage.setImageResource(BankProductType.CARD.defaultImageId())
            }
        }
    }

    private fun showDepositInfo(deposit: MobileDeposit) {
        productTitle.text = deposit.getTitle()

        webView.loadDataWithBaseURL(null, deposit.getDescription(), "text/html", "UTF-8", null)

        // Убираем картинку
        productImageFrame.gone()
    }

    /**
     * With no unlock data the request starts at once. Otherwise the unlock screen opens with code
     * 101, and its result decides whether the request goes on.
     */
    private fun doUnlockThenRequest() {
        // Проверяем, нужно ли отображать диалог
        if (sessionManager.sessionUnlockData == null) {
            doRequest()
        } else {
            authFacade.unlock(this, 101)
        }
    }

    private fun doRequest() {
        // Only card offers share productImage as a transition element. Deposits hide the image
        // frame in showDepositInfo, so they pass no shared elements.
        val transitionBundle = if (offer is CardOffer) {
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *mapOf<View, String>(productImage to TransitionNames.OFFER_TRANSITION).sharedElementsToArray()).toBundle()
        } else {
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements()).toBundle()
        }

        offer?.let { offerFinal ->
            if (offerFinal is CardOffer) {
                // The virtual-card check comes first, so an offer that is both virtual and digital
                // takes the virtual path. That path is passed null instead of the transition
                // bundle.
                if (offerFinal.isVirtualCardHolder) {
                    BankProductsFacade.requestVirtualCard(this, 102, null)
                } else if (offerFinal.isDigital) {
                    BankProductsFacade.requestDigitalCard(this, 102, transitionBundle, offerFinal)
                } else {
                    BankProductsFacade.requestNewCard(this, 102, transitionBundle, offerFinal)
                }
            } else if (offerFinal is MobileDeposit) {
                // The !! throws if the deposit has no id.
                BankProductsFacade.requestNewDeposit(this, 102, transitionBundle, offerFinal.getId()!!)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 102) {
            // Any result for code 102 scrolls back to the top. Only RESULT_OK closes this screen,
            // passing the same result on.
            scrollView.scrollTo(0, 0)
            if (resultCode == Activity.RESULT_OK) {
                exit(Activity.RESULT_OK)
            }
        } else if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                doRequest()
            }
        } else if (requestCode == 101) {
            // If there is no data or no extra, nothing happens. Success takes priority. A
            // change-user request and a forced logout both log out, each with its own reason
            // string.
            val unlockResult = data?.getParcelableExtra<SessionUnlockResult?>("sessionUnlockResult")
            unlockResult?.run {
                if (isSuccess) {
                    doRequest()
                } else if (isChangeUserRequested) {
                    authFacade.logOutAndShowPrelogin("OfferDetailViewActivity changeUserRequested")
                } else if (shouldLogout) {
                    authFacade.logOutAndShowPrelogin("OfferDetailViewActivity shouldLogout")
                }
            }
        }
    }
}

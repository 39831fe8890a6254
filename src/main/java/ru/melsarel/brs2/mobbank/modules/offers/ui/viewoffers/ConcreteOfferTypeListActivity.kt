/*
 * Shows the offers of one product type (card, credit, deposit, account or insurance) in a single
 * container, after checking the session first when needed. onCreate reads ShowOffersParams from
 * the intent. If fromOpen is set and a session is logged in, validateSession runs before showData
 * swaps in the matching list fragment; a failure shows an error panel with a close button and an
 * optional retry. Selections arrive through the OfferListHostActivity callbacks. When fromOpen is
 * set, most of them store a pending action in successUnlockHandler and launch login (request 100)
 * or unlock (101), and onActivityResult runs that action on success. Product-request screens
 * report back on codes 103–105, which can close this activity with their result.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts.AccountOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.cards.CardOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.credits.CreditOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits.DepositOfferListFragment
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.insurance.InsuranceOfferListFragment

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * isLoginRequired has a default, so Kotlin generates a no-argument constructor. When the system
 * builds the activity through it, the value stays false.
 */
class ConcreteOfferTypeListActivity(
    private var isLoginRequired: Boolean = false
) : BaseActivity(), OfferListHostActivity {

    private lateinit var params: ShowOffersParams
    /**
     * Pending request stored before login or unlock. It runs on an OK result for 100 or a
     * successful unlock for 101. It is never cleared, so a later successful auth result reruns the
     * last stored action.
     */
    private var successUnlockHandler: (() -> Unit)? = null

    /**
     * The CARD default is overwritten from params in onCreate before it is read.
     */
    private var offerType: BankProductOfferType = BankProductOfferType.CARD
    /**
     * When true, card, credit and insurance selections go through login or unlock first, and
     * onCreate validates a logged-in session before showing the list.
     */
    private var fromOpen: Boolean = true

    /**
     * Holds the session-validation stream so onDestroy can cancel its delayed callback.
     */
    private var subscription: Subscription? = null

    private var individualDesignOnly: Boolean = false

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_products_card_offers)

        (intent.getParcelableExtra<Parcelable>("params") as? ShowOffersParams)?.let {
            params = it
        } ?: kotlin.run {
            Timber.e("params are null, exit")
            exit()
            return
        }

        offerType = params.offerType
        individualDesignOnly = params.individualDesignOnly
        fromOpen = params.fromOpen

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (individualDesignOnly) {
            supportActionBar?.title = "Карты со своим дизайном"
        } else {
            supportActionBar?.title = offerType.title()
        }

        // Starts with all three panels hidden, so only the state chosen next becomes visible.
        hideAll()

        // The progress panel is shown here, so the showProgress call inside validateSession finds
        // it visible and skips the fade. A retry from the error panel does fade it in.
        if (fromOpen && sessionManager.isLoggedIn()) {
            findViewById<RelativeLayout>(R.id.progressPanel).show()
            validateSession()
        } else {
            showData()
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops the delayed result from reaching showData or showError
        // after the views are gone.
        subscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow closes the screen instead of navigating to a parent.
        return if (item.itemId == android.R.id.home) {
            exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun exitActivity() {
        exit()
    }

    override fun getAppAuthFacade(): AuthFacade {
        return authFacade
    }

    override fun hasResumeErrors(): Boolean = super.hasResumeError

    override fun isActivityExiting(): Boolean = super.isExiting

    override fun onAuthError(error: Throwable) {
        Timber.d("... onAuthError, exit. Message: ${error.message}")
        exit()
    }

    private fun hideAll() {
        findViewById<FrameLayout>(R.id.container).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
    }

    /**
     * Validates and restores the session on the IO scheduler and waits 250 ms. The result is
     * delivered on the main thread: success shows the list and any error shows the error panel.
     * The retry button calls this method again.
     */
    private fun validateSession() {
        showProgress()
        subscription =
                brsApplication.appComponent.userSessionUseCase().validateAndRestoreSession("OfferList")
                        .delay(250, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ showData() }, { throwable ->
                            Timber.e(throwable)
                            showError(throwable)
                        })
    }

    private fun showProgress() {
        // The visibility check makes repeated calls cheap and avoids restarting the fade while
        // progress is already showing.
        if (findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible) {
            TransitionManager.beginDelayedTransition(findViewById<View>(R.id.root) as FrameLayout, Fade())
            hideAll()
            findViewById<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    private fun showError(e: Throwable) {
        // The debug flag from appProperties is passed so the description can include more detail
        // in debug builds.
        val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)

        val exitButton = Action("Закрыть") {
            exit()
        }

        // A ServerResultException that reports logout gets no retry action, so the panel then
        // offers only the close action.
        val retryButton =
                if (e is ServerResultException && e.isLogoutException()) {
                    null
                } else
                    Action("Повторить") {
                        validateSession()
                    }

        TransitionManager.beginDelayedTransition(findViewById<View>(R.id.root) as FrameLayout, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), errorMessage, exitButton, retryButton)
    }

    private fun showData() {
        // Any offer type not listed falls back to the card list.
        val fragment: BaseFragment = when(offerType) {
            BankProductOfferType.CARD -> CardOfferListFragment()
            BankProductOfferType.CREDIT -> CreditOfferListFragment()
            BankProductOfferType.DEPOSIT -> DepositOfferListFragment()
            BankProductOfferType.ACCOUNT -> AccountOfferListFragment()
            BankProductOfferType.INSURANCE -> InsuranceOfferListFragment()
            else -> CardOfferListFragment()
        }


        TransitionManager.beginDelayedTransition(findViewById<View>(R.id.root) as FrameLayout, Fade())
        hideAll()
        findViewById<FrameLayout>(R.id.container).show()

        // replace keeps at most one list fragment in the container.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onCashCreditSelected() {
        if (fromOpen) {
            doLoginOrUnlockAndRequestCashCredit()
        } else {
            doRequestCashCredit()
        }
    }

    override fun onOfferSelected(offerType: BankProductOfferType, offer: BankProductOffer, newCard: Boolean) {
        // A new-card selection skips the login/unlock gate even when fromOpen is set. The offer
        // must be a CardOffer, or the cast throws.
        if(newCard) {
            BankProductsFacade.requestNewCard(
                this,
                105,
                null,
                offer as CardOffer,
                null,
                true
            )
            return
        }

        if (fromOpen) {
            doUnlockThenRequest(offerType, offer)
        } else {
            doRequest(offerType, offer)
        }
    }

    /**
     * The action is stored first so it survives the trip to the login or unlock screen. Logged in
     * without unlock data runs the request at once, logged in with unlock data opens unlock (101),
     * and logged out opens login (100).
     */
    private fun doUnlockThenRequest(type: BankProductOfferType, offer: BankProductOffer) {
        successUnlockHandler = {
            doRequest(type, offer)
        }

        if (sessionManager.isLoggedIn()) {
            if (sessionManager.sessionUnlockData == null) {
                doRequest(type, offer)
            } else {
                authFacade.unlock(this as IntentStarter, 101)
                return
            }
        } else {
            authFacade.login(this as IntentStarter, 100, null)
        }
    }

    private fun doRequest(type: BankProductOfferType, offer: BankProductOffer) {
        when (type) {
            // A virtual-card-holder offer takes the virtual-card flow whatever its other flags.
            // Otherwise isDigital chooses between the digital and the plain card request.
            BankProductOfferType.CARD -> {
                (offer as CardOffer).let {
                    if (it.isVirtualCardHolder) {
                        doRequestVirtualCard()
                    } else {
                        if (it.isDigital) {
                            doRequestDigitalCard(it)
                        } else {
                            doRequestPlainCard(it)
                        }
                    }
                }
            }
            BankProductOfferType.DEPOSIT -> {
                // The deposit offer must carry an id, since !! throws on null. Offer types other
                // than CARD and DEPOSIT fall through and do nothing.
                BankProductsFacade.requestNewDeposit(
                    this,
                    105,
                    null,
                    (offer as MobileDeposit).getId()!!
                )
            }
            else -> {
            }
        }
    }

    override fun onAccountOfferSelected(offer: AccountOffer) {
        // Account offers start their request immediately with code 103, whatever the value of
        // fromOpen.
        BankProductsFacade.requestNewAccount(
            this,
            103,
            null,
            offer
        )
    }

    override fun onInsuranceOfferSelected(offer: InsuranceOffer) {
        // Saved in a field so the handler reads the offer when it runs, after the auth round-trip.
        selectedInsurance = offer
        if(fromOpen) {
            doLoginOrUnlockAndRequestInsurance()
        } else {
            doRequestInsurance(offer)
        }
    }

    /**
     * Same three-way gate as doUnlockThenRequest, with cash credit as the pending action.
     */
    private fun doLoginOrUnlockAndRequestCashCredit() {
        successUnlockHandler = {
            doRequestCashCredit()
        }

        if (sessionManager.isLoggedIn()) {
            if (sessionManager.sessionUnlockData == null) {
                doRequestCashCredit()
            } else {
                authFacade.unlock(this as IntentStarter, 101)
                return
            }
        } else {
            authFacade.login(this as IntentStarter, 100, null)
        }
    }

    /**
     * Latest insurance offer chosen. It is read by the pending handler when that handler runs.
     */
    private var selectedInsurance: InsuranceOffer? = null

    private fun doLoginOrUnlockAndRequestInsurance() {
        successUnlockHandler = {
            selectedInsurance?.let {
                doRequestInsurance(it)
            }
        }

        if (sessionManager.isLoggedIn()) {
            if (sessionManager.sessionUnlockData == null) {
                selectedInsurance?.let {
                    doRequestInsurance(it)
                }
            } else {
                successUnlockHandler = {
                    selectedInsurance?.let {
                        doRequestInsurance(it)
                    }
                }
                authFacade.unlock(this as IntentStarter, 101)
                return
            }
        } else {
            authFacade.login(this as IntentStarter, 100, null)
        }
    }


    private fun doRequestVirtualCard() {
        // Request code -1 matches no branch of onActivityResult, so the virtual-card and
        // cash-credit flows never close this screen through a result.
        BankProductsFacade.requestVirtualCard(this as IntentStarter, -1, null)
    }

    private fun doRequestCashCredit() {
        BankProductsFacade.requestCashCredit(this as IntentStarter, -1, null)
    }

    private fun doRequestDigitalCard(offer: CardOffer) {
        BankProductsFacade.requestDigitalCard(this as IntentStarter, 105, null, offer)
    }

    private fun doRequestPlainCard(offer: CardOffer) {
        BankProductsFacade.requestNewCard(this as IntentStarter, 105, null, offer)
    }

    private fun doRequestInsurance(offer: InsuranceOffer) {
        // Code 104 closes this screen on any result code, unlike the card and deposit requests.
        BankProductsFacade.requestNewInsurance(this as IntentStarter, 104, null, offer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            100 -> {
                // auth result
                if (resultCode == Activity.RESULT_OK) {
                    // Session activity is refreshed before the pending action runs, which happens
                    // only on RESULT_OK.
                    sessionManager.updateSecretUiActivity()
                    successUnlockHandler?.invoke()
                }
            }
            101 -> {
                // session unlock result
                val result = intent?.getParcelableExtra<Parcelable>("sessionUnlockResult") as? SessionUnlockResult
                if (result != null) {
                    if (result.isSuccess) {
                        sessionManager.updateSecretUiActivity()
                        successUnlockHandler?.invoke()
                    } else if (result.isChangeUserRequested) {
                        // Пользователь запросил смену пользователя.
                        authFacade.logOutAndShowPrelogin("OfferListHostActivity changeUserRequested")

                    } else if (result.shouldLogout) {
                        // Выйти из профиля.
                        authFacade.logOutAndShowPrelogin("OfferListHostActivity retryCount > 0")
                    }
                }
            }
            // On RESULT_OK this screen closes and passes the code up. Any other result keeps the
            // list open.
            102 -> {
                if(resultCode == Activity.RESULT_OK) {
                    exit(resultCode)
                }
            }
            // Only a successful request closes the list. A cancel returns the user to the offers.
            103, 105 -> {
                // from account, card and deposit requests
                if(resultCode == Activity.RESULT_OK) {
                    exit(resultCode)
                }
            }
            // Closes and forwards whatever result code arrived, including a cancel.
            104 -> {
                //from accounts request on mobbank insurance request
                exit(resultCode)
            }
        }
    }

    override fun isIndividualDesignOnly(): Boolean {
        return individualDesignOnly
    }

    companion object {

        /**
         * Writes params under the same "params" key that onCreate reads. The caller's requestCode
         * and options go straight to the IntentStarter.
         */
        fun start(intentStarter: IntentStarter, params: ShowOffersParams, requestCode: Int, options: Bundle?) {
            intentStarter.start(
                    intentStarter.createIntent(ConcreteOfferTypeListActivity::class.java).apply {
                        putExtra("params", params)
                    },
                    requestCode,
                    options
            )
        }
    }
}

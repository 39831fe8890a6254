/*
 * Shows a menu of five offer categories, using options read from a ShowOffersParams extra, and
 * opens the matching offer list, or a cash-credit request for the credit panel. Each list is
 * started with request code 102 and carries the incoming fromOpen flag and the chosen offer type;
 * an OK result from that list finishes this screen too. When fromOpen is set, the cash-credit
 * request first needs a session: successUnlockHandler is stored before login (code 100) or unlock
 * (code 101) starts, and onActivityResult invokes it once either one succeeds. Without fromOpen
 * the request starts at once.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.widget.ImageView

import com.google.android.material.appbar.MaterialToolbar

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.AuthFacade
import ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model.SessionUnlockResult
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType

import timber.log.Timber

class PlainOffersActivity : BaseActivity() {

    private var isLoginRequired: Boolean = false

    private lateinit var params: ShowOffersParams

    /**
     * Action to run after a successful login or unlock; it is set in
     * doLoginOrUnlockAndRequestCashCredit and invoked from onActivityResult for codes 100 and 101.
     */
    private var successUnlockHandler: (() -> Unit)? = null

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_plain_offers)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Предложения банка"

        // A missing extra, or one of another type, becomes null through the safe cast, and the
        // method then returns before params is assigned and before any panel gets a listener, so
        // no click can read the unassigned lateinit field.
        val params = intent.getParcelableExtra<Parcelable>("params") as? ShowOffersParams

        if (params == null) {
            Timber.e("params are null, exit")
            exit()
            return
        }
        this.params = params

        findViewById<ImageView>(R.id.panelCardOffers).onClick { showCardOffers() }
        findViewById<ImageView>(R.id.panelDepositOffers).onClick { showDepositOffers() }
        findViewById<ImageView>(R.id.panelCreditOffers).onClick { showCreditOffers() }
        findViewById<ImageView>(R.id.panelInsuranceOffers).onClick { showInsuranceOffers() }
        findViewById<ImageView>(R.id.panelAccountOffers).onClick { showAccountOffers() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showCardOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null,
                ShowOffersParams(params.fromOpen, BankProductOfferType.CARD))
    }

    private fun showDepositOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null,
                ShowOffersParams(params.fromOpen, BankProductOfferType.DEPOSIT))
    }

    private fun showCreditOffers() {
        if (params.fromOpen) {
            doLoginOrUnlockAndRequestCashCredit()

        } else {
            doRequestCashCredit()
        }
    }

    private fun showInsuranceOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null,
                ShowOffersParams(params.fromOpen, BankProductOfferType.INSURANCE))
    }

    private fun showAccountOffers() {
        BankInfoFacade.showBankProductOffers(this, 102, null,
                ShowOffersParams(params.fromOpen, BankProductOfferType.ACCOUNT))
    }

    private fun doLoginOrUnlockAndRequestCashCredit() {
        successUnlockHandler = ::doRequestCashCredit

        // Logged in with unlock data present: unlock first (code 101). Logged in without it:
        // request at once. Not logged in: log in (code 100).
        if (sessionManager.isLoggedIn()) {
            if (sessionManager.sessionUnlockData != null) {
                authFacade.unlock(this, 101)

            } else {
                doRequestCashCredit()
            }

        } else {
            authFacade.login(this, 100, null)
        }
    }

    private fun doRequestCashCredit() {
        // Passes -1 as the request code, which onActivityResult has no branch for.
        BankProductsFacade.requestCashCredit(this, -1, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    sessionManager.updateSecretUiActivity()
                    successUnlockHandler?.invoke()
                }
            }
            101 -> {
                // The unlock branch reads the extra whatever the resultCode; with no data or no
                // result nothing happens, and a failed result logs out only when a user change or
                // logout is asked for, with the user change checked first.
                val result: SessionUnlockResult? = data?.getParcelableExtra<SessionUnlockResult>("sessionUnlockResult") as? SessionUnlockResult
                if (result != null) {
                    if (result.isSuccess) {
                        sessionManager.updateSecretUiActivity()
                        successUnlockHandler?.invoke()

                    } else {
                        if (result.isChangeUserRequested) {
                            authFacade.logOutAndShowPrelogin("OfferListHostActivity changeUserRequested")

                        } else if (result.shouldLogout) {
                            authFacade.logOutAndShowPrelogin("OfferListHostActivity retryCount > 0")
                        }
                    }
                }
            }
            // An offer list launched with 102 that ends with OK closes this menu as well.
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * A null request becomes -1; params go under the "params" key that onCreate reads.
         */
        fun start(intentStarter: IntentStarter, request: Int?, options: Bundle?, params: ShowOffersParams) {
            val intent = intentStarter.createIntent(PlainOffersActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, request ?: -1, options)
        }
    }
}

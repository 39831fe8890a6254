/*
 * Reads a bank card over NFC and either returns its number, expiry date and payment system to the
 * caller or shows them with follow-up actions. The launch path picks the mode. start() marks the
 * intent as a direct scan request and may switch the app's NFC state on, which onDestroy switches
 * off again through a flag shared by all instances. Each incoming intent, including the launch
 * intent replayed from onCreate, becomes a CardNfcAsyncTask whose callbacks drive the progress,
 * result and snackbar views. Foreground dispatch is enabled in onResume and disabled in onPause,
 * and only once the early checks in onCreate have passed.
 */
package ru.melsarel.brs2.mobbank.modules.nfccardreader.ui

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask
import com.pro100svitlo.creditCardNfcReader.utils.CardNfcUtils
import org.jetbrains.anko.sdk15.listeners.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.CardNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/**
 * When the system creates the activity through the no-argument constructor that Kotlin generates
 * for all-default parameters, loginRequired stays false, and isLoginRequired reports that value.
 */
class NfcCardReaderActivity(
    private val loginRequired: Boolean = false
) :
    BaseActivity(), CardNfcAsyncTask.CardNfcInterface {

    private val logger = Logger(2, "NFC")
    private var nfcAdapter: NfcAdapter? = null
    private var cardNfcUtils: CardNfcUtils? = null
    private var nfcTask: CardNfcAsyncTask? = null

    private var isDirectRequest = false // если запуск через start()
    private var isScanInProgress = false
    /**
     * True only between onCreate replaying its launch intent and the following onResume; the value
     * is handed to the task builder as its third argument.
     */
    private var isIntentFromOnCreate = false

    companion object {
        /**
         * Старт через intent
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle? = null) {
            // The flag is raised only when the app reports NFC as disabled, so onDestroy reverts
            // only a state change that this call made.
            val appInfo = (intentStarter.context().applicationContext as BrsMobileApp).appComponent.appInfo()
            if (!appInfo.isNFCEnabled) {
                shouldDisableComponentOnExit = true
                (intentStarter.context().applicationContext as BrsMobileApp).setNFCState(true, false)
            }

            val intent = intentStarter.createIntent(NfcCardReaderActivity::class.java)
            // onCreate reads this extra back; any other launch leaves isDirectRequest false, and
            // the activity then shows the card instead of returning it.
            intent.putExtra("idDirectScanRequest", true)
            intentStarter.start(intent, requestCode, options)
        }

        /**
         * It lives in the companion, so it outlives the instance that start() launches and is
         * shared by every instance; onDestroy clears it.
         */
        private var shouldDisableComponentOnExit: Boolean = false
    }

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc_card_reader)

        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Чтение карты"

        hideAll()

        isDirectRequest = intent.getBooleanExtra("idDirectScanRequest", false)

        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter == null) {
            showError("Не поддерживается на данном устройстве")
            return
        }

        // A direct request skips the login check, so start() callers can read a card without a
        // session; any other launch needs a logged-in user.
        if (!sessionManager.isLoggedIn() && !isDirectRequest) {
            showError("Необходимо выполнить вход в Мобильный банк")
            return
        }

        // cardNfcUtils is created only after both checks pass; after an early return it stays
        // null, and onPause and onResume then skip dispatch.
        cardNfcUtils = CardNfcUtils(this)

        hideProgress()
        findViewById<View>(R.id.nfcCardReaderStep1Layout).show()

        // Set before replaying the launch intent through onNewIntent, so the first task is built
        // with true; onResume resets it, so every later intent gets false.
        isIntentFromOnCreate = true
        onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        isIntentFromOnCreate = false
        // These are the same guards as in onCreate, repeated because onResume still runs after
        // onCreate has returned early.
        if (!sessionManager.isLoggedIn() && !isDirectRequest) {
            return
        }

        if (nfcAdapter == null) {
            return
        }

        // If NFC is off, a dialog offers the settings screen; coming back from settings calls
        // onResume again, which re-checks and enables dispatch.
        if (!nfcAdapter!!.isEnabled) {
            logger.d("NFC is not enabled, show dialog")
            showTurnOnNfcDialog()
        } else {
            cardNfcUtils?.enableDispatch()
        }
    }

    override fun onPause() {
        super.onPause()
        if (cardNfcUtils != null) {
            cardNfcUtils!!.disableDispatch()
        }
    }

    /**
     * ReadCard in case tag is discovered
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        logger.d("onNewIntent: ${intent?.action}")

        hideAll()
        findViewById<View>(R.id.nfcCardReaderStep1Layout).show()
        // A task is built only while the adapter exists and is enabled; otherwise the step 1
        // layout is shown with no task behind it.
        if (nfcAdapter != null && nfcAdapter!!.isEnabled) {
            nfcTask = CardNfcAsyncTask.Builder(this, intent, isIntentFromOnCreate).build()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exitCanceled()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // cancel is wrapped so that a failure there is only logged and cannot prevent the NFC
        // state reset and super.onDestroy below.
        try {
            nfcTask?.cancel(true)
        } catch (e: Exception) {
            logger.e(e)
        }
        // isChangingConfigurations keeps the flag set during a rotation, so the recreated instance
        // still restores the NFC state on its final exit.
        if (NfcCardReaderActivity.shouldDisableComponentOnExit && !isChangingConfigurations) {
            brsApplication.setNFCState(false, false)
            NfcCardReaderActivity.shouldDisableComponentOnExit = false
        }

        super.onDestroy()
    }

    private fun hideAll() {
        findViewById<View>(R.id.nfcCardReaderStep1Layout).gone()
        findViewById<View>(R.id.nfcCardReaderStep2Layout).gone()
        findViewById<View>(R.id.nfcCardReaderErrorPanel).gone()
    }

    private fun showProgress() {
        logger.d("showProgress")
        // The progress panel and its text sit inside the step 1 layout, so showProgress and
        // hideProgress only touch that subtree.
        findViewById<View>(R.id.nfcCardReaderStep1Layout)
            .findViewById<FrameLayout>(R.id.progressPanel)
            .findViewById<TextView>(R.id.text).text = "Выполняется считывание карты..."
        findViewById<View>(R.id.nfcCardReaderStep1Layout)
            .findViewById<FrameLayout>(R.id.progressPanel)
            .show()

    }

    private fun hideProgress() {
        findViewById<View>(R.id.nfcCardReaderStep1Layout)
            .findViewById<FrameLayout>(R.id.progressPanel)
            .gone()
    }

    private fun showError(text: String) {
        // Fades the error panel in; hideAll in onCreate has already hidden both step layouts, so
        // only the error remains visible.
        TransitionManager.beginDelayedTransition(
            findViewById<FrameLayout>(R.id.root),
            Fade()
        )
        findViewById<View>(R.id.nfcCardReaderErrorPanel).findViewById<TextView>(R.id.errorMessage)
            .text = text
        findViewById<View>(R.id.nfcCardReaderErrorPanel).show()
    }

    private fun doShowSnackbar(text: String) {
        super.showSnackbar(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), text, null)
    }

    private fun exitSuccess(result: NfcScanResult) {
        val intent = Intent()
        intent.putExtra("nfcCardReadResult", result)
        // exit comes from BaseActivity; it receives RESULT_OK and an intent that carries the
        // NfcScanResult under the key nfcCardReadResult.
        exit(Activity.RESULT_OK, intent)
    }

    override fun startNfcReadCard() {
        logger.d("*** startNfcReadCard")
        showProgress()
        isScanInProgress = true
    }

    /**
     * The data is read from nfcTask, so this relies on running before finishNfcReadCard clears
     * that field. A missing number or date becomes an empty string, and the payment system is
     * looked up from the same number.
     */
    override fun cardIsReadyToRead() {
        logger.d("*** cardIsReadyToRead")
        val cardNumber = nfcTask?.cardNumber ?: ""
        val cardExpireDate = nfcTask?.cardExpireDate ?: ""
        val paymentSystem = PaymentSystem.get(nfcTask?.cardNumber ?: "")
        val result = NfcScanResult(
            cardNumber, cardExpireDate, paymentSystem
        )

        if (isDirectRequest) {
            exitSuccess(result)
        } else {
            showCardData(result)
        }
    }

    override fun finishNfcReadCard() {
        logger.d("*** finishNfcReadCard")
        hideProgress()
        isScanInProgress = false
        nfcTask = null
    }

    override fun cardWithLockedNfc() {
        logger.d("*** cardWithLockedNfc")
        doShowSnackbar("Чтение этой карты невозможно")
    }

    override fun doNotMoveCardSoFast() {
        logger.d("*** doNotMoveCardSoFast")
        doShowSnackbar("Карта убрана слишком быстро. Повторите попытку")
    }

    override fun unknownEmvCard() {
        logger.d("*** unknownEmvCard")
        doShowSnackbar("Не могу прочитать карту. Неизвестный тип EMV")
    }

    /**
     * Replaces every panel with step 2 and wires two buttons. Each button hands the same result to
     * another flow and then finishes this activity, so nothing comes back here.
     */
    private fun showCardData(result: NfcScanResult) {
        TransitionManager.beginDelayedTransition(
            findViewById<FrameLayout>(R.id.root),
            Fade()
        )
        hideAll()

        findViewById<TextView>(R.id.cardNumberValue).text =
            CardNumberHelper.getFormattedCardNumber(result.cardNumber)
        findViewById<TextView>(R.id.expDateValue).text = result.expDate
        findViewById<TextView>(R.id.paymentSystemValue).text = result.paymentSystem.title

        findViewById<View>(R.id.nfcCardReaderStep2Layout).show()

        val sesManager = appComponent.sessionManager()

        findViewById<Button>(R.id.addAnotherBankCardButton).onClick {
            sesManager.clearLastUiActivityMoment()
            // Inside the onClick lambda, this is the activity, cast to IntentStarter for the
            // facade call.
            BankProductsFacade.addAnotherBankCard(this as IntentStarter, -1, null, result)
            finish()
        }

        findViewById<Button>(R.id.transferByCardNumberButton).onClick {
            sesManager.clearLastUiActivityMoment()
            PaymentsFacade.transferToPerson(
                this as IntentStarter,
                -1,
                null,
                result = result
            )
            finish()
        }
    }

    /**
     * Cancel leaves through exitCanceled. Enable opens the system NFC settings, and the NFC check
     * repeats in the next onResume.
     */
    private fun showTurnOnNfcDialog() {
        MaterialDialog(this).show {
            title(text = "NFC отключен")
            message(text = "Включите NFC на устройстве чтобы считать данные карты")
            positiveButton(
                text = "Включить",
                click = { showNfcSettings() }
            )
            negativeButton(
                text = "Отмена",
                click = { exitCanceled() }
            )
        }
    }

    private fun showNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }
}

/*
 * Runs the card PIN setup screen for a logged-in user. It reads a blank id and an optional payment
 * system code from the launching intent. On the first resume it injects a presenter and then
 * forwards lifecycle and navigation events to it. The presenter picks which of four panels is
 * visible through the view methods, and each of those methods hides every panel first. After card
 * info arrives, a reactive pipeline watches both PIN fields, and checkValues enables the
 * confirmation field and Next button only for a valid, matching four-character PIN.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView
import org.jetbrains.anko.displayMetrics
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CardPinChangeActivity : BaseActivity(), CardPinChangeView {
    companion object {
        /**
         * The "idBlank" and "paymentSystem" keys written here must match the keys that onCreate,
         * idBlank and showSuccess read back.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, activityAnimation: Bundle?, blankId: String, paymentSystem: String?){
            val intent = intentStarter.createIntent(CardPinChangeActivity::class.java)
            intent.putExtra("idBlank", blankId)
            intent.putExtra("paymentSystem", paymentSystem)
            intentStarter.start(intent, requestCode, activityAnimation)
        }
    }

    override fun isLoginRequired(): Boolean = true

    @Inject
    lateinit var presenter: CardPinChangePresenter
    /**
     * Makes injection and presenter.onViewCreate run once per activity instance, on the first
     * onResume rather than in onCreate.
     */
    private var isInitialized = false
    /**
     * Holds the first-field value seen by the previous checkValues call, so edits to that field
     * can be detected.
     */
    private var digitsEntered = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val idBlank = intent.getStringExtra("idBlank")
        // A missing or blank id ends the screen before any layout is set, so no later view lookup
        // runs for it.
        if (idBlank.isNullOrBlank()) {
            exit()
            return
        }
        setContentView(2131558553)
        setSupportActionBar(findViewById<MaterialToolbar>(ru.melsarel.brs2.mobbank.R.id.toolbar))
        supportActionBar?.title = "Установка ПИН-кода"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // When the base class reports a resume error, the screen closes without touching the
        // presenter.
        if (hasResumeError) {
            exit()
            return
        }
        if (!isInitialized) {
            // If bankUserComponent is null, the safe calls skip injection and the presenter stays
            // uninitialized, so the presenter calls land in their catch blocks while isInitialized
            // still becomes true.
            bankUserComponent
                    ?.plusBankProductsActivityComponent()
                    ?.inject(this)
            try {
                presenter.onViewCreate(this)
            } catch (_: UninitializedPropertyAccessException) {
            }
            isInitialized = true
        }
        // Forwarded on every resume, including the first, which always comes after onViewCreate.
        try {
            presenter.onResume()
        } catch (_: UninitializedPropertyAccessException) {
        }
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (_: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // The presenter detaches from this view before the base class tears the activity down.
            presenter.onViewDestroy(false)
        } catch (_: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar home arrow goes through onUp, and the super call still runs for every item.
        if (item!!.itemId == android.R.id.home) {
            onUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * With no presenter, up and back just close the screen, so the user is never stuck.
     */
    override fun onUp() {
        try {
            presenter.onUp()
        } catch (_: UninitializedPropertyAccessException) {
            exit()
        }
    }

    override fun onBack() {
        try {
            presenter.onBack()
        } catch (_: UninitializedPropertyAccessException) {
            exit()
        }
    }

    /**
     * Read from the intent on each access instead of being cached.
     */
    override val idBlank: String?
        get() = intent.getStringExtra("idBlank")

    /**
     * Every panel switch calls this first, so after any show method at most one panel is visible.
     */
    fun hideAll() {
        findViewById<NestedScrollView>(ru.melsarel.brs2.mobbank.R.id.dataPanel).gone()
        findViewById<RelativeLayout>(ru.melsarel.brs2.mobbank.R.id.progressPanel).gone()
        findViewById<FrameLayout>(ru.melsarel.brs2.mobbank.R.id.errorPanel).gone()
        findViewById<NestedScrollView>(ru.melsarel.brs2.mobbank.R.id.successPanel).gone()
    }

    override fun clearErrors() {
        findViewById<TextInputLayout>(ru.melsarel.brs2.mobbank.R.id.inputPinLayout).error = null
        findViewById<TextInputLayout>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirmLayout).error = null
    }

    /**
     * The error panel replaces the other panels and is built from the message plus the main and
     * retry actions.
     */
    override fun showError(message: String, action: Action?, retryAction: Action?, actions: List<Action>) {
        hideAll()
        ErrorsHelper.showErrorPanel(findViewById(ru.melsarel.brs2.mobbank.R.id.errorPanel), message, action, retryAction)
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showProgress() {
        hideAll()
        findViewById<RelativeLayout>(ru.melsarel.brs2.mobbank.R.id.progressPanel).show()
    }

    /**
     * The return action closes the screen with RESULT_OK. AMEX gets one message string and any
     * other code gets the other one, and a missing extra is looked up as an empty code.
     */
    override fun showSuccess(detailItems: List<DetailItem>) {
        val action = Action("Вернуться в банк") { exit(Activity.RESULT_OK) }
        val paymentSystemCode = intent.getStringExtra("paymentSystem") ?: ""
        val ps = PaymentSystem.getByCode(paymentSystemCode)
        val message = when(ps) {
            PaymentSystem.AMEX -> getString(2131886171)
            else -> getString(2131886170)
        }
        hideAll()
        SuccessPanelHelper.showSuccess(
                findViewById(ru.melsarel.brs2.mobbank.R.id.successPanel),
                "Завершено",
                message,
                action, null, detailItems, layoutInflater,
                2131558957,
                false
        )
    }

    override fun showDataPanel() {
        hideAll()
        findViewById<NestedScrollView>(ru.melsarel.brs2.mobbank.R.id.dataPanel).show()
    }

    /**
     * Shows the data panel and loads the card icon sized to the screen width, with a placeholder.
     * It then fills in the name (defaulting to "Карта"), the last digits and the expiry, and
     * resets both PIN fields and their errors.
     */
    override fun showCardInfo(card: BankProductInfo) {
        showDataPanel()
        picasso.load(
                appComponent.imageUrlBuilder
                        .buildIconUrl(card.icon, displayMetrics.widthPixels)
        ).placeholder(2131230974)
                .into(findViewById<ImageView>(ru.melsarel.brs2.mobbank.R.id.imageCard))
        findViewById<TextView>(ru.melsarel.brs2.mobbank.R.id.cardName).show(
                card.productName ?: "Карта"
        )
        findViewById<TextView>(ru.melsarel.brs2.mobbank.R.id.cardNumber).show(
                "* ${card.maskedCardNumber?.takeLast(4)}"
        )
        findViewById<TextView>(ru.melsarel.brs2.mobbank.R.id.cardExpiryValue).show(
                "Действует до ${DateUtils.expirationStringAsHumanReadableStringForCard(card.cardExpiry)}"
        )
        clearErrors()
        findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPin).setText("")
        findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).setText("")

        // combineLatest pairs the trimmed text of both fields once each has emitted, and
        // distinctUntilChanged drops repeated pairs. The 250 ms debounce means quick typing of
        // "1", "12", "123", "1234" yields a single checkValues("1234", ""). Results are observed
        // on the main thread because checkValues changes views.
        this.addSubscription(Observable.combineLatest(
                        RxTextView.textChanges(findViewById(ru.melsarel.brs2.mobbank.R.id.inputPin)).map { it.toString().trim() },
                        RxTextView.textChanges(findViewById(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm)).map { it.toString().trim() },
                        { v1, v2 -> Pair(v1, v2) }
                ).distinctUntilChanged()
                        .debounce(250, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { checkValues(it.first, it.second) }
                                ,
                                {
                                    Timber.e(it)
                                }
                        ))

        // Sends only the first field's untrimmed text to the presenter. The match was already
        // checked by checkValues, which is the only place Next gets enabled.
        findViewById<Button>(ru.melsarel.brs2.mobbank.R.id.btnNext).onClick {
            hideKeyboard()
            try {
                val v1 = findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPin).text?.toString() ?: ""
                presenter.onConfirmed(v1)
            } catch (_: UninitializedPropertyAccessException) {
            }
        }
    }

    /**
     * Because it clears the confirmation text when the first PIN changes, it triggers itself again
     * through the text pipeline. That second pass sees updated false, since digitsEntered already
     * equals v1.
     */
    private fun checkValues(v1: String, v2: String ) {
        Timber.d("... checkValues")
        val len1ok = v1.length == 4
        // Validation runs even for short values, but its result only counts once the length is
        // exactly 4.
        val v1Error = presenter.validatePINValue(v1)
        val v1OK = v1Error.isNullOrBlank()
        val same = v1 == v2
        // For example, going from "1234" to "1235" sets updated, while re-checking "1234" after
        // the confirmation is cleared does not.
        val updated = (digitsEntered != v1)

        clearErrors()

        // a changed PIN invalidates the confirmation field
        if (updated) {
            findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).setText("")
        }
        // The first failing check wins: length, then presenter validation, then match. With v1
        // "12", both controls are disabled and no error text is shown.
        if(!len1ok) {
            findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isEnabled = false
            findViewById<Button>(ru.melsarel.brs2.mobbank.R.id.btnNext).isEnabled = false
        } else if (!v1OK) {
            findViewById<TextInputLayout>(ru.melsarel.brs2.mobbank.R.id.inputPinLayout).error = v1Error
            findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isEnabled = false
            findViewById<Button>(ru.melsarel.brs2.mobbank.R.id.btnNext).isEnabled = false
        } else if (!same) {
            // An empty confirmation, as right after it is cleared, gets no mismatch error but
            // stays enabled. For v2 "12" against v1 "1234", the error is shown.
            if (v2.isNotEmpty()) {
                findViewById<TextInputLayout>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirmLayout).error =
                        "Значения не совпадают"
            }
            findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isEnabled = true
            findViewById<Button>(ru.melsarel.brs2.mobbank.R.id.btnNext).isEnabled = false
        } else {
            findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isEnabled = true
            findViewById<Button>(ru.melsarel.brs2.mobbank.R.id.btnNext).isEnabled = true
        }

        // Focusability follows the enabled state, so a disabled confirmation field cannot take
        // focus from taps or the keyboard.
        findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isFocusable = findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isEnabled
        findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isFocusableInTouchMode = findViewById<EditText>(ru.melsarel.brs2.mobbank.R.id.inputPinConfirm).isEnabled
        // Stored only after all checks, so the next call compares against the value just
        // processed.
        digitsEntered = v1
    }
}

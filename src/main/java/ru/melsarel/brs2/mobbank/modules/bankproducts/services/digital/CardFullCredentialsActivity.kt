/*
 * Shows a card's full details (number, expiry, CVC) after a confirmation step, acting as the view
 * for CardFullCredentialsPresenter. The card id arrives as an intent extra. onCreate builds the
 * layout with every panel hidden, and the first onResume injects the presenter and hands it this
 * view, which starts the load. The presenter then drives the screen through showProgress,
 * showError and showData, and each of these first calls hideAll so that only one panel is visible
 * at a time. Every presenter call is wrapped so that a presenter which was never injected does not
 * crash the screen.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.widget.TextView

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.activity_card_full_credentials.*

import org.jetbrains.anko.onLongClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardFullData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.CardNumberUtils
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import timber.log.Timber

class CardFullCredentialsActivity : BaseActivity(), CardFullCredentialsView {

    companion object {

        /**
         * Puts the card id and the optional title into the extras under the same keys that
         * getIdBlank and onCreate read back.
         */
        fun start(intentStarter: IntentStarter, idBlank: String, title: String?) {
            val intent = intentStarter.createIntent(
                CardFullCredentialsActivity::class.java
            )
            intent.putExtra("idBlank", idBlank)
            intent.putExtra("title", title)

            intentStarter.start(intent, 200, null)
        }
    }

    @Inject
    lateinit var presenter: CardFullCredentialsPresenter

    private var isInitialized: Boolean = false
    private var isLoginRequired: Boolean = true

    override fun getIdBlank(): String? = intent.getStringExtra("idBlank")
    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or blank card id ends the screen before any layout is set, so nothing below
        // runs for it.
        val idBlank = intent.getStringExtra("idBlank")
        if (idBlank.isNullOrBlank()) {
            exit()
            return
        }

        setContentView(R.layout.activity_card_full_credentials)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        // Falls back to a fixed default title when no title extra was passed.
        supportActionBar?.title = intent.getStringExtra("title") ?: "Банк в кармане Digital"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        hideAll()
    }

    override fun onResume() {
        super.onResume()

        // hasResumeError comes from BaseActivity. When it is set, the screen closes without
        // touching the presenter.
        if (hasResumeError) {
            exit()
            return
        }

        // Injection and onViewCreate happen once, on the first resume, guarded by isInitialized.
        // Later resumes only forward onResume.
        if (!isInitialized) {
            bankUserComponent?.plusBankProductsActivityComponent()?.inject(this)
            // If the component was null, presenter stays unassigned and reading it throws
            // UninitializedPropertyAccessException. That exception is swallowed here and in the
            // other lifecycle methods.
            try {
                presenter.onViewCreate(this)
            } catch (e: UninitializedPropertyAccessException) {
                // NOT Initialized
            }
            isInitialized = true
        }

        try {
            presenter.onResume()
        } catch (e: UninitializedPropertyAccessException) {
            // NOT Initialized
        }
    }

    override fun onPause() {
        try {
            presenter.onPause()
        } catch (e: UninitializedPropertyAccessException) {
            // NOT Initialized
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            // isFinal is passed as false. The presenter uses this call to cancel its running
            // request before the base class tears down.
            presenter.onViewDestroy(false)
        } catch (e: UninitializedPropertyAccessException) {
            // NOT Initialized
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar's up arrow goes through onUp, which closes the screen. The event still
        // reaches the base class.
        if (item!!.itemId == android.R.id.home) {
            onUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUp() {
        exit()
    }

    override fun onBack() {
        exit()
    }

    /**
     * Every state change starts from here, so the three panels never show together and the
     * keyboard is dismissed.
     */
    fun hideAll() {
        hideKeyboard()
        cardDataPanel.gone()
        progressPanel.gone()
        errorPanel.gone()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showError(error: Throwable) {
        hideAll()
        // Close exits the screen, and retry reruns the whole prepare-and-confirm flow through
        // reload.
        ErrorsHelper.showErrorPanel(
            errorPanel,
            error,
            Action.closeAction { exit() },
            Action.retryAction { reload() })
    }

    override fun showData(data: CardFullData) {
        hideAll()
        cardDataPanel.show()
        val number = CardNumberUtils.formatCardNumber(data.getNumber())
        // This is the number with spaces stripped, or an empty string if the card has no number.
        // It is used for the payment system icon lookup and for the clipboard copy, while the
        // formatted value is only displayed.
        val numberForPaySystem = data.getNumber()?.replace(" ", "") ?: ""
        paymentSystemImage.setImageResource(PaymentSystem.get(numberForPaySystem).image)
        cardExpiryValue.text = DateUtils.expirationDateAsStringForCard(data.getExpiry())
        cardCVC.text = "CVC ${data.getCvv()}"
        cardNumber.text = number
        cardNumber.onLongClick {
            copyToClipboard("Номер карты", numberForPaySystem)
            true
        }
        // The width is read after a 250 ms delay so the view has had time to be laid out with the
        // new text. The text size is then shrunk to fit that width.
        handler.postDelayed({
            correctTextSize(cardNumber, cardNumber.measuredWidth)
        }, 250)
    }

    // Shrinks the text size until the text fits into the given width
    private fun correctTextSize(textView: TextView, width: Int) {
        val paint = Paint()
        paint.typeface = textView.typeface
        // getTextSize returns pixels, so the loop works in pixels and the result is applied with
        // COMPLEX_UNIT_PX.
        var textSize = textView.textSize
        paint.textSize = textSize
        val text = textView.text.toString()
        val bounds = Rect()

        paint.getTextBounds(text, 0, text.length, bounds)

        // Steps down 1 px at a time. For example, text measuring 520 px wide at 48 px against a
        // 500 px width is remeasured at 47, 46 and so on until it fits.
        while (bounds.width() > width) {
            textSize--
            paint.textSize = textSize
            paint.getTextBounds(text, 0, text.length, bounds)
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun reload() {
        hideAll()
        try {
            // A missing id becomes an empty string here. An uninjected presenter is logged and the
            // screen closed, since retry has nothing to call.
            presenter.prepareLoadCredentials(getIdBlank() ?: "")
        } catch (e: UninitializedPropertyAccessException) {
            // NOT Initialized
            Timber.e(IllegalStateException("CardFullCredentialsPresenter is NOT initialized!"))
            exit()
        }
    }

    private fun copyToClipboard(label: String, text: String) {
        val clip = ClipData.newPlainText(label, text)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        toast("Скопировано")
    }
}

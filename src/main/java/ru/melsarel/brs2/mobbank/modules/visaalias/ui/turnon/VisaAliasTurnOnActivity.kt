/*
 * Runs the screen that turns on phone-number transfers for a card: it shows an optional card
 * selector, the masked phone number, an agreement switch with an offer link, a confirm button, and
 * progress, error and success panels. The injected presenter drives it. onResume injects and calls
 * presenter.onViewCreate once, then presenter.onResume on every resume, and the presenter answers
 * through showData, showProgress, showError and showSuccess. Acceptance of the agreement is kept
 * in viewData.isAgreementAccepted. The switch sets it, the result of the offer screen (request
 * code 100) settles it, and onConfirmed passes to the presenter only while it is true.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.appbar.MaterialToolbar

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.bank_product_turn_on_activity.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.visaalias.domain.model.VisaAliasTurnOnViewData
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Activity backing VisaAliasTurnOnView. isLoginRequired defaults to true and is returned unchanged
 * by the isLoginRequired override.
 */
class VisaAliasTurnOnActivity(
    private val isLoginRequired: Boolean = true

) : BaseActivity(), VisaAliasTurnOnView {
    // Read as the kotlin-android-extensions plugin did from bank_product_turn_on_activity.xml; kept
    // here because this view type cannot be named in the layout's stand-in under stubs/.
    private val candidateSelector: BankProductSelector get() = findViewById(R.id.candidateSelector)

    companion object {
        // Packs idBlank and viewMode as string extras under "blankId" and "viewMode". The idBlank
        // and viewMode getters below read these same keys back, so the keys must stay in step.
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, idBlank: String?, viewMode: ViewMode) {
            val intent = intentStarter.createIntent(VisaAliasTurnOnActivity::class.java)
            intent.putExtra("blankId", idBlank)
            // Stored by enum name so the viewMode getter can rebuild it with ViewMode.valueOf.
            intent.putExtra("viewMode", viewMode.name)
            intentStarter.start(intent, requestCode, options)
        }
    }

    /**
     * Injected late, in the first qualifying onResume, so onPause, onDestroy and onActivityResult
     * check ::presenter.isInitialized before using it.
     */
    @Inject
    lateinit var presenter: VisaAliasTurnOnPresenter

    /**
     * Assigned only in showData. onConfirmed, the switch listener and the offer result all read
     * it, so they rely on showData having run first.
     */
    private lateinit var viewData: VisaAliasTurnOnViewData

    /**
     * Makes injection and presenter.onViewCreate happen once per activity instance, even though
     * onResume runs many times.
     */
    private var isInitialized = false

    override fun isLoginRequired() = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bank_product_turn_on_activity)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Переводы по номеру телефона"
        supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_back_button)

        findViewById<Button>(R.id.confirmButton).onClick {
            onConfirmed()
        }

        findViewById<TextView>(R.id.showDetailsButton).onClick {
            onShowDetails()
        }

        // Until the presenter delivers data, only the progress panel is visible.
        hideAll()
        progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            // If bankUserComponent is null, nothing is injected and the presenter is never called.
            bankUserComponent?.let { component ->
                if (!isInitialized) {
                    isInitialized = true
                    // Injection must come before onViewCreate, because onViewCreate is called on
                    // the injected presenter.
                    component.plusVisaAliasComponent().inject(this)
                    presenter.onViewCreate(this)
                }
                presenter.onResume()
            }
        }
    }

    override fun onPause() {
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
        super.onPause()
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back is routed to the presenter instead of the default finish, so the presenter decides
     * whether to leave.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    private fun onConfirmed() {
        // Confirmation is blocked until the agreement is accepted. Otherwise a dialog asks the
        // user to accept it, and the presenter is not called.
        if (viewData.isAgreementAccepted) {
            presenter.onConfirmed()
        } else {
            MaterialDialog(this).apply {
                message(text = "Необходимо принять соглашение")
                positiveButton(R.string.ok)
            }.show()
        }
    }

    /**
     * Builds the details dialog from a custom layout and shows it inside apply. The returned
     * dialog is not used by the click handler.
     */
    private fun onShowDetails(): MaterialDialog {
        return MaterialDialog(this).apply {
            customView(R.layout.dialog_visa_alias_turn_on_data)
            positiveButton(R.string.ok)
            show()
        }
    }

    override val idBlank: String? get() {
        return intent.getStringExtra("blankId")
    }

    /**
     * Returns null when the extra is missing or names no ViewMode constant. In the second case
     * valueOf throws and the error is logged.
     */
    override val viewMode: ViewMode? get() {
        val viewModeName = intent.getStringExtra("viewMode")
        return viewModeName?.let {
            try {
                ViewMode.valueOf(it)
            } catch (e: Exception) {
                Timber.e(e, "Wrong value: $it")
                null
            }
        }
    }

    override fun showData(viewData: VisaAliasTurnOnViewData) {
        // Acceptance is reset every time data is shown, so new data always needs a fresh
        // acceptance.
        viewData.isAgreementAccepted = false
        this.viewData = viewData
        when (viewData.viewMode) {
            // In SELECTED_ONLY mode the card selector panel is hidden and no selection stream is
            // subscribed.
            ViewMode.SELECTED_ONLY -> {
                cardSelectorPanel.gone()
            }
            else -> {
                // Debouncing by 300 ms means three picks made within 300 ms reach onCardSelected
                // once, with the last card. debounce emits on a background scheduler, hence
                // observeOn the main thread before calling the presenter.
                val subscription: Subscription = candidateSelector.selectedObservable
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            presenter.onCardSelected(it)
                        }
                    )
                addSubscription(subscription)
                candidateSelector.setBankProducts(supportFragmentManager, R.id.candidateSelector, viewData.candidates, viewData.selected)
                cardSelectorPanel.show()
            }
        }
        phoneNumberValue.text = viewData.maskedPhoneNumber

        // Fallback offer document when the agreement comes without a URL
        val agreementUrl = viewData.agreement.url.takeUnless { it.isEmpty() } ?: "https://docs.bank.example/f/1/documents/document_7885_2018-10-08.pdf"

        val prefixText = SpannableStringBuilder()
        prefixText.append("Я согласен с ")
        // The span covers exactly "Офертой". The prefix "Я согласен с " is 13 characters, so
        // offerStart is 13 and offerEnd is 20.
        val offerStart = prefixText.length
        prefixText.append("Офертой")
        val offerEnd = prefixText.length
        prefixText.setSpan(object : ClickableSpan() {
            // Draws the link in the accent colour without an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context(), R.color.colorAccent)
                ds.isUnderlineText = false
            }

            override fun onClick(v: View) {
                showAndConfirmOffer(agreementUrl)
            }

        }, offerStart, offerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        agreementText.text = prefixText
        // Without LinkMovementMethod, taps on the ClickableSpan would not be delivered.
        agreementText.movementMethod = LinkMovementMethod.getInstance()
        setAgreementSwitchState(viewData.isAgreementAccepted)
        // beginDelayedTransition must run before the visibility changes below so that they animate
        // as a fade.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        dataPanel.show()
    }

    private fun setAgreementSwitchState(accepted: Boolean) {
        // The listener is detached while the state is set programmatically. Otherwise setting it
        // to true would reopen the offer screen. jumpDrawablesToCurrentState skips the toggle
        // animation.
        agreementSwitch.setOnCheckedChangeListener(null)
        agreementSwitch.isChecked = accepted
        agreementSwitch.jumpDrawablesToCurrentState()
        agreementSwitch.setOnCheckedChangeListener(agreementSwitchListener)
    }

    private val agreementSwitchListener = object : CompoundButton.OnCheckedChangeListener {
        // Checking the switch records acceptance at once and opens the offer. onActivityResult
        // later confirms or reverts that choice.
        override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
            viewData.isAgreementAccepted = isChecked
            if (isChecked) {
                showAndConfirmOffer(viewData.agreement.url)
            }
        }
    }

    private fun showAndConfirmOffer(offerUrl: String?) {
        // Request code 100 must match the branch in onActivityResult. A null URL is passed on as
        // an empty string.
        WebViewAgreementV2Activity.show(this, 100, "Соглашение", offerUrl.orEmpty())
    }

    /**
     * Hides all four panels. Each caller then shows the single panel it wants.
     */
    fun hideAll() {
        progressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        dataPanel.gone()
    }

    override fun showError(message: String, primaryAction: Action?, secondaryAction: Action?, specialActions: List<Action>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(errorPanel, message, primaryAction, secondaryAction, specialActions = specialActions)
    }

    override fun showErrorDialog(message: String, message2: String?) {
        showMessageDialog(message, message2)
    }

    override fun clearErrors() {
        errorPanel.gone()
    }

    override fun showDataPanel() {
        hideAll()
        // Resets the scroll so the data panel is shown from the top.
        dataPanel.scrollTo(0, 0)
        dataPanel.show()
    }

    override fun showProgress() {
        // Skips the transition and re-hiding when progress is already on screen, so repeated calls
        // do not restart the fade.
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root, Fade())
            hideAll()
            progressPanel.show()
        }
    }

    override fun showSuccess(detailItems: List<DetailItem>) {
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
            successPanel = successPanel,
            title = "Заявление принято",
            description = "Заявка на подключение карты отправлена",
            closeAction = Action("Закрыть") { exit(Activity.RESULT_OK) },
            detailItems = detailItems,
            layoutInflater = layoutInflater,
            detailItemLayout = R.layout.operation_detail_item
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Injection happens in onResume, and results arrive before onResume. A recreated activity
        // can therefore get a result with no presenter, and in that case it exits.
        if (!::presenter.isInitialized) {
            exit()
            return
        }
        
        // 100 is the request code of the offer screen opened by showAndConfirmOffer
        when (requestCode) {
            100 -> {
                // Any result other than RESULT_OK, such as the user backing out, unchecks the
                // switch. RESULT_OK checks it. The listener stays detached during this, so the
                // offer is not reopened.
                if (resultCode != Activity.RESULT_OK) {
                    viewData.isAgreementAccepted = false
                    setAgreementSwitchState(false)
                } else {
                    viewData.isAgreementAccepted = true
                    setAgreementSwitchState(true)
                }
            }
        }
    }
}

/*
 * Runs the screen for requesting a digital card from an offer. It shows the offer's image, name,
 * description, payment system and condition links, and collects a Latin cardholder name and
 * surname plus an agreement switch as Rx observables handed to an injected presenter, which drives
 * the flow through the view methods. The presenter is injected and told about the view on the
 * first resume that has a bank user component. Only after that do back, up and activity results
 * reach it; before that they fall back to default handling or are dropped. The progress, error,
 * message, confirmation and success panels are switched by hiding all of them before one is shown.
 * Confirming takes a screenshot of the confirmation view, saves it as a JPEG in the cache
 * directory and passes it with the result to the presenter, while the offer document opens in a
 * web activity whose result becomes accept or decline.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.jakewharton.rxbinding.widget.RxRadioGroup
import com.jakewharton.rxbinding.widget.RxTextView

import java.io.File
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.android.synthetic.main.digitalcard_base_layout.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.browse
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.Link
import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showHtml
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.pdf.PDFViewActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The constructor flag is what isLoginRequired() returns, and because the parameter has a default,
 * an instance created with no arguments requires login.
 */
class DigitalCardRequestActivity(private var isLoginRequired: Boolean = true) : BaseActivity(), DigitalCardRequestView {
    // Views of digitalcard_base_layout.xml whose classes the layout stand-in cannot name.
    private val confirmationView: OperationConfirmationView get() = findViewById(R.id.confirmationView)

    /**
     * Set on the first qualifying resume rather than in onCreate, so lifecycle callbacks below
     * check isInitialized before touching it.
     */
    @Inject
    lateinit var presenter: DigitalCardRequestPresenter

    private var loadImageSubscription: Subscription? = null

    private var cardOfferKey: String = ""

    /**
     * Anchored at the start and using *, the pattern matches any run of uppercase ASCII letters A
     * to Z, including an empty one.
     */
    private val validCardHolderSymbolsPattern = Pattern.compile("^[A-Z]*")
    private val cardHolderRegExFilter = PartialRegexInputFilter(validCardHolderSymbolsPattern)
    /**
     * Caps each cardholder field at 15 characters, and this filter is shared by the name and
     * surname fields.
     */
    private val lengthFilter = InputFilter.LengthFilter(15)

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    companion object;

    /**
     * Only sets up the layout, toolbar and confirm click here, because the presenter does not
     * exist until onResume injects it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.digitalcard_base_layout)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            title = "Заявка"
        }

        confirmButton.onClick {
            presenter.onConfirmed()
        }
    }

    override fun onResume() {
        super.onResume()
        // An earlier resume error or an exit in progress skips both injection and the presenter's
        // resume.
        if (hasResumeError || isExiting) return
        // With no bank user component nothing runs, so the presenter stays uninitialised until a
        // later resume finds one.
        bankUserComponent?.run {
            // The guard makes injection and onViewCreate happen once, while onResume is forwarded
            // on every resume.
            if (!::presenter.isInitialized) {
                plusBankProductsActivityComponent().inject(this@DigitalCardRequestActivity)
                presenter.onViewCreate(this@DigitalCardRequestActivity)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::presenter.isInitialized) {
            presenter.onPause()
        }
    }

    /**
     * The presenter is detached before super.onDestroy, and a stored offer is removed only when a
     * key was recorded.
     */
    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        if (cardOfferKey.isNotEmpty()) {
            ObjectStorage.remove(cardOfferKey)
        }
        loadImageSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Before the first successful resume there is no presenter, so back falls through to the
        // default handling.
        if (::presenter.isInitialized) {
            presenter.onBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Up goes to the presenter when one exists and otherwise behaves like back, and the item is
     * reported as handled in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (::presenter.isInitialized) {
                    presenter.onUp()
                } else {
                    super.onBackPressed()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A missing extra turns into an empty key, and null comes back both when storage has no entry
     * for the key and when the stored object is not a CardOffer.
     */
    override fun getCardOffer(): CardOffer? {
        val key = intent.getStringExtra("key: offer-id") ?: ""
        return if (ObjectStorage.map.containsKey(key)) {
            ObjectStorage.map[key] as? CardOffer
        } else {
            null
        }
    }

    /**
     * Converts 200 dp to pixels for the current density, for example 400 px at density 2.0, so the
     * requested icon matches the on-screen size.
     */
    private fun getCardImageWidth(): Int {
        return dip(200)
    }

    /**
     * A null or empty URL leaves the current image untouched, and otherwise the icon URL is built
     * for the pixel width before loading.
     */
    override fun showCardImage(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val width = getCardImageWidth()
        val imageUrl = appComponent.imageUrlBuilder.buildIconUrl(url, width)
        requestManager.load(imageUrl).into(productImage)
    }

    override fun showCardName(name: String?) {
        productTitle.text = name
    }

    override fun showDescription(description: String?) {
        cardDescription.showHtml(description)
    }

    /**
     * Used when only one payment system applies: the radio group is hidden and the title is shown
     * as text, and a null system clears that text.
     */
    override fun showPaymentSystem(paymentSystem: PaymentSystem?) {
        paymentSystemRadioGroup.gone()
        paymentSystemTextValue.text = paymentSystem?.title
    }

    /**
     * Clearing the group first lets repeated calls replace rather than duplicate the buttons.
     */
    override fun initPaymentSystemSelector(
        paymentSystems: List<PaymentSystem>,
        selected: PaymentSystem?
    ): Observable<PaymentSystem> {
        paymentSystemTextValue.gone()
        paymentSystemRadioGroup.removeAllViews()

        // Each button's id is its list index and its tag is the PaymentSystem, so the observable
        // maps a checked id back to the system. The selected system is matched by identity, so an
        // equal but different instance is not checked. For [A, B] with B selected, ids are 0 and 1
        // and subscribers first get B.
        paymentSystems.mapIndexed { index, paymentSystem ->

            RadioButton(this).apply {
                id = index
                text = paymentSystem.title
                isChecked = paymentSystem === selected
            }.also {
                it.tag = paymentSystem
            }

        }.forEach { paymentSystemRadioGroup.addView(it) }

        // -1 is emitted when the selection is cleared
        return RxRadioGroup.checkedChanges(paymentSystemRadioGroup)
            .filter { it != -1 }
            .map { index ->
                val view = paymentSystemRadioGroup.findViewById<View>(index)
                (view as RadioButton).tag as PaymentSystem
            }
    }

    override fun hideCardHolderNameFields() {
        latinNamePanel.gone()
    }

    override fun showCardHolderNameFields() {
        latinNamePanel.show()
    }

    /**
     * Assigning filters replaces any earlier ones with the Latin-letter and length filters.
     */
    override fun initCardHolderName(): Observable<String> {
        nameEditText.run {
            filters = arrayOf<InputFilter>(cardHolderRegExFilter, lengthFilter)
        }
        // The debounce emits only after typing pauses for 250 ms, so typing ABC quickly yields one
        // value, ABC. It runs off the main thread, hence observeOn before the field's error is
        // cleared.
        return RxTextView.textChanges(nameEditText)
            .map { it.toString() }
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                nameTextInputLayout.error = null
            }
    }

    /**
     * Works like the name field but clears only the surname error.
     */
    override fun initCardHolderSurname(): Observable<String> {
        surnameEditText.run {
            filters = arrayOf<InputFilter>(cardHolderRegExFilter, lengthFilter)
        }
        return RxTextView.textChanges(surnameEditText)
            .map { it.toString() }
            .debounce(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                surnameTextInputLayout.error = null
            }
    }

    /**
     * Links are added in a fixed order: the conditions link, then the extra links, then the tariff
     * link. Blank single links are skipped, and the panel is emptied first so repeated calls
     * replace its contents.
     */
    override fun showConditionLinks(conditionsLink: String?, tariffLink: String?, links: List<Link>?) {
        conditionsPanel.removeAllViews()
        if (!conditionsLink.isNullOrBlank()) {
            val conditionsView = createLinkView(
                conditionsPanel.resources.getString(R.string.bvk_digital_conditions_title),
                conditionsLink
            )

            conditionsPanel.addView(conditionsView)
        }

        links?.map { createLinkView(it.title, it.url) }?.forEach { conditionsPanel.addView(it) }
        if (!tariffLink.isNullOrBlank()) {
            val tariffsView = createLinkView(
                conditionsPanel.resources.getString(R.string.bvk_digital_tariff_title),
                tariffLink
            )

            conditionsPanel.addView(tariffsView)
        }
    }

    /**
     * Builds a full-width clickable text row whose padding is 16 dp horizontally and 8 dp
     * vertically.
     */
    private fun createLinkView(title: String, link: String): View {
        return TextView(this).apply {
            text = title
            val sizePadding = dip(16)
            val sizePaddingSmall = dip(8)
            setPadding(sizePadding, sizePaddingSmall, sizePadding, sizePaddingSmall)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Body1)
            setBackgroundResource(R.drawable.clickable_white)
            onClick {
                // The match is a substring test, so a URL such as x/terms.pdf?v=1 also opens in
                // the PDF viewer; all other links go to an external browser.
                if (link.contains(".pdf")) {
                    PDFViewActivity.show(this@DigitalCardRequestActivity, link, title)
                } else {
                    browse(link)
                }
            }
        }
    }

    /**
     * The state is set before the observable is returned, and RxBinding emits the current checked
     * state on subscription, so the presenter gets the initial value too.
     */
    override fun initAgreementSwitch(isChecked: Boolean): Observable<Boolean> {
        agreementSwitch.isChecked = isChecked
        return RxCompoundButton.checkedChanges(agreementSwitch)
    }

    /**
     * Animates the next layout change under root with a fade, so callers invoke it after hideAll
     * and before showing the new panel.
     */
    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(root, Fade())
    }

    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        confirmationView.gone()
        successPanel.gone()
        messagePanel.gone()
    }

    override fun showProgress(anim: Boolean) {
        // When progress is already visible, a repeated call neither hides other panels nor
        // restarts the transition.
        if (progressPanel.isNotVisible()) {
            hideAll()
            if (anim) {
                beginDelayedTransition()
            }
            progressPanel.show()
        }
    }

    override fun showPleaseWaitMessage() {
        showToast("Пожалуйста, дождитесь окончания выполнения операции")
    }

    override fun showError(errorData: ErrorData) {
        hideAll()
        beginDelayedTransition()
        ErrorsHelper.showErrorPanel(errorPanel, errorData)
    }

    override fun clearValidationErrors() {
        nameTextInputLayout.error = null
        surnameTextInputLayout.error = null
    }

    /**
     * Field errors are keyed NAME and SURNAME, while the dialog shows the first message not tied
     * to a field, falling back to a generic text when there is none.
     */
    override fun showValidationError(validationResult: ValidationResult) {
        nameTextInputLayout.error = validationResult.get("NAME")
        surnameTextInputLayout.error = validationResult.get("SURNAME")

        val msg = validationResult.noControlKeyErrorMessages.firstOrNull()
            ?: "Проверьте данные"
        showMessageDialog(msg)
    }

    override fun showMessage(title: String, description: String, action: Action) {
        hideAll()
        beginDelayedTransition()
        MessagePanelHelper.showMessage(messagePanel, title, description, closeAction = action)
    }

    /**
     * Hides every overlay panel and scrolls the form back to the top, without animation.
     */
    override fun showEnterDataView() {
        hideAll()
        dataPanel.scrollTo(0, 0)
    }

    override fun showSuccess(
        title: String,
        description: String,
        buttonText: String,
        detail: List<DetailItem>,
        params: ShareOperationResultParams?
    ) {
        hideAll()
        beginDelayedTransition()
        // The success button's only effect is exitSuccess.
        val action = Action(buttonText) {
            exitSuccess()
        }
        SuccessPanelHelper.showSuccess(
            successPanel,
            title,
            description,
            action,
            detailItems = detail,
            layoutInflater = layoutInflater,
            detailItemLayout = R.layout.item_success_detail
        )
    }

    /**
     * Declared here with the EventBus annotation so it runs on the main thread, delegating to the
     * view interface's default handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super<DigitalCardRequestView>.onOtpReceived(event)
    }

    /**
     * Replaces the visible panel with the confirmation view and wires its callbacks: code requests
     * go straight to the presenter, and confirmation goes through the screenshot path.
     */
    override fun confirmOperation(
        bankOperationResult: BankOperationResult,
        confirmationParams: ConfirmOperationParams
    ) {
        hideAll()
        beginDelayedTransition()

        val listener = object : ConfirmOperationResultListener {
            override fun onConfirmed(result: ConfirmOperationResult) {
                // The button stays disabled through the 250 ms delay so that taps in that gap
                // cannot start a second confirmation, and it is re-enabled after the screenshot
                // path has been started.
                confirmationView.disableConfirmButtonClick()
                handler.postDelayed({
                    makeScreenshotAndConfirm(result)
                    confirmationView.enableConfirmButtonClick()
                }, 250L)
            }
        }

        val codeRequestListener = object : ConfirmCodeRequestListener {
            override fun onConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                presenter.onConfirmationCodeRequested(
                    confirmationType,
                    operationType,
                    transactionId
                )
            }

            override fun onNewConfirmationCodeRequested(
                confirmationType: ConfirmationOperationType,
                operationType: String,
                transactionId: String
            ) {
                presenter.onNewConfirmationCodeRequested(
                    confirmationType,
                    operationType,
                    transactionId
                )
            }
        }

        confirmationView.showData(
            bankOperationResult,
            confirmationParams,
            listener,
            codeRequestListener,
            false
        )
    }

    override fun operationConfirmationView(): OperationConfirmationView {
        return confirmationView
    }

    /**
     * Reports the failure inside the confirmation view rather than replacing it with the error
     * panel.
     */
    override fun showRequestConfirmationCodeError() {
        confirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by showOffer, and any result other than RESULT_OK,
        // including a cancelled back press, counts as a decline.
        if (requestCode == 100) {
            // A re-created activity injects a new presenter on resume, which starts again at data
            // entry without a prepare result, so a result arriving before that is dropped.
            if (!::presenter.isInitialized) return
            if (resultCode != Activity.RESULT_OK) {
                presenter.onOfferDeclined()
            } else {
                presenter.onOfferAccepted()
            }
        }
    }

    /**
     * The presenter is called whether or not a file was produced.
     */
    private fun makeScreenshotAndConfirm(result: ConfirmOperationResult) {
        val view = confirmationView
        ViewUtils.makeScreenshot(
            this,
            view, { bitmap: Bitmap? ->
                var screenshotFile: File? = null
                if (bitmap != null) {
                    // The name is the current epoch milliseconds plus .jpg, and the bitmap is
                    // saved into cacheDir at JPEG quality 40.
                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                    screenshotFile = ViewUtils.saveBitmapToJpg(bitmap, cacheDir, fileName, 40)
                }
                // The key is left unset when the screenshot bitmap could not be made, so the
                // presenter must accept a missing file.
                screenshotFile?.let { result.dataMap["SCREENSHOT"] = it }
                presenter.onOperationConfirmed(result)
            })
    }

    /**
     * The result of this screen comes back through onActivityResult with request code 100.
     */
    override fun showOffer(offerLink: String) {
        WebViewAgreementV2Activity.show(this, 100, "Предложение", offerLink)
    }
}

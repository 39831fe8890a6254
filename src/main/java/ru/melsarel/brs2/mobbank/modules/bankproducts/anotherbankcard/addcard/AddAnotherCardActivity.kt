/*
 * Lets the user add a card from another bank by typing or scanning its number, expiry date and
 * name, and shows what the presenter reports back. Each field's text goes through a debounced Rx
 * pipeline to the presenter, which answers through the view methods here: field errors, the card
 * info panel, progress, an error panel or success. Scanning starts either the card.io camera
 * activity (request 100) or the NFC reader activity (request 101), and both write their results
 * into the same fields, so those values also reach the presenter through the pipelines. The
 * presenter is injected in onCreate and gets the lifecycle, Up and Back events.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.Callback

import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_another_card.*
import kotlinx.android.synthetic.main.activity_add_another_card.view.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CardExpiryTextWatcher
import ru.melsarel.brs2.commons.modules.core.utils.CardNumberTextWatcher
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.utils.RegExInputFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.nfccardreader.ui.NfcCardReaderActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * The system creates activities through the no-argument constructor, so the default true is the
 * value used when Android starts this screen.
 */
class AddAnotherCardActivity(private val isLoginRequired: Boolean = true) : BaseActivity(),
        AddAnotherCardView {

    /**
     * Set only when the screen is started with an NFC result in its intent, not when a result
     * comes back from request 101; on success it chooses between opening the bank home and
     * returning a result.
     */
    private var isFromNfcScan = false

    /**
     * Assigned by inject in onCreate; when onCreate finishes early it is never set, which is why
     * onPause and onDestroy catch UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: AddAnotherCardPresenter

    companion object {

        /**
         * Strips the spaces that the number formatting inserts before the number goes to the
         * presenter.
         */
        private val SPACE_REGEX = Regex(" ")
        /**
         * Allows 1 to 64 Latin or Cyrillic letters (ё included, any case), digits, hyphens or
         * whitespace; used as the card name input filter.
         */
        private val CARD_NAME_REGEX_PATTERN = Regex("^[a-zа-яё0-9-\\s]{1,64}$", RegexOption.IGNORE_CASE).toPattern()

        /**
         * The scan result is attached under "nfcCardReadResult" only when non-null; onCreate reads
         * the same key.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?,
                  cardScanResult: NfcScanResult?) {
            intentStarter.createIntent(AddAnotherCardActivity::class.java).also { intent ->
                cardScanResult?.let { intent.putExtra("nfcCardReadResult", it) }
            }.let { intentStarter.start(it, requestCode, options) }
        }
    }

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_another_card)
        // Without a user component the screen closes before injection, so the presenter stays
        // uninitialized.
        val bankUserComponent = bankUserComponent ?: run {
            finish()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.title = "Карта другого банка"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_nav_bar)

        bankUserComponent
                .plusAddAnotherCardComponent()
                .inject(this)

        // The old scanButton is always hidden; scanNewButton shows only when camera or NFC
        // scanning is available.
        presenter.onViewCreate(this)
                .also { scanButton.gone() }

        scanNewButton.onClick { showScanCardDialog() }
                .also { scanNewButton.showIf { isScanButtonVisible() } }

        btnConfirm.onClick {
            hideKeyboard()
            presenter.onConfirmed()
        }

        initSubscriptions()

        // Filled after initSubscriptions, so the setText calls emit past skip(1) and reach the
        // presenter like typed input.
        val cardScanResult = (intent.getParcelableExtra("nfcCardReadResult") as? NfcScanResult)
        cardScanResult?.let {
            showNfcScanResult(it)
            isFromNfcScan = true
        }
    }

    private fun initSubscriptions() {
        cardNumberEditText.addTextChangedListener(CardNumberTextWatcher(cardNumberEditText))

        cardExpiryEditText.addTextChangedListener(CardExpiryTextWatcher(cardExpiryEditText))

        cardNameEditText.filters = arrayOf(RegExInputFilter(CARD_NAME_REGEX_PATTERN))

        // Only the last value of a 300 ms burst is passed on, e.g. "4276 1234" becomes "42761234".
        // Debounce emits off the main thread, so observeOn is needed before touching views. The
        // old error is cleared before the presenter validates again.
        RxTextView.textChanges(cardNumberEditText)
                .skip(1) //skip the initial value emitted on subscription
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.replace(SPACE_REGEX, "") }
                .map { it.trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hideCardNumberError() }
                .subscribe { presenter.onCardNumberChanged(it) }
                .also { addSubscription(it) }

        // Same pipeline as the card number, but spaces are kept and only the ends are trimmed.
        RxTextView.textChanges(cardExpiryEditText)
                .skip(1) //skip the initial value emitted on subscription
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hideExpiryDateError() }
                .subscribe { presenter.onExpiryDateChanged(it) }
                .also { addSubscription(it) }

        // Same pipeline; the name is trimmed, and the input filter has already limited which
        // characters it can contain.
        RxTextView.textChanges(cardNameEditText)
                .skip(1) //skip the initial value emitted on subscription
                .filter { isSubscriptionActive }
                .map { it.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.trim() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hideCardNameError() }
                .subscribe { presenter.onCardNameChanged(it) }
                .also { addSubscription(it) }
    }

    public override fun onResume() {
        super.onResume()
        // The presenter is not resumed once the screen is exiting or has a resume error.
        if (!hasResumeError && !isExiting) {
            presenter.onResume()
        }
    }

    public override fun onPause() {
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onDestroy()
    }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    /**
     * Up from every source (navigate up, home menu item) and Back are handed to the presenter,
     * which decides what to do.
     */
    override fun onNavigateUp(): Boolean {
        onUp()
        return true
    }

    public override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // card.io returns the number with spaces; they are removed before the text is set, and
            // the change then flows through the number pipeline.
            100 -> {
                if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                    val scanResult: CreditCard = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                    val cardNumber = scanResult.formattedCardNumber.replace(" ", "")
                    cardNumberEditText.setText(cardNumber)
                }
            }
            // Fills the fields but leaves isFromNfcScan unchanged, so success still returns
            // RESULT_OK to the caller.
            101 -> {
                val cardScanResult = data?.getParcelableExtra<NfcScanResult>("nfcCardReadResult")
                cardScanResult?.let { showNfcScanResult(it) }
            }
        }
    }

    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
    }

    override fun showCardNumberError(message: String) {
        // The message is set before enabling the error so the layout shows the new text.
        cardNumberInputLayout.error = message
        cardNumberInputLayout.isErrorEnabled = true
    }

    /**
     * Disabling the error is enough to hide it; the old message text is left in place.
     */
    fun hideCardNumberError() {
        cardNumberInputLayout.isErrorEnabled = false
    }

    override fun showExpiryDateError(message: String) {
        cardExpiryInputLayout.error = message
        cardExpiryInputLayout.isErrorEnabled = true
    }

    fun hideExpiryDateError() {
        cardExpiryInputLayout.isErrorEnabled = false
    }

    override fun showCardNameError(message: String) {
        cardNameInputLayout.error = message
        cardNameInputLayout.isErrorEnabled = true
    }

    fun hideCardNameError() {
        cardNameInputLayout.isErrorEnabled = false
    }

    override fun showCardInfo(cardInfo: ExternalCardInfo) {
        // Without an icon id nothing changes, and the panel keeps whatever state it already had.
        val iconId = cardInfo.iconId ?: return
        externalCardInfoPanel.bankName.text = cardInfo.bankName
        externalCardInfoPanel.paymentSystemGroup.text = cardInfo.paymentSystem

        val cardImageUrl = buildIconUrl(
                baseUrl = appProperties.SERVER_BASE_URL,
                iconName = iconId,
                iconType = appProperties.ICON_TYPE
        )
        // The panel becomes visible only after the image loads; a failed load hides it, so the
        // bank name never shows without its card image.
        picasso.load(cardImageUrl)
                .config(AppProperties.ICON_IMAGE_FORMAT)
                .into(externalCardInfoPanel.cardImage, object : Callback {
                    override fun onSuccess() {
                        showCardInfoPanel()
                    }

                    override fun onError() {
                        hideCardInfo()
                    }
                })
    }

    private fun showCardInfoPanel() {
        externalCardInfoPanelContainer.show()
    }

    override fun hideCardInfo() {
        externalCardInfoPanelContainer.gone()
    }

    override fun clearErrors() {
        hideCardNumberError()
        hideCardNameError()
        hideExpiryDateError()
    }

    override fun showDataPanel() {
        hideAll()
    }

    override fun showProgress() {
        // The check avoids starting a new transition and hiding panels again when progress is
        // already on screen.
        if (progressPanel.isNotVisible()) {
            TransitionManager.beginDelayedTransition(root)
            hideAll()
            progressPanel.show()
        }
    }

    override fun showError(message: String, retryAction: Action?, exitAction: Action?) {
        Timber.d("... showError: $message")

        hideAll()

        // Other panels are hidden first so only the error panel fades in.
        TransitionManager.beginDelayedTransition(root, Fade())
        ErrorsHelper.showErrorPanel(errorPanel, message, retryAction, exitAction)
    }

    override fun showCompletedSuccessfully(newCard: BankProduct) {
        // Makes the products list reload when it resumes so the new card appears.
        BankProductsListFragmentV2.isReloadOnResumeRequested = true

        hideAll()

        TransitionManager.beginDelayedTransition(root, Fade())
        MessagePanelHelper.showMessage(
                messagePanel,
                "Готово",
                "Карта добавлена",
                R.drawable.ic_done_large
        )

        // The caller gets the new card's blank id under "blankId".
        val result = Intent().apply {
            putExtra("blankId", newCard.idBlank)
        }
        // The message stays on screen for 1000 ms before exit. A screen started from an NFC scan
        // opens the bank home and exits without a result; otherwise it returns RESULT_OK with the
        // blank id.
        handler.postDelayed({
            if (isFromNfcScan) {
                PrivateHome.showMyBank(this)
                exit()
            } else {
                exit(Activity.RESULT_OK, result)
            }
        }, 1000)
    }

    private fun showNfcScanResult(nfcScanResult: NfcScanResult) {
        cardNumberEditText.setText(nfcScanResult.cardNumber)
        cardExpiryEditText.setText(nfcScanResult.expDate)
    }

    private fun showScanCardDialog() {
        // Guards against clicks when neither scanning method is available.
        if (!isScanButtonVisible()) {
            return
        }

        // The click lambdas capture this variable before the dialog is assigned, so they dismiss
        // through a safe call once it exists.
        var dialog: MaterialDialog? = null
        val content = layoutInflater.inflate(R.layout.dialog_card_scan, null).apply {
            this.findViewById<View>(R.id.cameraButton).apply {
                // Each button shows only when its scanning method is available, so the dialog
                // holds one or both of them.
                showIf { isCameraScanSupported() }
                onClick {
                    dialog?.dismiss()
                    startCardIOScan()
                }
            }

            this.findViewById<View>(R.id.nfcButton).apply {
                showIf { isNfcScanSupported() }
                onClick {
                    dialog?.dismiss()
                    startNfcScan()
                }
            }
        }

        dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "Сканировать карту")
            cornerRadius(8f)
            customView(view = content)
        }
    }

    private fun startCardIOScan() {
        // Runs card.io in Russian with manual entry off, so the user must scan, but with the
        // confirmation step still shown.
        val scanIntent = Intent(this, CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "ru")
            putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true)
            putExtra("io.card.payment.intentSenderIsPayPal", false)
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false)
            putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
        }

        // The request code 100 must match the branch in onActivityResult.
        startActivityForResult(scanIntent, 100)
    }

    private fun startNfcScan() {
        // The request code 101 must match the NFC branch in onActivityResult.
        NfcCardReaderActivity.start(this, 101)
    }

    private fun isScanButtonVisible() = isCameraScanSupported() || isNfcScanSupported()

    private fun isCameraScanSupported() = CardIOActivity.canReadCardWithCamera()

    /**
     * The adapter is null only on devices without NFC hardware; whether NFC is switched on is not
     * checked.
     */
    private fun isNfcScanSupported() = NfcAdapter.getDefaultAdapter(this) != null
}

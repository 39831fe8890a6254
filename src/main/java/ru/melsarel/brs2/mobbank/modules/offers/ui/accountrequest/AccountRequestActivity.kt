/*
 * Shows an offer for opening an account: the user enters an amount and picks a source product, and
 * AccountRequestPresenter receives each input and the confirmation. The presenter is injected and
 * attached on the first resume that has a bank user component, and from then on it drives the
 * screen through the AccountRequestView methods. Each state change hides the data, progress, error
 * and success panels and then brings in the next one with a fade. The offer comes from
 * ObjectStorage under a key passed in the intent, and after success the result can be shared as a
 * document.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest

import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.MaterialToolbar

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_account_request_mb.*

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.utils.GoogleDriveViewer
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

/**
 * isLoginRequired reports loginRequired; when the activity is created with no arguments, the
 * default true applies.
 */
class AccountRequestActivity constructor(private val loginRequired: Boolean = true) : AccountRequestView, BaseActivity() {
    // Views of activity_account_request_mb.xml whose classes the layout stand-in cannot name.
    private val amountEnterPanel: AmountEnterPanel get() = findViewById(R.id.amountEnterPanel)
    private val sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)

    /**
     * Stays unset until the first onResume that finds a bank user component, so lifecycle methods
     * that reach it earlier must handle UninitializedPropertyAccessException.
     */
    lateinit var presenter: AccountRequestPresenter

    /**
     * Held so that state changes can show or hide the confirm and share actions; they stay null
     * until onCreateOptionsMenu runs, hence the safe calls.
     */
    private var confirmMenuItem: MenuItem? = null
    private var shareMenuItem: MenuItem? = null

    /**
     * флаг, что текущий экран прошёл инициализацию
     */
    private var isInitialized: Boolean = false

    override fun showPleaseWaitMessage() {
        // Calls the AccountRequestView implementation explicitly, not one inherited through
        // BaseActivity.
        super<AccountRequestView>.showPleaseWaitMessage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_request_mb)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_back_24dp)
        supportActionBar?.title = "Открыть счёт"

        // The screen starts on the progress panel; the offer data arrives later through
        // showOfferData.
        hideAll()
        show(progressPanel)

        // The OK button and the confirm menu action both go through onConfirmed, so the keyboard
        // is hidden before the presenter is told.
        btnOk.onClick { onConfirmed() }

    }

    override fun onResume() {
        super.onResume()
        // Skips injection and presenter calls when resuming has failed or the activity is already
        // finishing.
        if(hasResumeError || this.isExiting) {
            return
        }

        val component : BankUserComponent? = bankUserComponent

        if (component != null) {
            // Injection and onViewCreate run once per activity instance; each later resume only
            // calls presenter.onResume. If the component is null, the presenter is not touched at
            // all.
            if (!isInitialized) {
                component.plusBankProductsActivityComponent()
                        .inject(this)

                presenter.onViewCreate(this)
                isInitialized = true
            }
            presenter.onResume()
        }

    }

    override fun onPause() {
        try {
            // Throws if onResume never injected the presenter, for example when no bank user
            // component was available.
            presenter.onPause()
        }
        catch (ex: UninitializedPropertyAccessException){
            // presenter ещё не инициализирован
        }
        super.onPause()
    }

    override fun onDestroy() {
        try {
            presenter.onViewDestroy(false)
        }
        catch (ex: UninitializedPropertyAccessException){
            // presenter ещё не инициализирован
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is created visible; showError, showProgress and showSuccess hide it, and
        // showOfferData and showDataPanel show it again.
        val confirmMenuItem = menu.add("Перевести")
        confirmMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        confirmMenuItem.icon = VectorDrawableCompat.create(resources, R.drawable.ic_nav_done_black_24dp, null)
        confirmMenuItem.setOnMenuItemClickListener {
            onConfirmed()
            return@setOnMenuItemClickListener true
        }
        this.confirmMenuItem = confirmMenuItem

        val shareMenuItem = menu.add(R.string.shareDoc)
        shareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        shareMenuItem.icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_black_24dp, null)
        shareMenuItem.setOnMenuItemClickListener { this.shareResultDocument(); return@setOnMenuItemClickListener true }
        // Hidden until showSuccess, because there is no result to share before then.
        shareMenuItem.isVisible = false
        this.shareMenuItem = shareMenuItem

        return true
    }

    override fun onBackPressed() {
        // Back and Up are both left to the presenter, which decides whether to leave or step back.
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    onUp()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun exit(resultCode: Int, intent: Intent?) {
        super.exit(resultCode, intent)
    }

    private fun shareResultDocument() {
        val app = brsApplication

        val shareOperationInfoHelper = ShareOperationInfoHelper(this, app.tempDataDir)
        // The presenter supplies the rows of the shared document, which is always marked as
        // PROCESSED.
        val detailItems: List<DetailItem> = presenter.buildOperationInfoListForShare()

        val shareOperationResultParams = ShareOperationResultParams(
                detailItems,
                "Открытие счёта",
                state = OperationState.PROCESSED)

        shareOperationInfoHelper.share(shareOperationResultParams)
    }

    /**
     * Reading this consumes the entry: the offer is removed from ObjectStorage, so a second read
     * returns null. It also returns null when the extra is missing or the stored object is not an
     * AccountOffer.
     */
    override val accountOffer: AccountOffer? get() {
        val key = intent.getStringExtra("key: offer-id")
        return if (key == null || !ObjectStorage.map.containsKey(key)) {
            null
        } else {
            val offer = ObjectStorage.map[key] as? AccountOffer
            ObjectStorage.map.remove(key)
            offer
        }
    }

    override val targetedOfferId: String? get() {
        return intent.getStringExtra("key: targeted-offer-id")
    }

    override fun showAmountError(message: String) {
        amountEnterPanel.showLayoutError(message)
    }

    override fun hideAmountError() {
        amountEnterPanel.showLayoutError(null)
    }

    override fun showOfferData(offer: AccountOffer, bankProducts: List<BankProductInfo>) {
        confirmMenuItem?.isVisible = true

        amountEnterPanel.currency = offer.currency
        amountEnterPanel.setTitle("Сумма счёта")

        // With the 250 ms debounce, typing 1, 12 and 125 in quick succession sends only 125 to the
        // presenter. observeOn moves delivery back to the main thread, because debounce emits on a
        // background scheduler. The old error is cleared before the presenter sees the value, so
        // the presenter can show a new one.
        var amountSubscription = amountEnterPanel.amountSubject
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hideAmountError() }
                .subscribe({ presenter.onAmountChanged(it) },
                    { Timber.e(it); exit(Activity.RESULT_CANCELED) }
            )
        addSubscription(amountSubscription)

        sourceProductSelector.setHeader("Со счёта")
        // Selections are debounced by 300 ms. An error in either stream logs the failure and
        // closes the screen with RESULT_CANCELED.
        var sourceProductSubscription = sourceProductSelector
                .selectedObservable
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ presenter.onSourceSelected(it) }, {
                    Timber.e(it); exit(Activity.RESULT_CANCELED)
                })
        addSubscription(sourceProductSubscription)

        sourceProductSelector.setBankProducts(supportFragmentManager, 2131362047, bankProducts)
        // другие/общие поля
        accountTitle.text = offer.title
        accountDescription.text = offer.description

        // поля по счёту
        depositKindValue.text = offer.type
        // For example, a percentRate of 5.5 is shown as "5.5 %".
        depositPercentValue.text = "${offer.percentRate} %"
        depositIsRefillableValue.text = if (offer.isRefillable) "Допускаются" else "Не допускаются"
        // The withdrawal hint is shown only for offers that allow withdrawals.
        if (offer.isWithdrawable) {
            depositIsWithdrawableValue.text = "Допускается"
            show(withdrawHint)
        } else {
            depositIsWithdrawableValue.text = "Не допускается"
            gone(withdrawHint)
        }

        accountConditionsCaption.text = "Ознакомиться с условиями по вкладу до востребования \"${offer.title}\""
        accountConditionsPanel.onClick {
            GoogleDriveViewer.openLink(this, offer.link1)
        }

        showDataPanel()
    }

    private fun onConfirmed() {
        hideKeyboard(this)
        presenter.onConfirmed()
    }

    fun hideAll() {
        gone(dataPanel)
        gone(progressPanel)
        gone(errorPanel)
        gone(successPanel)
    }

    override fun clearErrors() {
        hideAmountError()
    }

    override fun showError(message: String, action: Action?, secondAction: Action?, specialActions: List<Action>) {
        confirmMenuItem?.isVisible = false
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        val panel = errorPanel
        ErrorsHelper.showErrorPanel(panel, message, action, secondAction, false, null, specialActions)
    }

    override fun showErrorDialog(message: String, title: String?) {
        super.showMessageDialog(message, title)
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        super<AccountRequestView>.showValidationErrors(validationResult)

        // Only the first message for the amount field is shown under the amount input.
        validationResult.controlMessages[AccoutRequestViewFields.AMOUNT_FIELD]?.let { amountEnterPanel.showLayoutError(it[0]) }


        // Only the first error that is not tied to a field is shown, in a dialog; any others are
        // dropped.
        val firstError = validationResult.noControlKeyErrorMessages.firstOrNull()
        if (firstError != null)
            showErrorDialog(firstError, "Проверьте данные")
    }

    override fun showDataPanel() {
        confirmMenuItem?.isVisible = true
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        show(dataPanel)
        // Scrolls back to the top, so that returning from an error or progress state shows the
        // panel from its start.
        dataPanel.scrollTo(0, 0)
    }

    override fun showProgress() {
        confirmMenuItem?.isVisible = false

        // If progress is already visible, the panel is not rebuilt, so repeated calls do not
        // restart the fade. The confirm action is hidden either way.
        if (!progressPanel.isNotVisible) return

        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        show(progressPanel)
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        confirmMenuItem?.isVisible = false
        shareMenuItem?.isVisible = true

        // Closing from the success panel finishes the screen with RESULT_OK.
        val action1 = Action("Закрыть") { AccountRequestActivity@ exit(Activity.RESULT_OK) }

        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel, "Заявление принято",
            "Заявка на открытие счёта успешно отправлена",
            action1, null, dataList, layoutInflater, 2131558957, false)
    }

    /**
     * Falls back to an empty string when the extra is absent; cardType, by contrast, stays null.
     */
    override val offerId: String get() = intent.getStringExtra("offerId") ?: ""

    override val productId: String get() = intent.getStringExtra("idProduct") ?: ""

    override val cardType: String? get() = intent.getStringExtra("idCardType")

    override fun isLoginRequired(): Boolean = loginRequired
}

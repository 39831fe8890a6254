/*
 * An Android activity that serves as the passive view for QPSJoinPresenter. It switches between
 * progress, data, error, success and operation-confirmation panels, and forwards user input to the
 * presenter: the OK button, the two switches, card selection, OTP events, and the results of the
 * agreement and digital-card screens. The presenter is injected on the first onResume that finds a
 * bank user component, and onViewCreate runs only then. Later lifecycle and navigation callbacks
 * check ::presenter.isInitialized and exit when it is false. Each panel switch first calls hideAll
 * so that only one of those panels stays visible, usually with a fade transition on root.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.CompoundButton

import androidx.transition.Fade
import androidx.transition.TransitionManager

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_qps_join.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.ConfirmationOperationType
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

import rx.android.schedulers.AndroidSchedulers

class QPSJoinActivity : BaseActivity(), QPSJoinView {
    // Read as the kotlin-android-extensions plugin did from activity_qps_join.xml (OperationConfirmationView
    // cannot be named in the layout's stand-in under stubs/).
    private val operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
    /**
     * Like operationConfirmationView, this getter calls findViewById on every access instead of
     * caching the view.
     */
    private val cardSelector: BankProductSelector get() = findViewById(R.id.cardSelector)

    override fun isLoginRequired(): Boolean = true


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    /**
     * Placeholder listeners that showAgreement and showFavoriteBank replace. The new listener
     * reads this field, so it can hand itself back to ViewUtils when it restores a fixed value.
     */
    private var agreementSwitchListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> }
    private var favoriteBankSwitchListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> }
    /**
     * Injected in onResume, not in onCreate, so it can still be uninitialized in onCreate,
     * onPause, onDestroy and onActivityResult.
     */
    lateinit var presenter: QPSJoinPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qps_join)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(2131231179)
        supportActionBar?.title = "Быстрые платежи"

        // The progress panel is shown before any presenter exists; the presenter's first view call
        // replaces it.
        hideAll()
        aProgressPanel.show()

        btnOk.onClick {
            presenter.onConfirmed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            val bankUserComponent = brsApplication.bankUserComponent
            // Without a bank user component the QPS component cannot be built, so the activity
            // closes instead of injecting.
            if (bankUserComponent == null) {
                exit()
                return
            }
            // Injection and onViewCreate happen only once. Returning from the agreement or
            // digital-card screen keeps the same presenter, and only onResume runs again.
            if (!::presenter.isInitialized) {
                brsApplication.getQPSComponent(bankUserComponent).plusQPSActivityComponent().inject(this)
                presenter.onViewCreate(this)
            }
            presenter.onResume()
        }
    }

    override fun onPause() {
        // Guarded because onResume may have exited, or skipped injection, before a presenter was
        // created.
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

    /**
     * The system back button and the toolbar home button both go through the view methods below,
     * so the presenter decides how to leave.
     */
    override fun onBackPressed() {
        onBack()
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

    override fun onBack() {
        // With no presenter there is no state to unwind, so the activity simply exits.
        if (::presenter.isInitialized) presenter.onBack() else exit()
    }

    override fun onUp() {
        if (::presenter.isInitialized) presenter.onUp() else exit()
    }

    override fun clearErrors() {
        // nothing to do
    }

    /**
     * Shown when the presenter offers a digital card. The primary action starts the card request
     * with request code 101, and the close action cancels the whole activity.
     */
    override fun showDigitalOffer(offer: CardOffer) {
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        ErrorsHelper.showErrorPanel(
            errorPanel,
            "У вас отсутствуют счета для получения перевода через Систему быстрых платежей. " +
                    "Вы можете бесплатно выпустить цифровую карту прямо сейчас и подключить её к Системе быстрых платежей",
            Action("Оформить", action = {
                requestDigitalCard(offer)
            }),
            Action.closeAction {
                exitCanceled()
            }, title = "Информация")
    }

    private fun requestDigitalCard(offer: CardOffer) {
        // Request code 101 is matched in onActivityResult: RESULT_OK reloads the presenter, and
        // any other result cancels.
        BankProductsFacade.requestDigitalCard(this, 101, null, offer)
    }

    override fun exitSuccess() {
        exit(Activity.RESULT_OK)
    }

    override fun exitCancelled() {
        exitCanceled()
    }

    /**
     * These getters read the extras that start writes under the same keys. A missing idBlank
     * yields null, and the two booleans default to false.
     */
    override fun getSelectedCardIdBlank(): String? {
        return intent.getStringExtra("idBlank")
    }

    override fun shouldExcludeActiveQPSCard(): Boolean {
        return intent.getBooleanExtra("excludeActiveQPSCard", false)
    }

    override fun shouldShowActiveCardAsDefault(): Boolean {
        return intent.getBooleanExtra("showActiveAsDefault", false)
    }

    override fun showError(message: String, positiveAction: Action?, negativeAction: Action?, specialActions: List<Action>) {
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        ErrorsHelper.showErrorPanel(errorPanel, message, positiveAction, negativeAction, specialActions = specialActions)
    }

     /**
      * Shows a dialog instead of replacing the panels, so the current screen stays visible
      * underneath.
      */
     override fun showErrorDialog(message: String, msg: String?) {
        showMessageDialog(message, msg)
    }

    override fun showDataPanel() {
        // Skipped when the panel is already visible, so repeated calls neither restart the fade
        // nor reset the user's scroll position; scrollTo runs only when the panel first appears.
        if (dataPanel.isNotVisible()) {
            hideAll()
            TransitionManager.beginDelayedTransition(root, Fade())
            dataPanel.show()
            dataPanel.scrollTo(0, 0)
        }
    }

    override fun showProgress() {
        if (aProgressPanel.isNotVisible()) {
            hideAll()
            TransitionManager.beginDelayedTransition(root, Fade())
            aProgressPanel.show()
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Fills in the fixed title, description and button text for the common case.
        showSuccess("Завершено", "Заявление принято", "Вернуться в банк", dataList)
    }

    override fun showSuccess(title: String, description: String, buttonText: String, detail: List<DetailItem>) {
        // The success button ends the activity with RESULT_OK. Unlike the other panel switches,
        // the transition begins before hideAll here.
        val action = Action(buttonText, action = { exit(Activity.RESULT_OK) })
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(successPanel, title, description, action, null, detail, layoutInflater, 2131558957, false)
    }

    override fun showAgreement(url: String) {
        // Request code 100 returns to onActivityResult, which reports acceptance or decline to the
        // presenter.
        WebViewAgreementV2Activity.show(this, 100, "Соглашение", url)
    }

    override fun showBankProducts(bankProducts: List<BankProductInfo>, selectedCard: BankProductInfo) {
        cardSelector.setHeader("Выберите счёт для зачисления")
        cardSelector.hideCardType()
        cardSelector.hideBankProductInfo()
        // debounce(300 ms) delivers only the last selection after 300 ms without a change: picking
        // card A and then card B within 0.2 s sends only B. debounce emits on a background
        // scheduler, so observeOn moves the presenter call back to the main thread.
        cardSelector.selectedObservable
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onCardSelected(it)
            }
        cardSelector.setBankProducts(
                supportFragmentManager,
                R.id.aCardSelector,
                bankProducts,
                selectedCard
        )
    }

    override fun showValidationErrors(validationResult: ValidationResult) {
        // Only the first entry of errorMessages is shown.
        showMessageDialog(validationResult.errorMessages[0], "Проверьте данные")
    }

    /**
     * When state.isVisible is false the panel is gone and its switch is left untouched.
     */
    override fun showAgreementSwitch(state: CompoundButtonViewModel) {
        if (state.isVisible) {
            showAgreement(state)
        } else {
            hideAgreement()
        }
    }

    private fun hideAgreement() {
        personalDataAgreementPanel.gone()
    }

    private fun showAgreement(state: CompoundButtonViewModel) {
        personalDataAgreementPanel.show()
        personalDataAgreementSwitch.isEnabled = state.isEnabled
        // The lambda captures this call's state. If state.isValueFixed is set, any toggle is
        // reverted to state.isChecked instead of reaching the presenter; otherwise the new value
        // goes to onAgreementStateSetOn or onAgreementStateSetOff.
        agreementSwitchListener = CompoundButton.OnCheckedChangeListener { compoundButton, checked ->
            if (state.isValueFixed) {
                ViewUtils.setCompoundButtonState(compoundButton, state.isChecked, agreementSwitchListener)
            } else if (checked) {
                presenter.onAgreementStateSetOn()
            } else {
                presenter.onAgreementStateSetOff()
            }
        }
        // Installs the new listener together with the initial checked value.
        ViewUtils.setCompoundButtonState(personalDataAgreementSwitch as CompoundButton, state.isChecked, agreementSwitchListener)
    }

    override fun showFavoriteBankSwitch(state: CompoundButtonViewModel) {
        if (state.isVisible) {
            showFavoriteBank(state)
        } else {
            hideFavoriteBank()
        }
    }

    private fun hideFavoriteBank() {
        favBankPanel.gone()
    }

    private fun showFavoriteBank(state: CompoundButtonViewModel) {
        favBankPanel.show()
        favBankSwitch.isChecked = state.isChecked
        favBankSwitch.isEnabled = state.isEnabled
        // This follows the same pattern as the agreement switch: a fixed value snaps back to
        // state.isChecked, and an editable value is reported to the presenter as on or off.
        favoriteBankSwitchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
            if (state.isValueFixed) {
                ViewUtils.setCompoundButtonState(favBankSwitch, state.isChecked, favoriteBankSwitchListener)
            } else if (checked) {
                presenter.onFavoriteBankSetOn()
            } else {
                presenter.onFavoriteBankSetOff()
            }
        }
        ViewUtils.setCompoundButtonState(favBankSwitch, state.isChecked, favoriteBankSwitchListener)
    }

    /**
     * Hides the five mutually exclusive panels. The agreement and favorite-bank panels are left
     * alone because they are shown or hidden separately.
     */
    fun hideAll() {
        dataPanel.gone()
        aProgressPanel.gone()
        errorPanel.gone()
        successPanel.gone()
        operationConfirmationView.gone()
    }

    override fun confirmOperation(bankOperationResult: BankOperationResult, confirmationParams: ConfirmOperationParams) {
        hideAll()
        TransitionManager.beginDelayedTransition(root, Fade())
        // The two listeners adapt the confirmation view's callbacks to the presenter. Only the
        // result and the confirmationType are forwarded; operationType and transactionId are
        // dropped.
        operationConfirmationView.showData(
            bankOperationResult,
            confirmationParams,
            object : ConfirmOperationResultListener {
                override fun onConfirmed(result: ConfirmOperationResult) {
                    presenter.onOperationConfirmed(result)
                }
            },
            object : ConfirmCodeRequestListener {
                override fun onConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
                    presenter.onConfirmationCodeRequested(confirmationType)
                }

                override fun onNewConfirmationCodeRequested(
                    confirmationType: ConfirmationOperationType,
                    operationType: String,
                    transactionId: String
                ) {
                    presenter.onNewConfirmationCodeRequested(confirmationType)
                }
            }
        )
    }

    override fun showRequestConfirmationCodeError() {
        // The error text goes to the confirmation view itself, so the confirmation panel stays on
        // screen.
        operationConfirmationView
            .onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Android delivers onActivityResult before onResume. After the activity is recreated, the
        // presenter may therefore not be injected yet, and the result is treated as a
        // cancellation.
        if (!::presenter.isInitialized) {
            exitCancelled()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        val isOk = resultCode == Activity.RESULT_OK
        // Request codes other than 100 and 101 are ignored after the superclass has handled them.
        when (requestCode) {
            100 -> if (isOk) {
                presenter.onAgreementAccepted()
            } else {
                presenter.onAgreementDeclined()
            }
            101 -> if (isOk) {
                presenter.reload()
            } else {
                exitCanceled()
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent with the extras that getSelectedCardIdBlank,
         * shouldExcludeActiveQPSCard and shouldShowActiveCardAsDefault read back. The default
         * requestCode of -1 is passed unchanged to intentStarter.start.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int = -1,
            options: Bundle? = null,
            idBlank: String?,
            excludeActiveCard: Boolean = false,
            showActiveAsDefault: Boolean = false
        ) {
            val intent = intentStarter.createIntent(QPSJoinActivity::class.java)
            intent.putExtra("idBlank", idBlank)
            intent.putExtra("excludeActiveQPSCard", excludeActiveCard)
            intent.putExtra("showActiveAsDefault", showActiveAsDefault)
            intentStarter.start(intent, requestCode, options)
        }
    }

}

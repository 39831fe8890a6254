/*
 * Screen for choosing the account that receives a deposit and its interest, driven by an injected
 * DepositBindPresenter that calls back through the DepositBindView methods below. The presenter is
 * injected and told about the view on the first resume only, then gets resume, pause and destroy
 * calls. Each show method hides every panel first, so only one panel is on screen at a time.
 * Confirming needs the agreement screen (request 100) to return RESULT_OK, and then hands the
 * selected account to the presenter. The presenter then drives the one-time-code confirmation
 * view, which receives codes from OtpReceivedEvent.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_deposit_bind.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationResult
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmCodeRequestListener
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmOperationResultListener
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams
import ru.melsarel.brs2.mobbank.modules.web.WebViewAgreementV2Activity

class DepositBindActivity : BaseActivity(), DepositBindView {
    // Read as the kotlin-android-extensions plugin did from activity_deposit_bind.xml (OperationConfirmationView
    // cannot be named in the layout's stand-in under stubs/).
    private val operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
    private val depositSelector: BankProductSelector get() = findViewById(R.id.depositSelector)
    private val bankProductSelector: BankProductSelector get() = findViewById(R.id.bankProductSelector)


    @Inject
    lateinit var presenter: DepositBindPresenter

    /**
     * Never changed in this class, so login is always required here.
     */
    private var isLoginRequired = true
    /**
     * Set after the first injection attempt, whether or not the component existed, so injection
     * and onViewCreate run at most once per instance.
     */
    private var isInitialized = false

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deposit_bind)

        setSupportActionBar(toolbar)

        supportActionBar?.title = "Счет для получения вклада и %"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The presenter reads this extra through idBlank, so a missing or blank value ends the
        // screen before it is used.
        if (intent.getStringExtra("idBlank").isNullOrBlank()) {
            exit()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError) {
            return
        }

        if (!isInitialized) {
            // If the user component is null, the presenter stays uninitialized and the following
            // calls throw UninitializedPropertyAccessException, which is swallowed.
            getBankUserComponent()?.plusBankProductsActivityComponent()?.inject(this)
            try {
                presenter.onViewCreate(this)
            } catch (_: UninitializedPropertyAccessException) {
            }
            isInitialized = true
        }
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
            presenter.onViewDestroy(false)
        } catch (_: UninitializedPropertyAccessException) {
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            onUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onBack() {
        presenter.onBack()
    }

    override fun onUp() {
        presenter.onUp()
    }

    /**
     * Hides all five panels. Callers then show the one panel that should be visible.
     */
    fun hideAll() {
        successPanel.gone()
        errorPanel.gone()
        progressPanel.gone()
        operationConfirmationView.gone()
        dataPanel.gone()
    }

    override fun clearErrors() {

    }

    override val idBlank: String? get() {
        return intent.getStringExtra("idBlank")
    }

    override fun showError(
        message: String,
        primaryAction: Action?,
        secondaryAction: Action?,
        specialActions: List<Action>
    ) {
        hideAll()
        ErrorsHelper.showErrorPanel(
            errorPanel,
            message,
            primaryAction,
            secondaryAction,
            specialActions = specialActions
        )
    }

    override fun showErrorDialog(message: String, title: String?) {
        showMessageDialog(message, title)
    }

    override fun showDataPanel() {
        hideAll()
        dataPanel.show()
    }

    override fun showProgress() {
        hideAll()
        progressPanel.show()
    }

    override fun showSuccess(dataList: List<DetailItem>) {
        // Starts the fade before the panels change, so hiding the old panel and showing the
        // success panel are animated together.
        TransitionManager.beginDelayedTransition(root, Fade())
        hideAll()
        SuccessPanelHelper.showSuccess(
            this.successPanel,
            "Завершено",
            "Заявление на изменение счета принято успешно",
            closeAction = Action("Вернуться в банк") { exit(Activity.RESULT_OK) },
            detailItems = dataList,
            layoutInflater = layoutInflater,
            detailItemLayout = R.layout.item_detail_success
        )
    }

    override fun showData(data: DepositBindViewModel) {
        showDataPanel()
        // The deposit selector gets a one-item list holding the deposit's product, which is also
        // the selected item.
        depositSelector.setBankProducts(
            supportFragmentManager,
            R.id.depositSelector,
            listOf(data.bankProduct),
            data.bankProduct
        )
        textDepositBoundTo.text = data.deposit.getBindingText()
        textDepositBoundTo.setTextColor(data.deposit.getBindingTextColor())
        // A null or blank icon shows the placeholder. Otherwise the icon URL is built for a 40dp
        // size, and the placeholder is used again if loading fails.
        if (data.deposit.getBindingIcon().isNullOrBlank()) {
            imageDepositBoundTo.setImageResource(R.drawable.placeholder_product)
        } else {
            picasso.load(
                buildIconUrl(
                    appProperties.SERVER_BASE_URL,
                    data.deposit.getBindingIcon()!!,
                    dip(40)
                )
            )
                .error(R.drawable.placeholder_product)
                .into(imageDepositBoundTo)
        }

        // список счетов
        if (data.bankProducts.isEmpty()) {
            // With no accounts to bind, only the empty panel is shown. Its button opens card
            // offers, and the confirm and agreement handlers are not set up.
            bankProductsPanel.gone()
            bankProductsEmptyPanel.show()
            buttonNewCard.onClick {
                showCardOffers()
            }
        } else {
            bankProductsEmptyPanel.gone()
            bankProductsPanel.show()

            // data.boundBankProduct is passed as the preselected account.
            bankProductSelector.setBankProducts(
                supportFragmentManager,
                R.id.bankProductSelector,
                data.bankProducts,
                data.boundBankProduct
            )

            //валидация данных
            agreementSwitch.setOnCheckedChangeListener { _, isChecked ->
                buttonConfirm.isEnabled = isChecked
                // Turning the switch on opens the agreement screen. Its answer arrives in
                // onActivityResult and decides whether the switch and the confirm button stay on.
                if (isChecked) {
                    showAgreement(data.agreement)
                }
            }

            buttonConfirm.onClick {
                onConfirmed()
            }
        }

    }

    private fun showAgreement(agreement: Agreement) {
        // Request code 100 must match the check in onActivityResult. A missing title or URL falls
        // back to the built-in values.
        WebViewAgreementV2Activity.show(
            this,
            100,
            agreement.title ?: "Заявление",
            agreement.url
                ?: "https://www.bank.example/upload/doc/deposits/zayavlenie-ob-izmeneniinomera-cheta-vklada.pdf"
        )
    }

    /**
     * Starts false, and only a RESULT_OK answer to request 100 sets it true.
     */
    private var isAgreementAccepted = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            // A cancelled or failed agreement screen gives false, which unchecks the switch and
            // disables confirm. Unchecking the switch fires its listener with false, which
            // disables confirm too.
            isAgreementAccepted = resultCode == Activity.RESULT_OK

            agreementSwitch.isEnabled = false
            agreementSwitch.isChecked = isAgreementAccepted
            agreementSwitch.isEnabled = true

            buttonConfirm.isEnabled = isAgreementAccepted
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onConfirmed() {

        // This guard stops confirmation even if the button is enabled before the agreement screen
        // has answered, for example while the switch is on but the result is still pending.
        if (!isAgreementAccepted) {
            MaterialDialog(this).apply {
                message(text = "Необходимо принять соглашение")
                positiveButton(R.string.ok)
                show()
            }
            return
        }

        try {
            // Passes the account picked in bankProductSelector. The presenter decides what happens
            // next, such as calling confirm or showError.
            presenter.onConfirmed(bankProductSelector.selected)
        } catch (_: UninitializedPropertyAccessException) {
        }
    }

    override fun confirm(
        prepareResult: BankOperationResult,
        params: ConfirmOperationParams,
        confirmationListener: ConfirmOperationResultListener,
        confirmCodeRequestListener: ConfirmCodeRequestListener
    ) {
        // Replaces every panel with the confirmation view. The presenter's listeners receive the
        // code-request outcome and the confirmation outcome.
        hideAll()
        operationConfirmationView.showData(
            prepareResult,
            params,
            confirmationListener,
            confirmCodeRequestListener
        )
    }

    override fun showRequestConfirmationCodeError() {
        operationConfirmationView.onConfirmationCodeRequestError("Ошибка при запросе кода подтверждения")
    }

    /**
     * Runs on the main thread because it updates the confirmation view. A null code is passed on
     * as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpReceived(event: OtpReceivedEvent) {
        operationConfirmationView.onOtpCodeReceived(event.data ?: "")
    }

    private fun showCardOffers() {
        // Opens card offers with request code 101 and shows only CARD offers. The false argument
        // is passed to ShowOffersParams unchanged.
        BankInfoFacade.showBankProductOffers(
            this, 101, null, ShowOffersParams(false, BankProductOfferType.CARD)
        )
    }

    companion object {
        /**
         * Puts idBlank in the intent under the key that onCreate checks and idBlank reads, then
         * starts the screen through intentStarter with the given request code and bundle.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            idBlank: String?
        ) {
            intentStarter.createIntent(DepositBindActivity::class.java).apply {
                putExtra("idBlank", idBlank)
                intentStarter.start(this, requestCode, bundle)
            }
        }
    }
}

/*
 * Screen for signing an approved online card blank and then showing the issued card. The blank
 * comes as a parcelable extra set by start and is used to build the injection component. The view
 * model then drives the screen through viewState: loading, error with actions, confirmation with
 * the agreement PDF, success, or exit. Signing goes from the floating button to the code panel.
 * Then a screenshot of the window is saved as a JPEG, and its path is sent with the code to the
 * view model. The new-code link's countdown and one-shot toasts are observed beside the view
 * state.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue

import android.os.Bundle
import android.os.Parcelable

import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager

import java.io.File

import javax.inject.Inject

import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.ActionData
import ru.melsarel.brs2.commons.modules.core.ActionDataListener
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.CardOnlineIssueBinding
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.issue.model.CardOnlineIssueData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.CardOnlineIssueViewModel
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.ViewModelFactory
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.issue.viewmodel.ViewState
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.CountDownTimerState
import ru.melsarel.brs2.mobbank.utils.dagger.GenericSavedStateViewModelFactory

/**
 * Экран подписания одобренной онлайн-заявки на карту и выпуска карты
 */
class CardOnlineIssueActivity(
    private val loginRequired: Boolean = true
) : BaseActivity() {

    companion object {
        private const val EXTRA_BLANK = "blank"

        /**
         * Puts the blank under the key that onCreate reads; requestCode and options go to the
         * starter unchanged.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, blank: CardOfferOnlineBlank) {
            val intent = intentStarter.createIntent(CardOnlineIssueActivity::class.java)
            intent.putExtra(EXTRA_BLANK, blank)
            intentStarter.start(intent, requestCode, options)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CardOnlineIssueViewModel
    private lateinit var binding: CardOnlineIssueBinding

    private val logger = Logger(LoggerFactory.offersLogger().minLogLevel, "ISSUE_UI")
    /**
     * True only while the code entry panel is open; onBackPressed reads it to close the panel
     * instead of leaving.
     */
    private var isEnterConfirmationCodePanelVisible = false

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one of another type, ends the screen as cancelled before any
        // injection, so viewModel and binding stay unset.
        val blank = intent.getParcelableExtra<Parcelable>(EXTRA_BLANK) as? CardOfferOnlineBlank ?: run {
            logger.w("blank is null, exit")
            exitCanceled()
            return
        }

        val userComponent = getBankUserComponent() ?: run {
            exitCanceled()
            return
        }
        // The component is created with this blank before injection, and viewModelFactory comes
        // from it.
        userComponent.getCardOnlineRequestComponent().cardOnlineIssueComponentFactory.create(blank).inject(this)

        // The saved-state factory keeps the view model's request data across process recreation.
        viewModel = ViewModelProvider(
            this,
            GenericSavedStateViewModelFactory(viewModelFactory, this, null)
        )[CardOnlineIssueViewModel::class.java]

        // With a lifecycle owner set, the layout's bindings follow the view model's LiveData and
        // are not updated after this activity is destroyed.
        binding = CardOnlineIssueBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CardOnlineIssueActivity
            setViewModel(this@CardOnlineIssueActivity.viewModel)
            setActivity(this@CardOnlineIssueActivity)
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.title = "Выпуск карты"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_back)

        // Observers are attached here, so they are in place before onResume calls start.
        initViewModel()

        // Until the first state arrives, only the progress panel is shown.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // start is called on every resume that has no resume error and is not exiting, not only
        // the first one.
        if (!hasResumeError && !isExiting) {
            viewModel.start()
        }
    }

    override fun onBackPressed() {
        // Back first closes the code entry panel; only when it is hidden is back handed to the
        // view model.
        if (isEnterConfirmationCodePanelVisible) {
            hideConfirmationCodePanel()
        } else {
            viewModel.onBack()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onUp()
        return true
    }

    private fun initViewModel() {
        viewModel.viewState.observe(this) {
            logger.d("viewState: ${it.javaClass.simpleName}")
            // Each state replaces the visible panel; Exit ends the screen as cancelled.
            when (it) {
                ViewState.Loading -> showProgress()
                ViewState.Exit -> exitCanceled()
                is ViewState.Error -> showError(it.errorActionsData)
                is ViewState.Confirm -> confirm(it.requestData)
                is ViewState.Success -> showSuccess(it.requestData)
            }
        }
        viewModel.toastMessage.observe(this) {
            it.getContentIfNotHandled()?.let { message -> toast(message) }
        }
        viewModel.countDownTimerState.observe(this, countDownTimerObserver)
    }

    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    private fun hideAll() {
        binding.progressPanelFrame.progressPanel.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.confirmPanelFrame.confirmPanel.gone()
        binding.resultFrame.resultPanel.gone()
    }

    /**
     * When progress is already showing, nothing is redone, so repeated Loading states do not
     * restart the fade.
     */
    private fun showProgress() {
        val progressPanel = binding.progressPanelFrame.progressPanel
        if (progressPanel.isNotVisible()) {
            beginDelayedTransition()
            hideAll()
            progressPanel.show()
        }
    }

    private fun showError(errorData: ErrorActionsData) {
        beginDelayedTransition()
        hideAll()
        // Whatever action the user picks on the error panel is passed back to the view model as
        // ActionData.
        ErrorsHelper.showErrorPanel(
            binding.errorPanelFrame.errorPanel,
            errorData,
            object : ActionDataListener {
                override fun onAction(actionData: ActionData) {
                    viewModel.onActionData(actionData)
                }
            }
        )
    }

    /**
     * Показываем договор к подписи и панель ввода кода подтверждения
     */
    private fun confirm(requestData: CardOnlineIssueData) {
        val confirmPanelFrame = binding.confirmPanelFrame
        val pdfDocumentFileName = requestData.pdfDocumentFileName
        // Signing needs the downloaded agreement, so without it the screen exits as cancelled.
        if (pdfDocumentFileName == null) {
            logger.w("pdf filename is null")
            exitCanceled()
            return
        }

        // Each Confirm state resets the panel: sign button text, floating button shown, code panel
        // hidden, and the flag cleared to match.
        confirmPanelFrame.confirmationCodeButton.text = "Подписать документ"
        confirmPanelFrame.fab.show()
        isEnterConfirmationCodePanelVisible = false
        confirmPanelFrame.confirmationCodePanel.gone()
        initConfirmationCodePanel(requestData.blank.id)

        // The floating button opens the code panel, and back closes it again through
        // hideConfirmationCodePanel.
        confirmPanelFrame.fab.onClick {
            confirmPanelFrame.fab.hide()
            confirmPanelFrame.confirmationCodePanel.show()
            isEnterConfirmationCodePanelVisible = true
        }

        beginDelayedTransition()
        hideAll()
        confirmPanelFrame.confirmPanel.show()

        // A PDF that fails to render is only logged and toasted, and the screen stays on the
        // confirm panel.
        confirmPanelFrame.pdfView
            .fromFile(File(pdfDocumentFileName))
            .onError {
                logger.e(it)
                toast("Ошибка отображения документа")
            }
            .load()
    }

    private fun initConfirmationCodePanel(blankId: String) {
        val confirmPanelFrame = binding.confirmPanelFrame
        // Clearing the field also keeps the sign button disabled until a new code is typed.
        confirmPanelFrame.confirmationCodeButton.isEnabled = false
        confirmPanelFrame.confirmationCodeValue.setText("")

        // Asks the view model for a new code; countDownTimerObserver switches this link's
        // clickability on and off.
        confirmPanelFrame.requestCodeText.onClick {
            viewModel.onNewConfirmationCodeRequested()
        }
        // The sign button stays disabled while the code is empty or blank.
        confirmPanelFrame.confirmationCodeValue.doAfterTextChanged { text ->
            confirmPanelFrame.confirmationCodeButton.isEnabled = !text.isNullOrBlank()
        }
        // Hides the keyboard and clears the panel flag, then signs with the field's current text.
        confirmPanelFrame.confirmationCodeButton.onClick {
            hideKeyboard(this@CardOnlineIssueActivity)
            isEnterConfirmationCodePanelVisible = false
            makeScreenshotAndConfirm(blankId, confirmPanelFrame.confirmationCodeValue.text.toString())
        }
    }

    private fun hideConfirmationCodePanel() {
        binding.confirmPanelFrame.let {
            it.fab.show()
            it.confirmationCodePanel.gone()
            isEnterConfirmationCodePanelVisible = false
        }
    }

    /**
     * Получаем скриншот отображаемого экрана и проходим с ним процедуру подписи
     */
    internal fun makeScreenshotAndConfirm(blankId: String, confirmationCode: String) {
        // The callback may get a null bitmap. The file is named after the blank id, e.g. blank 42
        // gives card_issue_42.jpg, so each attempt for that blank writes the same name. JPEG
        // quality is 40. The mkdir result is ignored, so an existing directory is fine.
        ViewUtils.makeScreenshot(this, window.decorView.rootView) { screenshot ->
            val file = screenshot?.let {
                brsApplication.tempDataDir.mkdir()
                ViewUtils.saveBitmapToJpg(
                    bitmap = screenshot,
                    fileDir = brsApplication.tempDataDir,
                    fileName = "card_issue_$blankId.jpg",
                    quality = 40
                )
            }
            // A null file means the screenshot failed or could not be saved, so nothing is sent.
            if (file == null) {
                toast("Ошибка формирования данных запроса")
            } else {
                viewModel.onConfirmationCodeEntered(confirmationCode, file.canonicalPath)
            }
        }
    }

    /**
     * Показываем сведения о выпущенной карте; кнопки ПИН-кода и реквизитов привязаны к данным
     * через разметку
     */
    private fun showSuccess(requestData: CardOnlineIssueData) {
        val resultFrame = binding.resultFrame
        // Old rows are removed first, so a repeated Success state does not add them twice; without
        // issued card info the list stays empty.
        resultFrame.detailContainer.removeAllViews()
        requestData.issuedCardInfo?.let { info ->
            val helper = ItemViewListHelper(layoutInflater, resultFrame.detailContainer, R.layout.view_detail_item_simple)
            mutableListOf<DetailItem>().apply {
                add("Название продукта", info.name)
                add("Номер договора", info.contractNumber)
                add("Номер счёта", info.accountNumber)
                add("Маскированный номер карты", info.maskedCardNumber)
            }.forEach { helper.addView(it) }
        }

        beginDelayedTransition()
        hideAll()
        resultFrame.resultPanel.show()
    }

    /**
     * Переход к установке ПИН-кода выпущенной карты
     */
    fun setPinCode() {
        // Taps less than 300 after the last handled one are ignored, and lastClickMoment is shared
        // with getRequisites. For example, taps at 1000 and 1200 open only one screen, even when
        // they are on different buttons.
        val clickTime = now()
        if (clickTime - lastClickMoment >= 300) {
            lastClickMoment = clickTime
            // With no request data nothing opens, but the tap has already updated lastClickMoment.
            val requestData = viewModel.requestData.value ?: return
            // The use case finds the issued card in the product list by the blank id, so the PIN
            // screen gets the same id.
            CardPinChangeActivity.start(
                this,
                -1,
                null,
                requestData.blank.blankId,
                requestData.issuedCardInfo?.paySystem?.code
            )
        }
    }

    /**
     * Переход к карточке выпущенной карты, где показаны её реквизиты
     */
    fun getRequisites() {
        // Same debounce as setPinCode, sharing its last click time.
        val clickTime = now()
        if (clickTime - lastClickMoment >= 300) {
            lastClickMoment = clickTime
            val requestData = viewModel.requestData.value ?: return
            // The detail screen selects the product whose idBlank matches the "blankId" extra.
            val intent = createIntent(BankProductsDetailActivity::class.java)
            intent.putExtra("blankId", requestData.blank.blankId)
            start(intent, -1, null)
        }
    }

    /**
     * The link's text and clickability come from the timer state. Only Ready gets the hyperlink
     * style; every other state gets the gray one.
     */
    private val countDownTimerObserver = Observer<CountDownTimerState> { newValue ->
        binding.confirmPanelFrame.requestCodeText.let {
            it.text = newValue.text
            it.isClickable = newValue.isEnabled
            TextViewCompat.setTextAppearance(
                it,
                when (newValue) {
                    is CountDownTimerState.Ready -> R.style.CashCreditHyperlinkLabel
                    else -> R.style.CashCreditHyperlinkGrayLabel
                }
            )
        }
    }
}

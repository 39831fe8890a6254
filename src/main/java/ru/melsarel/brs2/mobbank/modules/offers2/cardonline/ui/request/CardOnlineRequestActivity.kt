/*
 * Runs an online card application as one activity that swaps between seven panels: progress,
 * error, data entry, photo prompt, photo result, confirmation and result. onCreate reads
 * CardOnlineRequestParams from the intent, injects a factory through the user's Dagger component
 * and gets CardOnlineRequestViewModel. Each ViewState the view model emits goes through one
 * observer that hides every panel and then shows the matching one. The data entry panel is built
 * once, on the first EnterData state. User choices go to the view model through its on* methods,
 * and validation errors come back as events that are mapped onto fields. The contact picker,
 * camera and office picker return through onActivityResult, keyed by the request codes in the
 * companion object, and a pending callback field carries a chosen phone number back to the field
 * that asked for it.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.SystemClock
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.signature.ObjectKey
import com.github.salomonbrys.kotson.fromJson

import java.io.File
import java.util.UUID

import javax.inject.Inject

import org.jetbrains.anko.browse
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.common.Link
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessParams
import ru.melsarel.brs2.commons.modules.core.utils.IntTextFormatter
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.utils.RegExInputFilter
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.common.pdf.PDFViewActivity
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.NoLeftPaddingArrayAdapter
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditField
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPhoneField
import ru.melsarel.brs2.mobbank.components.editfield.ValueEditPlainField
import ru.melsarel.brs2.mobbank.databinding.CardOnlineRequestBinding
import ru.melsarel.brs2.mobbank.databinding.CardOnlineRequestInsuranceItemBinding
import ru.melsarel.brs2.mobbank.databinding.PhoneNumberEdittextBinding
import ru.melsarel.brs2.mobbank.modules.common.PhoneNumberTextWatcher
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.BonusProgramParameterValidationError
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardDeliveryKind
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusParametersGroup
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferBonusProgramParameter
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferDeliveryAddress
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOfferInsurance
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.ChipOption
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.CardOnlineFacade
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.ApproveResultScreenData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOfferOnlineCheckResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineOfferValidationResult
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.model.CardOnlineRequestData
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.CardOnlineRequestViewModel
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.ViewModelFactory
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.viewmodel.ViewState
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.views.additionalphone.AdditionalPhoneView
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model.CountDownTimerState
import ru.melsarel.brs2.mobbank.utils.CameraUtils
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils
import ru.melsarel.brs2.mobbank.utils.dagger.GenericSavedStateViewModelFactory

import rx.subscriptions.CompositeSubscription

/**
 * Экран онлайн-оформления карты
 * @param loginRequired нужна ли авторизация клиента для просмотра экрана
 */
class CardOnlineRequestActivity(
    private val loginRequired: Boolean = true
) : BaseActivity(), AdditionalPhoneView.Listener {

    /**
     * Log output is tagged "OFFER_UI" and filtered by the minimum level configured for the offers
     * logger.
     */
    private val logger = Logger(LoggerFactory.offersLogger().minLogLevel, "OFFER_UI")

    /**
     * Set by the inject(this) call in onCreate, which must run before the ViewModelProvider call
     * that uses it.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Assigned in onCreate only after the params and component checks pass. When onCreate exits
     * early it stays unset, which is why onCreateOptionsMenu checks isInitialized before reading
     * it.
     */
    private lateinit var _viewModel: CardOnlineRequestViewModel

    /**
     * Holds the value-stream subscriptions of every bonus parameter field on screen. It is
     * replaced each time the fields are rebuilt and unsubscribed in onDestroy, so streams from
     * removed fields stop reaching the view model.
     */
    private var bonusParamValueCompositeSubscription: CompositeSubscription? = null

    /**
     * Snapshot of the last request data handled by the data observer in initView.
     * initPaymentSystem and initChipOption compare against it to skip rebuilding when their fields
     * have not changed. It is null before the first emission.
     */
    private var lastProcessedRequestData: CardOnlineRequestData? = null

    /**
     * A getter, so each access builds a new File for the same path. doMakePhoto hands this path to
     * the camera, and onActivityResult reads the photo back from the same path.
     */
    private val userProfilePhotoFile: File get() = File(brsApplication.useCaseDataDir, "user_photo.jpg")

    private lateinit var binding: CardOnlineRequestBinding

    /**
     * Null until onCreateOptionsMenu runs. The viewState observer and confirm() both check for
     * that before touching it.
     */
    private var saveFileMenuItem: MenuItem? = null

    /**
     * Callback waiting for a contact chosen in ContactListActivity. selectPhoneNumber sets it,
     * onPhoneSelected invokes it, and a granted contacts permission reuses it. Only one is held at
     * a time, so a newer request replaces an older one.
     */
    private var phoneNumberSelectedAction: ((phoneNumber: String) -> Unit)? = null
    /**
     * Maps each bonus parameter to the field that edits it, so showBonusParamsValidationErrors can
     * find the field for an error. Lookups depend on the parameter type's equals and hashCode. It
     * is cleared and refilled in initBonusProgramParamFields.
     */
    private val bonusParameterViewMap = HashMap<CardOfferBonusProgramParameter, ValueEditField>()

    /**
     * Case-insensitive pattern that allows only Latin letters and hyphens. initOwnerName uses it
     * for the cardholder's Latin name fields.
     */
    private val NAME_REGEX = Regex("^[a-z-]+\$", RegexOption.IGNORE_CASE).toPattern()

    /**
     * Guards initView so the data panel is wired up once, even though EnterData can arrive many
     * times.
     */
    private var isViewInitialized = false
    /**
     * True while the code entry panel on the confirmation screen is open. onBackPressed closes
     * that panel first instead of passing back to the view model.
     */
    private var isEnterConfirmationCodePanelVisible = false
    /**
     * One timestamp shared by every button wrapped in onFabClicked, so a click on any such button
     * also blocks the others for the interval.
     */
    private var lastClickHandledAt = 0L

    /**
     * Runs [action] for a click unless another click was handled less than [CLICK_INTERVAL_MS]
     * ago, so a double tap does not start the same step twice.
     */
    private fun onFabClicked(action: () -> Unit) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window. With a 1000 ms interval, clicks at 5000 and 5600 run only the first (600 <
        // 1000), and a click at 6100 runs again (1100 ms after the last handled click).
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickHandledAt < CLICK_INTERVAL_MS) {
            return
        }
        // Set only when the action runs, so blocked clicks do not push the window forward.
        lastClickHandledAt = now
        action()
    }

    /**
     * Returns the constructor flag to BaseActivity. With the default, the screen requires a
     * logged-in client.
     */
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key "params" matches the one used by start() in the companion. A missing or wrongly
        // typed extra closes the screen with a cancelled result before anything is injected.
        val params = intent.getParcelableExtra<Parcelable>("params") as? CardOnlineRequestParams
        if (params == null) {
            exitCanceled()
            return
        }

        // Copied to a local value so the null check smart-casts. Without a user component there is
        // nothing to inject from, and the screen exits.
        val bankUserComponent = bankUserComponent
        if (bankUserComponent == null) {
            exitCanceled()
            return
        }

        // Builds a request subcomponent from the params and injects this activity, which fills
        // factory with a factory bound to these params.
        bankUserComponent
            .getCardOnlineRequestComponent()
            .cardOfferIssueComponentFactory
            .create(params)
            .inject(this)

        // The generic factory wraps the injected one. ViewModelProvider returns the same view
        // model across configuration changes instead of building a new one.
        _viewModel = ViewModelProvider(
            this,
            GenericSavedStateViewModelFactory(factory, this, null)
        )[CardOnlineRequestViewModel::class.java]

        // Registering the view model as a lifecycle observer lets it react to this activity's
        // lifecycle events on its own.
        lifecycle.addObserver(_viewModel)

        // The observers are registered before the binding exists. LiveData delivers values only
        // once the owner is started, which happens after onCreate has set up the binding.
        initViewModel()

        // The layout's data-binding expressions can reach the view model and this activity.
        // Setting lifecycleOwner lets bound LiveData values refresh the views.
        binding = CardOnlineRequestBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@CardOnlineRequestActivity
            viewModel = _viewModel
            activity = this@CardOnlineRequestActivity
        }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)

        supportActionBar?.apply {
            title = "Заявка на карту"

            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu_back)
        }

        // Until the first view state arrives, only the progress panel is visible.
        hideAll()
        binding.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()

        // start() runs on every resume, including returns from the camera, contacts and office
        // pickers, unless BaseActivity reports a resume error or the activity is already exiting.
        if (!hasResumeError && !isExiting) {
            _viewModel.start()
        }
    }

    override fun onDestroy() {
        // Stops the bonus field streams and drops the pending callback and the field map, so none
        // of them keep removed views or this activity reachable.
        bonusParamValueCompositeSubscription?.unsubscribe()
        phoneNumberSelectedAction = null
        bonusParameterViewMap.clear()
        super.onDestroy()
    }

    private fun initViewModel() {
        logger.d("initViewModel")

        // Each observer below takes event content through getContentIfNotHandled and does nothing
        // when it returns null.
        _viewModel.toastMessage.observe(
            this,
            Observer { event ->
                logger.d("toast message: $event")

                event.getContentIfNotHandled()?.let {
                    showToast(it)
                }
            }
        )

        _viewModel.openLink.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { openLink(it.url, it.title) }
            }
        )

        // The one place where view states become panels. Every show* method it calls hides all
        // panels before showing its own.
        _viewModel.viewState.observe(
            this,
            Observer { viewState ->
                logger.d("viewState: ${viewState.javaClass.simpleName}")

                // The save menu item is only visible in the Confirm state; it may still be null
                // here if the menu has not been created yet, in which case onCreateOptionsMenu
                // sets it up from the current state.
                saveFileMenuItem?.isVisible = viewState is ViewState.Confirm

                // ExitSuccess and ExitCancelled close the screen through BaseActivity. Unknown
                // states are only logged, so the current panel stays on screen.
                when (viewState) {
                    ViewState.ExitSuccess -> exitSuccess()

                    ViewState.ExitCancelled -> exitCanceled()

                    ViewState.EnterData -> showEnterDataView()

                    is ViewState.Loading -> showProgress(viewState.message)

                    is ViewState.Error -> showError(viewState.errorData)

                    is ViewState.OfferCheckResultError -> showOfferCheckError(viewState.result)

                    is ViewState.MakePhotoState -> showMakePhoto()

                    is ViewState.ShowPhotoState -> showPhoto()

                    is ViewState.Confirm -> confirm(viewState.requestData)

                    is ViewState.ShowResult -> showResult(viewState.approveResultScreenData)

                    else -> logger.w("Неизвестный тип состояния: ${viewState.javaClass.simpleName}")
                }
            }
        )

        // Validation events are mapped onto the data panel's fields by showValidationResultErrors.
        _viewModel.validationResults.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let { result ->
                    showValidationResultErrors(result)
                }
            }
        )

        // The countdown state drives the text, clickability and style of the "request new code"
        // label on the confirmation panel.
        _viewModel.countDownTimerState.observe(
            this,
            countDownTimerObserver
        )

        // Each emitted OTP value is written straight into the confirmation code field.
        _viewModel.otpValue.observe(
            this,
            otpCodeObserver
        )
    }

    private fun setSubTitle(subTitle: String?) {
        binding.toolbarFrame.toolbar.subtitle = subTitle
    }

    /**
     * When the code panel is open, the first back press only closes it, and the view model does
     * not see that press.
     */
    override fun onBackPressed() {
        if (isEnterConfirmationCodePanelVisible) {
            isEnterConfirmationCodePanelVisible = false
            hideConfirmationCodePanel()
        } else {
            _viewModel.onBack()
        }
    }

    /**
     * Returning true tells the framework the Up press is handled. The view model decides what Up
     * does.
     */
    override fun onSupportNavigateUp(): Boolean {
        _viewModel.onUp()
        return true
    }

    /**
     * Called by the framework to build the options menu; the single save item it adds starts
     * hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item starts hidden; the Confirm view state turns it on and confirm() sets its click
        // handler. If the menu is created while already in Confirm, both are done here.
        saveFileMenuItem = menu?.add("Сохранить")?.also { item ->
            item.isVisible = false
            // SHOW_AS_ACTION_ALWAYS keeps the save icon in the toolbar instead of the overflow
            // menu.
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.icon = AppCompatResources.getDrawable(this, R.drawable.ic_save_white_24dp)
        }
        // When onCreate exited early the view model was never assigned, so the state counts as
        // null and the item stays hidden.
        val state = if (::_viewModel.isInitialized) _viewModel.viewState.value else null
        if (state is ViewState.Confirm) {
            saveFileMenuItem?.isVisible = true
            // Same handler that confirm() sets, covering a menu created while the Confirm state is
            // already showing.
            saveFileMenuItem?.setOnMenuItemClickListener {
                buildShareIntent(state.requestData)
                true
            }
        }

        return true
    }

    /**
     * Отображаем панель для ввода данных заявки
     * @return NestedScrollView
     */
    private fun showEnterDataView(): NestedScrollView {
        logger.d("showEnterDataView")

        setSubTitle("Заявка")

        // Later EnterData states skip initView, so what the user has typed survives going back
        // from the photo or confirmation steps.
        if (!isViewInitialized) {
            isViewInitialized = true
            initView()
        }

        beginDelayedTransition()
        hideAll()

        val panel = binding.dataPanelFrame.dataPanel

        // Returning to the form always starts at the top of the scroll view.
        panel.scrollTo(0, 0)
        panel.show()

        return panel
    }

    /**
     * @param progressText текст, уточняющий какой процесс выполняется в данный момент
     */
    private fun showProgress(progressText: String?) {
        setSubTitle(null)

        binding.progressPanelFrame.apply {
            // When the progress panel is already showing, only its text changes, so a new progress
            // message does not replay the fade or hide anything.
            if (progressPanel.isNotVisible()) {
                beginDelayedTransition()
                hideAll()

                progressPanel.show()
            }

            progressPanelText.text = progressText
        }
    }

    private fun showError(data: ErrorActionsData) {
        beginDelayedTransition()
        hideAll()

        // Buttons on the error panel report to the view model, which is passed as the action
        // listener.
        ErrorsHelper.showErrorPanel(
            panel = binding.errorPanelFrame.errorPanel,
            data = data,
            actionListener = _viewModel
        )
    }

    private fun showOfferCheckError(result: CardOfferOnlineCheckResult) {
        // The panel's default action closes the screen with a cancelled result.
        var exitAction = Action.closeAction {
            exitCanceled()
        }

        // Close actions from the check result are dropped because the default action already
        // closes the screen. Each remaining action becomes a button that opens its link when it
        // has one.
        val actions = result.actions.filter {
            !it.isCloseAction
        }.map { action ->
            Action(
                name = action.title,
                action = action.checkResultActionLambda(this)
            )
        }

        // When the server gives no message, a generic "application impossible" text is shown.
        val errorData = ErrorData(
            message = result.errorMessage ?: "Оформление заявки невозможно",
            defaultAction = exitAction,
            specialActions = actions,
            title = "Информация"
        )

        beginDelayedTransition()
        hideAll()

        ErrorsHelper.showErrorPanel(
            binding.errorPanelFrame.errorPanel,
            errorData
        )
    }

    /**
     * A check result action with a link opens it.
     */
    private fun CardOfferOnlineCheckResult.CheckResultAction.checkResultActionLambda(
        activity: CardOnlineRequestActivity
    ): () -> Unit = {
        link?.let { activity.openLink(it, title) }
    }

    /**
     * PDF documents open in the in-app viewer, other links in the browser.
     */
    private fun openLink(url: String, title: String) {
        // The test is a plain substring match, so ".pdf" anywhere in the URL, a query string
        // included, sends it to the in-app PDF viewer.
        if (url.contains(".pdf")) {
            PDFViewActivity.show(this, url, title)
        } else {
            browse(url)
        }
    }

    /**
     * Hides all seven panels. Each show* method calls this and then shows exactly one panel.
     */
    private fun hideAll() {
        binding.apply {
            progressPanelFrame.progressPanel.gone()
            errorPanelFrame.errorPanel.gone()
            dataPanelFrame.dataPanel.gone()
            photoPromptFrame.photoPromptPanel.gone()
            photoResultFrame.photoResultPanel.gone()
            confirmPanelFrame.confirmPanel.gone()
            successPanelFrame.successPanel.gone()
        }
    }

    private fun beginDelayedTransition() {
        // The fade animates the changes made before the next layout pass, so callers invoke this
        // before hideAll and before showing a panel.
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    private fun initView() {
        logger.d("initView")

        // The form cannot be built without request data, so a missing value closes the screen
        // instead of showing an empty form.
        val requestData = _viewModel.data.value
        if (requestData == null) {
            logger.w("requestData == null, exit")
            exitCanceled()
            return
        }

        clearValidationErrors()
        // LiveData sends the current value to a new observer at once, so payment system and chip
        // option are set up immediately and again on each later change.
        _viewModel.data.observe(
            this,
            Observer { data ->
                logger.d("observe: requestData")
                initPaymentSystem(lastProcessedRequestData, data)
                initChipOption(lastProcessedRequestData, data)
                // copy() keeps a separate data object, so later comparisons are against the values
                // as they were when last handled, not against an object the view model might
                // change afterwards.
                lastProcessedRequestData = data.copy()
            }
        )

        _viewModel.cardProduct.observe(
            this,
            Observer { product ->
                logger.d("observe: cardProduct")
                // The digit limit for the formatter comes from the product's maxLimit divided by
                // 100. For example, maxLimit 15000000 gives 150000, whose string has 6 digits.
                val integerDigitsCount = (product.maxLimit / 100).toString().length
                binding.dataPanelFrame.creditLimitEditText.addTextChangedListener(
                    IntTextFormatter(
                        binding.dataPanelFrame.creditLimitEditText,
                        integerDigitsCount
                    )
                )

                // Insurance programs are rebuilt whenever a card product is emitted, reading the
                // programs from the current request data.
                initInsurancePrograms()
            }
        )

        // Controls whether more phones can be added and whether the kind of each phone already on
        // the panel can be changed.
        _viewModel.isChangePhoneKindAvailable.observe(
            this,
            Observer { isChangePhoneKindAvailable ->
                logger.d("observe: isChangePhoneKindAvailable: $isChangePhoneKindAvailable")

                binding.dataPanelFrame.apply {
                    addAdditionalPhone.showIf(isChangePhoneKindAvailable)

                    // Все AdditionalPhoneView на панели
                    addPhonesPanel
                        .children
                        .filter { it is AdditionalPhoneView }
                        .forEach {
                            (it as AdditionalPhoneView).isPhoneKindChangeAvailable = isChangePhoneKindAvailable
                        }
                }
            }
        )

        binding.dataPanelFrame.apply {
            // Editing a field clears its error, so the message from the last failed confirmation
            // does not stay on screen.
            creditLimitEditText.doAfterTextChanged {
                creditLimitValueInputLayout.isErrorEnabled = false
            }

            // Разделитель разрядов
            averageIncomeEditText.addTextChangedListener(
                IntTextFormatter(
                    averageIncomeEditText,
                    9
                )
            )

            averageIncomeEditText.doAfterTextChanged {
                averageIncomeInputLayout.isErrorEnabled = false
            }

            // Confirmation is debounced and closes the keyboard before the view model validates
            // the form. The view model answers with validation errors or a new view state.
            confirmButton.onClick {
                onFabClicked {
                    hideKeyboard()

                    _viewModel.onConfirmed()
                }
            }

            // These four set up panels from the requestData snapshot taken when initView ran, not
            // from later emissions.
            initAdditionalPhonesPanel(requestData)

            initExtraDocuments(requestData)

            initDeliveryAddresses(requestData)

            initBonusProgram(requestData)
        }

        // Agreement links and name filters do not depend on the delivery or bonus panels.
        initAgreementLinksPanel(requestData)
        initOwnerName()
    }

    /**
     * Показать доступные платёжные системы
     */
    private fun initPaymentSystem(
        beforeData: CardOnlineRequestData?,
        afterData: CardOnlineRequestData
    ) {
        val panelFrame = binding.dataPanelFrame

        logger.d("initPaymentSystem")

        // Radio buttons are rebuilt only when the selected payment system differs from the last
        // one handled, so a change elsewhere in the request data does not reset the choice the
        // user is making.
        if (afterData.paymentSystem == beforeData?.paymentSystem) {
            logger.d("... not changed, do nothing")
            return
        }

        val cardOffer = afterData.cardOffer

        // With exactly one payment system, only its title is shown and there is nothing to choose.
        if (cardOffer.paymentSystems.size == 1) {
            panelFrame.paymentSystemText.text = cardOffer.paymentSystems.first().title
            panelFrame.paymentSystemsRadioGroup.gone()
            return
        }

        // Old buttons are removed first, so a rebuild does not append a second set.
        panelFrame.paymentSystemText.gone()
        panelFrame.paymentSystemsRadioGroup.removeAllViews()

        // Если несколько вариантов, показываем переключатель выбора карты
        cardOffer
            .paymentSystems
            .mapIndexed { index, paymentSystem ->
                RadioButton(this@CardOnlineRequestActivity).apply {
                    // Each button's id is its index in paymentSystems. Its own listener reports
                    // the selection, so the id is not used to look the system up.
                    id = index
                    text = paymentSystem.title
                    isChecked = paymentSystem == afterData.paymentSystem
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // Only the button becoming checked reports. When a new button is checked, the
                    // RadioGroup unchecks the old one, and that change is ignored here.
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            _viewModel.onPaymentSystemSelected(paymentSystem)
                        }
                    }
                }
            }
            .forEach { button ->
                panelFrame.paymentSystemsRadioGroup.addView(button)
            }
    }

    /**
     * Показать информацию о чипе
     */
    private fun initChipOption(
        beforeData: CardOnlineRequestData?,
        afterData: CardOnlineRequestData
    ) {
        val panelFrame = binding.dataPanelFrame

        logger.d("initChipOption")

        // On the first emission beforeData is null, so afterData is compared against null.
        // Otherwise the panel is rebuilt only when the chip option or the chip request flag has
        // changed.
        if (
            afterData.chipOption == beforeData?.chipOption &&
            afterData.isChipRequested == beforeData.isChipRequested
        ) {
            logger.d("... not changed, do nothing")
            return
        }

        // When the offer fixes the chip choice, either way, the user has nothing to pick, so the
        // panel is hidden.
        when (afterData.chipOption) {
            ChipOption.CHIP_ONLY -> {
                // только с чипом, не показываем информацию
                panelFrame.chipPanel.gone()
            }

            ChipOption.NO_CHIP_ONLY -> {
                // только без чипа, не показываем информацию
                panelFrame.chipPanel.gone()
            }

            ChipOption.SELECTABLE -> {
                // чип или бесчиповая - показываем кнопку выбора
                panelFrame.chipOptionText.invisible()
                panelFrame.chipPanel.show()
                panelFrame.chipOptionCheckBox.show()
                // The checkbox state is set before its listener is attached, so restoring the
                // current value does not report a new selection to the view model.
                panelFrame.chipOptionCheckBox.isChecked = afterData.isChipRequested

                panelFrame.chipOptionCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    _viewModel.onChipOptionSelected(isChecked)
                }
            }
        }
    }

    private fun initAdditionalPhonesPanel(requestData: CardOnlineRequestData) {
        val panelFrame = binding.dataPanelFrame
        // Phone kinds can be changed only when the request data lists at least one available kind.
        // The same flag controls the add button below.
        val isChangePhoneKindAvailable = requestData.availablePhoneKindList.isNotEmpty()

        // Clearing first lets the panel be rebuilt from the request data without duplicating
        // views.
        panelFrame.addPhonesPanel.removeAllViews()

        // Each entry is destructured into kind and number. Entries whose number is null are
        // skipped, so only phones that have a value get a view.
        requestData.additionalPhones.forEach { (type, value) ->
            if (value != null) {
                val phoneView = AdditionalPhoneView(this).apply {
                    listener = this@CardOnlineRequestActivity
                    isPhoneKindChangeAvailable = isChangePhoneKindAvailable
                    phoneKind = type
                    phoneNumber = value
                    setPadding(0, dip8, 0, 0)
                }

                panelFrame.addPhonesPanel.addView(phoneView)
            }
        }

        panelFrame.addAdditionalPhone.onClick {
            onFabClicked {
                onAddAdditionalPhone()
            }
        }

        binding
            .dataPanelFrame
            .addAdditionalPhone
            .showIf { isChangePhoneKindAvailable }
    }

    private fun showSelectPhoneKindDialog(
        dialogTitle: String,
        onSelected: (phoneKind: CardOnlineRequestData.PhoneKind) -> Unit
    ) {
        // With no request data there is nothing to offer, and the method returns without a dialog.
        val requestData = _viewModel.data.value ?: return
        val availablePhoneKindList = requestData.availablePhoneKindList

        // With no free kinds, a short toast replaces the dialog.
        if (availablePhoneKindList.isEmpty()) {
            toast("Нет доступных вариантов")
            return
        }

        val phoneKindNames = availablePhoneKindList.map { kind ->
            kind.getTitle()
        }

        MaterialDialog(this).show {
            title(text = dialogTitle)
            // The list position indexes straight back into availablePhoneKindList, because the
            // titles were mapped from it in the same order.
            listItems(items = phoneKindNames) { _, index, _ ->
                onSelected(availablePhoneKindList[index])
            }
        }
    }

    private fun onAddAdditionalPhone() {
        showSelectPhoneKindDialog("Добавить телефон") { kind ->
            addAdditionalPhoneView(kind)
            // The view is added first and then the view model is told this kind is now in use.
            _viewModel.additionalPhoneMarkAsUsed(kind)
        }
    }

    private fun addAdditionalPhoneView(kind: CardOnlineRequestData.PhoneKind) {
        val phoneView = AdditionalPhoneView(this).apply {
            listener = this@CardOnlineRequestActivity
            // A newly added phone view never allows changing its kind, whatever
            // isChangePhoneKindAvailable says.
            isPhoneKindChangeAvailable = false
            phoneKind = kind
            phoneNumber = ""
            setPadding(0, dip8, 0, 0)
        }

        binding
            .dataPanelFrame
            .addPhonesPanel
            .addView(phoneView)

        // Adding a phone clears any earlier add-phone validation error.
        binding
            .dataPanelFrame
            .addPhonesErrorText
            .gone()
    }

    /**
     * Collects the phone views in panel order and skips any child that is not an
     * AdditionalPhoneView. Validation uses it to find the view for a given phone kind.
     */
    private fun getAdditionalPhoneViews(): List<AdditionalPhoneView> {
        val result = ArrayList<AdditionalPhoneView>()

        binding
            .dataPanelFrame
            .addPhonesPanel
            .children
            .map { it as? AdditionalPhoneView }
            .filterNotNull()
            .forEach {
                result.add(it)
            }

        return result
    }

    /**
     * Removes the view and tells the view model that this kind's phone is gone.
     */
    override fun onDelete(view: AdditionalPhoneView, phoneKind: CardOnlineRequestData.PhoneKind) {
        binding.dataPanelFrame.addPhonesPanel.removeView(view)
        _viewModel.additionalPhoneDelete(phoneKind)
    }

    /**
     * The contact chosen in the picker is written back into the view that asked for it, through
     * the pending callback.
     */
    override fun onSelectContactRequested(view: AdditionalPhoneView) {
        selectPhoneNumber(
            onSelect = { phone ->
                view.phoneNumber = phone
            }
        )
    }

    override fun onPhoneChanged(
        view: AdditionalPhoneView,
        phoneKind: CardOnlineRequestData.PhoneKind,
        phoneNumber: String
    ) {
        // Every number change is pushed to the view model under its phone kind.
        _viewModel.additionalPhoneChangeNumber(phoneKind, phoneNumber)
    }

    override fun onChangeTypeRequested(
        view: AdditionalPhoneView,
        phoneKind: CardOnlineRequestData.PhoneKind
    ) {
        showSelectPhoneKindDialog(
            "Изменить на"
        ) { kind ->
            view.phoneKind = kind
            // The view changes first, then the view model gets both the old kind and the new one
            // so it can move the number.
            _viewModel.additionalPhoneChangeKind(phoneKind, kind)
        }
    }

    /**
     * Показать доступные дополнительные документы
     */
    private fun initExtraDocuments(requestData: CardOnlineRequestData) {
        val panelFrame = binding.dataPanelFrame
        val cardOffer = requestData.cardOffer

        // Offers without extra documents hide the whole selector.
        if (cardOffer.extraDocuments.isEmpty()) {
            // нет опциональных документов, скрываем список
            binding.dataPanelFrame.extraDocumentPanel.gone()
        } else {
            // показываем документы на выбор
            binding.dataPanelFrame.extraDocumentError.gone()

            // The names are in the same order as extraDocuments, so a spinner position indexes
            // straight into the documents list.
            val extraDocumentNames = cardOffer
                .extraDocuments
                .map { document ->
                    document.name
                }

            val adapter = NoLeftPaddingArrayAdapter(
                this,
                R.layout.spinner_selected_item_new,
                extraDocumentNames
            )
            adapter.setDropDownViewResource(R.layout.spinner_item_new)

            panelFrame.extraDocumentSpinner.adapter = adapter

            panelFrame.extraDocumentSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Each spinner selection reports the document at the same position.
                        _viewModel.onExtraDocumentSelected(cardOffer.extraDocuments[position])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            // The saved document is found by name, so with duplicate names the first match wins.
            // When nothing matches, the index falls back to 0, the first document.
            var selectedIndex = extraDocumentNames.indexOf(
                requestData.extraDocument?.name ?: ""
            )

            if (selectedIndex == -1) {
                selectedIndex = 0
            }

            panelFrame.extraDocumentSpinner.setSelection(selectedIndex)

            // Posted to run on a later main-thread pass, after the selection above has been
            // handled, so the document error stays hidden once the panel is set up.
            panelFrame.extraDocumentSpinner.post {
                panelFrame.extraDocumentError.gone()
            }

            // Reported explicitly so the view model holds a document even when the spinner does
            // not fire its listener for this selection.
            _viewModel.onExtraDocumentSelected(
                document = cardOffer.extraDocuments[selectedIndex]
            )
        }
    }

    /**
     * Выбор пунктов доставки
     */
    private fun initDeliveryAddresses(requestData: CardOnlineRequestData) {
        val panelFrame = binding.dataPanelFrame

        logger.d("initDeliveryAddresses")

        val cardOffer = requestData.cardOffer

        // Courier delivery is offered only when the offer has courier addresses. Otherwise the
        // user picks an office, and the delivery-kind switch is hidden.
        if (cardOffer.courierDeliveryAddressList.isNotEmpty()) {
            panelFrame.deliveryAddressRadioGroup.show()
            initDeliveryOptionsPanel(
                requestData,
                cardOffer.courierDeliveryAddressList
            )
        } else {
            panelFrame.deliveryAddressRadioGroup.gone()
            showOfficeSelectPanel(requestData)
        }
    }

    /**
     * Показать переключатель вида доставки
     */
    private fun initDeliveryOptionsPanel(
        requestData: CardOnlineRequestData,
        courierDeliveryAddressList: List<CardOfferDeliveryAddress>
    ) {
        val panelFrame = binding.dataPanelFrame

        logger.d("initDeliveryOptionsPanel")

        // The listener is attached before the initial check below, so that check already shows the
        // right panel.
        panelFrame.deliveryAddressRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.officeDeliveryRadioButton -> {
                    showOfficeSelectPanel(requestData)
                }

                R.id.courierDeliveryRadioButton -> {
                    showCourierAddressSpinner(
                        requestData,
                        courierDeliveryAddressList
                    )
                }
            }
        }

        // clearCheck first makes the following check() a real change, so the listener fires even
        // if the same button was already checked. clearCheck reports -1, which matches no branch.
        panelFrame.deliveryAddressRadioGroup.clearCheck()
        panelFrame.deliveryAddressRadioGroup.check(
            if (requestData.cardDeliveryKind == CardDeliveryKind.SELF) {
                R.id.officeDeliveryRadioButton
            } else {
                R.id.courierDeliveryRadioButton
            }
        )
    }

    /**
     * Switching to office pickup also reports the SELF delivery kind to the view model, each time
     * this panel is shown.
     */
    private fun showOfficeSelectPanel(requestData: CardOnlineRequestData) {
        val panelFrame = binding.dataPanelFrame

        panelFrame.officeSelectPanel.show()
        panelFrame.courierDeliveryAddressSpinner.gone()
        _viewModel.onDeliveryKindSelected(CardDeliveryKind.SELF)

        binding.dataPanelFrame.run {
            val officeAddress = requestData.selectedOffice?.address
            // Without a chosen office, a prompt to choose one is shown in place of an address.
            officeAddressText.text = officeAddress ?: "Выберите отделение банка"

            // The address text and the button both open the office picker and share the debounce
            // window.
            officeAddressText.onClick {
                onFabClicked {
                    selectOffice(requestData)
                }
            }
            officeSelectButton.onClick {
                onFabClicked {
                    selectOffice(requestData)
                }
            }
        }
    }

    /**
     * Office list restricted to the offer's branch group. The chosen office returns as JSON under
     * ACTIVITY_OFFICE_SELECT in onActivityResult.
     */
    private fun selectOffice(requestData: CardOnlineRequestData) {
        GeoFacade.showOffices(
            intentStarter = this,
            requestCode = ACTIVITY_OFFICE_SELECT,
            needReturnToUiLayer = true,
            officeGroupId = requestData.cardOffer.branchesGroup,
        )
    }

    /**
     * Called after onActivityResult has parsed the office. It clears the delivery address error
     * and shows the new address.
     */
    private fun onOfficeSelected(office: Office) {
        binding.dataPanelFrame.apply {
            deliveryAddressError.gone()

            officeAddressText.text = office.address
        }

        _viewModel.onOfficeDeliverySelected(office)
    }

    /**
     * Показать доступные варианты доставки карты курьером
     */
    private fun showCourierAddressSpinner(
        cardOnlineRequestData: CardOnlineRequestData,
        addresses: List<CardOfferDeliveryAddress>
    ) {
        // Switching to courier reports the COURIER delivery kind to the view model and swaps the
        // office panel for the address spinner.
        val panelFrame = binding.dataPanelFrame

        panelFrame.officeSelectPanel.gone()
        panelFrame.courierDeliveryAddressSpinner.show()
        _viewModel.onDeliveryKindSelected(CardDeliveryKind.COURIER)

        val addressStringList = addresses.map {
            it.addressString
        }

        val adapter = NoLeftPaddingArrayAdapter(
            this@CardOnlineRequestActivity,
            R.layout.spinner_selected_item_new,
            addressStringList
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_new)

        panelFrame.courierDeliveryAddressSpinner.adapter = adapter

        panelFrame.courierDeliveryAddressSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions match addresses, because the adapter's strings were mapped from
                    // this list in the same order.
                    val deliveryAddress = addresses[position]
                    _viewModel.onCourierDeliveryAddressSelected(deliveryAddress)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Uses the saved courier address or else the first one. initDeliveryAddresses calls this
        // only with a non-empty list, which first() needs.
        val addr = cardOnlineRequestData.courierDeliveryAddress ?: addresses.first()
        val selectedPosition = addresses.indexOf(addr)
        panelFrame.courierDeliveryAddressSpinner.setSelection(selectedPosition)

        // Reported explicitly so the view model holds an address even when the spinner listener
        // does not fire for this position.
        _viewModel.onCourierDeliveryAddressSelected(addr)
    }

    /**
     * Ввод номера телефона для уведомления
     */
    fun enterNotificationPhoneNumber() {
        // Opens a dialog with a formatted phone field. Only the Apply button passes the trimmed
        // text on.
        val phoneNumberBinding = PhoneNumberEdittextBinding.inflate(layoutInflater)

        phoneNumberBinding.editText.addTextChangedListener(
            PhoneNumberTextWatcher(
                phoneNumberBinding.editText
            )
        )

        phoneNumberBinding.rootPanel.setPadding(dip16, dip8, dip16, dip16)

        MaterialDialog(this)
            .customView(view = phoneNumberBinding.root)
            .title(text = "Номер телефона")
            .negativeButton(R.string.abort)
            .positiveButton(R.string.apply) {
                val phoneString = phoneNumberBinding.editText.text.toString()
                onConfirmationPhoneEntered(phoneString.trim())
            }
            .show()
    }

    private fun onConfirmationPhoneEntered(phoneString: String) {
        logger.d("onConfirmationPhoneEntered: $phoneString")

        // Strips prefix and separators before checking. Input that leaves nothing is ignored
        // without a message.
        val phone = PhoneNumberHelper.removePrefixAndSeparators(phoneString)

        if (phone.isEmpty()) {
            return
        }

        // Only a valid number body reaches the view model. Anything else gets a toast and leaves
        // the stored number unchanged.
        if (PhoneNumberHelper.isPhoneNumberBodyValid(phone)) {
            _viewModel.onNotificationPhoneNumberChanged(phone)
        } else {
            toast("Неверное значение номера телефона")
        }
    }

    /**
     * Выбор номера телефона для уведомлений из списка контактов
     */
    fun selectNotificationPhoneNumber() {
        // A contact chosen for the notification number clears that field's error and updates the
        // view model.
        selectPhoneNumber { phone ->
            binding
                .dataPanelFrame
                .notificationNumberError
                .gone()

            _viewModel.onNotificationPhoneNumberChanged(phone)
        }
    }

    /**
     * Stores the callback first, because the picker's result arrives later in onActivityResult and
     * is passed on through onPhoneSelected.
     */
    internal fun selectPhoneNumber(onSelect: (String) -> Unit) {
        phoneNumberSelectedAction = onSelect

        ContactListActivity.selectContact(
            intentStarter = this,
            requestCode = ACTIVITY_CONTACT_SELECT,
            type = AddressBookContactsType.PHONE
        )
    }

    /**
     * Показать страховые программы
     */
    private fun initInsurancePrograms() {
        val panelFrame = binding.dataPanelFrame

        logger.d("initInsurancePrograms")

        // Called from the cardProduct observer. Without request data there is nothing to build.
        val requestData = _viewModel.data.value ?: return

        if (requestData.insurancePrograms.isEmpty()) {
            panelFrame.insuranceProgramsPanel.gone()
        } else {
            panelFrame.insuranceProgramsPanel.show()
            panelFrame.insuranceProgramsContainer.removeAllViews()

            // Each entry pairs a program with its selected flag. A switch change goes straight to
            // the view model for that program.
            requestData.insurancePrograms.forEach { (insuranceProgram, isSelected) ->
                val view = createInsurancePanelView(
                    group = panelFrame.insuranceProgramsContainer,
                    insuranceProgram = insuranceProgram,
                    isSelected = isSelected,
                    onSelectChanged = { checked ->
                        _viewModel.onInsuranceProgramChecked(insuranceProgram, checked)
                    }
                )

                panelFrame.insuranceProgramsContainer.addView(view)
            }
        }
    }

    /**
     * Создание view для страховой программы
     */
    private fun createInsurancePanelView(
        group: ViewGroup,
        insuranceProgram: CardOfferInsurance,
        isSelected: Boolean,
        onSelectChanged: (isSelected: Boolean) -> Unit
    ): View {
        // Inflated against the container for layout params but not attached. The caller adds the
        // view itself.
        val viewBinding =
            CardOnlineRequestInsuranceItemBinding.inflate(layoutInflater, group, false)

        viewBinding.apply {
            insuranceProgramTitle.text = insuranceProgram.title

            // The hint icon shows only for programs with hint text, and tapping it opens that text
            // in a dialog.
            insuranceProgramHint.showIf(insuranceProgram.hint.isNotEmpty())
            insuranceProgramHint.onClick {
                showHint(insuranceProgram.hint)
            }

            // The switch is set before its listener, so restoring the saved state does not report
            // a change.
            insuranceProgramSwitch.isChecked = isSelected
            insuranceProgramSwitch.setOnCheckedChangeListener { _, isChecked ->
                onSelectChanged(isChecked)
            }
        }

        return viewBinding.root
    }

    /**
     * Показать бонусные программы
     */
    private fun initBonusProgram(requestData: CardOnlineRequestData) {
        val panelFrame = binding.dataPanelFrame

        logger.d("initBonusProgram")

        val cardOfferBonusProgram = requestData.cardOffer.bonusProgram
        val bonusParametersGroups = cardOfferBonusProgram?.bonusParametersGroups

        // isNullOrEmpty also smart-casts the list to non-null for the code below. Offers without
        // bonus groups hide the bonus section.
        if (bonusParametersGroups.isNullOrEmpty()) {
            panelFrame.bonusProgramsPanel.gone()
            return
        }

        // Falls back to the first group when the request data has no saved group.
        val selectedBonusParametersGroup = requestData.bonusParametersGroup ?: bonusParametersGroups[0]

        // One group gets a singular heading and a plain title. Several groups get a plural heading
        // and a radio group to choose from.
        if (bonusParametersGroups.size == 1) {
            panelFrame.run {
                bonusProgramsTitle.text = "Бонусная программа"
                bonusProgramRadioGroup.gone()
                bonusProgramTitle.text = selectedBonusParametersGroup.title
            }
        } else {
            panelFrame.run {
                bonusProgramsTitle.text = "Бонусные программы"
                bonusProgramTitle.gone()
                bonusProgramRadioGroup.show()
            }

            initBonusProgramsRadioGroup(
                groups = bonusParametersGroups,
                selectedGroup = selectedBonusParametersGroup,
                onGroupSelected = { group ->
                    onGroupSelected(requestData, group)
                }
            )
        }

        // Applied at once so the view model knows the group and its fields appear without any user
        // action.
        onGroupSelected(requestData, selectedBonusParametersGroup)
    }

    private fun onGroupSelected(
        requestData: CardOnlineRequestData,
        group: CardOfferBonusParametersGroup
    ) {
        // The view model hears of the group before its fields are built, including on the initial
        // call from initBonusProgram.
        _viewModel.onBonusProgramGroupSelected(group)

        val params = group.bonusParameters

        // A group without parameters hides the field container, and the old fields and map entries
        // from the previous group stay as they were.
        if (params.isEmpty()) {
            logger.w("Пустой список параметров $group")
            binding.dataPanelFrame.bonusProgramsFields.gone()
            return
        }

        // Field values come from the requestData passed into initBonusProgram, the snapshot taken
        // when initView ran.
        initBonusProgramParamFields(
            list = params,
            map = requestData.bonusProgramParamValues
        )
    }

    private fun initBonusProgramsRadioGroup(
        groups: List<CardOfferBonusParametersGroup>,
        selectedGroup: CardOfferBonusParametersGroup,
        onGroupSelected: (CardOfferBonusParametersGroup) -> Unit
    ) {
        val radioGroup = binding.dataPanelFrame.bonusProgramRadioGroup

        // The old listener is removed before buttons are re-added, so adding a pre-checked button
        // does not fire a selection for the previous group list.
        radioGroup.removeAllViews()
        radioGroup.setOnCheckedChangeListener(null)

        groups
            .mapIndexed { index, group ->
                createBonusProgramGroupRadioButton(
                    id = index,
                    group = group,
                    isSelected = group == selectedGroup
                )
            }
            .forEach { button ->
                radioGroup.addView(button)
            }

        // The checked id is the button's index, set in createBonusProgramGroupRadioButton, so it
        // indexes groups directly.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val group = groups[checkedId]
            onGroupSelected(group)
        }
    }

    private fun createBonusProgramGroupRadioButton(
        id: Int,
        group: CardOfferBonusParametersGroup,
        isSelected: Boolean
    ): RadioButton {
        return AppCompatRadioButton(this).apply {
            this.id = id
            this.text = group.title
            this.isChecked = isSelected

            // Applies the edit-field text appearance to the radio button's label.
            TextViewCompat.setTextAppearance(
                this,
                R.style.EditField_TextAppearance
            )
        }
    }

    /**
     * Показать поля для ввода бонусных параметров.
     *
     * @param [list] список полей бонусной программы
     * @param [map] значения, помещённые в поля
     */
    private fun initBonusProgramParamFields(
        list: List<CardOfferBonusProgramParameter>,
        map: Map<CardOfferBonusProgramParameter, String?>
    ) {
        val parent = binding.dataPanelFrame.bonusProgramsFields

        // Old field streams are cancelled before new fields exist, so removed fields stop
        // reporting to the view model.
        bonusParamValueCompositeSubscription?.unsubscribe()
        bonusParamValueCompositeSubscription = CompositeSubscription()

        // The map is rebuilt together with the views, so validation errors reach only the fields
        // now on screen.
        bonusParameterViewMap.clear()

        parent.removeAllViews()
        parent.show()

        list.forEach { bonusParam ->
            val currentValue = map[bonusParam]

            // Phone parameters get a field with a contact-picker button. All others get a plain
            // text field.
            val view = if (bonusParam.isPhone()) {
                createPhoneBonusParameterField(bonusParam, currentValue)
            } else {
                createPlainBonusParameterField(bonusParam, currentValue)
            }

            // Each created field is also a View, so it can be added to the container directly.
            parent.addView(view as View)

            bonusParameterViewMap[bonusParam] = view
        }
    }

    /**
     * Создать поле для ввода телефона в бонусных программах.
     */
    private fun createPhoneBonusParameterField(
        parameter: CardOfferBonusProgramParameter,
        value: String?
    ): ValueEditField {
        logger.d("createPhoneBonusParameterField ${parameter.title} значение: $value")

        return ValueEditPhoneField(this).apply {
            // Every value the field emits is reported for its parameter, until the composite
            // subscription is replaced or unsubscribed.
            bonusParamValueCompositeSubscription?.add(
                createValueObservable().subscribe { value ->
                    _viewModel.onBonusParamValueChanged(parameter, value)
                }
            )

            title = parameter.title
            hint = parameter.tip

            setTextValue(value)

            // The field's image button opens the contact picker and writes the chosen number into
            // this field.
            onImageButtonClicked {
                selectPhoneNumber { phone ->
                    setTextValue(phone)
                }
            }
            setPadding(dip16, dip16, dip16, dip8)
        }
    }

    /**
     * Создать поле для бонусных программ.
     */
    private fun createPlainBonusParameterField(
        parameter: CardOfferBonusProgramParameter,
        value: String?
    ): ValueEditField {
        return ValueEditPlainField(this).apply {
            bonusParamValueCompositeSubscription?.add(
                createValueObservable().subscribe { value ->
                    _viewModel.onBonusParamValueChanged(parameter, value)
                }
            )

            title = parameter.title
            hint = parameter.tip

            // The parameter's own maximum length is used when it has one. Otherwise 256 applies.
            maxLength = parameter.maxLength ?: 256
            textStyle = R.style.EditTextSet_SingleLine

            setTextValue(value)

            // Digit-only parameters switch the field to a numeric keyboard.
            if (parameter.isDigits()) {
                inputType = InputType.TYPE_CLASS_NUMBER
            }

            setPadding(dip16, dip16, dip16, dip8)
        }
    }

    /**
     * Показать все соглашения
     */
    private fun initAgreementLinksPanel(
        requestData: CardOnlineRequestData
    ) {
        val panelFrame = binding.dataPanelFrame

        // Rebuilt from scratch, so repeated calls do not duplicate links.
        panelFrame.agreementLinksPanel.removeAllViews()

        val cardOffer = requestData.cardOffer

        // Each offer link becomes a tappable row, and a tap hands the link to the view model.
        for (linkObj in cardOffer.links) {
            val view = createAgreementLinkView(
                title = linkObj.title,
                onSelected = {
                    _viewModel.onAgreementLinkSelected(linkObj)
                }
            )

            panelFrame.agreementLinksPanel.addView(view)
        }

        // Extra links are grouped behind one row that lists them in a dialog.
        if (cardOffer.extraLinks.isNotEmpty()) {
            // Пункт "Дополнительные документы"
            val view = createAgreementLinkView(
                title = "Дополнительные документы",
                onSelected = {
                    showAdditionalDocuments(cardOffer.extraLinks)
                }
            )

            panelFrame.agreementLinksPanel.addView(view)
        }
    }

    /**
     * Builds a full-width blue text row with a clickable background that runs onSelected when
     * tapped.
     */
    private fun createAgreementLinkView(title: String, onSelected: () -> Unit): View {
        return TextView(
            this@CardOnlineRequestActivity
        ).apply {
            text = title
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(dip16, dip8, 0, dip16)
            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Blue_Medium)
            setBackgroundResource(R.drawable.clickable_bg)

            onClick {
                onSelected()
            }
        }
    }

    /**
     * The dialog position indexes back into links, because the titles were mapped from them in
     * order.
     */
    internal fun showAdditionalDocuments(links: List<Link>) {
        val items = links.map { it.title }

        MaterialDialog(this).show {
            title(text = "Дополнительные документы")
            listItems(items = items) { _, index, _ ->
                _viewModel.onAgreementLinkSelected(links[index])
            }
            negativeButton(R.string.abort)
        }
    }

    private fun initOwnerName() {
        // Filters run in array order: the pattern check comes first and then AllCaps. For example,
        // typed "anna-maria" passes and is shown as "ANNA-MARIA".
        val filters = arrayOf<InputFilter>(
            RegExInputFilter(
                NAME_REGEX
            ),
            InputFilter.AllCaps()
        )

        binding.dataPanelFrame.apply {
            ownerLatinFirstNameEditText.filters = filters
            ownerLatinLastNameEditText.filters = filters
        }
    }

    /**
     * Скрываем результаты валидации предыдущего запроса
     */
    private fun clearValidationErrors() {
        // Clears every error the validation display can set, so a new result starts from a clean
        // form.
        val panelFrame = binding.dataPanelFrame

        panelFrame.run {
            creditLimitValueInputLayout.isErrorEnabled = false
            averageIncomeInputLayout.isErrorEnabled = false
            addPhonesErrorText.gone()

            getAdditionalPhoneViews().forEach {
                it.showError(null)
            }

            extraDocumentError.gone()
            notificationNumberError.gone()

            // Бонусные параметры
            bonusParameterViewMap.values.forEach { view ->
                view.hideError()
            }

            ownerLatinFirstNameInputLayout.isErrorEnabled = false
            ownerLatinLastNameInputLayout.isErrorEnabled = false
            deliveryAddressError.gone()
        }
    }

    /**
     * Показываем результаты валидации
     */
    private fun showValidationResultErrors(validationResult: CardOnlineOfferValidationResult) {
        // Old errors are cleared even when the new result has none, so fixed fields lose their
        // messages.
        clearValidationErrors()

        // A result without errors changes nothing else.
        if (!validationResult.hasErrors) {
            return
        }

        val mainDataValidationResult = validationResult.validationResult

        if (mainDataValidationResult.hasErrors()) {
            showMainDataValidationErrors(mainDataValidationResult)
        }

        val bonusParametersValidationResult = validationResult.bonusParametersValidationResult

        if (bonusParametersValidationResult.isNotEmpty()) {
            showBonusParamsValidationErrors(bonusParametersValidationResult)
        }

        // An error not tied to any field is shown in a dialog, and only the first of them.
        // Otherwise a generic "check the data" toast appears, even when only bonus fields failed.
        if (mainDataValidationResult.noControlKeyErrorMessages.isNotEmpty()) {
            showMessageDialog(
                mainDataValidationResult.noControlKeyErrorMessages.first()
            )
        } else {
            toast("Проверьте данные")
        }
    }

    /**
     * Отображаем ошибки валидации общих данных
     */
    private fun showMainDataValidationErrors(validationResult: ValidationResult) {
        val panelFrame = binding.dataPanelFrame

        // Each key names one field. For example, an error under "creditLimit" turns on and fills
        // the credit limit layout's error text.
        validationResult.get("creditLimit")?.let {
            panelFrame.creditLimitValueInputLayout.isErrorEnabled = true
            panelFrame.creditLimitValueInputLayout.error = it
        }

        validationResult.get("income")?.let {
            panelFrame.averageIncomeInputLayout.isErrorEnabled = true
            panelFrame.averageIncomeInputLayout.error = it
        }

        validationResult.get("addPhone")?.let {
            panelFrame.addPhonesErrorText.show(it)
        }

        // The error goes to the first phone view of that kind. When no such view exists, the
        // message is not shown.
        validationResult.get("workPhone")?.let { error ->
            getAdditionalPhoneViews()
                .firstOrNull {
                    it.phoneKind == CardOnlineRequestData.PhoneKind.WORK
                }
                ?.showError(error)
        }

        validationResult.get("homePhone")?.let { error ->
            getAdditionalPhoneViews()
                .firstOrNull {
                    it.phoneKind == CardOnlineRequestData.PhoneKind.HOME
                }
                ?.showError(error)
        }

        validationResult.get("mobilePhone")?.let { error ->
            getAdditionalPhoneViews()
                .firstOrNull {
                    it.phoneKind == CardOnlineRequestData.PhoneKind.MOBILE
                }
                ?.showError(error)
        }

        validationResult.get("extraDocument")?.let {
            panelFrame.extraDocumentError.show(it)
        }

        validationResult.get("notificationPhone")?.let {
            panelFrame.notificationNumberError.show(it)
        }

        validationResult.get("firstName")?.let {
            panelFrame.ownerLatinFirstNameInputLayout.apply {
                error = it
                isErrorEnabled = true
            }
        }

        validationResult.get("lastName")?.let {
            panelFrame.ownerLatinLastNameInputLayout.apply {
                error = it
                isErrorEnabled = true
            }
        }

        validationResult.get("address")?.let {
            panelFrame.deliveryAddressError.show(it)
        }
    }

    /**
     * Отображаем ошибки валидации бонусных параметров
     */
    private fun showBonusParamsValidationErrors(list: List<BonusProgramParameterValidationError>) {
        // Errors are matched to fields through bonusParameterViewMap. Parameters with no field on
        // screen are skipped.
        for (error in list) {
            bonusParameterViewMap[error.parameter]?.showError(error.message)
        }
    }

    /**
     * Показываем панель с кнопкой для запуска приложения для фотографии
     */
    private fun showMakePhoto() {
        val panelFrame = binding.photoPromptFrame

        logger.d("showMakePhoto")

        beginDelayedTransition()
        hideAll()
        // The warning text is reset each time the prompt is shown.
        panelFrame.photoPromptPanel.findViewById<TextView>(R.id.photoWarningText).text =
            getString(R.string.card_offer_make_photo_warning_1)
        panelFrame.photoPromptPanel.show()

        // Clicks go straight to doMakePhoto, without the shared debounce.
        panelFrame.makePhotoButton.onClick {
            doMakePhoto()
        }
    }

    /**
     * Явно запускаем приложение для фотографии.
     * Перед запуском проверяем разрешения
     */
    private fun doMakePhoto() {
        // When permission is missing, the request starts and this returns.
        // onRequestPermissionsResult calls doMakePhoto again if it is granted.
        if (!checkPhotoPermissions()) {
            return
        }

        val photoFile = userProfilePhotoFile
        // The camera app writes into userProfilePhotoFile through a FileProvider Uri, which
        // reaches the file without exposing its raw path.
        val photoUri = FileProviderUtils.getFileUri(this, photoFile)
        val intent = CameraUtils.createCaptureImageIntent(photoUri)

        // Without an app that can take the capture intent, only a toast is shown.
        if (intent.resolveActivity(packageManager) == null) {
            toast("Отсутствует приложение для фотосъёмки.")
            return
        }

        startActivityForResult(
            intent,
            ACTIVITY_CAMERA
        )
    }

    /**
     * Проверяем разрешения для фотосъёмки
     */
    private fun checkPhotoPermissions(): Boolean {
        // Returns true only when camera permission is already granted. Otherwise it starts a
        // request, with an explanation dialog first when needed, and returns false.
        return if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // When Android says a rationale should be shown, the user sees an explanation first,
            // and the request is made only after they press Apply.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                MaterialDialog(this)
                    .message(
                        text = "Отсутствует разрешение, необходимое для доступа к камере. " +
                            "Пожалуйста, предоставьте разрешение на следующем экране."
                    )
                    .positiveButton(R.string.apply) {
                        requestPhotoPermission()
                    }
                    .negativeButton(R.string.abort)
                    .show()
            } else {
                requestPhotoPermission()
            }

            false
        }
    }

    /**
     * Запрос разрешения на фотосъёмку
     */
    private fun requestPhotoPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CAMERA_PERMISSION
        )
    }

    /**
     * Масштабируем, поворачиваем и сохраняем фотографию
     */
    private fun handlePhotoResult(file: File) {
        logger.d("handlePhotoResult")

        // The full-size photo is decoded and then scaled with ViewUtils.scaleBitmap before
        // rotation.
        var bitmap = BitmapFactory.decodeFile(file.canonicalPath)
        bitmap = ViewUtils.scaleBitmap(bitmap, 2000, false)

        logger.d("... scaled bitmap w: ${bitmap.width}, h: ${bitmap.height}")

        val exif = ExifInterface(file.canonicalPath)
        // The rotation angle comes from the photo's EXIF data. A non-zero angle is applied to the
        // pixels, so the stored image no longer depends on an EXIF orientation tag.
        val rotationAngle = ViewUtils.getRotation(exif)

        if (rotationAngle != 0) {
            val matrix = Matrix().apply {
                postRotate(rotationAngle.toFloat())
            }

            bitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }

        // After rotation, an upright photo is refused. For example, a 1500x2000 result gets a
        // toast and is neither saved nor reported, so the user stays on the prompt panel to try
        // again.
        if (bitmap.height > bitmap.width) {
            toast("Пожалуйста, сделайте фотографию с горизонтальным разворотом")
            return
        }

        // The accepted photo overwrites the file the camera wrote to, and only then is the view
        // model told it is ready.
        ViewUtils.saveBitmapToJpg(bitmap, file, 70)

        _viewModel.onPhotoReady(file)
    }

    /**
     * Показываем фотографию и используем её
     */
    private fun showPhoto() {
        val panelFrame = binding.photoResultFrame

        logger.d("showPhoto")

        // The shown path comes from the view model's request data, not from userProfilePhotoFile.
        val userPhotoPath = _viewModel.data.value?.userPhotoPath

        // Without a photo path, the user is sent back to the form.
        if (userPhotoPath.isNullOrEmpty()) {
            logger.w("showPhoto: userPhotoPath is null/empty, return")
            _viewModel.showEnterDataView()
            return
        }

        beginDelayedTransition()
        hideAll()

        val photoFile = File(userPhotoPath)

        panelFrame.photoResultPanel.show()

        // The photo is always stored at the same path, so a random signature gives Glide a new
        // cache key and a retake is not shown as the old image.
        requestManager
            .load(photoFile)
            // уникальная подпись, чтобы не показывать закэшированное фото
            .signature(ObjectKey(UUID.randomUUID().toString()))
            .into(panelFrame.photo)

        // Confirming or retaking goes to the view model, which chooses the next state.
        panelFrame.confirmPhotoButton.onClick {
            _viewModel.onPhotoConfirmed()
        }

        panelFrame.makePhotoButton.onClick {
            _viewModel.makePhoto()
        }
    }

    /**
     * Показываем информацию о поданной заявке и документ к подписи
     */
    private fun confirm(requestData: CardOnlineRequestData) {
        val confirmPanelBinding = binding.confirmPanelFrame

        logger.d("confirm")

        setSubTitle("Заявление")

        confirmPanelBinding.confirmationCodeButton.text = "Подписать документ"

        val blankPdfFileName = requestData.blankPdfFileName

        // The confirmation screen needs the generated PDF, so without one the screen closes.
        if (blankPdfFileName == null) {
            logger.w("pdf filename is null")
            exitCanceled()
            return
        }

        // The save item's visibility follows the viewState observer. This sets what tapping it
        // shares.
        saveFileMenuItem?.setOnMenuItemClickListener {
            buildShareIntent(requestData)
            true
        }

        // Each time Confirm is shown, the code panel starts closed and empty with the button
        // visible.
        confirmPanelBinding.let {
            it.fab.show()
            isEnterConfirmationCodePanelVisible = false
            it.confirmationCodePanel.gone()
            it.confirmationCodeValue.setText("")

            // The offer id is used as the confirmation id in the screenshot's file name.
            initConfirmationCodePanel(requestData.cardOffer.id)

            // The floating button opens the code panel and hides itself. Back, through
            // hideConfirmationCodePanel, reverses this.
            it.fab.onClick {
                confirmPanelBinding.fab.hide()
                confirmPanelBinding.confirmationCodePanel.show()
                isEnterConfirmationCodePanelVisible = true
            }
        }

        beginDelayedTransition()
        hideAll()

        confirmPanelBinding.confirmPanel.show()

        val file = File(blankPdfFileName)

        // If the PDF fails to render, the error is logged, a toast is shown and the user returns
        // to the form.
        confirmPanelBinding
            .pdfView
            .fromFile(file)
            .onError {
                logger.e(it)
                toast("Ошибка отображения документа")
                _viewModel.showEnterDataView()
            }
            .load()
    }

    private fun initConfirmationCodePanel(confirmId: String) {
        val panelFrame = binding.confirmPanelFrame

        // Sign stays disabled until the code field holds non-blank text.
        panelFrame.confirmationCodeButton.isEnabled = false
        panelFrame.confirmationCodeValue.setText("")

        // Asking for a new code uses the shared debounce. The countdown observer makes the label
        // clickable only when its state allows.
        panelFrame.requestCodeText.onClick {
            onFabClicked {
                _viewModel.onNewConfirmationCodeRequested()
            }
        }

        panelFrame.confirmationCodeValue.doAfterTextChanged { text ->
            panelFrame.confirmationCodeButton.isEnabled = !text.isNullOrBlank()
        }

        // Pressing sign takes a screenshot first and sends the code only after the screenshot is
        // saved.
        panelFrame.confirmationCodeButton.onClick {
            makeScreenshotAndConfirm(
                confirmId,
                panelFrame.confirmationCodeValue.text.toString()
            )
        }
    }

    /**
     * Used by onBackPressed to return from code entry to the document view.
     */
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
    internal fun makeScreenshotAndConfirm(
        confirmPdfId: String,
        confirmationCode: String
    ) {
        // Captures the whole window and saves it as a JPEG named after the confirmation id in
        // tempDataDir, creating that directory first if needed.
        ViewUtils.makeScreenshot(this, window.decorView.rootView) { screenshot ->
            val file = screenshot?.let {
                brsApplication.tempDataDir.mkdir()

                ViewUtils.saveBitmapToJpg(
                    bitmap = screenshot,
                    fileDir = brsApplication.tempDataDir,
                    fileName = "card_offer_$confirmPdfId.jpg",
                    quality = 40
                )
            }

            // A failed capture or save shows a toast and does not send the code.
            if (file == null) {
                toast("Ошибка формирования данных запроса")
            } else {
                _viewModel.onConfirmationCodeEntered(
                    code = confirmationCode,
                    screenShotFileName = file.canonicalPath
                )
            }
        }
    }

    private fun showResult(approveResultScreenData: ApproveResultScreenData) {
        setSubTitle("Информация")

        beginDelayedTransition()
        hideAll()

        // An approved request opens the approved blank screen with a scene transition and finishes
        // this activity. Otherwise the not-approved message is shown here.
        if (approveResultScreenData.isApproved) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)

            CardOnlineFacade.showApprovedBlank(
                intentStarter = this,
                requestCode = -1,
                bundle = options.toBundle(),
                blank = approveResultScreenData.blank
            )

            finish()
        } else {
            showNotApprovedResult(approveResultScreenData)
        }
    }

    /**
     * Показать информацию о том, что заявка не была одобрена
     */
    private fun showNotApprovedResult(approveResultScreenData: ApproveResultScreenData) {
        // When no text is given, the description is left empty.
        val message = approveResultScreenData.nonApprovedText ?: ""

        // The only action on the result panel leaves for the main bank screen through showMyBank.
        val action = Action(
            name = "Вернуться в банк",
            action = {
                showMyBank()
            }
        )

        binding.successPanelFrame.successPanel.also { panel ->
            SuccessPanelHelper.showSuccess(
                successPanel = panel,
                params = ShowSuccessParams(
                    title = "Информация",
                    description = message,
                    closeAction = action
                )
            )
        }
    }

    /**
     * Only a number of exactly 10 characters reaches the pending callback. Any other length gets a
     * toast. The pending callback is not cleared.
     */
    private fun onPhoneSelected(phone: AddressBookContactItemPhone): String {
        val phoneNumber = phone.serverPhoneValue

        if (phoneNumber.length != 10) {
            toast("Неверное значение номера телефона")
        } else {
            phoneNumberSelectedAction?.invoke(phoneNumber)
        }

        return phoneNumber
    }

    /**
     * Поделиться файлом заявления
     */
    private fun buildShareIntent(requestData: CardOnlineRequestData) {
        // Without a PDF file name there is nothing to share, and the save item does nothing.
        val blankPdfFileName = requestData.blankPdfFileName
        if (blankPdfFileName == null) {
            return
        }

        val pdfFile = File(blankPdfFileName)

        // Sends the PDF through a FileProvider Uri with its file name as the subject, through the
        // system chooser, when some app can handle it.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_SUBJECT, pdfFile.name)
            putExtra(Intent.EXTRA_STREAM, FileProviderUtils.getFileUri(this@CardOnlineRequestActivity, pdfFile))
        }

        if (canBeHandled(intent)) {
            startActivity(Intent.createChooser(intent, "Отправить..."))
        } else {
            toast("Не поддерживается")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base class sees every permission result first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // A grant repeats the photo attempt right away.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // разрешение получено
                    doMakePhoto()
                } else {
                    // A denial with no rationale to show is treated as "don't ask again", and only
                    // then is the settings dialog offered. A denial that still allows a rationale
                    // does nothing.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                    ) {
                        // пользователь запретил разрешение
                        // и выбрал "Больше не спрашивать". Спрашивать не будем
                        MaterialDialog(this)
                            .message(
                                text = "Отсутствует разрешение на доступ к камере. " +
                                    "Перейдите в Настройки, чтобы предоставить его"
                            )
                            .positiveButton(R.string.settings) {
                                showAppSettings()
                            }
                            .negativeButton(R.string.abort)
                            .show()
                    }
                }
            }
            // A grant repeats the contact pick with the callback that was pending.
            REQUEST_CONTACTS_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phoneNumberSelectedAction?.let {
                        selectPhoneNumber(onSelect = it)
                    }
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                        MaterialDialog(this)
                            .message(
                                text = "Отсутствует разрешение на доступ к списку контактов. " +
                                    "Перейдите в Настройки, чтобы предоставить его"
                            )
                            .positiveButton(R.string.settings) {
                                showAppSettings()
                            }
                            .negativeButton(R.string.abort)
                            .show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only a result carrying a "contact" extra is handled, so a cancelled picker changes
            // nothing.
            ACTIVITY_CONTACT_SELECT -> {
                data?.getParcelableExtra<AddressBookContactItemPhone>("contact")
                    ?.let(::onPhoneSelected)
            }

            // Only RESULT_OK reads the photo, and from the same path the camera was given.
            ACTIVITY_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                handlePhotoResult(userProfilePhotoFile)
            }

            // The office arrives as a JSON string parsed with the app's Gson. A parse failure is
            // logged and the selection is ignored.
            ACTIVITY_OFFICE_SELECT -> {
                data?.let {
                    val stringOffice = it.getStringExtra("office")

                    if (stringOffice != null) {
                        var office: Office? = null

                        try {
                            office = appComponent.gson().fromJson<Office>(stringOffice)
                        } catch (e: Exception) {
                            logger.e(e)
                        }

                        office
                            ?.let(::onOfficeSelected)
                    }
                }
            }
        }
    }

    /**
     * Показать подсказку в диалоге
     */
    fun showHint(message: String) {
        MaterialDialog(this)
            .message(text = message)
            .positiveButton(R.string.ok)
            .show()
    }

    /**
     * The Ready state uses the link style and every other state the gray style. Clickability
     * follows the state's isEnabled flag.
     */
    private val countDownTimerObserver = Observer<CountDownTimerState> { newValue ->
        binding.confirmPanelFrame.requestCodeText.let {
            it.text = newValue.text
            it.isClickable = newValue.isEnabled
            TextViewCompat.setTextAppearance(
                binding.confirmPanelFrame.requestCodeText,
                when (newValue) {
                    is CountDownTimerState.Ready -> R.style.CashCreditHyperlinkLabel
                    else -> R.style.CashCreditHyperlinkGrayLabel
                }
            )
        }
    }

    /**
     * Fills the code field with each OTP value the view model emits, which enables the sign button
     * through the text watcher.
     */
    private val otpCodeObserver = Observer<String> { value ->
        binding.confirmPanelFrame.confirmationCodeValue.setText(value)
    }

    /**
     * Activity request codes and permission request codes arrive in different callbacks, so their
     * shared numbers 100 and 101 do not collide.
     */
    companion object {
        internal const val ACTIVITY_CONTACT_SELECT = 100
        internal const val ACTIVITY_CAMERA = 101
        internal const val ACTIVITY_OFFICE_SELECT = 102

        internal const val REQUEST_CAMERA_PERMISSION = 100
        internal const val REQUEST_CONTACTS_PERMISSION = 101

        /**
         * Minimum gap between two clicks handled by onFabClicked.
         */
        private const val CLICK_INTERVAL_MS = 1000L

        /**
         * Puts the params under the same "params" key that onCreate reads and starts the activity
         * through the caller's IntentStarter.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            params: CardOnlineRequestParams
        ) {
            val intent = intentStarter.createIntent(CardOnlineRequestActivity::class.java)
                .apply {
                    putExtra("params", params)
                }
            intentStarter.start(intent, requestCode, bundle)
        }
    }
}

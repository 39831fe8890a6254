/*
 * A payment screen for the standard form layout: it reads its launch arguments, has the view model
 * load the payment, then redraws itself from the view model's UI state stream and reacts to its
 * one-off event stream. The flow goes in one direction. User input from form items, the amount
 * panel, the buttons and the bottom sheets goes to the view model as calls, and the view model
 * answers through the two flows observed here. Injection must run in onCreate before the lazy view
 * model is first touched. The state observers start only once the view exists. For regular
 * payments, a second view model exposed by the main one drives the regular-payment block and the
 * button state.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.callbacks.onCancel
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementInteractHelper
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularEvents
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.subscribeRegularTransfers
import ru.melsarel.brs2.feature_standard_payment.databinding.FragmentStandardPaymentBinding
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentComponentHolder
import ru.melsarel.brs2.feature_standard_payment.feature.model.toDialogData
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.EventState
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.GlobalError
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.UiState
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.selector_bottom_sheet.SelectorBottomSheet
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.ItemForSelectorBS
import ru.melsarel.brs2.uikit.selector_bottom_sheet.models.SelectorBottomSheetType
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isFalse
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isTrue
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.setViewAndChildrenEnabled
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemHorizontalOffsets
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import timber.log.Timber

/** Экран совершения платежа по стандартной форме отображения **/
class StandardPaymentFragment : Fragment(), FormElementInteractHelper {

    /**
     * Filled by the injection in onCreate; the lazy viewModel below reads it on first access, so
     * any access before injection would hit an uninitialized lateinit.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * A Provider, so each OTP confirmation gets its own dialog object from get().
     */
    @Inject lateinit var otpDialog: Provider<OtpDialog>
    /**
     * Created lazily on first use, which is the init call at the end of onCreate, scoped to this
     * fragment as ViewModelProvider owner.
     */
    private val viewModel: StandardPaymentViewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        )[StandardPaymentViewModel::class.java]
    }

    /**
     * Starts from the REGULAR_KEY argument in onCreate and decides which observers onViewCreated
     * starts and the button label; showUi later overwrites it with state.isRegularPayment.
     */
    private var isRegular = false

    /**
     * Built at construction with this fragment as its FormElementInteractHelper, so edits,
     * selections and info taps in form items arrive at editValue, selectItemClick and infoClick
     * below.
     */
    private val formElementsAdapter: FormElementsAdapter = FormElementsAdapter(this)

    /**
     * Holds the view binding only between onCreateView and onDestroy; outside that window it is
     * null.
     */
    private var _binding: FragmentStandardPaymentBinding? = null
    /**
     * Non-null accessor; reading it while _binding is null throws a NullPointerException.
     */
    private val binding: FragmentStandardPaymentBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStandardPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede every use of viewModel, because the lazy delegate needs viewModelFactory.
        StandardPaymentComponentHolder.getComponent().inject(this)

        // getInt yields 0 for a missing or null entry, e.g. newInstance with templateId = null
        // stores null, this reads 0, and takeIf below turns 0 back into null.
        val templateId = requireArguments().getInt(TEMPLATE_ID)
        isRegular = requireArguments().getBoolean(REGULAR_KEY, false)
        val category = requireArguments().getInt(CATEGORY_ID)
        val receiver = requireArguments().getInt(RECEIVER_ID)

        // On API 33+ the typed overload is used; older versions fall back to the untyped call, and
        // the safe cast gives null for anything that is not a ProductBalance.
        val amount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(AMOUNT, ProductBalance::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(AMOUNT) as? ProductBalance
        }

        val sourceId = requireArguments().getInt(SOURCE_ID)

        // The typed overload is asked for Any, so every Serializable passes; the final cast to Map
        // is checked only as Map, and its key and value types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val paylogicFields = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(PAYLOGIC_FIELDS, Any::class.java as Class<Serializable>)
        } else {
            requireArguments().getSerializable(PAYLOGIC_FIELDS)
        }) as Map<String, String>?

        val payeesList = requireArguments().getIntegerArrayList(PAYEE_LIST)?.toList()

        // Receives every argument at once; a missing payee list becomes an empty list, and the QR
        // flag defaults to false.
        viewModel.init(
            categoryId = category,
            receiverId = receiver,
            templateId = templateId.takeIf { it != 0 },
            amount = amount,
            sourceId = sourceId,
            paylogicFields = paylogicFields,
            payees = payeesList.orEmpty(),
            isRegular = isRegular,
            fromQR = requireArguments().getBoolean(FROM_QR_KEY, false),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before collection starts, so the first emitted state
        // finds the adapter and panels in place.
        initViews()
        observeUiState()
        observeEventState()
        // Decided from the argument value, since no state has been rendered yet; a later change to
        // isRegular in showUi does not start these observers.
        if (isRegular) {
            observeRegularUiState()
            observeRegularEvents()
        }
    }

    /**
     * Passed as the callback of subscribeRegularTransfers; the button is enabled only if the
     * regular block reports valid input and the current UI state also allows creating the
     * transfer.
     */
    private fun buttonIsActive(isActive: Boolean) = binding.buttonCreateTransfer.setButtonEnable(
        viewModel.uiState.value.isCreateTransferButtonEnabled && isActive
    )

    private fun initViews() = with(binding) {
        //настройка RecyclerView
        rvForm.addItemHorizontalOffsets()
        (rvForm.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvForm.adapter = formElementsAdapter
        rvForm.addItemDecoration(
            DecoratorBuilder()
                .offset(TypedDecor(0, OffsetDecorator(0.dp, 8.dp, 0, 8.dp)))
                .build()
        )
        //настройка тулбара
        toolbarStandardPayment.toolbar.onBackPressed(requireActivity())
        // The amount panel starts in its loading mode before any state arrives; amount edits go
        // straight to the view model.
        enterAmountPanel.isLoadingAmount = true
        enterAmountPanel.setOnChangeAmountListener { viewModel.setAmount(it) }

        /** Обработчик клика для кнопки создания перевода
         * [StandardPaymentViewModel.createTransferClick] */
        buttonCreateTransfer.onSafeClick { viewModel.createTransferClick() }
        tvTariff.setOnClickListener { viewModel.openTariff() }
        ivSelectReceiver.setOnClickListener { viewModel.onSelectReceiverClick() }
        // The view model may return no sheet, and then nothing is shown; otherwise a result
        // listener is registered under the request key it supplies, and a missing position arrives
        // as -1.
        source.accountPayment.root.setOnClickListener {
            viewModel.productListScreen { requestKey, paramName ->
                setFragmentResultListener(requestKey) { _, bundle ->
                    viewModel.setSelectedSource(position = bundle.getInt(paramName, -1))
                }
            }?.let { showBottomSheet(it) }
        }
        svContent.setOnScrollAppbarElevation(toolbarStandardPayment.appbar)
        // Label chosen once from the argument flag: "save" for regular payments, "pay" otherwise.
        buttonCreateTransfer.setText(
            if (isRegular) ru.melsarel.brs2.utils.R.string.save.toTextData()
            else ru.melsarel.brs2.utils.R.string.pay.toTextData()
        )
    }

    private fun observeEventState() {
        /** Обсервер [StandardPaymentViewModel.eventState], обрабатывает отдельные события на фрагменте,
        не связанные с отображением */
        observeOnLifecycle {
            // Each wrapped event is unwrapped with getValue and sent to a toast, a dialog, the OTP
            // flow, a success dialog or receiver selection; any other value is ignored.
            viewModel.eventState.collect { event ->
                when (val value = event.getValue()) {
                    is EventState.Toast -> toastShort(value.message)
                    is EventState.Dialog -> requireContext().showDialog(
                        value.title, value.message,
                        value.positiveButton, value.positiveButtonAction,
                        value.negativeButton, value.negativeButtonAction,
                    )

                    is EventState.OtpData -> showOtpDialog(value)
                    is EventState.SuccessDialog -> value.resultInfo.build(requireContext()).show()
                    is EventState.SelectReceiver -> showSelectReceiverDialog(value.receivers)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The event handling for regular payments is delegated, sharing the same OTP dialog provider.
     */
    private fun observeRegularEvents() = subscribeRegularEvents(
        viewModel.createRegularTransferViewModel,
        otpDialog
    )

    /**
     * Binds the regular-payment layout to the regular view model and feeds its validity into
     * buttonIsActive.
     */
    private fun observeRegularUiState() = subscribeRegularTransfers(
        viewModel.createRegularTransferViewModel,
        binding.regularLayout
    ) { buttonIsActive(it) }

    private fun observeUiState() {
        /** Обсервер [StandardPaymentViewModel.uiState] для всех данных на экране
        [showUi] */
        observeOnLifecycle {
            viewModel.uiState.collect {
                // Every emission triggers a full redraw through showUi.
                showUi(it)
            }
        }
    }

    /**
     * The progress overlay is updated first, so it still reflects isLoading even when a global
     * error stops the rest of this method early.
     */
    private fun showUi(state: UiState) {
        with(binding) {
            //show state progress view
            progressLayoutStandardPayment.root.isVisible = state.isLoading
            //error обработка глобальной ошибки [StandardPaymentViewModel.uiState]
            state.globalError?.getValue()?.let {
                showError(it)
                // Leaves the method early on an error, so that emission skips the form list, the
                // amount panel and the button state.
                return
            }
            //init data обработка
            state.initPaymentData?.let { init ->
                /**Обновление заголовка по заданному title или по названию выбранной категории */
                if (state.toolbarTitle == TextData.empty) {
                    // When no explicit title is set, the category name is used, and if there is
                    // none, the generic payment title.
                    toolbarStandardPayment.toolbarTitle.setText(
                        init.category?.categoryName
                            ?: TextData.set(ru.melsarel.brs2.utils.R.string.payment_title)
                    )
                } else toolbarStandardPayment.toolbarTitle.setText(state.toolbarTitle)
                //setup payment form
                init.receiver?.receiverName?.let { tvReceiverName.setText(it) }
                tvReceiverInn.setTextWithVisibilityGone(init.receiver?.inn)
                tvPaymentAccount.setTextWithVisibilityGone(init.receiver?.paymentAccount)
                ivReceiverIcon.loadImageWithCache(
                    init.receiver?.receiverIcon?.image,
                    ru.melsarel.brs2.utils.R.drawable.ic_logo_white
                )
                // Hidden whenever initial data exists, whether or not a receiver is present.
                ivSelectReceiver.goneInstant()
                // Color.parseColor throws IllegalArgumentException for a malformed code; it is
                // only logged, so the icon keeps its previous background and rendering continues.
                try {
                    init.receiver?.colorCode?.let {
                        ivReceiverIcon.setBackgroundColor(Color.parseColor(it))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                init.receiver?.apply {
                    // The auto-payment option is visible only when the receiver's autoPay flag is
                    // true; the listener is reset on every emission.
                    buttonActionOption.goneIf(!autoPay)
                    buttonActionOption.setOnClickListener {
                        viewModel.onCreateAutoPayClicked()
                    }
                }
            }

            // Content is hidden while loading, but the form list is still submitted, so items are
            // ready when loading ends.
            state.isLoading.isTrue { svContent.goneInstant() }
            formElementsAdapter.submitList(state.formElements)
            state.isLoading.isFalse {
                svContent.show()
                //--AMOUNT FIELD - show amount state
                with(state) {
                    //Обработка отображения панели с информацией о тарифе
                    binding.tvTariff.showIf(getShowTariff() && state.tariff.isNotNull())
                    // The tariff line shows only if getShowTariff() holds and a tariff exists; its
                    // text falls back to an empty string.
                    binding.tvTariff.text = state.tariff?.label ?: ""
                    //Отображение блока получателя, если получатель задан
                    val visible = state.initPaymentData?.receiver.isNotNull()
                    binding.cvReceiver.isVisible = visible
                    //Обработка отображения всех данных в блоке ввода суммы
                    binding.enterAmountPanel.bindAmount(
                        source = selectedSource,
                        amount = amount,
                        feeLoading = feeLoading,
                        feeAmount = feeAmount,
                        feeText = commissionText,
                        balanceCheck = balanceCheck,
                        amountError = amountError,
                        minAmount = minAmount,
                        maxAmount = maxAmount,
                        remainingLimit = remainingLimit
                    )

                    // A null or empty source list shows the no-sources message in place of the
                    // source card.
                    if (sources.isNullOrEmpty()) {
                        source.root.goneInstant()
                        tvNoSources.showInstant()
                    } else {
                        source.root.showInstant()
                        tvNoSources.goneInstant()
                        // The "more" icon appears only with more than one source, e.g. 2 sources
                        // show it and 1 hides it.
                        source.bind(
                            item = selectedSource,
                            moreImageIsVisible = (sources?.size ?: 0) > 1,
                        )
                    }
                    // While the transfer is being created, all content is disabled and the button
                    // shows its dot progress, which blocks repeated edits.
                    if (creatingTransferLoading) {
                        svContent.setViewAndChildrenEnabled(false)
                        buttonCreateTransfer.startDotProgressBar()
                    } else {
                        svContent.setViewAndChildrenEnabled(true)
                        buttonCreateTransfer.stopDotProgressBar()
                    }
                    // Choosing a source is possible only with more than one source; with 0 or 1
                    // the card does not react to clicks.
                    source.accountPayment.root.isEnabled = (sources?.size ?: 0) > 1
                    // For regular payments, the general validity must be combined with the regular
                    // view model's own check.
                    buttonCreateTransfer.setButtonEnable(
                        if (isRegularPayment) {
                            // Кнопка будет активна если включена доп валидация (общая) и регулярки
                            isCreateTransferButtonEnabled &&
                                viewModel.createRegularTransferViewModel.createRegularPayButtonIsEnable()
                        } else {
                            isCreateTransferButtonEnabled
                        }
                    )
                    regularLayout.root.isVisible = state.isRegularPayment
                    // Keeps the field in step with the state so that later reads see what the view
                    // model decided.
                    this@StandardPaymentFragment.isRegular = state.isRegularPayment
                }
            }
        }
    }

    /** Показать экран получателей с возможностью выбора и последующим переходои
     * к [StandardPaymentViewModel.selectReceiver] **/
    private fun showSelectReceiverDialog(receivers: List<ReceiverModel>) {
        // An empty list shows no sheet at all.
        if (receivers.isEmpty()) {
           return
        }
        with(
            SelectorBottomSheet(SelectorBottomSheetType.IOS(this))
        ) {
            // Each receiver becomes one row, and tapping it hands that receiver to the view model.
            receivers.forEach { receiver ->
                addItem(
                    ItemForSelectorBS.TextIcon(
                        title = receiver.receiverName.orEmpty(),
                        icon = ImageData.set(receiver.receiverIcon),
                        color = null,
                        colorTint = ru.melsarel.brs2.utils.R.attr.colorOnSurface,
                        clickListener = {
                            viewModel.selectReceiver(receiver)
                        },
                    )
                )
            }
            build(requireContext()).show()
        }
    }

    /** Сообщения пользователю об ошибках при совершении платежа **/
    private fun showError(error: GlobalError) = binding.svContent.goneInstant().also {
        showDialog(
            dialog = error.toDialogData()
        ) { onCancel { error.actionLeftButton.invoke() } }
    }

    /** Показать диалог о смс подтверждении для оплаты **/
    private fun showOtpDialog(it: EventState.OtpData) {
        // When the view model returns no payment for this argument, the OTP dialog is not shown.
        val operation = viewModel.getGeneralPayment(2) ?: return
        // Configures the confirmation dialog with the event's URL and OTP data, uses the view
        // model for resend requests, and returns to the main screen after a successful
        // confirmation.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, it.url, it.otp.otpId, it.otp.confirmType)
            .setOperationType(operation)
            .resendOtpCallback(viewModel)
            .confirmButtonName(TextData.set(ru.melsarel.brs2.utils.R.string.confirm))
            .successDialogTitleOnly()
            .successDialogTitle(TextData.set(ru.melsarel.brs2.utils.R.string.success_transfer))
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }

    /**
     * Form items report both the raw value and the masked value, and both are forwarded unchanged.
     */
    override fun editValue(element: FormElementModel, value: String, maskedValue: String) =
        viewModel.editElementValue(element, value, maskedValue)

    /**
     * Opens an item chooser, and the chosen pair of element and item is passed to the view model.
     */
    override fun selectItemClick(element: FormElementModel) = requireContext().selectItemClick(element) {
        formElementModel, itemModel -> viewModel.setSelectedOneItem(formElementModel, itemModel)
    }

    override fun infoClick(text: String) = requireContext().infoClick(text)

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding here, after which the binding accessor throws if it is used again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Gives the view model a chance to react every time the screen returns to the foreground.
        viewModel.onResume()
    }

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them; the two must stay identical.
     */
    companion object {
        private const val TEMPLATE_ID = "TEMPLATE_ID"
        private const val REGULAR_KEY = "regularKey"
        private const val CATEGORY_ID = "CATEGORY_ID"
        private const val AMOUNT = "AMOUNT"
        private const val SOURCE_ID = "SOURCE_ID"
        private const val PAYLOGIC_FIELDS = "PAYLOGIC_FIELDS"
        private const val PAYEE_LIST = "PAYEE_LIST"
        private const val RECEIVER_ID = "RECEIVER_ID"
        private const val FROM_QR_KEY = "fromQRKey"

        fun newInstance(
            receiverId: Int,
            categoryId: Int,
            templateId: Int? = null,
            amount: ProductBalance?,
            sourceId: Int?,
            paylogicFields: Map<String, String>?,
            payeesId: List<Int>,
            isRegular: Boolean = false,
            fromQR: Boolean = false,
        ) = StandardPaymentFragment().apply {
            // Null templateId or sourceId values are stored as null entries and read back as 0 by
            // getInt in onCreate.
            arguments = bundleOf(
                RECEIVER_ID to receiverId,
                TEMPLATE_ID to templateId,
                CATEGORY_ID to categoryId,
                AMOUNT to amount,
                SOURCE_ID to sourceId,
                PAYLOGIC_FIELDS to paylogicFields,
                PAYEE_LIST to payeesId,
                REGULAR_KEY to isRegular,
                FROM_QR_KEY to fromQR
            )
        }
    }
}

/*
 * Shows a payment-by-accruals screen and sends the user's input to
 * StandardPaymentByAccrualsViewModel. onCreate injects dependencies, then passes the ids and
 * receiver image from the arguments to the view model. After the view is created, the fragment
 * collects viewState and renders the toolbar, receiver card, form list, source account and amount
 * panel. Form callbacks, the source picker result, amount changes and the pay button all go back
 * to the view model. Items from eventState open dialogs, toasts, result info or an OTP
 * confirmation dialog.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.model.payment_model.FormElementModel
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementInteractHelper
import ru.melsarel.brs2.feature_payments_help.ui.adapters.FormElementsAdapter
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_standard_payment.databinding.FragmentStandardPaymentByAccrualBinding
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentComponentHolder
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.PaymentByAccrualEvents
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.PaymentByAccrualViewState
import ru.melsarel.brs2.feature_standard_payment.feature.presenter.StandardPaymentByAccrualsViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OperationType
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemHorizontalOffsets
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toastShort

class StandardPaymentByAccrualsFragment : Fragment(), FormElementInteractHelper {

    private var _binding: FragmentStandardPaymentByAccrualBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * A Provider, so showOtpDialog calls get() for each OTP event instead of holding one dialog.
     */
    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which happens in onCreate. This must come after inject(this), or
     * reading the lateinit viewModelFactory throws.
     */
    private val viewModel: StandardPaymentByAccrualsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[StandardPaymentByAccrualsViewModel::class.java]
    }

    /**
     * Created once per fragment instance with the fragment as its callback helper. It outlives
     * view recreation, and bindViews resubmits the list on every state.
     */
    private val formElementsAdapter = FormElementsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the viewModel access below, since the lazy view model needs
        // viewModelFactory.
        StandardPaymentComponentHolder.getComponent().inject(this)
        // Throws if the fragment has no arguments. A missing Long key reads back as 0.
        requireArguments().apply {
            val internalId = getLong(INTERNAL_ID_KEY)
            val payeeId = getLong(PAYEE_ID_KEY)
            val subscriptionId = getLong(SUBSCRIPTION_ID_KEY)
            // On API 33 and later the typed lookup is used. Older versions use the untyped call,
            // where the safe cast turns a value of another type into null.
            val receiverImage =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(RECEIVER_IMAGE_KEY, ImageData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(RECEIVER_IMAGE_KEY) as? ImageData
                }
            // onCreate runs again when the fragment is recreated, so the same view model may
            // receive this input more than once.
            viewModel.initInputData(
                internalId = internalId,
                payeeId = payeeId,
                subscriptionId = subscriptionId,
                receiverImage = receiverImage
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStandardPaymentByAccrualBinding.inflate(inflater, container, false)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are set up before collection starts, so the first state binds into
        // ready views.
        initViews()
        observeUiState()
        observeEventState()
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, including when the user returns from a
        // dialog or another screen.
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. The adapter field stays alive with the fragment.
        _binding = null
    }

    private fun initViews() {
        binding.toolbarStandardPayment.toolbar.onBackPressed(requireActivity())
        binding.tvReceiverInn.goneInstant()
        binding.rvForm.addItemHorizontalOffsets()
        (binding.rvForm.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvForm.adapter = formElementsAdapter
        binding.rvForm.addItemDecoration(
            DecoratorBuilder()
                .offset(TypedDecor(0, OffsetDecorator(0.dp, 8.dp, 0, 8.dp)))
                .build()
        )
        binding.account.source.accountPayment.root.setOnClickListener {
            // Taps are ignored while no products are available.
            if (viewModel.productListForPayment.isNotEmpty()) {
                // The picker screen supplies a request key and a result key. The listener reads
                // the chosen index under the result key and uses -1 when it is absent.
                showBottomSheet(viewModel.productListScreen { key, resultKey ->
                    setFragmentResultListener(key) { _, bundle ->
                        viewModel.onSourceSelected(bundle.getInt(resultKey, -1))
                    }
                })
            }
        }
        binding.enterAmountPanel.setAmount(ProductBalance(-1.0, CurrencyIsoCode.RUB))
        // Every amount change is forwarded to setPaymentAmount.
        binding.enterAmountPanel.setOnChangeAmountListener(viewModel::setPaymentAmount)
        binding.buttonCreateTransfer.setText(R.string.pay.toTextData())
        binding.buttonCreateTransfer.setOnClickListener { viewModel.onTransferClick() }
    }

    /**
     * While loading, the content is hidden and bindViews is skipped, so state fields only reach
     * the views once isLoading is false.
     */
    private fun observeUiState() = observeOnLifecycle {
        viewModel.viewState.collect {
            showLoading(it.isLoading)
            if (it.isLoading) {
                binding.svContent.goneInstant()
            } else {
                binding.svContent.showInstant()
                bindViews(it)
            }
        }
    }

    private fun observeEventState() = observeOnLifecycle {
        viewModel.eventState.collect { event ->
            when (val events = event.getValue()) {
                is PaymentByAccrualEvents.Dialog -> showDialog(events.data)
                is PaymentByAccrualEvents.Toast -> toastShort(events.msg)
                is PaymentByAccrualEvents.ResultInfo -> {
                    events.resultInfo.build(requireContext()).show()
                }

                is PaymentByAccrualEvents.OtpVerification -> {
                    // The OTP payload is wrapped too. If it yields null, no dialog is shown.
                    events.otp.getValue()?.also { otpData -> showOtpDialog(otpData, events.type) }
                }

                null -> Unit
            }
        }
    }

    private fun bindViews(state: PaymentByAccrualViewState) {
        with(binding) {
            buttonCreateTransfer.bind(state.buttonState, svContent)
            toolbarStandardPayment.toolbarTitle.setText(state.toolbarTitle)
            // The card is visible only when both the model and its name are non-null. The icon is
            // still loaded when the name is null, even though the card stays hidden.
            cvReceiver.showIf(state.receiverModel.isNotNull() && state.receiverModel?.receiverName.isNotNull())
            state.receiverModel?.also { receiverModel ->
                ivReceiverIcon.loadImageWithCache(
                    image = receiverModel.receiverIcon?.image,
                    error = R.drawable.ic_logo_white
                )
                receiverModel.receiverName?.also { tvReceiverName.setText(it) }
            }
            formElementsAdapter.submitList(state.formElements)
            account.bind(state.sourcesModel, state.selectedSource)
            // The amount panel also gets the selected source, so it is rebound whenever the source
            // changes.
            enterAmountPanel.bindAmount(state.amountModel, state.selectedSource)
        }
    }

    /**
     * Delegates to a Context extension with the same name.
     */
    override fun infoClick(text: String) = requireContext().infoClick(text)

    /**
     * The item the user picks is reported to setSelectedOneItem.
     */
    override fun selectItemClick(element: FormElementModel) = requireContext().selectItemClick(
        element,
        viewModel::setSelectedOneItem
    )

    /**
     * Both the raw and the masked value are passed, so the view model receives both forms.
     */
    override fun editValue(element: FormElementModel, value: String, maskedValue: String) {
        viewModel.editElementValue(element, value, maskedValue)
    }

    /**
     * Uses the activity's fragment manager, so the dialog is shown there rather than as a child of
     * this fragment. The view model receives resend requests.
     */
    private fun showOtpDialog(event: OtpData, type: OperationType) {
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = event.url,
                otpId = event.otp.otpId,
                confirmType = event.otp.confirmType
            )
            .setOperationType(type)
            .resendOtpCallback(viewModel)
            .confirmButtonName(TextData.set(R.string.confirm)).successDialogTitleOnly()
            .successDialogTitle(TextData.set(R.string.success_transfer))
            .toMainScreenAfterSuccess()
            .fullExpanded()
            .show()
    }

    companion object {
        private const val INTERNAL_ID_KEY = "internalId"
        private const val PAYEE_ID_KEY = "payeeId"
        private const val SUBSCRIPTION_ID_KEY = "subscriptionId"
        private const val RECEIVER_IMAGE_KEY = "receiverImage"
        /**
         * Writes exactly the four keys that onCreate reads. A null receiverImage is stored as null
         * and read back as null.
         */
        fun newInstance(
            internalId: Long,
            payeeId: Long,
            subscriptionId: Long,
            receiverImage: ImageData?
        ) = StandardPaymentByAccrualsFragment().apply {
            arguments = bundleOf(
                INTERNAL_ID_KEY to internalId,
                PAYEE_ID_KEY to payeeId,
                SUBSCRIPTION_ID_KEY to subscriptionId,
                RECEIVER_IMAGE_KEY to receiverImage
            )
        }
    }
}

/*
 * Shows an accrual payment screen for a transfer to the budget and forwards user input to
 * AcrrualByPaymentTransferToBudgetViewModel. onCreate injects dependencies and hands the view
 * model the UIN and category id from the arguments. onViewCreated fills the toolbar and row titles
 * from the current view state, wires the click and amount listeners, and then collects two flows.
 * The viewState flow renders the fields, and the eventState flow shows dialogs, the OTP dialog,
 * result info or a toast. component.inject must run before the first use of viewModel, because the
 * lazy delegate reads the injected viewModelFactory.
 */
package com.example.feature_payment_by_accruals.feature.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsComponent
import com.example.feature_payment_by_accruals.feature.di.PaymentByAccrualsComponentHolder
import com.example.feature_payment_by_accruals.feature.model.ui.AccrualByPaymentTransferToBudgetEvents
import com.example.feature_payment_by_accruals.feature.model.ui.AccrualByPaymentTransferToBudgetViewState
import com.example.feature_payment_by_accruals.feature.presenter.AcrrualByPaymentTransferToBudgetViewModel
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payment_by_accruals.databinding.FragmentAccrualByPaymentTransferToBudgetBinding
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.bindAmount
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

@Deprecated("Deprecate by business requirements")
class AccrualByPaymentTransferToBudgetFragment : Fragment() {

    private var _binding: FragmentAccrualByPaymentTransferToBudgetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every binding use must happen after
     * inflation.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val component: PaymentByAccrualsComponent = PaymentByAccrualsComponentHolder.component
    /**
     * Built lazily because viewModelFactory is only set by component.inject. Its first access in
     * onCreate comes right after that call.
     */
    private val viewModel: AcrrualByPaymentTransferToBudgetViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[AcrrualByPaymentTransferToBudgetViewModel::class.java]
    }

    /**
     * Renders the parts that change with each state. Each info row is hidden when its value is
     * null, and its text is set only when a value exists, so a hidden row keeps its previous text.
     */
    private fun bindViews(viewState: AccrualByPaymentTransferToBudgetViewState) {
        binding.apply {
            //кнока оплаты
            transferToBudgetButton.bind(
                viewState.buttonState,
                transferToBudgetContent
            )

            //дата создания
            transferToBudgetCreateDate.root.goneIf(viewState.createDateInfo?.value == null)
            viewState.createDateInfo?.value?.let { value ->
                transferToBudgetCreateDate.itemBaseInfoValue.setText(value)
            }

            transferToBudgetReceiverName.root.goneIf(viewState.receiverName?.value == null)
            viewState.receiverName?.value?.let { value ->
                transferToBudgetReceiverName.itemBaseInfoValue.setText(value)
            }

            transferToBudgetPurpose.root.goneIf(viewState.purpose?.value == null)
            viewState.purpose?.value?.let { value ->
                transferToBudgetPurpose.itemBaseInfoValue.setText(value)
            }

            //счет списания
            transferToBudgetAccountPayment.bind(
                viewState.sourcesModel,
                viewState.selectedSource
            )

            //поле ввода суммы
            transferToBudgetEnterAmount.bindAmount(viewState.amountModel, viewState.selectedSource)

            //скидка
            transferToBudgetDiscount.setTextWithVisibilityGone(viewState.discountMessage)
        }
    }

    private fun initToolbar() {
        binding.apply {
            // The title is read once from the state current at view creation. Later title changes
            // are not applied, because bindViews never sets it.
            transferToBudgetToolbar.toolbarTitle.setText(getViewState().toolbarTitle)
            transferToBudgetToolbar.toolbar.onBackPressed(requireActivity())
        }
    }

    private fun initViews() {
        binding.apply {
            transferToBudgetScrollView.setOnScrollAppbarElevation(transferToBudgetToolbar.appbar)

            // Row titles are set once here from a snapshot, while bindViews only updates values
            // and visibility. A title that arrives later is not shown.
            getViewState().createDateInfo?.let { dateInfo ->
                dateInfo.title?.let { title ->
                    transferToBudgetCreateDate.itemBaseInfoTitle.setText(title)
                }
            }

            getViewState().receiverName?.let { receiverNameInfo ->
                receiverNameInfo.title?.let { title ->
                    transferToBudgetReceiverName.itemBaseInfoTitle.setText(title)
                }
            }

            getViewState().purpose?.let { purposeInfo ->
                purposeInfo.title?.let { title ->
                    transferToBudgetPurpose.itemBaseInfoTitle.setText(title)
                }
            }

            transferToBudgetAccountPayment.source.accountPayment.root.setOnClickListener {
                // Comparing with true treats a null selectedSource as false, so the click does
                // nothing until a source is selected.
                if (getViewState().selectedSource?.isNotNull() == true) {
                    // The view model supplies the request and result keys to a callback that
                    // registers a fragment result listener. A missing result becomes -1 before it
                    // reaches onSourceSelected. The screen it returns may be null, and only a
                    // non-null screen is shown as a bottom sheet.
                    viewModel.productListScreen { requestKey, resultKey ->
                        setFragmentResultListener(requestKey) { _, bundle ->
                            val result = bundle.getInt(resultKey, -1)
                            viewModel.onSourceSelected(result)
                        }
                    }.let {
                        if (it != null) {
                            showBottomSheet(it)
                        }
                    }
                }
            }

            // The field starts at -1.0 RUB and is made non-editable. Any change it still reports
            // goes to setPaymentAmount.
            transferToBudgetEnterAmount.setAmount(
                ProductBalance(
                    -1.0,
                    CurrencyIsoCode.RUB
                )
            )
            transferToBudgetEnterAmount.isEnableEnterAmount = false
            transferToBudgetEnterAmount.setOnChangeAmountListener { productBalance ->
                viewModel.setPaymentAmount(productBalance)
            }

            transferToBudgetButton.setOnClickListener {
                // The view model decides what follows a tap. It reports back through eventState,
                // for example with an OtpVerification event.
                viewModel.onTransferButtonClick()
            }
        }
    }

    private fun showOtpDialog(data: OtpData) {
        // Each call gets a fresh dialog from the Provider and attaches it to the activity's
        // fragment manager. It then passes the URL, the OTP id and the confirm type from OtpData.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            data.url,
            data.otp.otpId,
            data.otp.confirmType
        ).apply {
            // The success title is optional. Without one, the dialog is shown with no title set
            // here.
            data.title?.let { title ->
                successDialogTitle(title)
            }
            // The view model itself acts as the callback for resending the code.
            resendOtpCallback(viewModel)
            fullExpanded()
            show()
        }
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { viewState ->
                showLoading(viewState.isLoading)
                // While loading, bindViews is skipped, so the fields keep their last rendered
                // values under the loading indicator.
                if (!viewState.isLoading) {
                    bindViews(viewState)
                }
            }
        }
        observeOnLifecycle {
            // Events with a null value are ignored. Otherwise each of the four event types is
            // routed to its own UI action.
            viewModel.eventState.collect { event ->
                event.getValue()?.let { value ->
                    when (value) {
                        is AccrualByPaymentTransferToBudgetEvents.Dialog -> {
                            showDialog(value.data)
                        }
                        is AccrualByPaymentTransferToBudgetEvents.OtpVerification -> {
                            // The OTP payload is wrapped a second time, and the dialog opens only
                            // when that inner value is non-null.
                            value.otp.getValue()?.let { data ->
                                showOtpDialog(data)
                            }
                        }
                        is AccrualByPaymentTransferToBudgetEvents.ResultInfo -> {
                            // The result info needs a Context to build its view before it is
                            // shown.
                            value.resultInfo.build(requireContext()).show()
                        }
                        is AccrualByPaymentTransferToBudgetEvents.Toast -> {
                            toastShort(value.msg)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // requireArguments throws if the fragment was not made through newInstance. A null
        // categoryId stored by newInstance comes back as 0, because getInt returns its default for
        // a null value.
        viewModel.initInputData(
            requireArguments().getString(ACCRUAL_UIN_KEY),
            requireArguments().getInt(ACCRUAL_CATEGORY_ID_KEY)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAccrualByPaymentTransferToBudgetBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initToolbar and initViews read viewModel.viewState.value directly, so they run before
        // collection starts and see whatever state exists at that moment.
        initToolbar()
        initViews()
        subscribeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the OTP dialog or the source picker.
        viewModel.onResume()
    }

    /**
     * Reads the view state's current value without subscribing, which gives a one-time snapshot.
     */
    private fun getViewState() = viewModel.viewState.value

    companion object {
        /**
         * The key name differs from its content: it stores the UIN string, not a model.
         */
        private const val ACCRUAL_UIN_KEY = "accrualModel"
        private const val ACCRUAL_CATEGORY_ID_KEY = "categoryId"

        /**
         * categoryId may be null. It is stored as null and read back as 0 in onCreate.
         */
        fun newInstance(
            uin: String,
            categoryId: Int?
        ) = AccrualByPaymentTransferToBudgetFragment().apply {
            arguments = bundleOf(
                ACCRUAL_UIN_KEY to uin,
                ACCRUAL_CATEGORY_ID_KEY to categoryId
            )
        }
    }
}

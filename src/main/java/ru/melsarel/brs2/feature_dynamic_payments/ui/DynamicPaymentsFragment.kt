/*
 * Drives the server-defined payment form, step by step, through DynamicPaymentsViewModel. On first
 * creation, onCreate sets the pre-filling and QR flags, the source id and the prefilled fields
 * with the amount, then starts the first request for the payee, category and template. infoState
 * switches between the error layout and the content, and each Success repaints the payee card, the
 * field list, the buttons and the card selector. The adapter calls back into this fragment through
 * PaymentsClickListener. Every picker ends by writing the edited field copy to the view model with
 * setFieldValue followed by updateFieldsList. eventsState opens the dialogs: the plain dialog, the
 * OTP dialog and the result info.
 */
package ru.melsarel.brs2.feature_dynamic_payments.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.afollestad.materialdialogs.list.listItems
import java.io.Serializable
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_dynamic_payments.databinding.FragmentDynamicPaymentsBinding
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsComponentHolder
import ru.melsarel.brs2.feature_dynamic_payments.model.FieldsDynamicPaymentModel
import ru.melsarel.brs2.feature_dynamic_payments.model.state.Events
import ru.melsarel.brs2.feature_dynamic_payments.model.state.UiState
import ru.melsarel.brs2.feature_dynamic_payments.presenter.DynamicPaymentsViewModel
import ru.melsarel.brs2.feature_dynamic_payments.ui.adapter.PaymentInfoAdapter
import ru.melsarel.brs2.feature_dynamic_payments.ui.utils.PaymentsClickListener
import ru.melsarel.brs2.feature_payments_help.ui.bind
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

/**
 * Динамический (пошаговый) платёж поставщику: поля каждого шага приходят с сервера, кнопки
 * «Далее»/«Назад» переключают шаги, на последнем шаге выбирается карта и выполняется оплата с
 * подтверждением OTP.
 */
class DynamicPaymentsFragment : Fragment(), PaymentsClickListener {

    /**
     * Injected in onCreate before the lazy viewModel is first read.
     */
    @Inject
    lateinit var dynamicPaymentsViewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private val viewModel by lazy {
        ViewModelProvider(this, dynamicPaymentsViewModelFactory)[DynamicPaymentsViewModel::class.java]
    }

    /**
     * Receives this fragment as its PaymentsClickListener, so field taps inside the list arrive at
     * setValue, dateClicked, clearDate, selectorClicked and amountClicked.
     */
    private val adapter by lazy { PaymentInfoAdapter(this) }

    private var _binding: FragmentDynamicPaymentsBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DynamicPaymentsComponentHolder.component.inject(this)
        // After recreation, every initial call below is skipped and the retained view model keeps
        // the form and the current step.
        if (savedInstanceState != null) return
        val args = requireArguments()
        // The as? cast gives null when the entry is missing or is not a map; the generic types are
        // not checked at run time.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val paylogicFields = args.getSerializable(PAYLOGIC_FIELDS_KEY) as? Map<String, String>
        val amount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(AMOUNT_KEY, ProductBalance::class.java)
        } else {
            @Suppress("DEPRECATION") args.getParcelable(AMOUNT_KEY)
        }
        // All the flags, the source id and the prefilled fields are passed to the view model
        // before startRequest is called.
        viewModel.setIsPreFillingActive(args.getBoolean(PRE_FILLING_KEY))
        viewModel.setFromQR(args.getBoolean(FROM_QR_KEY))
        // newInstance stores a null sourceId as a null entry, so get() with as? yields null rather
        // than getInt's 0.
        viewModel.initSourceId(args.get(SOURCE_ID_KEY) as? Int)
        viewModel.initPaylogicField(paylogicFields, amount)
        // -1 is the view model's "no template" value
        viewModel.startRequest(args.getInt(PAYEE_ID_KEY), args.getInt(CATEGORY_ID_KEY), args.get(TEMPLATE_ID_KEY) as? Int ?: -1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarDynamicPayments.toolbar.onBackPressed(requireActivity())
            // A missing or non-TextData title falls back to the generic payment title.
            @Suppress("DEPRECATION")
            val title = requireArguments().get(TOOLBAR_TITLE_KEY) as? TextData
            toolbarDynamicPayments.toolbarTitle.setText(title ?: R.string.payment_title.toTextData())
            fieldsListRv.layoutManager = LinearLayoutManager(requireContext())
            fieldsListRv.adapter = adapter
            buttonNext.setOnClickListener { viewModel.nextRequest() }
            buttonPrev.setOnClickListener { viewModel.prevRequest() }
            buttonPay.setOnClickListener { viewModel.payButtonClicked() }
            accountPayment.accountPayment.root.setOnClickListener {
                // productListScreen may return null, and then no sheet opens. Otherwise the
                // listener registered under the given request key reads the selection, or -1 when
                // the result key is absent.
                viewModel.productListScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        viewModel.setProductSelected(bundle.getInt(resultKey, -1))
                    }
                }?.let { showBottomSheet(it) }
            }
        }
        observeOnLifecycle {
            // The error layout shows only for Error and the content only for Success; any other
            // state hides both.
            viewModel.infoState.collect { state ->
                binding.errorLayout.root.isVisible = state is ScreenState.Error
                binding.svContent.isVisible = state is ScreenState.Success
                when (state) {
                    is ScreenState.Success -> showState(state.value)
                    is ScreenState.Error -> binding.errorLayout.errorContent.errorMessage.text = state.msg
                    else -> Unit
                }
            }
        }
        observeOnLifecycle {
            // On cancel, toMainScreenAfterCancel wins over exitAfterCancel. With both false, the
            // dialog just closes and the form stays.
            viewModel.eventsState.collect { event ->
                when (val value = event.getValue()) {
                    is Events.Dialog -> showDialog(value.dialog) {
                        onCancel {
                            if (value.toMainScreenAfterCancel) viewModel.navigateToMainScreen()
                            else if (value.exitAfterCancel) viewModel.navigateToBack()
                        }
                    }
                    is Events.OtpData -> otpDialog.get()
                        .init(requireActivity().supportFragmentManager, value.url, value.otp.otpId, value.otp.confirmType)
                        .resendOtpCallback(viewModel)
                        // the code confirms through the view model (the payment, then its result)
                        .customSuccessDialog()
                        .confirmButtonName(TextData.set(R.string.confirm))
                        .show()
                    is Events.ResultInfo -> value.resultInfo.build(requireContext()).show()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Every resume is forwarded to the view model, including the return from the OTP dialog or any
     * other screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null payeeModel hides the payee card; otherwise the INN and payment account rows use
     * setTextWithVisibilityGone.
     */
    private fun showState(state: UiState) = with(binding) {
        state.payeeModel?.let { payee ->
            cardViewPayee.isVisible = true
            payeeLayout.payeeName.setText(payee.name)
            payeeLayout.tvInn.setTextWithVisibilityGone(payee.inn)
            payeeLayout.tvPaymentAccount.setTextWithVisibilityGone(payee.paymentAccount)
            payeeLayout.payeeIcon.loadImageWithCache(payee.image?.image, payee.image?.default)
        } ?: run { cardViewPayee.isVisible = false }
        // Passes a copy, so later changes to state.fieldsList do not alter the list the adapter
        // holds.
        adapter.submitList(state.fieldsList.toList())
        buttonNext.isVisible = state.nextBtnVisible
        buttonNext.isEnabled = state.nextBtnEnabled
        buttonPrev.isVisible = state.prevBtnVisible
        buttonPay.isVisible = state.payBtnVisible
        // Visibility and enablement of the pay button are separate; isPayButtonEnable decides
        // whether a visible button can be pressed.
        buttonPay.isEnabled = state.isPayButtonEnable()
        cardViewAccount.isVisible = state.cardsVisible
        // The card selector shows its "more" marker only when there are at least two cards.
        accountPayment.bind(state.card, state.cardsList.size > 1)
        // With both errors set, the card error is shown and the limit error is hidden behind it;
        // with neither, the text view is hidden.
        tvErrorCard.isVisible = state.cardErrorMsg != null || state.limitErrorMsg != null
        (state.cardErrorMsg ?: state.limitErrorMsg)?.let { tvErrorCard.setText(it) }
    }

    /**
     * The same two calls, in the same order, finish every picker below.
     */
    override fun setValue(field: FieldsDynamicPaymentModel) {
        viewModel.setFieldValue(field)
        viewModel.updateFieldsList(field)
    }

    /**
     * The picker opens on today's date. Calendar months are zero-based, so the picker's month 0 is
     * written as "01" and month 11 as "12".
     */
    override fun dateClicked(field: FieldsDynamicPaymentModel) {
        val now = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            // fields carry dates as yyyy-MM-dd
            val value = "%04d-%02d-%02d".format(year, month + 1, day)
            field.copy(value = value, error = null).let {
                viewModel.setFieldValue(it)
                viewModel.updateFieldsList(it)
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Only the value is cleared. Unlike the pickers, this keeps the field's current error.
     */
    override fun clearDate(field: FieldsDynamicPaymentModel) {
        field.copy(value = null).let {
            viewModel.setFieldValue(it)
            viewModel.updateFieldsList(it)
        }
    }

    /**
     * The labels are mapped from items in the same order, so the tapped index selects the matching
     * value. A null items list gives an empty dialog.
     */
    override fun selectorClicked(field: FieldsDynamicPaymentModel) {
        val items = field.items.orEmpty()
        MaterialDialog(requireContext()).show {
            title(text = field.label)
            listItems(items = items.map { it.label }) { _, index, _ ->
                field.copy(value = items[index].value, error = null).let {
                    viewModel.setFieldValue(it)
                    viewModel.updateFieldsList(it)
                }
            }
        }
    }

    /**
     * A comma counts as the decimal point, so "12,5" becomes 12.5 in roubles; the currency is
     * always RUB. Empty or unparsable input, such as "12.5.1", leaves the field unchanged.
     */
    override fun amountClicked(field: FieldsDynamicPaymentModel) {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        AlertDialog.Builder(requireContext())
            .setTitle(field.label)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                input.text.toString().replace(',', '.').toDoubleOrNull()?.let { sum ->
                    field.copy(value = ProductBalance(sum, CurrencyIsoCode.RUB), error = null).let {
                        viewModel.setFieldValue(it)
                        viewModel.updateFieldsList(it)
                    }
                }
            }
            .show()
    }

    /**
     * The keys link newInstance to the reads in onCreate and onViewCreated.
     */
    companion object {
        private const val PAYEE_ID_KEY = "payeeId"
        private const val CATEGORY_ID_KEY = "categoryId"
        private const val PRE_FILLING_KEY = "isPreFillingActive"
        private const val SOURCE_ID_KEY = "sourceId"
        private const val TEMPLATE_ID_KEY = "templateId"
        private const val PAYLOGIC_FIELDS_KEY = "paylogicFields"
        private const val AMOUNT_KEY = "amount"
        private const val FROM_QR_KEY = "fromQR"
        private const val TOOLBAR_TITLE_KEY = "toolbarTitle"

        /**
         * The field map is copied into a HashMap so it can go into the Bundle as Serializable, and
         * a null map stays null. Null ids are kept as null entries, which the get() reads turn
         * into null, or -1 for the template.
         */
        fun newInstance(
            payeeId: Int,
            categoryId: Int,
            isPreFillingActive: Boolean,
            sourceId: Int?,
            templateId: Int?,
            paylogicFields: Map<String, String>?,
            amount: ProductBalance?,
            fromQR: Boolean,
            toolbarTitle: TextData?
        ) = DynamicPaymentsFragment().apply {
            arguments = bundleOf(
                PAYEE_ID_KEY to payeeId,
                CATEGORY_ID_KEY to categoryId,
                PRE_FILLING_KEY to isPreFillingActive,
                SOURCE_ID_KEY to sourceId,
                TEMPLATE_ID_KEY to templateId,
                PAYLOGIC_FIELDS_KEY to paylogicFields?.let { HashMap(it) as Serializable },
                AMOUNT_KEY to amount,
                FROM_QR_KEY to fromQR,
                TOOLBAR_TITLE_KEY to toolbarTitle
            )
        }
    }
}

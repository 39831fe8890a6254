/*
 * Shows a payment confirmation screen. It reads the payment fields and receiver from its
 * arguments, passes them to the view model, adds an info panel when both are present, and wires
 * the button to start confirmation. Values from the view model's confirmState flow then switch a
 * progress overlay on and off and show error messages as toasts. Create instances through
 * getInstance, since setupViews calls requireArguments, which throws when no arguments bundle is
 * set.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_mobile_payment.databinding.FragmentConfirmPaymentBinding
import ru.melsarel.brs2.feature_mobile_payment.databinding.PaymentInfoPanelBinding
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentComponentHolder
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.states.ConfirmPaymentState
import ru.melsarel.brs2.feature_mobile_payment.presenter.ConfirmPaymentViewModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.toastShort

@Deprecated(message = "Use OtpVerification")
class ConfirmPaymentFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access in setupViews, after onCreate has injected the factory; reading it
     * earlier would fail on the uninitialized lateinit viewModelFactory.
     */
    private val viewModel: ConfirmPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConfirmPaymentViewModel::class.java]
    }

    private var _binding: FragmentConfirmPaymentBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        private const val PAYMENT_DATA = "PAYMENT_DATA"
        private const val RECEIVER = "RECEIVER"
        /**
         * Stores both objects in the arguments bundle under these keys, which setupViews reads
         * back as a Serializable and a Parcelable.
         */
        fun getInstance(
            receiver: ReceiverModel,
            data: PaymentFieldsData
        ): ConfirmPaymentFragment {
            return ConfirmPaymentFragment().apply {
                arguments = bundleOf(
                    PAYMENT_DATA to data,
                    RECEIVER to receiver
                )
            }
        }
    }

    private fun setToolbar() = with(binding.toolbarConfirmMobilePayment.toolbar) {
        setTitle(getString(R.string.payment_title))
        setNavigationIcon(R.drawable.ic_back_chevron)
        setNavigationOnClickListener {
            // Hands back navigation to the host activity's own back handling.
            requireActivity().onBackPressed()
        }
    }


    private fun setupViews() {
        setToolbar()
        // On API 33 and later the class-checked overload is used; older versions use the untyped
        // getter with a safe cast, so a missing or mismatched value gives null instead of
        // throwing.
        val paymentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(PAYMENT_DATA, PaymentFieldsData::class.java)
        } else {
            requireArguments().getSerializable(PAYMENT_DATA) as? PaymentFieldsData
        }
        val receiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(RECEIVER, ReceiverModel::class.java)
        } else {
            requireArguments().getParcelable(RECEIVER) as? ReceiverModel
        }
        // Both values are assigned to the view model even when either is null.
        viewModel.data = paymentData
        viewModel.receiver = receiver
        // The panel is built only when both values were read; otherwise the screen shows without
        // it. It is inflated with attachToRoot false and then added to rootLayout explicitly.
        val paymentInfoPanel = if (receiver != null && paymentData != null) {
            PaymentInfoPanelBinding.inflate(layoutInflater, binding.rootLayout, false).run {
                PaymentInfoPanel(this, layoutInflater, receiver, paymentData)
            }
        } else null
        paymentInfoPanel?.let {
            binding.rootLayout.addView(it.getView())
        }
        binding.buttonActionCreatePayment.setOnClickListener {
            viewModel.confirmPayment()
        }
    }

    /**
     * Collection is tied to the view lifecycle, so it ends when the view is destroyed and starts
     * again with each new view.
     */
    private fun subscribeViewModel() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.confirmState.collect { state ->
            when (state) {
                // Empty leaves the UI unchanged.
                ConfirmPaymentState.Empty -> {}
                is ConfirmPaymentState.Error -> {
                    binding.progressLayout.gone()
                    toastShort(state.message)
                }
                ConfirmPaymentState.Loading -> {
                    binding.progressLayout.show()
                }
                // Success only hides the progress overlay; no navigation happens here.
                ConfirmPaymentState.Success -> {
                    binding.progressLayout.gone()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its lazy initializer uses
        // viewModelFactory.
        MobilePaymentComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference when the fragment itself is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first, so the view model already holds the arguments when the first
        // state is collected.
        setupViews()
        subscribeViewModel()
    }
}

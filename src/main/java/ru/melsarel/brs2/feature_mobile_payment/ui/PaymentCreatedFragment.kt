/*
 * Shows the result screen after a payment is created. The screen reads the payment fields and the
 * receiver from the fragment arguments and gives the payment data to PaymentCreatedViewModel. When
 * both are present, it adds an info panel. Two buttons call view-model actions. Each
 * OperationDocumentState the view model emits shows or hides a progress overlay, and an error
 * state also shows a toast. Injection in onCreate must run before the view model is first used in
 * onViewCreated. Instances need the arguments that getInstance sets, because requireArguments
 * throws without them.
 */
package ru.melsarel.brs2.feature_mobile_payment.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_mobile_payment.R
import ru.melsarel.brs2.feature_mobile_payment.databinding.FragmentPaymentCreatedBinding
import ru.melsarel.brs2.feature_mobile_payment.databinding.PaymentInfoPanelBinding
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentComponentHolder
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.states.OperationDocumentState
import ru.melsarel.brs2.feature_mobile_payment.presenter.PaymentCreatedViewModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.toastShort

@Deprecated("Use ResultInfoLayout")
class PaymentCreatedFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. The binding getter throws outside that window.
     */
    private var _binding: FragmentPaymentCreatedBinding? = null

    /**
     * Wrapped in Lazy, so the factory is only built when the viewModels delegate first asks for
     * it.
     */
    @Inject
    internal lateinit var viewModelFactory: Lazy<PaymentCreatedViewModel.Factory>

    /**
     * The view model is created on first access, which happens in setupViews, after inject has
     * filled viewModelFactory.
     */
    private val viewModel by viewModels<PaymentCreatedViewModel> { viewModelFactory.get() }

    private val binding
        get() = _binding!!

    private fun setToolbar() {
        binding.toolbarPaymentCreated.toolbar.apply {
            title = getString(R.string.payment_title)
            setNavigationIcon(R.drawable.ic_back_chevron)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupViews() {
        setToolbar()
        // On API 33 and above the typed getter is used. Older versions cast with as?, so a missing
        // or wrong-typed value becomes null instead of throwing.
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
        // Assigned on every view creation, and it may be null.
        viewModel.data = paymentData
        // The panel needs both values. If either is null, the screen shows no receiver details.
        val infoPanel = if (receiver == null || paymentData == null) null
        else {
            // attachToRoot is false here because the panel's view is added to rootLayout
            // explicitly below.
            val infoPanelBinding = PaymentInfoPanelBinding.inflate(
                layoutInflater, binding.rootLayout, false
            )
            PaymentInfoPanel(
                binding = infoPanelBinding,
                layoutInflater = layoutInflater,
                receiver = receiver,
                data = paymentData
            )
        }
        if (infoPanel != null) binding.rootLayout.addView(infoPanel.getView())
        binding.buttonActionBackToBank.setOnClickListener {
            viewModel.navigateToMainScreen()
        }
        binding.buttonActionGetOperationInfo.setOnClickListener {
            viewModel.getOperationDocument()
        }
        // Subscription starts only after the views and listeners are ready.
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // touches binding on each state while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.operationDocumentState.collect { state ->
                when (state) {
                    is OperationDocumentState.Empty -> {
                        binding.progressLayout.gone()
                    }
                    is OperationDocumentState.Error -> {
                        binding.progressLayout.gone()
                        // Hides progress before showing the error message.
                        toastShort(state.message)
                    }
                    is OperationDocumentState.Loading -> {
                        binding.progressLayout.show()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is read, or viewModelFactory is still uninitialized.
        MobilePaymentComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentCreatedBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * The binding is released here rather than when the view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        private const val PAYMENT_DATA = "PAYMENT_DATA"
        private const val RECEIVER = "RECEIVER"

        /**
         * Stores data under PAYMENT_DATA and receiver under RECEIVER, the same keys setupViews
         * reads back.
         */
        fun getInstance(
            receiver: ReceiverModel,
            data: PaymentFieldsData
        ) = PaymentCreatedFragment().apply {
            arguments = bundleOf(
                PAYMENT_DATA to data,
                RECEIVER to receiver
            )
        }
    }
}

package ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.ui.standart_payment.bind
import ru.melsarel.brs2.feature_subscriptions.databinding.FragmentSubscriptionFastPaymentDetailBinding
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsComponentHolder
import ru.melsarel.brs2.feature_subscriptions.feature.model.SubscriptionFastPaymentDetailParam
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.state.SubscriptionFastPaymentDetailUiAction
import ru.melsarel.brs2.feature_subscriptions.feature.ui.subscriptionSbpDetail.state.SubscriptionFastPaymentDetailViewState
import ru.melsarel.brs2.feature_subscriptions.feature.view_model.SubscriptionFastPaymentDetailViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf

/**
 * Детали подписки СБП: получатель, назначение, счёт списания; смена счёта (с подтверждением OTP)
 * и отключение подписки.
 */
class FragmentSubscriptionFastPaymentDetail : Fragment() {

    companion object {
        private const val KEY_PARAMS = "subscriptionFastPaymentDetailParams"

        fun newInstance(params: SubscriptionFastPaymentDetailParam) =
            FragmentSubscriptionFastPaymentDetail().apply {
                arguments = bundleOf(KEY_PARAMS to params)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SubscriptionFastPaymentDetailViewModel::class.java]
    }

    private var _binding: FragmentSubscriptionFastPaymentDetailBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SubscriptionsComponentHolder.getComponent().inject(this)
        if (savedInstanceState == null) {
            val params: SubscriptionFastPaymentDetailParam? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(KEY_PARAMS, SubscriptionFastPaymentDetailParam::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable(KEY_PARAMS)
                }
            viewModel.initViewState(params)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionFastPaymentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            subscriptionSbpToolbar.toolbar.setNavigationButton { viewModel.navigateBack() }
            subscriptionSbpSource.source.accountPayment.root.setOnClickListener { showSelectorProducts() }
            subscriptionSbpButtonAction.setOnClickListener { viewModel.onSubscriptionChange() }
            subscriptionSbpButtonActionOption.setOnClickListener { viewModel.onSubscriptionDelete() }
        }
        observeOnLifecycle { viewModel.viewState.collect(::updateUI) }
        observeOnLifecycle {
            viewModel.uiEvents.collect { event ->
                when (val action = event.getValue()) {
                    is SubscriptionFastPaymentDetailUiAction.Dialog -> showDialog(action.dialogData)
                    is SubscriptionFastPaymentDetailUiAction.ResultDialog ->
                        action.resultInfo.build(requireContext()).show()
                    is SubscriptionFastPaymentDetailUiAction.OtpDialog -> showOtpDialog(action)
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showOtpDialog(action: SubscriptionFastPaymentDetailUiAction.OtpDialog) {
        val data = action.otpData
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, data.url, data.otp.otpId, data.otp.confirmType)
            .setOperationType(data.type)
            .setInfoForDescriptionLayoutInOtp(data.operations)
            .resendOtpCallback(viewModel)
            .show()
    }

    private fun showSelectorProducts() {
        // null until the source list has loaded
        viewModel.productListScreen { requestKey, resultKey ->
            setFragmentResultListener(requestKey) { _, bundle ->
                viewModel.onProductSourceSelected(bundle.getInt(resultKey, -1))
            }
        }?.let { showBottomSheet(it) }
    }

    private fun updateUI(state: SubscriptionFastPaymentDetailViewState) = with(binding) {
        if (state.isDialogProgress) showLoading() else hideLoading()
        subscriptionSbpToolbar.toolbarTitle.setText(state.toolBarTitle)
        subscriptionSbpReceiverTitle.setText(state.receiverNameText)
        subscriptionSbpReceiverImage.setImageData(state.receiverImage)
        subscriptionSbpPurpose.setText(state.subscriptionPurposeText)
        subscriptionSbpSource.bind(state.sourcesModel, state.selectedSource)
        subscriptionSbpButtonAction.isEnabled = state.actionButtonIsEnable
        subscriptionSbpErrorLayout.root showIf (state.error != null)
        subscriptionSbpContent showIf (state.error == null)
        state.error?.let { subscriptionSbpErrorLayout.errorContent.errorMessage.setText(it) }
    }
}

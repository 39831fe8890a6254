/*
 * Runs the screen for issuing a digital debit card, using the product id and payment system taken
 * from the fragment arguments. Data flows one way: the view model publishes a UI state that is
 * redrawn on each emission, and one-off events that show a toast, an error panel, the OTP signing
 * dialog or a success dialog. User input goes back to the view model through adapter clicks, the
 * agreement switch and the issue button. Two fragment results chain the signing flow: a positive
 * sign-read result opens the agreement screen, and its positive answer confirms card creation.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentIssueDigitalCardBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.IssueDebitCardModel
import ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.state.IssueDigitalCardUIModel
import ru.melsarel.brs2.feature_issue_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_card.presenter.issue_digital_card.IssueDigitalCardViewModel
import ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter.ConditionsAdapter
import ru.melsarel.brs2.feature_issue_card.ui.issue_digital_card.adapter.CardSpecialsAdapter
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.otp.OperationInfo
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

class IssueDigitalCardFragment : Fragment() {

    // Binding
    private var _binding: FragmentIssueDigitalCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding: FragmentIssueDigitalCardBinding get() = _binding!!

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because viewModelFactory is injected only in onCreate; building the view model earlier
     * would read an uninitialized lateinit property.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[IssueDigitalCardViewModel::class.java]
    }

    // Adapters
    private val conditionsAdapter: ConditionsAdapter = ConditionsAdapter {
        // The view model is reached only when a link is clicked, which is after onCreate, so the
        // lazy property is safe to touch here.
        viewModel.linkClick(it)
    }

    private val cardSpecialsAdapter: CardSpecialsAdapter = CardSpecialsAdapter()

    // LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the viewModel access below, which needs viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
        // Falls back to -1 when createArgs skipped a null productId.
        val productId = requireArguments().getInt(PRODUCT_ID, -1)
        val paymentSystem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // On API 33 and above the typed overload is used; below it, the untyped result is
                // cast, giving null when the key is missing or holds another Parcelable type.
                requireArguments().getParcelable(PAYMENT_SYSTEM, PaymentSystem::class.java)
            else requireArguments().getParcelable<Parcelable>(PAYMENT_SYSTEM) as? PaymentSystem

        // Runs in onCreate rather than onViewCreated, so creating a new view for the same fragment
        // instance does not request the data again.
        viewModel.getInfo(productId, paymentSystem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIssueDigitalCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar and adapters are set up before the collectors start, so the first state has
        // adapters to receive its lists.
        setToolbar()
        initViews()
        subscribeViewModel()
        observeEvents()
        setResultListener()
        setSignResultListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The collectors run in the view lifecycle scope, so they stop with the view and do not
        // touch binding after it is cleared here.
        _binding = null
    }

    private fun initViews() {
        binding.rvCardSpecial.adapter = cardSpecialsAdapter
        binding.rvConditions.adapter = conditionsAdapter

        binding.agreementSwitch.apply {
            tvTitle.setText(R.string.issue_card_switch_title)
            // Only reports the new value; the shown check state comes back from the view model
            // through updateUI.
            switchOperation.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setSwitchChecked(isChecked)
            }
        }

        binding.buttonActionIssueCard.setOnClickListener { viewModel.createIssueDebitCard() }

        // Ties the app bar elevation to the scroll position of the content.
        binding.svContent.setOnScrollAppbarElevation(binding.toolbarIssueDigitalCard.appbar)
    }

    // Subscriptions
    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection pauses below STARTED and restarts on the next start, so events are
                // handled only while the screen is visible.
                viewModel.eventState.collect { action ->
                    when (val event = action.getValue()) {
                        is UiEvents.Toast -> {
                            toastShort(event.msg)
                        }

                        is UiEvents.ShowErrorPanel -> {
                            showError(event.msg)
                        }

                        is UiEvents.ShowOtp -> {
                            showOtpDialog(event.otpData, event.issueDebitCardModel)
                        }

                        is UiEvents.ResultInfo -> {
                            showSuccessDialog(event.info)
                        }

                        // A null value carries no event, so nothing is shown; this screen's view
                        // model sends no dialogs.
                        null, UiEvents.None, is UiEvents.Dialog -> {}
                    }
                }
            }
        }
    }

    private fun setResultListener() {
        setFragmentResultListener(REQUEST_KEY) { _, bundle ->
            val isSign = bundle.getBoolean(RESULT_KEY, false)
            if (isSign) {
                // This is the last step of the chain started in setSignResultListener, whose
                // navigation passes REQUEST_KEY and RESULT_KEY to the agreement screen.
                viewModel.confirmCreateIssueDebitCard()
            }
        }
    }

    private fun setSignResultListener() {
        setFragmentResultListener(REQUEST_SIGN_KEY) { _, bundle ->
            val isRead = bundle.getBoolean(RESULT_SIGN_KEY, false)
            if (isRead) {
                // The request and result keys are handed over so the agreement screen can reply to
                // the listener registered in setResultListener.
                viewModel.navigateToAgreementScreen(REQUEST_KEY, RESULT_KEY)
            }
        }
    }

    // UI
    private fun setToolbar() {
        with(binding.toolbarIssueDigitalCard) {
            toolbarTitle.setText(R.string.issue_card_title)
            toolbar.onBackPressed(requireActivity())
        }
    }

    private fun showError(message: TextData) {
        // Swaps the content for the error layout; nothing here restores the content afterwards.
        binding.svContent.goneInstant()
        binding.errorLayout.root.showInstant()
        binding.errorLayout.errorContent.errorMessage.setText(message)
    }

    private fun showLoader(isShow: Boolean) {
        showLoading(isShow)
        // The content stays hidden while loading, so partial data is not shown under the progress
        // indicator.
        binding.svContent.isVisible = !isShow
    }

    private fun showOtpDialog(otpData: OtpData, issueDebitCardModel: IssueDebitCardModel?) {
        // The dialog is shown through the activity's fragment manager, not this fragment's child
        // manager.
        otpDialog.get().init(
            fragmentManager = requireActivity().supportFragmentManager,
            networkOTP = otpData.url,
            otpId = otpData.otp.otpId,
            confirmType = otpData.otp.confirmType
        ).apply {
            // The view model itself is passed as the resend callback.
            resendOtpCallback(viewModel)
            fullExpanded()
            makeScreenshot()
            confirmButtonName(buttonName = TextData.set(R.string.claim_sign_short))
            // When no model is given, each of the three offer arguments becomes an empty string,
            // so the text still formats.
            setInfoForDescriptionTopLayoutInOtp(
                description = listOf(
                    OperationInfo.Description(
                        value = R.string.digital_card_offer.toTextData(
                            issueDebitCardModel?.courtName ?: "",
                            issueDebitCardModel?.productName ?: "",
                            issueDebitCardModel?.tariffName ?: ""
                        ),
                        textAppearance = R.style.Text_13_GrayLight
                    )
                )
            )
            show()
        }
    }

    private fun showSuccessDialog(info: TextData) {
        // Built from the context on each call and not tied to the view binding.
        ResultInfoLayout(requireContext()).apply {
            wrapContent()
            setIcon(IconResult.Success)
            setColor(ColorResult.Green)
            setResultName(NameResult.None)
            setSubtitle(info)
            addButtonActionFillMaxWidth(
                title = TextData.set(R.string.action_ready),
                placementResult = PlacementResult.BottomContainerVertical
            ) { dialog -> dialog.dismiss() }
            // Navigation to the main screen depends on the dismiss, so it runs for any dismissal
            // of this dialog that fires the listener.
            setDismissListener { viewModel.navigateToMainScreen() }
            show()
        }
    }

    private fun subscribeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiDataState.collect { uiModel ->
                    updateUI(uiModel)
                }
            }
        }
    }

    private fun updateUI(uiModel: IssueDigitalCardUIModel) {
        with(binding) {
            // The loading flag is applied first on every state, so the content's visibility always
            // follows the current state.
            showLoader(uiModel.isLoading)
            // While information is null, the title, image and both lists are set from nulls.
            tvTitleCard.text = uiModel.information?.title
            buttonActionIssueCard.isEnabled = uiModel.enableButton

            ivCard.loadImageWithCache(
                image = uiModel.information?.imageUrls?.firstOrNull()?.image?.image,
            )

            cardSpecialsAdapter.submitList(uiModel.information?.additionalProductData?.cardSpecialsList)
            conditionsAdapter.submitList(uiModel.information?.mainConditions)

            // Assigning the value the switch already has raises no change callback, so the round
            // trip through the view model does not loop.
            agreementSwitch.switchOperation.isChecked = uiModel.switchIsChecked
        }
    }


    companion object {
        /**
         * Null values are left out of the bundle, which is why onCreate reads them with fallbacks.
         */
        private fun createArgs(
            productId: Int?,
            paymentSystem: PaymentSystem?,
        ) = Bundle().apply {
            productId?.let { putInt(PRODUCT_ID, it) }
            paymentSystem?.let { putParcelable(PAYMENT_SYSTEM, it) }
        }

        fun getInstance(
            productId: Int?,
            paymentSystem: PaymentSystem?
        ) =
            IssueDigitalCardFragment().apply { arguments = createArgs(productId, paymentSystem) }

        /**
         * Public so that another screen can post the sign-read result that this fragment listens
         * for.
         */
        const val REQUEST_SIGN_KEY = "REQUEST_SIGN_KEY_AGREEMENT"
        const val RESULT_SIGN_KEY = "RESULT_SIGN_KEY_AGREEMENT"

        /**
         * Private; it reaches the agreement screen only through the view model's navigation call.
         */
        private const val REQUEST_KEY = "REQUEST_KEY_AGREEMENT"
        private const val RESULT_KEY = "RESULT_KEY_AGREEMENT"
        private const val PRODUCT_ID = "PRODUCT_ID"
        private const val PAYMENT_SYSTEM = "PAYMENT_SYSTEM"
    }

}

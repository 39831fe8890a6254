/*
 * Shows the offline debit card issue form and passes every user action on to
 * IssueDebitCardOfflineViewModel. onCreate injects dependencies, then starts the view model with
 * the product id taken from the arguments. Once the view exists, one collector redraws the whole
 * form from each state. A second collector handles one-off events: toast, dialog, OTP entry and
 * result sheet. Picking an office opens another screen, whose FilialBranch comes back as a
 * fragment result and is handed to the view model.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_debit_card_offline

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.LayoutIssueDebitCardOfflineBinding
import ru.melsarel.brs2.feature_issue_card.di.IssueCardComponentHolder
import ru.melsarel.brs2.feature_issue_card.model.UiEvents
import ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline.IssueDebitCardOfflineState
import ru.melsarel.brs2.feature_issue_card.presenter.issue_debit_card_offline.IssueDebitCardOfflineViewModel
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.feature_result_info.impl.ResultInfoLayout
import ru.melsarel.brs2.feature_result_info.models.ColorResult
import ru.melsarel.brs2.feature_result_info.models.IconResult
import ru.melsarel.brs2.feature_result_info.models.NameResult
import ru.melsarel.brs2.feature_result_info.models.PlacementResult
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.browse
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.hide
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

class IssueDebitCardOfflineFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is requested through a Provider, so an OtpDialog is obtained only when showOtpDialog
     * runs, not when the fragment is injected.
     */
    @Inject lateinit var otpDialog: Provider<OtpDialog>

    @Inject lateinit var officesAndATMsApi: OfficesAndATMsApi

    companion object {
        private const val PRODUCT_ID = "PRODUCT_ID"

        /**
         * onCreate reads PRODUCT_ID with requireArguments, so an instance must come from
         * getInstance. A fragment with no arguments throws in onCreate; arguments without the key
         * yield 0 from getInt.
         */
        private fun createArgs(productId: Int): Bundle {
            val args = Bundle()
            args.putInt(PRODUCT_ID, productId)
            return args
        }

        fun getInstance(productId: Int) =
            IssueDebitCardOfflineFragment().apply {
                arguments = createArgs(productId)
            }
    }

    private var _binding: LayoutIssueDebitCardOfflineBinding? = null

    /**
     * This is created on first access, which must come after inject in onCreate. Touching it
     * earlier hits the uninitialized lateinit viewModelFactory and throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this,
            viewModelFactory
        )[IssueDebitCardOfflineViewModel::class.java]
    }

    /**
     * This is valid only between onCreateView and onDestroyView; outside that window the !! throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * This is the inverse of showProgress. updateUI calls one of the two on every state, so the
     * content and the loader never show together.
     */
    private fun hideProgress() {
        hideLoading()
        binding.svContent.showInstant()
    }

    private fun initUI() {
        binding.toolbarIssueDebitCardOffline.toolbar.setNavigationButton(activity = requireActivity())

        // When updateUI changes isChecked in code, these listeners fire too, so the view model
        // gets back the value it just published.
        binding.bkiSwitch.setOnCheckedChangeListener{_, checked ->
            viewModel.setBkiSwitchChecked(checked)
        }

        binding.agreementSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.setAgreementSwitchChecked(checked)
        }

        binding.buttonActionIssueCard.setOnClickListener {
            viewModel.clickConfirmButton()
        }

        binding.clOffice.setOnClickListener {
            // The starter hands over a requestKey and a resultKey. The listener registered here
            // under requestKey reads the chosen office back from the result bundle. A result that
            // is missing or not a FilialBranch gives null and is ignored.
            val starter = officesAndATMsApi.officesAndATMsStarter()
                .OfficesAndATMsScreen { requestKey, resultKey ->
                    setFragmentResultListener(requestKey) { _, bundle ->
                        // The typed getParcelable overload is only available from API 33
                        val filialBranch =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                bundle.getParcelable(resultKey, FilialBranch::class.java)
                            else
                                bundle.getParcelable<Parcelable?>(resultKey) as? FilialBranch
                        filialBranch?.let {  viewModel.setFilial(it) }
                    }
                }
            // The fragment does not navigate itself; the view model performs the navigation with
            // the starter it receives.
            viewModel.navigateTo(starter)
        }

    }

    private fun observeEvents() {
        // Events are collected only while the view is resumed, and the coroutine is cancelled when
        // the view's lifecycle is destroyed. Event kinds other than the four handled here are
        // dropped.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is UiEvents.Toast -> toastShort(data.msg)
                    is UiEvents.Dialog -> showDialog(data.dialog)
                    is UiEvents.ShowOtp -> showOtpDialog(data.otpData)
                    is UiEvents.ResultInfo -> showSuccessDialog(data.info)
                    else -> {}
                }
            }
        }
    }

    private fun observeUIState() {
        // State is collected from STARTED onward, so the form is rendered before the event
        // collector becomes active.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getUiState().collect { state ->
                updateUI(state)
            }
        }
    }

    /**
     * The dialog is attached to the activity's fragment manager, not this fragment's. The view
     * model is passed as the resend callback, so requests for a new code go to it.
     */
    private fun showOtpDialog(otpData: OtpData) {
        val dialog = otpDialog.get().init(
            requireActivity().supportFragmentManager,
            otpData.url,
            otpData.otp.otpId,
            otpData.otp.confirmType
        )
        dialog.resendOtpCallback(viewModel)
        dialog.fullExpanded()
        dialog.dontNavigateBackWhenDismissResult()
        dialog.show()
    }

    private fun showProgress() {
        binding.svContent.goneInstant()
        showLoading()
    }

    /**
     * The Ready button only dismisses the sheet. Any dismissal, by button or otherwise, runs the
     * dismiss listener and leads to navigateToMainScreen.
     */
    private fun showSuccessDialog(info: TextData) {
        ResultInfoLayout(requireContext()).apply {
            wrapContent()
            setIcon(IconResult.Success)
            setColor(ColorResult.Green)
            setResultName(NameResult.Other(TextData.set(R.string.info)))
            setSubtitle(info)
            addButtonActionFillMaxWidth(
                title = TextData.set(R.string.action_ready),
                placementResult = PlacementResult.BottomContainerVertical,
                onClick = { it.dismiss() })
            setDismissListener {
                viewModel.navigateToMainScreen()
            }
        }.show()
    }

    /**
     * The whole form is redrawn from each state. When information is null, the title is set from
     * null, and the card image and agreement text keep their previous contents.
     */
    private fun updateUI(state: IssueDebitCardOfflineState) {
        if (state.isLoadingForm)
            showProgress()
        else
            hideProgress()

        binding.toolbarIssueDebitCardOffline.toolbarTitle.setText(state.information?.title?.getString(requireContext()))
        binding.buttonActionIssueCard.isEnabled = state.enableButton
        state.information?.image?.let {
            binding.ivCard.setImageCard(it)
        }
        binding.bkiSwitch.isChecked = state.switchBkiIsChecked
        binding.agreementSwitch.isChecked = state.switchAgreementIsChecked
        // The agreement sentence is formatted with the tariff name. The tariff link text is
        // formatted with the same name, so makeLinks can find it inside that sentence. For
        // example, if the name is "Basic", both strings contain "Basic".
        state.information?.tariffPlanName?.let {
            val tariffPlanName = it.getString(requireContext())
            
            binding.agreementDescription.setText(
                TextData.set(
                    binding.root.context.getString(
                        R.string.agreement_description,
                        tariffPlanName
                    )
                )
            )
            binding.agreementDescription.makeLinks(false,
                binding.root.context.getString(R.string.agreement_description_link_part) to {
                    // The browser opens only when the view model returns a non-empty terms link;
                    // an empty link makes the tap do nothing.
                    viewModel.getTermsLink().takeIf { it.isNotEmpty() }?.let { requireContext().browse(it) }
                },
                binding.root.context.getString(
                    R.string.agreement_description_link_tariff_part,
                    tariffPlanName
                ) to {
                    viewModel.tariffPlanClick()
                }
            )
        }

        // When no office has been chosen, filialAddress is null and the placeholder string is
        // shown instead.
        binding.tvOfficeAddress.setText(state.filialAddress?.label ?: getString(R.string.choose))

        if (state.filialError)
            binding.tvDeliveryAddressError.show()
        else
            binding.tvDeliveryAddressError.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, because that is the first access to viewModel
        // and it needs viewModelFactory.
        IssueCardComponentHolder.component.inject(this)
        viewModel.init(requireArguments().getInt(PRODUCT_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching, because the fragment manager adds the returned
        // root to the container itself.
        _binding = LayoutIssueDebitCardOfflineBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onDestroyView() {
        // The binding is released with the view, so it does not outlive the view it holds.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUIState()
        observeEvents()
        // Listeners are attached after both collectors are launched. Neither collector runs before
        // STARTED, so the first state is drawn with the listeners already in place.
        initUI()
    }
}

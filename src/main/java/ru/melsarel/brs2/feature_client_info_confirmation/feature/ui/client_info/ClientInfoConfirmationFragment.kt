/*
 * Hosts a step-by-step client information confirmation screen: it injects its dependencies, passes
 * the contract id and product type from its arguments to the view model, and renders the view
 * model's state as a RecyclerView list with a loading indicator. One-off events from the view
 * model open dialogs, a date picker, an OTP dialog, a result screen or an audio permission check.
 * Screens opened from here send results back through fragment result listeners, which hand
 * passport issuer suggestions, edited elements or contact phone numbers to the view model.
 * Injection in onCreate must come before the first use of viewModel, because the lazy view model
 * reads the injected factory.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.callbacks.onCancel
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.feature_client_info_confirmation.databinding.FragmentClientInfoConfirmationBinding
import ru.melsarel.brs2.feature_client_info_confirmation.feature.di.ClientInfoConfirmationComponentHolder
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.ClientInfoUiModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.PassportIssuerSuggestion
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiElements
import ru.melsarel.brs2.feature_client_info_confirmation.feature.model.UiEvents
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.Screens
import ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter.ClientInfoConfirmationViewModel
import ru.melsarel.brs2.feature_client_info_confirmation.feature.ui.client_info.list.ClientInfoAdapter
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_result_info.builder.ResultInfoLayoutBuilder
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.ui_base.adapter_item_decorations.addItemOffsets
import ru.melsarel.brs2.utils.isGranted
import ru.melsarel.brs2.utils.getIntArg
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.showBottomSheet
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation

class ClientInfoConfirmationFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException from the !! below.
     */
    private var _binding: FragmentClientInfoConfirmationBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * Created on first access, which must follow inject(this), or the lateinit viewModelFactory
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ClientInfoConfirmationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel.init below, since that call is the first access to the lazy
        // view model and needs viewModelFactory.
        ClientInfoConfirmationComponentHolder
            .getComponent()
            .inject(this)

        // -1 is passed to getIntArg as the fallback for a missing contract id; productType becomes
        // null when the key is absent or holds something other than a ProductType.
        viewModel.init(
            contractId = getIntArg(CONTRACT_ID_KEY, -1),
            productType = requireArguments().run {
                // API 33 and later use the typed getSerializable overload; older versions use the
                // untyped call with a safe cast so a wrong type yields null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getSerializable(PRODUCT_TYPE_KEY, ProductType::class.java)
                else getSerializable(PRODUCT_TYPE_KEY) as? ProductType
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClientInfoConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view hierarchy
        // while the fragment itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUiState()
        observeEventsState()

        // One RESULT_KEY carries two possible payload types: a PassportIssuerSuggestion is tried
        // first, then UiElements, and a value that matches neither is dropped without effect.
        setFragmentResultListener(REQUEST_KEY) { _, result ->
            if (result.containsKey(RESULT_KEY)) {
                val passportIssuerSuggestion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.getParcelable(RESULT_KEY, PassportIssuerSuggestion::class.java)
                else result.getParcelable<Parcelable>(RESULT_KEY) as? PassportIssuerSuggestion
                if (passportIssuerSuggestion != null) {
                    viewModel.updatePassportIssuer(passportIssuerSuggestion)
                } else {
                    val uiElements = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        result.getParcelable(RESULT_KEY, UiElements::class.java)
                    else result.getParcelable<Parcelable>(RESULT_KEY) as? UiElements
                    if (uiElements != null) {
                        viewModel.elementEdited(uiElements)
                    }
                }
            }
        }

        // Handles the contact picker result; only a non-null phone number reaches the view model,
        // so a missing contact or number changes nothing.
        setFragmentResultListener("request_contact") { _, result ->
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getParcelable("result_contact", ContactsModel::class.java)
            } else {
                result.getParcelable<Parcelable>("result_contact") as? ContactsModel
            }
            model?.phoneNumber?.let { viewModel.updateUiElementFromContacts(it) }
        }
    }

    private fun initUi() {
        // Inside apply the receiver is the toolbar, so setNavigationButton targets it and routes
        // back navigation to the view model's previous step instead of popping the fragment
        // directly.
        binding.clientInfoConfirmationAppbar.toolbar.apply {
            binding.clientInfoConfirmationAppbar
                .toolbarTitle
                .setText(R.string.client_info_confirmation_title)

            setNavigationButton {
                viewModel.prevStepClick()
            }
        }

        with(binding.rvUiItems) {
            setOnScrollAppbarElevation(binding.clientInfoConfirmationAppbar.appbar)
            // The adapter is created once per view; updateUi later finds it again by casting
            // rvUiItems.adapter.
            adapter = ClientInfoAdapter(lifecycleScope, viewModel)
            removeSupportsChangeAnimationsInDefaultAnimator()
            addItemOffsets(8f, 8f)
        }
    }

    private fun observeEventsState() {
        observeOnLifecycle {
            viewModel
                .eventState
                .collect {
                    // The wrapped event is unwrapped with getValue(); event types not listed here
                    // fall into the empty else branch and are ignored.
                    when (val state = it.getValue()) {
                        is UiEvents.Dialog -> {
                            showDialog(state.dialogData) {
                                // Only when backAfterCancel is set does cancelling the dialog also
                                // leave the flow through viewModel.exit().
                                if (state.backAfterCancel)
                                    onCancel { viewModel.exit() }
                            }
                        }

                        is UiEvents.DatePicker -> {
                            showDatePicker(state)
                        }

                        is UiEvents.OtpDialog -> {
                            showOtpDialog(state.otp)
                        }

                        is UiEvents.ResultInfo -> {
                            showSuccessDialog(state.resultInfo)
                        }
                        is UiEvents.RecordAudioPermissionCheck -> {
                            checkRecordAudioPermission()
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun observeUiState() {
        observeOnLifecycle {
            viewModel
                .uiState
                .collect {
                    updateUi(it)
                }
        }
    }

    private fun showDatePicker(event: UiEvents.DatePicker) {
        MaterialDatePicker.Builder.datePicker()
            .setTitleText(
                getString(R.string.select_date)
            )
            .setTheme(R.style.ThemeOverlay_RSB_MobileBank_DatePicker)
            .build()
            .also { picker ->
                picker.addOnPositiveButtonClickListener {
                    // The selection is the chosen day as UTC milliseconds; the !! throws if the
                    // picker reports no selection.
                    event.callback.invoke(it!!)
                }
                // The picker's own toString() serves as the fragment tag, so each picker instance
                // gets a distinct tag.
                picker.show(parentFragmentManager, picker.toString())
            }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // Shown on the activity's fragment manager rather than this fragment's parent, and the
        // view model is passed as the resend callback so resend requests return to it.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .resendOtpCallback(viewModel)
            .customSuccessDialog()
            .fullExpanded()
            .show()
    }

    private fun showSuccessDialog(resultInfo: ResultInfoLayoutBuilder) {
        resultInfo
            .build(requireContext())
            .show()
    }

    private fun updateUi(state: ClientInfoUiModel) {
        // Every new state re-renders both the loading indicator and the list for the current step.
        showLoading(state.isLoading)

        (binding.rvUiItems.adapter as? ClientInfoAdapter)
            ?.submitList(state.getCurrentStepsList())
    }

    private fun checkRecordAudioPermission() {
        // The bottom sheet opens when the permission is missing or a rationale should be shown;
        // only with the permission granted and no rationale pending does the flow go straight to
        // the main screen.
        if (!requireContext().isGranted(Manifest.permission.RECORD_AUDIO) || requireActivity()
                .shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
        ) {
            showBottomSheet(Screens.RecordAudioPermissionScreen())
        } else {
            viewModel.navigateToMainScreen()
        }
    }

    companion object {

        /**
         * Public so other screens can post results to this fragment under these keys.
         */
        public const val REQUEST_KEY = "uiElementRequest"
        public const val RESULT_KEY = "uiElementResult"

        private const val CONTRACT_ID_KEY = "contractIdKey"
        private const val PRODUCT_TYPE_KEY = "productType"

        /**
         * Builds the arguments that onCreate reads back; ProductType is stored as a Serializable,
         * matching the getSerializable calls there.
         */
        fun newInstance(contractId: Int, productType: ProductType) = ClientInfoConfirmationFragment().apply {
            arguments = bundleOf(
                CONTRACT_ID_KEY to contractId,
                PRODUCT_TYPE_KEY to productType,
            )
        }

    }
}

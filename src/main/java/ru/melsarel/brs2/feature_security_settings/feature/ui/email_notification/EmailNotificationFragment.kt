/*
 * Shows and edits an email-notification setting with a toggle, an amount field and a confirm
 * button, all driven by EmailNotificationViewModel. onCreate injects dependencies and passes the
 * SettingModel from the arguments to the view model. onViewCreated wires the views and starts two
 * collectors: one renders uiState and the other handles one-off events. User input goes back as
 * view-model calls, and events can open a message dialog or an OTP dialog, or close the screen.
 * The fragment must be built with newInstance, because requireArguments throws when there are no
 * arguments.
 */
package ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_security_settings.databinding.FragmentEmailNotificationBinding
import ru.melsarel.brs2.feature_security_settings.feature.di.SecuritySettingsComponentHolder
import ru.melsarel.brs2.feature_security_settings.feature.model.SettingModel
import ru.melsarel.brs2.feature_security_settings.feature.model.state.email_notification.EmailNotificationEvents
import ru.melsarel.brs2.feature_security_settings.feature.model.state.email_notification.EmailNotificationUiModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.email_notification.EmailNotificationViewModel
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toTextData

class EmailNotificationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    /**
     * The view model is created lazily so that viewModelFactory is read only after injection in
     * onCreate; reading it earlier would throw, because the field is lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EmailNotificationViewModel::class.java]
    }

    private var _binding: FragmentEmailNotificationBinding? = null
    /**
     * This accessor is non-null only after onCreateView has set _binding, and it throws once
     * _binding is cleared.
     */
    private val binding: FragmentEmailNotificationBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEmailNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next call, since that call is the first access to the
        // lazy viewModel and so reads viewModelFactory.
        SecuritySettingsComponentHolder.component.inject(this)
        // On API 33 and above the typed getParcelable is used. Older versions use the deprecated
        // call with a safe cast, so a missing or wrongly typed value reaches init as null.
        viewModel.init(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireArguments().getParcelable(SETTINGS, SettingModel::class.java)
            else @Suppress("DEPRECATION") requireArguments().getParcelable<Parcelable>(SETTINGS) as? SettingModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeUiState()
        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initViews() = with(binding) {
        toolbarEmailNotification.toolbarTitle.setText(
            getString(R.string.security)
        )
        toolbarEmailNotification.toolbar.onBackPressed(requireActivity())
        enterAmountPanel.setOnChangeAmountListener { amount ->
            viewModel.setAmount(amount)
        }
        enterAmountPanel.titleText = R.string.amount.toTextData()
        enterAmountPanel.goneHelperInfo()
        buttonConfirm.setOnClickListener {
            viewModel.onConfirmClick()
        }
    }

    private fun observeEvents() = viewLifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns, so events are handled only while the screen is visible.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.eventState.collect {
                // Both Empty and a null value do nothing.
                when (val data = it.getValue()) {
                    is EmailNotificationEvents.Dialog -> showDialog(
                        data.dialog,
                    ) {
                        onCancel {
                            // Cancelling the dialog closes the screen only when the event sets
                            // exitAfterCancel.
                            if (data.exitAfterCancel) viewModel.exit()
                        }
                    }

                    is EmailNotificationEvents.Success -> {
                        successCompliteScreen()
                    }

                    is EmailNotificationEvents.OtpData -> {
                        showOtpDialog(data)
                    }

                    EmailNotificationEvents.Empty, null -> Unit
                }
            }
        }
    }

    private fun observeUiState() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect {
                updateUi(it)
            }
        }
    }

    private fun showOtpDialog(data: EmailNotificationEvents.OtpData) {
        // A fresh OtpDialog is taken from the provider for each event and shown in the activity's
        // fragment manager with the event's URL, OTP id and confirm type.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            data.url,
            data.otp.otpId,
            data.otp.confirmType
        ).apply {
            // The view model receives the OTP dialog's resend requests.
            resendOtpCallback(viewModel)
            fullExpanded()
            successDialogTitle(R.string.email_notification_amount_changed.toTextData())
            confirmButtonName(R.string.confirm.toTextData())
            customSuccessDialog()
            show()
        }
    }

    private fun successCompliteScreen() {
        val fragments = requireActivity()
            .supportFragmentManager
            .fragments
        // Only the last fragment in the activity's manager is dismissed, and only when it is a
        // bottom sheet, such as the OTP dialog shown through that same manager. After that the
        // view model is told to exit.
        val fragment = fragments.last() as? BottomSheetDialogFragment
        fragment?.dismiss()
        viewModel.exit()
    }

    private fun updateUi(state: EmailNotificationUiModel) = with(binding) {
        // The whole screen is redrawn from each state: the loading overlay, the toggle, the amount
        // field and the button.
        when (state.isLoading) {
            true -> showLoading()
            else -> hideLoading()
        }
        // Detach the listener so setting the state doesn't report a user click
        btnCheck.setOnCheckedChangeListener(null)
        btnCheck.isChecked = state.isChecked
        // The listener is attached again after the state value is applied, so only the user's own
        // toggles reach checkedButtonClick.
        btnCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkedButtonClick(isChecked)
        }
        enterAmountPanel.setAmount(state.amount)
        // The amount panel is shown or hidden on every state according to amountVisibility.
        enterAmountPanel.showIf(state.amountVisibility)
        buttonConfirm.isEnabled = state.buttonIsEnable
        buttonConfirm.setText(state.buttonName)
    }

    companion object {
        private const val SETTINGS = "settings"

        /**
         * The settings are stored under SETTINGS, which is the key onCreate reads them back from.
         */
        fun newInstance(
            settings: SettingModel
        ) = EmailNotificationFragment().apply {
            arguments = bundleOf(
                SETTINGS to settings
            )
        }
    }

}

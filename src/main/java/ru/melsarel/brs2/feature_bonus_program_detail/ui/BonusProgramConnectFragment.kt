/*
 * Shows the bonus program connection screen and drives it from BonusProgramConnectViewModel.
 * Dependencies are injected in onCreate, and the view model is built lazily from the injected
 * factory. Each item from the view model's state flow re-renders the card, regards, features and
 * checkboxes. Each item from its event flow opens either an OTP confirmation dialog or a message
 * dialog. User actions such as back, connect and checkbox toggles go straight to the view model,
 * which also decides whether the connect button is enabled.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailComponentHolder
import ru.melsarel.brs2.feature_bonus_program_detail.databinding.FragmentBonusProgramConnectBinding
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusConnectUIModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramEvents
import ru.melsarel.brs2.feature_bonus_program_detail.presenter.BonusProgramConnectViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.fragment.BaseFragment
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.toTextData

class BonusProgramConnectFragment() : BaseFragment<FragmentBonusProgramConnectBinding>(
    FragmentBonusProgramConnectBinding::inflate
) {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access, which reads viewModelFactory; touching viewModel before the injection
     * in onCreate fails because that lateinit property is still unset.
     */
    private val viewModel: BonusProgramConnectViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BonusProgramConnectViewModel::class.java]
    }

    override fun initViews() {
        with(binding) {
            toolbarBonusConnect.toolbarTitle.text =
                getString(ru.melsarel.brs2.utils.R.string.rs_cashb_connect_title)
            toolbarBonusConnect.toolbar.setNavigationButton(
                ru.melsarel.brs2.utils.R.drawable.ic_back_chevron
            ) {
                viewModel.exit()
            }
            buttonConnect.onSafeClick {
                viewModel.createBonusProgram()
            }
            svContent.setOnScrollAppbarElevation(toolbarBonusConnect.appbar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because its lazy initializer needs the
        // injected factory.
        BonusProgramDetailComponentHolder.component.inject(this)
    }

    override fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.viewState.collect { state ->
                updateUi(state)
            }
        }
        observeOnLifecycle {
            // Events whose value is neither OtpData nor Dialog fall through to the empty else
            // branch and are ignored.
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is TransferToOtherProgramEvents.OtpData -> showOtpDialog(data)
                    is TransferToOtherProgramEvents.Dialog -> {
                        showDialog(data.dialog) {
                            // Cancelling the dialog closes the screen only when the event sets
                            // exitAfterCancel; otherwise cancelling leaves the screen open.
                            if(data.exitAfterCancel) {
                                onCancel {
                                    viewModel.exit()
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showError(message: TextData) = toastShort(message)

    private fun showOtpDialog(otpData: TransferToOtherProgramEvents.OtpData) {
        // The dialog is set up from the event's url, otp id and confirm type, and it is attached
        // to the activity's fragment manager.
        otpDialog.get().init(
            requireActivity().supportFragmentManager,
            otpData.url,
            otpData.otp.otpId,
            otpData.otp.confirmType
        ).apply {
            // The view model itself serves as the resend callback, so resend requests from the
            // dialog go back to it.
            resendOtpCallback(viewModel)
            fullExpanded()
            successDialogHeaderText(TextData.empty)
            successDialogTitle(ru.melsarel.brs2.utils.R.string.rs_cashb_success_connected.toTextData())
            confirmButtonName(ru.melsarel.brs2.utils.R.string.confirm.toTextData())
            toMainScreenAfterSuccess()
            show()
        }
    }

    /**
     * Renders the whole state on each emission. When bonusForm is null, the text views are
     * cleared, but the card image keeps its last value and the containers are not rebound.
     */
    private fun updateUi(state: BonusConnectUIModel) = with(binding) {
        showLoading(state.isLoading)

        state.bonusForm?.image?.let { ivCard.setImage(it) }
        tvTitleCard.text = state.bonusForm?.label
        tvSubtitleCard.text = state.bonusForm?.labelText
        tvTitleRegards.text = state.bonusForm?.regards?.label

        state.bonusForm?.regards?.values?.let {
            containerRegards.bindRegards(it)
        }

        state.bonusForm?.features?.let {
            containerFeatures.bindFeatures(it)
        }

        // Each toggled checkbox is passed to checkedCheckbox on the view model.
        state.bonusForm?.checkboxes?.let {
            containerCheckboxes.bindCheckboxes(it) {
                viewModel.checkedCheckbox(it)
            }
        }

        // Enablement is read from the view model rather than from the state, so it refreshes only
        // when a new state is collected.
        buttonConnect.isEnabled = viewModel.buttonIsActive()
    }
}

/*
 * Drives the screen for connecting a bonus program. On construction it binds both use cases to the
 * view model scope and loads the form for the "RS_CASHB" program into the view state. Ticking
 * checkboxes rewrites the stored form, and the submit button is enabled only while every checkbox
 * is checked. Submitting sends the stored form to the create use case. Success emits an OTP event
 * for confirmation, and failures emit error dialog events. The same private create path serves OTP
 * resend requests, so a resend submits the current form again.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_bonus_program_detail.R
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramCreateUseCase
import ru.melsarel.brs2.feature_bonus_program_detail.domain.BonusProgramFormUseCase
import ru.melsarel.brs2.feature_bonus_program_detail.model.CheckboxesModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.BonusConnectUIModel
import ru.melsarel.brs2.feature_bonus_program_detail.model.state.TransferToOtherProgramEvents
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.BaseStateViewModel
import javax.inject.Inject

class BonusProgramConnectViewModel @Inject constructor(
    private val bonusProgramFormUseCase: BonusProgramFormUseCase,
    private val bonusProgramCreateUseCase: BonusProgramCreateUseCase,
    private val navigation: BonusProgramDetailNavDependencies,
) : BaseStateViewModel<BonusConnectUIModel, TransferToOtherProgramEvents>(),
    ResendOtpCallback {
    /**
     * State starts from a default model with no form; the form is set only when loadBonusForm
     * succeeds.
     */
    override val _viewState: MutableStateFlow<BonusConnectUIModel> =
        MutableStateFlow(BonusConnectUIModel())
    /**
     * The extra buffer lets up to five emitted events wait while collectors are busy, instead of
     * suspending the emitter.
     */
    override val _eventsState: MutableSharedFlow<EventData<TransferToOtherProgramEvents>> =
        MutableSharedFlow(extraBufferCapacity = 5)

    init {
        // Both use cases are bound to viewModelScope before loadBonusForm launches the first
        // request.
        bonusProgramFormUseCase.init(viewModelScope)
        bonusProgramCreateUseCase.init(viewModelScope)
        loadBonusForm()
    }

    private fun loadBonusForm() {
        viewModelScope.launch {
            bonusProgramFormUseCase.invoke("RS_CASHB") { result ->
                result.isSuccess { formModel ->
                    updateViewState {
                        it.copy(
                            bonusForm = formModel,
                            isLoading = false
                        )
                    }
                }.isFailure { e ->
                    updateViewState {
                        it.copy(
                            isLoading = false
                        )
                    }
                    // Falls back to a generic try-later text when the exception or its errorStr is
                    // null; this path passes true to Dialog, while the create failure passes
                    // false.
                    val data = DialogData.getErrorDialog(
                        e?.errorStr?.toTextData()
                            ?: R.string.failure_try_action_later.toTextData(),
                    )
                    sendEvent(TransferToOtherProgramEvents.Dialog(data, true))
                }
            }
        }
    }

    /**
     * Gives true while no form or checkbox list is loaded, and also for an empty list, since all
     * on an empty list is true.
     */
    fun buttonIsActive(): Boolean {
        return viewState.value.bonusForm?.checkboxes?.all { it.isChecked } ?: true
    }

    /**
     * Checkboxes are matched by text, so every entry with that text takes the incoming isChecked
     * value. With no form loaded, checkBoxes is null and the copied bonusForm stays null, so the
     * state keeps no form.
     */
    fun checkedCheckbox(checkbox: CheckboxesModel) {
        val checkBoxes = viewState.value.bonusForm?.checkboxes?.toMutableList()
        checkBoxes?.replaceAll {
            if (it.text == checkbox.text) {
                it.copy(isChecked = checkbox.isChecked)
            } else it
        }
        updateViewState {
            it.copy(
                bonusForm = it.bonusForm?.copy(checkboxes = checkBoxes ?: listOf())
            )
        }
    }

    fun createBonusProgram() {
        // Loading is switched on before the request, and both callbacks switch it off.
        updateViewState { it.copy(isLoading = true) }
        createBonusProgram(
            onSuccess = { otp ->
                updateViewState { it.copy(isLoading = false) }
                sendEvent(TransferToOtherProgramEvents.OtpData(NetworkOTP.BONUS_PROGRAM_CONFIRM, otp))
            },
            onFailure = { e ->
                updateViewState { it.copy(isLoading = false) }
                val data = DialogData.getErrorDialog(
                    e?.errorStr?.toTextData()
                        ?: R.string.failure_try_action_later.toTextData()
                )
                sendEvent(TransferToOtherProgramEvents.Dialog(data, false))
            })
    }

    fun exit() {
        navigation.globalRouter.exit()
    }

    /**
     * A resend repeats the create request with the current form and hands its OTP or error to the
     * caller's callbacks; isLoading is not touched here.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createBonusProgram(onSuccess, onFailure)
    }

    private fun createBonusProgram(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        // With no form loaded, nothing is launched and neither callback runs, so a public
        // createBonusProgram call leaves isLoading true.
        viewState.value.bonusForm?.let {
            viewModelScope.launch {
                bonusProgramCreateUseCase.invoke(
                    params = it,
                    { result ->
                        result.isSuccess { otp ->
                            onSuccess(otp)
                        }.isFailure { e ->
                            onFailure(e)
                        }
                    })
            }
        }
    }
}

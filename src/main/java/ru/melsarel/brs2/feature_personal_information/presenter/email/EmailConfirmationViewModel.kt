/*
 * Holds the state of an email confirmation screen: the typed address, its validation result and
 * the status of the confirmation request, each exposed as a read-only StateFlow. The host calls
 * setEmailInfo first. A null argument starts a repository load that feeds its result back into
 * setEmailInfo, and clickConfirm does nothing until that info is set. setEmail updates the text
 * and the validation result together. clickConfirm reports Success at once for an already
 * verified, unchanged address, or else asks the repository to send a link and maps the outcome to
 * ConfirmationCreated or Error.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_personal_information.R
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.email.EmailState
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.isEmailValid
import ru.melsarel.brs2.utils.toTextData

class EmailConfirmationViewModel @Inject constructor(
    private val navigation: PersonalInformationNavDependencies,
    private val repository: PersonalInformationRepository
) : ViewModel() {

    /**
     * Null until setEmailInfo receives a model, and clickConfirm returns early while it is null.
     */
    private var emailInfo: EmailInfoModel? = null

    private val _emailState = MutableStateFlow("")
    private val _emailValidState = MutableStateFlow<EmailState.ErrorState>(EmailState.ErrorState.Empty)
    /**
     * Starts as Loading so the screen shows progress until email info arrives, when setEmailInfo
     * sets it to Empty.
     */
    private val _emailCreateConfirmationState = MutableStateFlow<EmailState.CreateConfirmation>(EmailState.CreateConfirmation.Loading)

    val emailConfirmationState: StateFlow<EmailState.CreateConfirmation>
        get() = _emailCreateConfirmationState.asStateFlow()

    val emailState: StateFlow<String>
        get() = _emailState.asStateFlow()
    val emailValidState: StateFlow<EmailState.ErrorState>
        get() = _emailValidState.asStateFlow()

    /**
     * Emptiness is checked before format, so a blank field reports EmptyField rather than
     * ValidationError. Empty here means no error.
     */
    private fun checkForError(email: String) {
        if (email.isEmpty()) {
            _emailValidState.value = EmailState.ErrorState.EmptyField
        } else if (!email.isEmailValid()) {
            _emailValidState.value = EmailState.ErrorState.ValidationError
        } else {
            _emailValidState.value = EmailState.ErrorState.Empty
        }
    }

    private fun loadEmailInfo() {
        viewModelScope.launch {
            repository.getUserSettingsPersonalEmail().result({ emailInfo ->
                setEmailInfo(emailInfo)
            }, {
                // When loading fails, a blank unverified model is stored, so emailInfo becomes
                // non-null and the user can still type an address and confirm it.
                setEmailInfo(EmailInfoModel(email = "", isVerified = false, isSigned = null))
            }, {
                _emailCreateConfirmationState.value = EmailState.CreateConfirmation.Empty
            })
        }
    }

    /**
     * Falls back to the generic failure string resource when no message is given, as when the
     * repository answers that no link was sent.
     */
    private fun setCreateConfirmationError(message: String? = null) {
        _emailCreateConfirmationState.value = EmailState.CreateConfirmation.Error(
            message = EventData(
                content = message?.toTextData() ?: TextData.set(R.string.base_failed_message)
            )
        )
    }

    fun back() {
        navigation.globalRouter.exit()
    }

    fun clickConfirm() {
        if (emailInfo == null) return

        if (emailInfo?.isVerified == true && emailInfo?.email == _emailState.value) {
            _emailCreateConfirmationState.value = EmailState.CreateConfirmation.Success
            return
        }

        _emailCreateConfirmationState.value = EmailState.CreateConfirmation.Loading

        viewModelScope.launch {
            val email = _emailState.value
            repository.checkUserSettingsPersonalEmail(email = email).result({ isLinkSent ->
                if (isLinkSent) {
                    _emailCreateConfirmationState.value = EmailState.CreateConfirmation.ConfirmationCreated
                } else {
                    setCreateConfirmationError()
                }
            }, { throwable ->
                setCreateConfirmationError(throwable.errorStr)
            })
        }
    }

    fun setEmail(email: String) {
        // Equal values are skipped, so repeated identical input does not re-run validation or
        // re-emit state.
        if (_emailState.value != email) {
            _emailState.value = email
            checkForError(email)
        }
    }

    fun setEmailInfo(emailInfo: EmailInfoModel?) {
        if (emailInfo != null) {
            this.emailInfo = emailInfo
            _emailState.value = emailInfo.email
            // Setting Empty replaces the initial Loading status once info is known.
            _emailCreateConfirmationState.value = EmailState.CreateConfirmation.Empty
        } else {
            loadEmailInfo()
        }
    }
}

/*
 * Holds the state of a passport form and sends it to the repository. Each setter replaces the form
 * state with a copy, so collectors of passportUIModel see every edit. Creating the view model
 * starts a two-step load: first the passport status, then the passport state for that status, and
 * the outcome goes to passportState. The create button checks the form, builds a
 * PassportCreateModel and sends it, and the OTP result goes to requestState. A resend calls the
 * same request builder again, passing in the callbacks from the OTP screen.
 */
package ru.melsarel.brs2.feature_user_passport.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.ResendOtpCallback
import ru.melsarel.brs2.feature_user_passport.domain.UserPassportRepository
import ru.melsarel.brs2.feature_user_passport.model.DepartmentModel
import ru.melsarel.brs2.feature_user_passport.model.DocumentsModel
import ru.melsarel.brs2.feature_user_passport.model.OwnerModel
import ru.melsarel.brs2.feature_user_passport.model.PassportCreateModel
import ru.melsarel.brs2.feature_user_passport.model.PassportUIModel
import ru.melsarel.brs2.rest_api.NetworkOTP
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.convertDateFormat5
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class UserPassportViewModel @Inject constructor(
    private val repository: UserPassportRepository
) : ViewModel(), ResendOtpCallback {

    /**
     * Every setter writes a new copy here instead of changing the model in place, so the StateFlow
     * sees a new value.
     */
    private val _passportUIModel = MutableStateFlow(PassportUIModel.EMPTY)
    val passportUIModel = _passportUIModel.asStateFlow()

    /**
     * This is read again on each use, so in setIssueDate the second copy already contains the date
     * written by the first.
     */
    private val uiModel: PassportUIModel
        get() = _passportUIModel.value

    private val _requestState = MutableStateFlow<ScreenState<OtpData>>(ScreenState.Empty)
    val requestState = _requestState.asStateFlow()

    private val _passportState = MutableStateFlow<ScreenState<String>>(ScreenState.Empty)
    val passportState = _passportState.asStateFlow()

    /**
     * Keeps its default until the status call succeeds, when it is replaced by the name of the
     * returned status.
     */
    private var passportStatus = "UNEXPIRED"

    fun setFirstName(name: String) {
        _passportUIModel.value = uiModel.copy(firstName = name)
    }

    fun setLastName(name: String) {
        _passportUIModel.value = uiModel.copy(lastName = name)
    }


    fun setPatronymic(patronymic: String) {
        _passportUIModel.value = uiModel.copy(patronymic = patronymic)
    }

    /**
     * A type that matches none of the four branches leaves the form unchanged.
     */
    fun setDocument(type: String, content: String) {
        when (type) {
            "MAIN_DOC" -> _passportUIModel.value = uiModel.copy(mainDoc = DocumentsModel(type, content))
            "ADDRESS_DOC" -> _passportUIModel.value = uiModel.copy(addressDoc = DocumentsModel(type, content))
            "PREVIOUS_DOC" -> _passportUIModel.value = uiModel.copy(previousDoc = DocumentsModel(type, content))
            "CHANGE_NAME_DOC" -> _passportUIModel.value = uiModel.copy(changeNameDoc = DocumentsModel(type, content))
        }
    }

    fun setIssueDate(date: String) {
        _passportUIModel.value = uiModel.copy(issueDate = date)
        // A full 10-character date only clears the error flag. A shorter date does not set it;
        // only createButtonClicked sets it.
        if (date.length == 10) {
            _passportUIModel.value = uiModel.copy(dateHasError = false)
        }
    }

    fun setDepartmentDescription(description: String) {
        _passportUIModel.value = uiModel.copy(departmentDescription = description)
    }

    fun setNumberAndSeries(number: String) {
        _passportUIModel.value = uiModel.copy(seriesAndNumber = number)
        // At 11 characters, take(4) and takeLast(6) in createRequest cover characters 1–4 and
        // 6–11, so the fifth character is left out of both.
        if (number.length == 11) {
            _passportUIModel.value = uiModel.copy(seriesHasError = false)
        }
    }

    fun setAddressChange(boolean: Boolean) {
        _passportUIModel.value = uiModel.copy(isAddressChange = boolean)
    }

    fun setFioChange(boolean: Boolean) {
        _passportUIModel.value = uiModel.copy(isFioChange = boolean)
    }

    fun setDepartmentCode(code: String) {
        _passportUIModel.value = uiModel.copy(departmentCode = code)
        // Like the other length checks, reaching 7 characters clears the flag, and anything
        // shorter leaves the flag as it is.
        if (code.length == 7) {
            _passportUIModel.value = uiModel.copy(departmentCodeHasError = false)
        }
    }

    init {
        // Runs once on construction, so passportState moves to Loading before the UI collects it.
        checkPassportState()
    }

    private fun checkPassportState() {
        viewModelScope.launch(Dispatchers.IO) {
            _passportState.value = ScreenState.Loading
            val passportState = repository.getUserPassportStatus()
            passportState.isSuccess {
                // The enum name is kept in the field and also passed on, so the second request
                // uses the status just received.
                passportStatus = it.status.name
                getUserPassportState(passportStatus)
            }.isFailure {
                // A null errorStr becomes an empty error message.
                _passportState.value = ScreenState.Error(it.errorStr ?: "")
            }
        }
    }

    /**
     * This is launched without a dispatcher, so unlike checkPassportState it runs on
     * viewModelScope's default dispatcher.
     */
    private fun getUserPassportState(passportStatus: String) {
        // Success and failure both update passportState here, replacing the Loading state set
        // in checkPassportState.
        viewModelScope.launch {
            val passportState = repository.getUserPassportState(passportStatus)
            passportState.isSuccess {
                _passportState.value = ScreenState.Success(it)
            }.isFailure {
                _passportState.value = ScreenState.Error(it.errorStr ?: "")
            }
        }
    }

    private fun createRequest(
        onSuccess: (Otp) -> Unit,
        onFailure: (ApiException?) -> Unit
    ) {
        viewModelScope.launch {
            // An owner is sent only when the name has changed. Missing names become empty strings,
            // and a missing patronymic becomes "-".
            val owner = if(uiModel.isFioChange) OwnerModel(
                uiModel.firstName ?: "",
                uiModel.lastName ?: "",
                uiModel.patronymic ?: "-"
            ) else null
            // Series is the first 4 characters, number the last 6
            val request = PassportCreateModel(
                uiModel.seriesAndNumber.take(4),
                uiModel.seriesAndNumber.takeLast(6),
                uiModel.issueDate.convertDateFormat5(),
                owner,
                DepartmentModel(uiModel.departmentDescription, uiModel.departmentCode),
                mutableListOf<DocumentsModel>().apply {
                    // The main, address and previous documents are added whatever isAddressChange
                    // is. The change-name document is added only when isFioChange is true.
                    add(uiModel.mainDoc)
                    add(uiModel.addressDoc)
                    add(uiModel.previousDoc)
                    if(uiModel.isFioChange) add(uiModel.changeNameDoc)
                },
                uiModel.isAddressChange
            )
            // The result goes to the callbacks, so the first submit and a resend share this code
            // and differ only in what they do with the result.
            repository.createUserPassport(request).isSuccess {
                onSuccess(it)
            }.isFailure {
                onFailure(it)
            }
        }
    }

    fun createButtonClicked() {
        // The state passes through Empty before it becomes Loading or Error.
        _requestState.value = ScreenState.Empty
        if (uiModel.isValid()) {
            _requestState.value = ScreenState.Loading
            createRequest(
                {
                    _requestState.value = ScreenState.Success(
                        OtpData(
                            NetworkOTP.USER_PASSPORT, it,
                            titleSuccess = TextData.set(ru.melsarel.brs2.feature_user_passport.R.string.passport_update_success)
                        )
                    )
                },
                {
                    _requestState.value = ScreenState.Error(it?.errorStr ?: "")
                }
            )
        } else {
            // No request is sent, and the message is fixed.
            _requestState.value = ScreenState.Error("Проверьте заполненные поля!")
        }

        // This runs on both branches and sets each flag from its length. For example, a
        // 6-character department code sets departmentCodeHasError to true until setDepartmentCode
        // receives 7 characters.
        _passportUIModel.value = uiModel.copy(
            seriesHasError = uiModel.seriesAndNumber.length != 11,
            dateHasError = uiModel.issueDate.length != 10,
            departmentCodeHasError = uiModel.departmentCode.length != 7,
        )
    }

    /**
     * The request is rebuilt from the current form values, so any edits made after the first
     * submit are included in the resend.
     */
    override fun onResendOtp(onSuccess: (Otp) -> Unit, onFailure: (ApiException?) -> Unit) {
        createRequest(onSuccess, onFailure)
    }

    /**
     * A new repository is taken from the Provider each time create is called.
     */
    class Factory @Inject constructor(
        private val repository: Provider<UserPassportRepository>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other class is rejected, and this check is what makes the unchecked cast below
            // match T.
            if (modelClass != UserPassportViewModel::class.java) throw IllegalArgumentException("Failed requirement.")
            val repository = repository.get()
            return (UserPassportViewModel(
                repository
            ) as T)
        }
    }
}

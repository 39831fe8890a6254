/*
 * Drives a nickname-change screen: changePersonalNickname sends the new nickname through the
 * repository and reports progress in one state flow that the UI reads via getPersonalDataState.
 * The state starts Empty and goes to Loading on each call. It then becomes Success with an empty
 * string after the nickname is also saved locally, or Error with the error text. Factory builds
 * the view model with a repository taken from its Provider.
 */
package ru.melsarel.brs2.feature_personal_information.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class PersonalNicknameViewModel @Inject constructor(private val repository: PersonalInformationRepository): ViewModel() {

    private val _personalDataState = MutableStateFlow<ScreenState<String>>(ScreenState.Empty)
    private val personalDataState = _personalDataState.asStateFlow()
    /**
     * Only the read-only view is exposed, so the screen cannot set states itself.
     */
    fun getPersonalDataState(): StateFlow<ScreenState<String>> = personalDataState

    fun changePersonalNickname(nickname: String){
        // Set before launching, so the UI shows Loading at once, before the request runs.
        _personalDataState.value = ScreenState.Loading
        viewModelScope.launch {
            repository.changePersonalNickname(RequestPersonalImage(nickname, true))
                .isSuccess {
                    // The local save runs on the IO dispatcher, and Success is set only after
                    // saveNickName returns.
                    withContext(Dispatchers.IO) {
                        repository.saveNickName(nickname)
                    }

                    _personalDataState.value = ScreenState.Success("")
                }
                .isFailure {
                    // A null errorStr becomes an empty message rather than null.
                    _personalDataState.value = ScreenState.Error(it.errorStr.orEmpty())
                }
        }
    }

    class Factory @Inject constructor(
        private val repository: Provider<PersonalInformationRepository>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Also matches any supertype of PersonalNicknameViewModel, such as ViewModel itself.
            if (modelClass.isAssignableFrom(PersonalNicknameViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PersonalNicknameViewModel(
                    repository.get()
                ) as T
            }
            // Any other requested class fails here instead of getting a wrongly typed instance.
            throw IllegalStateException("Unknown ViewModel class")
        }
    }
}

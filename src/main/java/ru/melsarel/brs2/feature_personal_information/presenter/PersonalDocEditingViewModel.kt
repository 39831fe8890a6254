/*
 * Sends an edited INN or SNILS value to the repository and exposes the outcome as a screen state.
 * confirmButtonClicked picks the request by document type. Each private change method sets
 * Loading, then launches a coroutine in viewModelScope that writes Success or Error into the
 * shared state flow. The nested Factory builds the ViewModel from injected providers, resolving
 * them only when create is called.
 */
package ru.melsarel.brs2.feature_personal_information.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocType
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class PersonalDocEditingViewModel @Inject constructor(
    private val repository: PersonalInformationRepository,
    private val navigation: PersonalInformationNavDependencies,
) : ViewModel() {

    /**
     * Starts as Empty until the first confirm. Being internal, it can also be written from
     * elsewhere in the module, not only by this class.
     */
    internal val _personalDataState = MutableStateFlow<ScreenState<String>>(ScreenState.Empty)
    val personalDataState: StateFlow<ScreenState<String>> = _personalDataState.asStateFlow()

    private fun changePersonalInn(inn: String) {
        // Loading is set synchronously before the coroutine starts, so observers see it at once.
        _personalDataState.value = ScreenState.Loading

        viewModelScope.launch {
            val result = repository.changePersonalInn(RequestPersonalImage(inn, true))

            // Success carries an empty string because no payload is used. A failure with a null
            // errorStr becomes an Error with an empty message.
            result.isSuccess {
                _personalDataState.value = ScreenState.Success("")
            }.isFailure {
                _personalDataState.value = ScreenState.Error(it.errorStr ?: "")
            }
        }
    }

    private fun changePersonalSnils(snils: String) {
        _personalDataState.value = ScreenState.Loading

        viewModelScope.launch {
            val result = repository.changePersonalSnils(RequestPersonalImage(snils, true))

            result.isSuccess {
                _personalDataState.value = ScreenState.Success("")
            }.isFailure {
                _personalDataState.value = ScreenState.Error(it.errorStr ?: "")
            }
        }
    }

    /**
     * Each click launches a new request without cancelling an earlier one, so whichever finishes
     * last sets the final state.
     */
    fun confirmButtonClicked(key: PersonalDocType, value: String) {
        when(key){
            PersonalDocType.INN -> changePersonalInn(value)
            PersonalDocType.SNILS -> changePersonalSnils(value)
        }
    }

    fun navigateBackToPersonalInfo() {
        // Returns along the global router's stack to the personal information screen.
        navigation.globalRouter.backTo(Screen.PersonalInformationScreen())
    }


    class Factory @Inject constructor(
        private val repository: Provider<PersonalInformationRepository>,
        private val navigation: Provider<PersonalInformationNavDependencies>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this ViewModel class, or a supertype of it, is accepted. Any other class
            // throws.
            if (modelClass.isAssignableFrom(PersonalDocEditingViewModel::class.java)) {
                return PersonalDocEditingViewModel(
                    repository.get(),
                    navigation.get(),
                ) as T
            } else {
                throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }
}

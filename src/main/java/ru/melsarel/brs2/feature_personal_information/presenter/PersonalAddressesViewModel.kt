/*
 * Keeps the state of the personal addresses screen and handles navigation away from it.
 * loadAddresses fetches the user's personal information through the injected use case. It copies
 * the registration and living addresses into a StateFlow that the screen observes, and isLoading
 * marks the request in flight. Navigation goes through the host's global router.
 */
package ru.melsarel.brs2.feature_personal_information.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_personal_information.domain.GetUserPersonalInformation
import ru.melsarel.brs2.feature_personal_information.model.FiasAddressModel
import ru.melsarel.brs2.feature_personal_information.model.PersonalAddressesUiModel
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

class PersonalAddressesViewModel @Inject constructor(
    private val navigation: PersonalInformationNavDependencies,
    private val getUserPersonalInformation: GetUserPersonalInformation
) : ViewModel() {

    private val _uiState = MutableStateFlow(PersonalAddressesUiModel())
    val uiState: StateFlow<PersonalAddressesUiModel>
        get() = _uiState.asStateFlow()

    /**
     * Applies a transform to the current state and publishes the result, so each change is a copy
     * of the previous model.
     */
    private fun updateUI(function: (PersonalAddressesUiModel) -> PersonalAddressesUiModel) {
        _uiState.value = function.invoke(_uiState.value)
    }

    fun loadAddresses() {
        updateUI { it.copy(isLoading = true) }
        // The use case takes Unit as input, and its result arrives in this callback.
        getUserPersonalInformation.invoke(Unit){ result ->
            result.isSuccess { userInfo ->
                updateUI {
                    it.copy(
                        registrationAddress = userInfo.registrationAddress,
                        livingAddress = userInfo.livingAddress,
                        livingFiasAddress = userInfo.livingFiasAddress,
                        isLoading = false
                    )
                }
            }.isFailure {
                // On failure only the loading flag is cleared, so addresses from an earlier
                // successful load stay on screen.
                updateUI { it.copy(isLoading = false) }
            }
        }
    }

    fun navigateToLivingAddressScreen(
        livingFiasAddress: FiasAddressModel?,
        requestKey: String,
        resultKey: String
    ) {
        // The living address screen is built locally from Screen, while the passport screen below
        // comes from the host dependencies.
        navigation.globalRouter.navigateTo(Screen.LivingAddressScreen(livingFiasAddress, requestKey, resultKey))
    }

    fun navigateToUserPassportScreen() {
        navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
    }

    class Factory @Inject constructor(
        private val navigation: Provider<PersonalInformationNavDependencies>,
        private val getUserPersonalInformation: Provider<GetUserPersonalInformation>
    ) : ViewModelProvider.Factory {
        /**
         * The providers are resolved only here, when the view model is created. Asking for any
         * class other than PersonalAddressesViewModel or one of its supertypes throws
         * IllegalStateException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(PersonalAddressesViewModel::class.java) -> {
                    PersonalAddressesViewModel(navigation.get(), getUserPersonalInformation.get()) as T
                }
                else -> throw IllegalStateException("Unknown ViewModel class")
            }
        }
    }
}

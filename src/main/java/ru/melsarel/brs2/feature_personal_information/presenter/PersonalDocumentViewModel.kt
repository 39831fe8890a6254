/*
 * Holds the personal-documents screen state in a StateFlow that the UI observes, and passes
 * navigation requests on to the global router. loadPersonalInformation moves the state from
 * Loading to Success or Error with the repository result. setPersonalInformation writes Success
 * directly from caller-supplied values. The nested Factory builds the view model from injected
 * providers.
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
import ru.melsarel.brs2.feature_personal_information.model.CoreDataModel
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocType
import ru.melsarel.brs2.feature_personal_information.model.PersonalDocumentState
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.feature_personal_information.navigation.Screen
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.ui_base.state.ScreenState

class PersonalDocumentViewModel @Inject constructor(
    private val repository: PersonalInformationRepository,
    private val navigation: PersonalInformationNavDependencies,
) : ViewModel() {

    /**
     * Starts as Empty, so observers see no content until a load or set call runs.
     */
    private val _personalDataState = MutableStateFlow<ScreenState<PersonalDocumentState>>(ScreenState.Empty)
    val personalDataState: StateFlow<ScreenState<PersonalDocumentState>> = _personalDataState.asStateFlow()

    fun loadPersonalInformation() {
        viewModelScope.launch {
            // Loading is set inside the coroutine before the repository call. Each call launches
            // its own coroutine, so when calls overlap, the last one to finish decides the final
            // state.
            _personalDataState.value = ScreenState.Loading

            repository.getUserPersonalInformation()
                .isSuccess { personalInfo ->
                    _personalDataState.value = ScreenState.Success(
                        value = PersonalDocumentState(
                            personalInfo.inn,
                            personalInfo.snils,
                            personalInfo.passport,
                            personalInfo.driving
                        )
                    )
                }
                .isFailure { exception ->
                    _personalDataState.value = ScreenState.Error(msg = exception.errorStr ?: "")
                  }
        }
    }


    fun navigateToDocEditingScreen(docType: PersonalDocType) {
        navigation.globalRouter.navigateTo(
            Screen.PersonalDocEditingScreen(docType)
        )
    }

    fun navigateToPassportScreen() {
        navigation.globalRouter.navigateTo(navigation.UserPassportScreen())
    }

    /**
     * Only driving may be null. This replaces whatever state is current, including Loading, so a
     * load still in flight can later overwrite these values.
     */
    fun setPersonalInformation(
        inn: CoreDataModel,
        snils: CoreDataModel,
        passport: CoreDataModel,
        driving: CoreDataModel?
        ) {
        _personalDataState.value = ScreenState.Success(
            PersonalDocumentState(
                inn,
                snils,
                passport,
                driving
                )
        )
    }

    class Factory @Inject constructor(
        private val navigation: Provider<PersonalInformationNavDependencies>,
        private val repository: Provider<PersonalInformationRepository>
    ) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom also accepts a request for a supertype of this view model. Any other
         * class makes error() throw IllegalStateException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return if (modelClass.isAssignableFrom(PersonalDocumentViewModel::class.java)) {
                // The providers are resolved on each create call rather than once when the factory
                // is built.
                PersonalDocumentViewModel(repository.get(), navigation.get()) as T
            } else error("Unknown ViewModel class")
        }
    }


}

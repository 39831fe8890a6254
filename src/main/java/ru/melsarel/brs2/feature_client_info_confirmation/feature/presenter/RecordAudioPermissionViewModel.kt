/*
 * View model with one action, which sends the global router back to the main screen using the
 * injected navigation dependencies.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.melsarel.brs2.feature_client_info_confirmation.feature.navigation.ClientInfoConfirmationNavDependencies

class RecordAudioPermissionViewModel @Inject constructor(
    private val navigation: ClientInfoConfirmationNavDependencies
) : ViewModel() {

    fun navigateToMainScreen() {
        navigation.run { globalRouter.backTo(MainScreen()) }
    }
}

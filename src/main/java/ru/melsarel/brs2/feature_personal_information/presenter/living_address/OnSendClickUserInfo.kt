/*
 * After a send, reloads the user's personal information and, on success or failure, clears the
 * loading flag and exits the screen.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.LivingAddressEvents

internal fun LivingAddressViewModel.onSendClickUserInfo() {
    getUserPersonalInformation(
        actionAfterSuccess = {
            sendEvent(LivingAddressEvents.Success)
            updateViewState { it.copy(isLoading = false) }
            exit()
        },
        actionAfterFailure = {
            updateViewState { it.copy(isLoading = false) }
            exit()
        }
    )
}

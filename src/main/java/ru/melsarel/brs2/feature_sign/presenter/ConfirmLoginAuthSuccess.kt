package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.ResponseAuthModel

internal suspend fun confirmLoginAuthSuccess(
    model: ResponseAuthModel,
    onSuccess: () -> Unit,
    viewModel: PinCodeViewModel
) {
    // Always called first, before either PIN branch, whatever the response model holds.
    onSuccess()
    // No saved PIN yet: let the user create one, otherwise resume the local session
    if (viewModel.savePinCodeHash.isBlank()) {
        viewModel.openCreatorPinCode()
    } else {
        viewModel.sessionUseCase.authInLocalSession()
    }
}

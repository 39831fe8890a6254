package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.UserInfoModel

suspend fun PinCodeViewModel.initPinCodeSuccess(
    model: UserInfoModel
){
    // Updates only the avatar; other UI state fields are kept by copy.
    model.avatar.let {
        updateUiState {
            // A blank avatar is treated as no avatar
            copy(avatar = it.ifBlank { null })
        }
    }
}

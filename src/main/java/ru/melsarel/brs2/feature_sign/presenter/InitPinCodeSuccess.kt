package ru.melsarel.brs2.feature_sign.presenter

import ru.melsarel.brs2.feature_sign.model.response.UserInfoModel

internal suspend fun PinCodeViewModel.initPinCodeSuccess(
    model: UserInfoModel
){
    // Updates only the avatar; other UI state fields are kept by copy.
    model.avatar.let {
        updateUiState { state ->
            // A blank avatar is treated as no avatar
            state.copy(userImage = it.ifBlank { null })
        }
    }
}

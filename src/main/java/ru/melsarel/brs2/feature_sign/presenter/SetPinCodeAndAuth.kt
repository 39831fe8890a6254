/*
 * Stores the new PIN only when needSave is set, then runs auth either way.
 */
package ru.melsarel.brs2.feature_sign.presenter

internal suspend fun PinCodeViewModel.setPinCodeAndAuth(needSave: Boolean, newPinCode: String){
    if (needSave){
        savePinCode = newPinCode
        savePinCode()
    }
    auth()
}

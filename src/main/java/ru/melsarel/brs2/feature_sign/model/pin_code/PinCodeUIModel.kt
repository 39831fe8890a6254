/*
 * Immutable state for a PIN screen. Only typePinCode, title and description lack defaults, so
 * every construction must supply them. All other flags start false, and userImage starts null.
 */
package ru.melsarel.brs2.feature_sign.model.pin_code

import ru.melsarel.brs2.utils.help_data.TextData

data class PinCodeUIModel(
    val typePinCode: TypeEnteredPinCode,
    val title: TextData,
    val description : TextData,
    val userImage : String? = null,
    val isBiometricEnable: Boolean = false,
    val errorEntered: Boolean = false,
    val isLoading : Boolean = false,
    val enableCancelButton: Boolean = false,
)

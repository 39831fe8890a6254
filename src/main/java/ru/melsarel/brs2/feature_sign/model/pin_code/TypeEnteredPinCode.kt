/*
 * The four kinds of PIN entry that PinCodeUIModel records in typePinCode.
 */
package ru.melsarel.brs2.feature_sign.model.pin_code

enum class TypeEnteredPinCode {
    CREATE, RESET, REPEAT, LOGIN
}

package ru.melsarel.brs2.feature_sign.ui.pin_code.keyboard

/**
 * Digit keys of the PIN keyboard; value is the character appended to the entered code.
 */
enum class KeysForKeyboard(val value: String) {
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    ZERO("0")
}

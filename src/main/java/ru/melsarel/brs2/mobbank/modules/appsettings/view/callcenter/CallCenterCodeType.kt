/*
 * Maps a call-center code type to its server string; NULL gives an empty string.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.callcenter

enum class CallCenterCodeType {
    DIGITAL,
    ALPHABET,
    NULL;

    fun getServerValue() = when (this) {
        DIGITAL -> "digital"
        ALPHABET -> "alpha"
        else -> ""
    }

}

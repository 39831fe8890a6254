/*
 * Holds the PIN-change screen state: loading flag, entered PIN and error flag.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.change_apin

data class ChangeApinUiModel(
    val isLoading: Boolean = false,
    val apin: String = "",
    val hasError: Boolean = false
) {
    /**
     * True only for exactly four characters with no error.
     */
    fun isButtonEnabled(): Boolean {
        return apin.length == 4 && !hasError
    }
}

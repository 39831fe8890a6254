/*
 * Immutable state for a compound button, holding its checked, visible, fixed-value and enabled
 * flags and a change callback.
 */
package ru.melsarel.brs2.mobbank.components

data class CompoundButtonViewModel(
    val isChecked: Boolean,
    val isVisible: Boolean = true,
    val isValueFixed: Boolean = false,
    val isEnabled: Boolean = true,
    val onStateChanged: (checked: Boolean) -> Unit = {}
) {
    companion object {
        /**
         * Placeholder state that is unchecked, hidden and disabled, with the default no-op
         * callback.
         */
        val NULL = CompoundButtonViewModel(isChecked = false, isVisible = false, isValueFixed = false, isEnabled = false)
    }
}

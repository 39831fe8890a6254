/*
 * Immutable state for a graphic-key screen: description text, an optional user image, and
 * biometric, loading and pattern-visibility flags.
 */
package ru.melsarel.brs2.feature_sign.model.grapg_key

import ru.melsarel.brs2.utils.help_data.TextData

data class GraphKeyUiModel(
    val description: TextData,
    val userImage: String? = null,
    val isBiometricEnable: Boolean = false,
    val isLoading: Boolean = false,
    val isPatternVisible: Boolean = true,
)

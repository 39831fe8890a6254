/*
 * Pairs an optional text label with a no-argument callback action.
 */
package ru.melsarel.brs2.feature_credit_detail.model.detail

import ru.melsarel.brs2.utils.help_data.TextData

data class SettingsElementAction(
    val actionName: TextData? = null,
    val action: () -> Unit
)

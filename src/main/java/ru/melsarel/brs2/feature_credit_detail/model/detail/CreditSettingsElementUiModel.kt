/*
 * A settings row model with a required title, plus optional info text and action.
 */
package ru.melsarel.brs2.feature_credit_detail.model.detail

import ru.melsarel.brs2.utils.help_data.TextData

data class CreditSettingsElementUiModel(
    val title: TextData,
    val info: TextData? = null,
    val action: SettingsElementAction? = null
)

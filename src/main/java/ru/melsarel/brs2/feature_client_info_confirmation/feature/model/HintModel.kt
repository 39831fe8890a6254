/*
 * Wraps a single exit text for a hint as TextData, which may be null.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.utils.help_data.TextData

data class HintModel(
    val exitText: TextData?
)

/*
 * Maps result states to title text; None carries TextData.empty, and Other wraps any caller text,
 * exposing it both as title and text.
 */
package ru.melsarel.brs2.feature_result_info.models

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData

sealed class NameResult(val text: TextData) {
    object None: NameResult(TextData.empty)
    object Success: NameResult(TextData.set(R.string.success))
    object Error: NameResult(TextData.set(R.string.error))
    object Info: NameResult(TextData.set(R.string.info))
    object Attention: NameResult(TextData.set(R.string.attention_mark))
    data class Other(val title: TextData): NameResult(title)
}

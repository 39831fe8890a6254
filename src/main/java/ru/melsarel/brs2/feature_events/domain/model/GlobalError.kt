/*
 * An error with a message and two labelled buttons. Each action defaults to a no-op, so callers
 * override only what they need.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.help_data.TextData

data class GlobalError(
    val message: TextData = TextData.set(R.string.base_failed_message),
    val textLeftButton: TextData = TextData.set(R.string.back),
    val actionLeftButton: () -> Unit = {},
    val textRightButton: TextData = TextData.set(R.string.repeat_detail_info),
    val actionRightButton: () -> Unit = {}
)

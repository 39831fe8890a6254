/*
 * Lists the quick actions an event can offer and maps each one to the string resource used as its
 * title.
 */
package ru.melsarel.brs2.feature_events.domain.model.quick_actions

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.help_data.TextData

enum class QuickActionType {
    REPEAT,
    PRINT;
    fun title(): TextData.ResourceText{
        return when(this){
            REPEAT -> TextData.set(R.string.repeat_detail_info)
            PRINT -> TextData.set(R.string.print_detail_info)
        }
    }
}

/*
 * Lists the quick actions that can be taken on an accrual and maps each one to the string resource
 * for its title.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.quick_actions

import ru.melsarel.brs2.feature_accruals.R
import ru.melsarel.brs2.utils.help_data.TextData

enum class QuickActionType {
    DELETE;

    fun title(): TextData.ResourceText {
        // The when covers every constant with no else branch, so a new constant will not compile
        // until it gets a title here.
        return when (this) {
            DELETE -> TextData.set(R.string.action_delete)
        }
    }
}

/*
 * Describes one disclaimer condition as a list item: a string code, a title, and optional texts
 * for the normal, deactivated and denied states.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Parcelize writes and reads every constructor property; isActivated is the only var, so it can
 * change on the same instance.
 */
@Parcelize
data class DisclaimerConditionItemModel(
    val code: String,
    val title: TextData,
    val text: TextData?,
    val deactivatedText: TextData?,
    val deniedText: TextData?,
    var isActivated: Boolean,
    val isEnabled: Boolean = true,
    val isRequired: Boolean = false,
) : Parcelable, Item

/*
 * Holds an action button's title, icon resource and click action; setAction replaces the action
 * and returns the same instance.
 */
package ru.melsarel.brs2.feature_card_info.ui.samples

import androidx.annotation.DrawableRes
import ru.melsarel.brs2.utils.help_data.TextData

data class ButtonActionDetailData(
    val title: TextData,
    @DrawableRes val icon: Int,
    var action: () -> Unit = {}
) {
    // Empty, serving only as the receiver for the preset extension properties.
    companion object

    fun setAction(action: () -> Unit = {}): ButtonActionDetailData {
        this.action = action;
        return this
    }
}

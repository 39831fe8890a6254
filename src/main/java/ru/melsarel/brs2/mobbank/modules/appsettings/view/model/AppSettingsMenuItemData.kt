/*
 * Describes one settings menu row. A null toggleState makes the row a clickable link, while any
 * non-null value makes it a switch. The action runs on either event.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.model

import androidx.annotation.DrawableRes

data class AppSettingsMenuItemData(
        @DrawableRes val drawableId : Int,
        val title : String,
        val description: String?,
        val isBottomDividerVisible : Boolean = true,
        val toggleState : Boolean? = null,
        val isClickable : Boolean = true,
        val showNotificationSticker : Boolean = false,
        val action : () -> Unit
)

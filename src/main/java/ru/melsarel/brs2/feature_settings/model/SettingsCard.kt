/*
 * Models each row of a settings list as one closed set of card variants. Each variant carries an
 * id, text and icons from helper types, and the callbacks that run on a tap or a switch toggle.
 * Headers hold only a title, and the other variants pair a title and icon with one trailing
 * element.
 */
package ru.melsarel.brs2.feature_settings.model

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Each variant passes its own id up here, so code typed as SettingsCard can read id without
 * checking the variant.
 */
sealed class SettingsCard(open val id: Int) : Item {
    data class Header(
        val title: TextData,
        override val id: Int
    ) : SettingsCard(id)

    /**
     * As data classes, the lambda fields take part in equals, so two cards alike except for
     * onClick instances compare unequal.
     */
    data class SettingsItem(
        override val id: Int,
        val title: TextData,
        val icon: ImageData,
        val chevronVisible: Boolean = false,
        val descriptionText: TextData? = null,
        val onClick: () -> Unit = {}
    ) : SettingsCard(id)

    /**
     * switchClicked holds the switch state as a Boolean, while switchChecked is the callback that
     * receives the new Boolean.
     */
    data class SettingsItemWithSwitch(
        override val id: Int,
        val title: TextData,
        val icon: ImageData,
        val descriptionText: TextData? = null,
        val switchClicked: Boolean = false,
        val switchChecked: (Boolean) -> Unit = {}
    ) : SettingsCard(id)

    data class SettingsItemWithEndIcon(
        override val id: Int,
        val title: TextData,
        val icon: ImageData,
        val endIcon: ImageData,
        val onClick: () -> Unit = {}
    ) : SettingsCard(id)

    data class SettingsItemWithEndLineText(
        override val id: Int,
        val title: TextData,
        val icon: ImageData,
        val endLineText: TextData,
        val onClick: () -> Unit = {}
    ) : SettingsCard(id)


    /**
     * The ids run from 101 to 115 with no gaps, so each named row has a distinct id.
     */
    companion object {
        const val PRODUCTS_AND_SECTIONS_ITEM_ID = 101
        const val CHANGE_PRODUCTS_ORDER_ITEM_ID = 102
        const val CHANGE_SECTIONS_ORDER_ITEM_ID = 103
        const val ALL_AVAILABLE_ITEM_ID = 104
        const val APPLICATION_DESIGN_ITEM_ID = 105
        const val DESIGN_ITEM_ID = 106
        const val COLOR_ACCENT_ITEM_ID = 107
        const val SERVICE_SETTINGS_ITEM_ID = 108
        const val WHATS_NEW_ITEM_ID = 109
        const val SCAN_NFC_ITEM_ID = 110
        const val ACCESS_RIGHTS_ITEM_ID = 111
        const val RECEIPTS_VIEW_ITEM_ID = 112
        const val PAYMENT_NEW_DESIGN_ITEM_ID = 113
        const val AUTO_UPDATE_ITEM_ID = 114
        const val USE_DEF_CERTS_ITEM_ID = 115
    }
}

/*
 * Models the settings screen as titled blocks, each holding a title and its list of setting rows.
 * Because the class is sealed, a when over a block can cover every subtype exhaustively. Each data
 * subtype compares by title and items.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks

import ru.melsarel.brs2.utils.help_data.TextData

sealed class BlockItemUIModel(
    open val title: TextData,
    open val items: List<SettingItemUIModel>,
) {

    /**
     * Subtypes carry identical fields, so a block's kind is told only by its class; blocks of
     * different subtypes with equal title and items are still unequal.
     */
    data class SignInApp(
        override val title: TextData,
        override val items: List<SettingItemUIModel>,
    ) : BlockItemUIModel(title, items)

    data class AccessCodes(
        override val title: TextData,
        override val items: List<SettingItemUIModel>,
    ) : BlockItemUIModel(title, items)

    data class Notifications(
        override val title: TextData,
        override val items: List<SettingItemUIModel>,
    ) : BlockItemUIModel(title, items)

    data class Devices(
        override val title: TextData,
        override val items: List<SettingItemUIModel>,
    ) : BlockItemUIModel(title, items)

    data class OperationConfirmation(
        override val title: TextData,
        override val items: List<SettingItemUIModel>,
    ) : BlockItemUIModel(title, items)

    data class HiddenProducts(
        override val title: TextData,
        override val items: List<SettingItemUIModel>,
    ) : BlockItemUIModel(title, items)
}

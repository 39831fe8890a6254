/*
 * Describes one settings row as data: icon, title texts, an optional button, checkbox flags and
 * click callbacks that receive the row itself back.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.settings_blocks

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class SettingItemUIModel(
    val code:SettingItemCode,
    val icon: ImageData,
    val preTitleInfo: TextData? = null,
    val title: TextData,
    val titleInfo: TextData? = null,
    val settingButton:TextData? = null,
    val settingButtonClick: ((SettingItemUIModel) -> Unit)?=null,
    val itemClick:(SettingItemUIModel)->Unit,
    val hasCheckBox:Boolean,
    val isChecked:Boolean = false,
    val canBeTurnedOff:Boolean=true,
    val showChevron: Boolean = true
){
    companion object{
        const val PASSWORD_MASK = "*******"
    }
}

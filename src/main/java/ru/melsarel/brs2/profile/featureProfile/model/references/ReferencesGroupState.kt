/*
 * Holds a toolbar title and a list of UI items, both empty by default.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ReferencesGroupState(
    val toolbarTitle: TextData = TextData.empty,
    val uiList: List<Item> = emptyList()
)

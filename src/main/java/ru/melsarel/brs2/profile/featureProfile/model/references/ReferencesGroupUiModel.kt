/*
 * Holds one reference group as a list item, carrying either plain references, multilingual
 * references, or neither.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ReferencesGroupUiModel(
    val groupId: Int,
    val name: TextData,
    val references: List<ReferencesUiModel>?,
    val multilangReferences: MultiLangReferenceUiModel?
) : Item

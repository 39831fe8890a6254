/*
 * Data-free singleton list item; any Item list can hold it.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.ui_base.Item

object AppealInfoUiModel : Item

/*
 * Describes one ordered reference as a list item, with dates kept as plain strings.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.ui_base.Item

data class OrderedReferenceModel(
    val referenceId: Int,
    val referenceName: String,
    val createDate: String,
    val expireDate: String,
    val caption: String
) : Item

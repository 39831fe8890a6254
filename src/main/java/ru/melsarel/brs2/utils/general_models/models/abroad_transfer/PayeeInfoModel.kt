/*
 * Holds one payee's name, ids, ordering value, image and form id as an immutable value that can be
 * written to a Parcel and used as an Item.
 */
package ru.melsarel.brs2.utils.general_models.models.abroad_transfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Parcelize generates the Parcel code from the constructor properties, so TextData and ImageModel
 * must be parcelable too.
 */
@Parcelize
data class PayeeInfoModel(
    val name: TextData,
    val payeeId: Int,
    val categoryId: Int,
    val order: Int,
    val image: ImageModel,
    val formId: Long,
    val isDynamicPayee: Boolean
) : Parcelable, Item

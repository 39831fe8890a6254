/*
 * Holds a payment form's texts, optional groups and fields, receiver and category ids, and the
 * payment modes it allows.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormModel(
    val name: String,
    val title: String,
    val description: String?,
    val descriptionExt: String?,
    val submitLabel: String?,
    val groups: List<GroupModel>? = emptyList(),
    val fields: List<FieldModel>? = emptyList(),
    val receiverId: Int?,
    val categoryId: Int?,
    val availableDeferredPayment: Boolean = false,
    val availableRegularPayment: Boolean = false
) : Parcelable

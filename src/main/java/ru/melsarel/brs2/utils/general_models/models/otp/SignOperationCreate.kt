/*
 * Parcelable document and create-action ids; the optional second document id defaults to null.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignOperationCreate(
    val documentId: Long,
    val createActionId: Long,
    val documentId2: Long? = null,
) : Parcelable

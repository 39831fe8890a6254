/*
 * Immutable contact summary with id, lookup key, display name and an image URI that may be null.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class BaseContactInfo(
    val contactId: Long,
    val contactLookUpKey: String,
    val displayName: String,
    val imageUri: Uri?
) : Parcelable

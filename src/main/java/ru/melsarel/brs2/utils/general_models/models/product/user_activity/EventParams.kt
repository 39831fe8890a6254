/*
 * Parcelable name-value pair attached to a user activity event; either part may be null.
 */
package ru.melsarel.brs2.utils.general_models.models.product.user_activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventParams(
    val param: String?,
    val value: String?
) : Parcelable

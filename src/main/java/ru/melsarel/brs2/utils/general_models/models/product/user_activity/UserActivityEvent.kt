/*
 * Parcelable user activity event combining type, optional subtype and event enums, with optional
 * parameters defaulting to null.
 */
package ru.melsarel.brs2.utils.general_models.models.product.user_activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserActivityEvent(
    val type: UserActivityEventTypeEnum,
    val subType: UserActivityEventSubTypeEnum?,
    val event: UserActivityEventEnum,
    val eventParams: List<EventParams>? = null
) : Parcelable

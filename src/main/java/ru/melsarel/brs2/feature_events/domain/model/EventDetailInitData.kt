/*
 * Holds one event's summary as an immutable value that can be passed between Android components.
 */
package ru.melsarel.brs2.feature_events.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Parcelize generates the Parcel code from these constructor properties, and the image and amount
 * fields may be null.
 */
@Parcelize
data class EventDetailInitData(
    val actionId: Long,
    val name: String,
    val image: ImageModel?,
    val date: String,
    val time: String,
    val shortDescription: String,
    val status: ActionStatus,
    val detailAvailable: Boolean,
    val amount: ProductBalance?
): Parcelable

/*
 * Holds one event record as a parcelable data class, plus a companion comparator for sorting such
 * records by date. Every field except actionStatus and actionType may be null.
 */
package ru.melsarel.brs2.feature_events.domain.model

import android.annotation.SuppressLint
import android.os.Parcelable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Comparator
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

@Parcelize
data class EventModel(
    val actionId: Long?,
    val actionStatus: ActionStatus,
    val actionType: ActionType,
    val amount: ProductBalance?,
    val category: CategoryType?,
    val date: String?,
    val detailAvailable: Boolean?,
    val image: ImageModel?,
    val backgroundColor: String?,
    val isRepeatable: Boolean?,
    val name: String?,
    val printable: Boolean?,
    val receiverId: Long?,
    val shortDescription: String?,
    val supportDynamicRequest: Boolean?,
    val time: String?
) : Parcelable {
    companion object {
        // Orders events by their "yyyy-MM-dd" date, newest first
        @SuppressLint("SimpleDateFormat")
        val DISPLAY_DATE_COMPARATOR = Comparator<EventModel> { event1, event2 ->
            val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Comparing event2 against event1 reverses the natural order, so a later event1 gives
            // a negative result and sorts first. A null date throws through !!, and a text without
            // a leading yyyy-MM-dd date makes parse throw.
            fmt.parse(event2.date!!)!!.compareTo(fmt.parse(event1.date!!))
        }
    }
}

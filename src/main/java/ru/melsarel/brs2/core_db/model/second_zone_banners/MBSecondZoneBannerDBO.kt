package ru.melsarel.brs2.core_db.model.second_zone_banners

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row keyed by banner code; isVisible depends only on cancelNumber and entersAfterCancel, so
 * session does not affect visibility.
 */
@Entity(tableName = "second_zone_banners")
data class MBSecondZoneBannerDBO(
    @PrimaryKey
    val code: String,
    var session: String = "",
    var cancelNumber: Int = 0,
    var entersAfterCancel: Int = 0,
) {
    // Shown when no entries have been counted since a cancel, or exactly six have,
    // as long as the banner was cancelled fewer than three times
    fun isVisible(): Boolean {
        // Visibility is an exact match, not a range: a count of 7 or more keeps the banner hidden.
        return (entersAfterCancel == 6 || entersAfterCancel == 0) && cancelNumber < 3
    }
}

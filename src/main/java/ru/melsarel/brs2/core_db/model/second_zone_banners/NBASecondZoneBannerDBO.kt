package ru.melsarel.brs2.core_db.model.second_zone_banners

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same visibility rules as the code-keyed banner table, but keyed by an integer id in its own
 * table.
 */
@Entity(tableName = "nba_second_zone_banners")
data class NBASecondZoneBannerDBO(
    @PrimaryKey
    val id: Int,
    var session: String = "",
    var cancelNumber: Int = 0,
    var entersAfterCancel: Int = 0,
) {
    // Shown when no entries have been counted since a cancel, or exactly six have,
    // as long as the banner was cancelled fewer than three times
    fun isVisible(): Boolean {
        // Exact equality: five entries after a cancel hide it, six show it, seven hide it again.
        return (entersAfterCancel == 6 || entersAfterCancel == 0) && cancelNumber < 3
    }
}

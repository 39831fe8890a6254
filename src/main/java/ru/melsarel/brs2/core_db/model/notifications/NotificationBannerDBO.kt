/*
 * Room entity keeping per-banner session and cancel counters in notification_banners.
 */
package ru.melsarel.brs2.core_db.model.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_banners")
data class NotificationBannerDBO(
    @PrimaryKey val id: Int,
    var session: String = "",
    var cancelNumber: Int = 0,
    var entersAfterCancel: Int = 0,
) {
    /**
     * A banner is visible when entersAfterCancel is 0 or exactly 6 and there have been fewer than
     * 3 cancels; for example, cancelNumber 2 with 6 entries gives true, but 5 entries gives false.
     */
    fun isVisible() = (entersAfterCancel == 6 || entersAfterCancel == 0) && cancelNumber < 3
}

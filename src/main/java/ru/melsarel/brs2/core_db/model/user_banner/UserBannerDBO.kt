package ru.melsarel.brs2.core_db.model.user_banner

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @param entersAfterCancel - сколько раз было произведено подключение с момента отмены баннера.
 * Новый banner при появлении имеет значение 0.
 * При значении 0 или 6 значение banner становится видимым (для пользователя),
 * если баннер был отменён меньше 3 раз.
 * */
@Entity(tableName = "user_banners")
data class UserBannerDBO constructor(
    @PrimaryKey
    val id: String,
    val session: String = "",
    val cancelNumber: Int = 0,
    val entersAfterCancel: Int = 0
) {
    val isVisible: Boolean
        get() = when (entersAfterCancel) {
            // Shown only on entry 0 or 6 after a cancel, and only while it was cancelled fewer
            // than 3 times.
            6, 0 -> cancelNumber < 3
            else -> false
        }
}

/*
 * Room entity for the personal_info table; every data column is nullable.
 */
package ru.melsarel.brs2.core_db.model.personal

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "personal_info")
data class PersonalDataDBO(
    val fullName: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val clientId: Long? = null,
) {
    /**
     * Defaults to 1, so rows built without setting id share one key.
     */
    @PrimaryKey
    var id: Long = 1
}

/*
 * Stores a payment template as a Room row in table templates, with the local key dboId kept
 * separate from id.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.melsarel.brs2.core_db.model.generals.ImageDBO

/**
 * Because dboId defaults to 0, Room assigns a new key on insert, so templates with the same id are
 * kept as separate rows.
 */
@Entity(tableName = "templates")
data class TemplateDBO(
    @PrimaryKey(autoGenerate = true) val dboId: Int = 0,
    val id: Int,
    val name: String,
    @Embedded
    val image: ImageDBO,
    val actionType: String?,
    val targetType: String?,
    val dynamic: Boolean,
    val receiverId: Int?,
    val categoryId: Int?
)

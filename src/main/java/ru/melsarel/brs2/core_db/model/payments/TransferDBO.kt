/*
 * Stores a transfer option as a Room row in table transfers, keyed by name rather than by a
 * number.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.melsarel.brs2.core_db.model.generals.ImageDBO

@Entity(tableName = "transfers")
data class TransferDBO(
    val type: String,
    @PrimaryKey val name: String,
    val order: Int,
    @Embedded val image: ImageDBO
)

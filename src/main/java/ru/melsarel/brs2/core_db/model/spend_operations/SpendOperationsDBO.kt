/*
 * Room table keyed by contractId: one row per contract holding its whole operation list.
 */
package ru.melsarel.brs2.core_db.model.spend_operations

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "spend_operations")
data class SpendOperationsDBO(
    @PrimaryKey
    val contractId: Int,
    val spendOperations: List<SpendOperationDBO>,
)

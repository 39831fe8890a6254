/*
 * Tells Room's auto-migration from version 1 to 2 that contact_transfer_frequency.count became
 * fastPaymentCount, so the column is renamed rather than dropped.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

@RenameColumn(
    tableName = "contact_transfer_frequency",
    fromColumnName = "count",
    toColumnName = "fastPaymentCount"
)
internal class BankAutoMigrationSpecFrom1To2: AutoMigrationSpec

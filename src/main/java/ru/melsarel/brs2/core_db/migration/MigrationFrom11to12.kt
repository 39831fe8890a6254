/*
 * The step from version 11 to 12 creates the spend_operations table, with one row per contractId
 * and the operations stored as non-null text.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom11to12: Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE spend_operations (contractId INTEGER PRIMARY KEY NOT NULL, spendOperations TEXT NOT NULL)
        """.trimIndent()
        )
    }
}

/*
 * The step from version 14 to 15 creates deposit_detail_info keyed by depositId, with required
 * text columns for info, availableAccounts and documents.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom14To15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE deposit_detail_info (depositId INTEGER PRIMARY KEY NOT NULL, info TEXT NOT NULL, availableAccounts TEXT NOT NULL, documents TEXT NOT NULL)"
        )
    }
}

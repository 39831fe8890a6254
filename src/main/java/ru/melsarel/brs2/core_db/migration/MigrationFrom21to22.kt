/*
 * Rebuilds deposit_detail_info at schema 22 by swapping in a freshly created table of the new
 * shape.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom21to22 : Migration(21, 22) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS _deposit_detail_info (depositId INTEGER PRIMARY KEY NOT NULL, info TEXT NOT NULL, availableAccounts TEXT, documents TEXT NOT NULL)")
        // No rows are copied before the drop, so cached deposit details are discarded and the
        // table starts empty.
        database.execSQL("DROP TABLE deposit_detail_info")
        database.execSQL("ALTER TABLE _deposit_detail_info RENAME TO deposit_detail_info")
    }
}

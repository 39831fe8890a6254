/*
 * The step from version 15 to 16 creates account_detail_info, with one row per accountId and
 * required detail and documents text columns.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom15To16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE account_detail_info (accountId INTEGER PRIMARY KEY NOT NULL, detail TEXT NOT NULL, documents TEXT NOT NULL)"
        )
    }
}

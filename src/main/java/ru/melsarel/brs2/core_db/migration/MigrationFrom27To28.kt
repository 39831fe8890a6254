/*
 * Repeats the account_detail_info rebuild at schema 28 with an unchanged column list, so the
 * step's visible effect is clearing the cached account details.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom27To28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS _account_detail_info (accountId INTEGER PRIMARY KEY NOT NULL, detail TEXT NOT NULL, documents TEXT NOT NULL, benefits TEXT NOT NULL)")
        database.execSQL("DROP TABLE account_detail_info")
        database.execSQL("ALTER TABLE _account_detail_info RENAME TO account_detail_info")
    }
}

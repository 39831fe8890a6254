/*
 * Adds nullable integer columns categoryId and receiverId to templates at schema 5.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom4to5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE adds one column per statement, so each name gets its own call.
        listOf("categoryId", "receiverId").forEach {
            database.execSQL("ALTER TABLE templates ADD COLUMN $it INTEGER")
        }
    }
}

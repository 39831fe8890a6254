/*
 * Adds actionType and dynamic columns to templates at schema 3; existing rows keep their data.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom2to3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE templates ADD COLUMN actionType TEXT")
        // A NOT NULL column added to existing rows needs a default, so old templates get dynamic =
        // 0.
        database.execSQL("ALTER TABLE templates ADD COLUMN dynamic INTEGER NOT NULL DEFAULT 0")
    }
}

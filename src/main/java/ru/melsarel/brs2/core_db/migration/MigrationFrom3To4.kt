/*
 * Adds a nullable limit amount and its currency to auto_pays at schema 4.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE auto_pays ADD COLUMN limit_amount_amount REAL")
        // Existing rows get '' as currency because a NOT NULL column added to existing rows needs
        // a default.
        database.execSQL("ALTER TABLE auto_pays ADD COLUMN limit_amount_currency TEXT NOT NULL DEFAULT ''")
    }
}

/*
 * Adds the user_banners table at schema 30 without touching other tables.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom29to30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The id is TEXT, and all four columns are NOT NULL without defaults, so every insert must
        // supply session and both counters.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS user_banners (" +
                    "id TEXT PRIMARY KEY NOT NULL, " +
                    "session TEXT NOT NULL, " +
                    "cancelNumber INTEGER NOT NULL, " +
                    "entersAfterCancel INTEGER NOT NULL" +
                    ")"
        )
    }
}

/*
 * Adds the regular_pays table at schema 23; it only creates a table, so no existing data changes.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom22to23 : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an already present regular_pays untouched, so its columns are not
        // checked or altered here; NOT NULL text columns default to '' and logoNeeded to 0, so
        // inserts may omit them.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS regular_pays (" +
                "id INTEGER PRIMARY KEY NOT NULL, " +
                "label TEXT NOT NULL DEFAULT '', " +
                "description TEXT NOT NULL DEFAULT '', " +
                "actionType TEXT NOT NULL DEFAULT '', " +
                "imageSrc TEXT, " +
                "defaultSrc TEXT, " +
                "backgroundColor TEXT, " +
                "logoNeeded INTEGER NOT NULL DEFAULT 0, " +
                "amount REAL, " +
                "currency TEXT NOT NULL DEFAULT ''" +
                ")"
        )
    }
}

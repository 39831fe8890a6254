/*
 * The step from version 20 to 21 rebuilds templates with a dboId primary key and the action,
 * target, receiver and category columns. No rows are copied across, so templates starts empty
 * after the swap.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom20to21 : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " +
                "_templates (dboId INTEGER PRIMARY KEY NOT NULL, " +
                "id INTEGER NOT NULL, " +
                "name TEXT NOT NULL, " +
                "imageSrc TEXT, " +
                "defaultSrc TEXT, " +
                "backgroundColor TEXT, " +
                "logoNeeded INTEGER NOT NULL DEFAULT 0, " +
                "actionType TEXT, " +
                "targetType TEXT, " +
                "dynamic INTEGER NOT NULL, " +
                "receiverId INTEGER, " +
                "categoryId INTEGER)")

        // The old table is dropped before the rename because SQLite will not rename onto an
        // existing name.
        database.execSQL("DROP TABLE templates")
        // Renaming puts the rebuilt table under the name Room expects for templates.
        database.execSQL("ALTER TABLE _templates RENAME TO templates")
    }
}

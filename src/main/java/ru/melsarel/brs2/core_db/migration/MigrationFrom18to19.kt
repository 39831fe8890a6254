/*
 * The step from version 18 to 19 rebuilds stories with flag columns that default to 0 and non-null
 * theme and slide text. The new table is built as _stories and then swapped in.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom18to19 : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table is recreated with the new schema; existing rows are not copied
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_stories` (storyId INTEGER PRIMARY KEY NOT NULL, isDarkEnable INTEGER NOT NULL DEFAULT 0, isLightEnable INTEGER NOT NULL DEFAULT 0, isFixedOrder INTEGER NOT NULL DEFAULT 0, isViewTrackingEnabled INTEGER NOT NULL DEFAULT 0, isViewed INTEGER NOT NULL DEFAULT 0, name TEXT NOT NULL, storyType TEXT NOT NULL, orderNum INTEGER NOT NULL, lightTheme TEXT NOT NULL, darkTheme TEXT NOT NULL, isSlidesEnabled INTEGER NOT NULL DEFAULT 0, slides TEXT NOT NULL)"
        )
        // Drop the old stories table first, since SQLite rejects a rename onto an existing table
        // name.
        database.execSQL("DROP TABLE `stories`")
        // Once renamed, the empty rebuilt table is the one Room reads as stories.
        database.execSQL("ALTER TABLE `_stories` RENAME TO `stories`")
    }
}

/*
 * Adds bonusPayEnable to payments at schema 8; existing rows read 0 through the default required
 * for a NOT NULL column.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom7to8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE payments ADD COLUMN bonusPayEnable INTEGER NOT NULL DEFAULT 0")
    }
}

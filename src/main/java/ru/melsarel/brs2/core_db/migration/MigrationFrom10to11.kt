/*
 * The step from version 10 to 11 adds card_status_list to balances_for_products; because the
 * column is NOT NULL, existing rows receive '[]'.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom10to11: Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE balances_for_products ADD COLUMN card_status_list TEXT NOT NULL DEFAULT '[]'")
    }
}

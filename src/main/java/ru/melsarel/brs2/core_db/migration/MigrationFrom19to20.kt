/*
 * The step from version 19 to 20 adds a nullable nickName column to personal_info; existing rows
 * get NULL.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom19to20 : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE personal_info ADD COLUMN nickName TEXT")
    }
}

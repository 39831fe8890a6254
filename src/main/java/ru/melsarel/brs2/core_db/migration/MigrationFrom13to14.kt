/*
 * The step from version 13 to 14 creates product_detail_info keyed by cardId. The detail, more and
 * insuranceList columns are required text, while smsStatus, limits and rate may be NULL.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom13to14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE product_detail_info (cardId INTEGER PRIMARY KEY NOT NULL, detail TEXT NOT NULL, more TEXT NOT NULL, smsStatus TEXT, insuranceList TEXT NOT NULL, limits TEXT, rate TEXT)"
        )
    }
}

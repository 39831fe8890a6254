/*
 * Rebuilds product_detail_info at schema 27 with the columns from the 23 to 24 step plus a
 * nullable coolingOffPeriod, discarding cached card details because rows are not copied.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom26to27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS _product_detail_info (cardId INTEGER PRIMARY KEY NOT NULL, detail TEXT NOT NULL, more TEXT NOT NULL, smsStatus TEXT, insuranceList TEXT NOT NULL, limits TEXT, rate TEXT, benefits TEXT, coolingOffPeriod TEXT)")
        database.execSQL("DROP TABLE product_detail_info")
        database.execSQL("ALTER TABLE _product_detail_info RENAME TO product_detail_info")
    }
}

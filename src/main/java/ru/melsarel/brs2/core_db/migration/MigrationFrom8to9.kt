/*
 * Creates product_bonus_cashback_availability at schema 9 with only contractId, so the presence of
 * a row is the whole record.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom8to9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE product_bonus_cashback_availability(contractId INTEGER PRIMARY KEY NOT NULL)")
    }
}

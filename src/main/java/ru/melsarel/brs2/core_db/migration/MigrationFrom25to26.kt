/*
 * Rebuilds client_total_balance at schema 26, keyed by productType, discarding the stored totals.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom25to26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // With productType as the primary key, the table holds at most one row of totals per
        // product type.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_client_total_balance` (productType TEXT PRIMARY KEY NOT NULL, totalAmounts TEXT NOT NULL, updateTime INTEGER NOT NULL)")
        database.execSQL("DROP TABLE `client_total_balance`")
        database.execSQL("ALTER TABLE `_client_total_balance` RENAME TO `client_total_balance`")
    }
}

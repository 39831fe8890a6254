/*
 * The step from version 17 to 18 creates client_total_balance, with one row per productType text
 * key and its totalAmounts as required text.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom17To18 : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE client_total_balance (productType TEXT PRIMARY KEY NOT NULL, totalAmounts TEXT NOT NULL)"
        )
    }
}

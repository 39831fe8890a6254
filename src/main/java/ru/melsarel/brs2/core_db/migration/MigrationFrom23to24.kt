/*
 * Rebuilds three detail cache tables for schema 24, each by creating an underscore-prefixed copy,
 * dropping the original and renaming the copy into place. Old rows are not carried over.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom23to24 : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Product details gain a nullable benefits column.
        database.execSQL("CREATE TABLE IF NOT EXISTS _product_detail_info (cardId INTEGER PRIMARY KEY NOT NULL, detail TEXT NOT NULL, more TEXT NOT NULL, smsStatus TEXT, insuranceList TEXT NOT NULL, limits TEXT, rate TEXT, benefits TEXT)")
        database.execSQL("DROP TABLE product_detail_info")
        database.execSQL("ALTER TABLE _product_detail_info RENAME TO product_detail_info")

        // Deposit details gain a benefits column that is NOT NULL without a default, which works
        // only because the new table starts empty.
        database.execSQL("CREATE TABLE IF NOT EXISTS _deposit_detail_info (depositId INTEGER PRIMARY KEY NOT NULL, info TEXT NOT NULL, availableAccounts TEXT, documents TEXT NOT NULL, benefits TEXT NOT NULL)")
        database.execSQL("DROP TABLE deposit_detail_info")
        database.execSQL("ALTER TABLE _deposit_detail_info RENAME TO deposit_detail_info")

        // The create, drop, rename order matters: renaming before the drop would clash with the
        // existing account_detail_info name.
        database.execSQL("CREATE TABLE IF NOT EXISTS _account_detail_info (accountId INTEGER PRIMARY KEY NOT NULL, detail TEXT NOT NULL, documents TEXT NOT NULL, benefits TEXT NOT NULL)")
        database.execSQL("DROP TABLE account_detail_info")
        database.execSQL("ALTER TABLE _account_detail_info RENAME TO account_detail_info")
    }
}

/*
 * Rebuilds subscription_accrulas at schema 29 through a temporary underscore table, which leaves
 * it empty.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom28to29 : Migration(28, 29) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Only awSessionId and address are nullable; accrualsCount and categoryAccruals have no
        // defaults and must be supplied on every insert.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS _subscription_accrulas (" +
                    "id INTEGER PRIMARY KEY NOT NULL, " +
                    "accrualsCount INTEGER NOT NULL, " +
                    "awSessionId TEXT, " +
                    "categoryAccruals TEXT NOT NULL, " +
                    "address TEXT" +
                    ")"
        )
        db.execSQL("DROP TABLE subscription_accrulas")
        db.execSQL("ALTER TABLE _subscription_accrulas RENAME TO subscription_accrulas")
    }
}

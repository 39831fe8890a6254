/*
 * Creates balances_for_products at schema 10 to store per-card balances together with the time
 * they were received.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom9to10 : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite key allows one row per contractId and cardId pair, so one contract can
        // hold several cards; only cardTypeCode may be null.
        database.execSQL(
            "CREATE TABLE balances_for_products (" +
                "contractId INTEGER NOT NULL, " +
                "cardId INTEGER NOT NULL, " +
                "productType TEXT NOT NULL, " +
                "cardTypeCode TEXT, " +
                "amount REAL NOT NULL, " +
                "currency TEXT NOT NULL, " +
                "time_receive INTEGER NOT NULL, " +
                "PRIMARY KEY(contractId, cardId)" +
                ")"
        )
    }
}

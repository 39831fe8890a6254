/*
 * Creates fast_payment_subscription at schema 6, keyed by contractId.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom5to6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Without IF NOT EXISTS this statement fails if the table already exists; logoNeeded
        // defaults to 0, while the other NOT NULL text columns need values on insert.
        database.execSQL("CREATE TABLE fast_payment_subscription(contractId INTEGER PRIMARY KEY NOT NULL, subscriptionToken TEXT NOT NULL, payloadQrc TEXT NOT NULL, receiverName TEXT NOT NULL, subscriptionPurpose TEXT NOT NULL, imageSrc TEXT, defaultSrc TEXT, backgroundColor TEXT, logoNeeded INTEGER NOT NULL DEFAULT 0)")
    }
}

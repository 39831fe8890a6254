/*
 * Rebuilds contact_transfer_frequency as fastPaymentCount and mobilePaymentCount columns, carrying
 * the old count values over.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom1to2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE contact_transfer_frequency RENAME TO tmp_contact_transfer_frequency;")
        database.execSQL("CREATE TABLE contact_transfer_frequency(fastPaymentCount INT, mobilePaymentCount INT)")
        // For example, an old row with count 3 becomes fastPaymentCount 3 and mobilePaymentCount
        // NULL.
        database.execSQL("INSERT INTO contact_transfer_frequency(fastPaymentCount) SELECT count FROM tmp_contact_transfer_frequency;")
        database.execSQL("DROP TABLE tmp_contact_transfer_frequency;")
    }
}

/*
 * The step from version 12 to 13 adds a nullable endDate integer to products_client, so existing
 * rows get NULL and no data is rewritten.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom12to13 : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            ALTER TABLE products_client ADD COLUMN endDate INTEGER
            """.trimIndent()
        )
    }
}

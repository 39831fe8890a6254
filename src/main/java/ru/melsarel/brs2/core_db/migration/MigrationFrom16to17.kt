/*
 * The step from version 16 to 17 rebuilds products_client with a composite primary key of
 * productNumber and contractId, plus the basic_* columns. The new table is created under a
 * temporary name, then the old one is dropped and the new one renamed into place.
 */
package ru.melsarel.brs2.core_db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationFrom16to17 : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table is recreated with the new schema; existing rows are not copied
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_products_client` (`label` TEXT NOT NULL, `productNumber` TEXT NOT NULL, `cardType` TEXT, `isMultiCurrency` INTEGER, `isAdditionalCard` INTEGER NOT NULL, `sortOrder` INTEGER, `paymentSystem` TEXT, `hideDate` INTEGER, `endDate` INTEGER, `isArrested` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `isAvailableForMe2MeTransfer` INTEGER NOT NULL, `contractId` INTEGER NOT NULL, `cardId` INTEGER, `productType` TEXT NOT NULL, `cardTypeCode` TEXT, `imageSrc` TEXT, `defaultSrc` TEXT, `backgroundColor` TEXT, `logoNeeded` INTEGER NOT NULL, `basic_contract_id` INTEGER, `basic_card_id` INTEGER, `basic_card_owner` TEXT, `basic_product_type` TEXT, PRIMARY KEY(`productNumber`, `contractId`))"
        )
        // The old table must be dropped before the rename, because the target name has to be free.
        database.execSQL("DROP TABLE `products_client`")
        // After the rename, the table carries the name that the products_client entity is mapped
        // to.
        database.execSQL("ALTER TABLE `_new_products_client` RENAME TO `products_client`")
    }
}

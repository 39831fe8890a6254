/*
 * Room entity for the products_client table, with one row per client product; the id, image and
 * basic-card fields are flattened into the row's columns.
 */
package ru.melsarel.brs2.core_db.model.my_bank

import androidx.room.Embedded
import androidx.room.Entity
import ru.melsarel.brs2.core_db.model.generals.ImageDBO

/**
 * The key pairs productNumber with contractId from the embedded ProductIdDbo, so one product
 * number can appear under several contracts.
 */
@Entity(tableName = "products_client", primaryKeys = ["productNumber", "contractId"])
data class ProductsClientDBO(
    @Embedded val productId: ProductIdDbo,
    val label: String,
    @Embedded val cardImageDbo: ImageDBO,
    val productNumber: String,
    val cardType: String?,
    val isMultiCurrency: Boolean? = null,
    @Embedded val basicCardProductId: BasicCardProductIdDBO? = null,
    val isAdditionalCard: Boolean,
    val sortOrder: Int?,
    val paymentSystem: String?,
    val hideDate: Long?,
    val endDate: Long?,
    val isArrested: Boolean,
    val favourite: Boolean,
    val isAvailableForMe2MeTransfer: Boolean,
)

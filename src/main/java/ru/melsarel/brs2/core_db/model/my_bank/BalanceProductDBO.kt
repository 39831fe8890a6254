/*
 * Room table of total balances keyed by product type; each row keeps a list of amount-currency
 * pairs, stored via ListProductBalanceDBOConverter, plus an update time.
 */
package ru.melsarel.brs2.core_db.model.my_bank

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.melsarel.brs2.core_db.model.generals.ProductBalanceDBO

@Entity(tableName = "client_total_balance")
@TypeConverters(ListProductBalanceDBOConverter::class)
data class BalanceProductDBO(
    @PrimaryKey
    val productType: String,
    val totalAmounts: List<ProductBalanceDBO>,
    val updateTime: Long
)

/*
 * Stores subscription accrual data as a Room row whose id defaults to 1, so rows inserted without
 * an id share one key.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The list and object fields are not plain column types, so Room needs the converters declared in
 * AddressConverter to store them.
 */
@Entity(tableName = "subscription_accrulas")
@TypeConverters(AddressConverter::class)
data class SubscriptionAccrualDBO(
    @PrimaryKey val id: Int = 1,
    val accrualsCount: Int,
    val awSessionId: String?,
    val categoryAccruals: List<CategoryAccrualsDBO>,
    val address: AccrualsAddressDBO?,
)

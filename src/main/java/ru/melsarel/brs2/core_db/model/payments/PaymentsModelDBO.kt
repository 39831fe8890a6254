/*
 * One Room row per payment item keyed by id, with an order number, a title and embedded image
 * columns; the background colour is optional and defaults to null.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.melsarel.brs2.core_db.model.generals.ImageDBO

@Entity(tableName = "payments")
data class PaymentsModelDBO(
    @PrimaryKey val id: Int,
    val order: Int,
    val title: String,
    @Embedded val image: ImageDBO,
    val defaultImage: String?,
    val paymentsBackgroundColor: String? = null,
    val bonusPayEnable: Boolean
)

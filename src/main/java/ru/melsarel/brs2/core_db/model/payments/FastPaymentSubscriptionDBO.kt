/*
 * One Room row per contractId, holding a subscription token, QR payload and receiver details; the
 * ImageDBO fields are flattened into this table's own columns.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.melsarel.brs2.core_db.model.generals.ImageDBO

@Entity(tableName = "fast_payment_subscription")
data class FastPaymentSubscriptionDBO(
    @PrimaryKey val contractId: Int,
    val subscriptionToken: String,
    val payloadQrc: String,
    val receiverName: String,
    val subscriptionPurpose: String,
    @Embedded val image: ImageDBO
)

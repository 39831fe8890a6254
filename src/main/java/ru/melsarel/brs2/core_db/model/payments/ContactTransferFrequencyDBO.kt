/*
 * One Room row per phone number, holding fast and mobile payment counts; the mobile count defaults
 * to zero.
 */
package ru.melsarel.brs2.core_db.model.payments

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contact_transfer_frequency")
data class ContactTransferFrequencyDBO(
    @PrimaryKey val phone: String,
    val fastPaymentCount: Long,
    val mobilePaymentCount: Long = 0
)

/*
 * Stores per-phone transfer contact records through Room: contacts are read all at once or by
 * phone, written one at a time with replace-on-conflict, and cleared together.
 */
package ru.melsarel.brs2.core_db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO

@Dao
interface ContactTransferFrequencyDao {
    @Query("SELECT * FROM contact_transfer_frequency")
    fun getTransferContacts(): List<ContactTransferFrequencyDBO>

    /**
     * Exact phone match; null if none.
     */
    @Query("SELECT * FROM contact_transfer_frequency WHERE phone =:phone")
    fun getContact(phone: String): ContactTransferFrequencyDBO?

    @Query("DELETE FROM contact_transfer_frequency")
    fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addContact(contact: ContactTransferFrequencyDBO)


}

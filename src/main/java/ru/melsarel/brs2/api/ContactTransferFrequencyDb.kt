/*
 * Stores transfer contacts with their frequency records; the single lookup is by phone string and
 * returns null when nothing matches.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO

interface ContactTransferFrequencyDb {
    fun addContact(contact: ContactTransferFrequencyDBO)

    fun getTransferContacts(): List<ContactTransferFrequencyDBO>

    fun getContact(phone: String): ContactTransferFrequencyDBO?

    fun clear()
}

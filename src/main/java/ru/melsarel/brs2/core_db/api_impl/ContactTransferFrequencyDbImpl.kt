/*
 * Stores ContactTransferFrequencyDBO entries, looks one up by phone and lists them all, delegating
 * every call to the injected ContactTransferFrequencyDao.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.core_db.dao.ContactTransferFrequencyDao
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO

class ContactTransferFrequencyDbImpl @Inject constructor(private val contactTransferFrequencyDao: ContactTransferFrequencyDao) :
    ContactTransferFrequencyDb {

    override fun addContact(contact: ContactTransferFrequencyDBO) {
        return contactTransferFrequencyDao.addContact(contact)
    }

    /**
     * The phone string goes to the DAO unchanged, with no normalising here, and a null result
     * passes straight back to the caller.
     */
    override fun getContact(phone: String): ContactTransferFrequencyDBO? {
        return contactTransferFrequencyDao.getContact(phone = phone)
    }

    override fun getTransferContacts(): List<ContactTransferFrequencyDBO> {
        return contactTransferFrequencyDao.getTransferContacts()
    }


    override fun clear() {
        contactTransferFrequencyDao.clear()
    }
}

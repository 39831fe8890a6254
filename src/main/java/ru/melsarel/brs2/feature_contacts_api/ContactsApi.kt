/*
 * Public entry to the contacts feature, exposing its contacts flow, screen starter and
 * address-book utilities.
 */
package ru.melsarel.brs2.feature_contacts_api

import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow
import ru.melsarel.brs2.module_injector.BaseAPI

interface ContactsApi : BaseAPI {

    val contactsFlow: ContactsFlow

    fun starter(): ContactsStarter

    val contactUtils: ContactsUtils
}

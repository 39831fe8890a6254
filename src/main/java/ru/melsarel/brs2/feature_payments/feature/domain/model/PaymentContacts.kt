/*
 * Immutable contact state: a permission flag that defaults to false, plus a filtered and a full
 * contact list.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.feature_contacts.model.ContactsModel

/**
 * Both lists default to null, which the type keeps distinct from an empty list.
 */
data class PaymentContacts(
    val permissionGranted: Boolean = false,
    val filteredContactsList: List<ContactsModel>? = null,
    val fullContactsList: List<ContactsModel>? = null
)

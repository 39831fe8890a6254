/*
 * Immutable contacts screen state; its defaults describe an idle screen with no permission and no
 * contacts.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_contacts.model.ContactsModel

data class ContactsState(
    val isLoading: Boolean = false,
    val permissionGranted: Boolean = false,
    val contacts: List<ContactsModel> = emptyList()
)

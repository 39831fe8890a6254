/*
 * Reorders contacts by the payment count for the chosen input type, then moves User entries to the
 * front.
 */
package ru.melsarel.brs2.feature_contacts.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType

class SortContactsUseCase @Inject constructor() {
    operator fun invoke(type: ContactsInputType, contacts: List<ContactsModel>): List<ContactsModel> {
        return when {
            contacts.isEmpty() -> contacts

            // Both sorts are stable: non-Contact entries give a null key and land last in the
            // descending sort, then false sorts before true, so User entries move first while
            // count order among the rest is kept.
            type is ContactsInputType.MobilePayment -> contacts
                .sortedByDescending { (it as? ContactsModel.Contact)?.mobilePaymentCount }
                .sortedBy { it !is ContactsModel.User }

            type == ContactsInputType.TransferByPhone -> contacts
                .sortedByDescending { (it as? ContactsModel.Contact)?.transferFrequency }
                .sortedBy { it !is ContactsModel.User }

            else -> contacts
        }
    }
}

/*
 * Process-wide slot holding a weakly referenced contacts list, which may be garbage-collected.
 */
package ru.melsarel.brs2.feature_contacts.domain

import java.lang.ref.WeakReference
import ru.melsarel.brs2.feature_contacts.model.ContactsModel

object ContactsListHolder {
    var contacts: WeakReference<List<ContactsModel>>? = null
}

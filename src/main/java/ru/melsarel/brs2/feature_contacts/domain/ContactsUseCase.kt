/*
 * Adapts ContactsFlow to the UseCaseFlow contract: run passes the input type straight through and
 * returns the flow, which does no work until it is collected.
 */
package ru.melsarel.brs2.feature_contacts.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class ContactsUseCase @Inject constructor(
    private val contactsFlow: ContactsFlow
) : UseCaseFlow<List<ContactsModel>, ContactsInputType>() {
    override suspend fun run(params: ContactsInputType): Flow<List<ContactsModel>> {
        return contactsFlow.contactsFlow(params)
    }
}

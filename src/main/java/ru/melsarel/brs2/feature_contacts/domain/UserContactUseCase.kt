/*
 * Turns the repository's request for the user's own contact into a cold flow that matches the
 * flow-based use case base. The repository call runs only when a collector starts collecting.
 */
package ru.melsarel.brs2.feature_contacts.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.use_case.UseCaseFlow

class UserContactUseCase @Inject constructor(private val repository: AddressBookContactInfoRepository
): UseCaseFlow<List<ContactsModel>, Unit>() {

    override suspend fun run(params: Unit): Flow<List<ContactsModel>> {
        return flow {
            repository.getUserContact().isSuccess {
                // The single contact is wrapped in a one-element list to fit the
                // List<ContactsModel> result type.
                emit(listOf(it))
            }
        }

    }
}

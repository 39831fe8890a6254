/*
 * Streams contacts for a ContactsInputType. It first emits the last list it received as cached
 * Data, or CacheIsEmpty when it holds none. After that it emits a Data item for every list
 * ContactsFlow produces. The class is PaymentsScope-scoped, so the instance keeps that list
 * between runs.
 */
package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.feature_contacts.domain.ContactsFlow
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsScope
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2
import ru.melsarel.brs2.utils.use_case.UseCaseResultWithCache

@PaymentsScope
class ContactsWithCacheUseCase @Inject constructor(
    private val contactsFlow: ContactsFlow
) : UseCaseFlowV2<ContactsInputType, UseCaseResultWithCache<List<ContactsModel>>>() {

    /**
     * Holds the latest list from ContactsFlow and starts empty, so the first run reports
     * CacheIsEmpty.
     */
    var contacts: List<ContactsModel> = emptyList()

    override suspend fun run(params: ContactsInputType): Flow<UseCaseResultWithCache<List<ContactsModel>>> = channelFlow {
        if (contacts.isNotEmpty()) trySend(UseCaseResultWithCache.Data(contacts))
        else trySend(UseCaseResultWithCache.CacheIsEmpty)
        contactsFlow.contactsFlow(params).onEach {
            // The list is stored before it is sent, so the next run can replay it.
            contacts = it
            trySend(UseCaseResultWithCache.Data(it))
        }.catch {
            throw it
        }.collect()
    }
}

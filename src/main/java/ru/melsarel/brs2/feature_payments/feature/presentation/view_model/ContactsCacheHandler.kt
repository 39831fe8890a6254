/*
 * Handles each cached-contacts result. An empty cache puts the contacts section into Loading.
 * Cached data is saved as the full list and passed to the sort use case, whose output
 * ContactsSortedHandler turns into a Success state.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.utils.use_case.UseCaseResultWithCache

/**
 * Обработчик потока контактов из кэша.
 * Обрабатывает типы CacheIsEmpty и Data,
 * запускает сортировку контактов.
 */
internal class ContactsCacheHandler(
    private val viewModel: PaymentsViewModel
) : suspend (UseCaseResultWithCache<List<ContactsModel>>) -> Unit {

    override suspend fun invoke(cache: UseCaseResultWithCache<List<ContactsModel>>) {
        when (cache) {
            is UseCaseResultWithCache.CacheIsEmpty -> {
                viewModel.updatePaymentsUI { copy(contacts = PaymentsState.Loading) }
            }
            is UseCaseResultWithCache.Data<List<ContactsModel>> -> {
                // The unsorted list is saved before sorting starts, so it is kept apart from the
                // sorted list shown in the UI.
                viewModel.fullContactsList = cache.data
                viewModel.contactsSortUseCase(cache.data, ContactsSortedHandler(viewModel))
            }
        }
    }
}

/*
 * Last step of the contacts path: takes the list from the sort use case and publishes it as the
 * Success state of the contacts section.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState

/**
 * Обработчик сортировки контактов.
 * Преобразует сортированный список контактов в state (Success).
 */
internal class ContactsSortedHandler(
    private val viewModel: PaymentsViewModel
) : suspend (List<ContactsModel>) -> Unit {

    override suspend fun invoke(sorted: List<ContactsModel>) {
        // The sorted list is shown as given, and fullContactsList is not changed here.
        viewModel.updatePaymentsUI { copy(contacts = PaymentsState.Success(sorted)) }
    }
}

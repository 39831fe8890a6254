/*
 * Acts as the catch handler of the contacts flow. Any thrown error moves the contacts section to
 * an Error state that carries the exception message. The collector is ignored, so nothing is
 * emitted downstream.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.state.PaymentsState
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.use_case.UseCaseResultWithCache

/**
 * Обработчик ошибок потока контактов.
 * При любой ошибке устанавливает contactsState = Error.
 */
internal class ContactsErrorHandler(
    private val viewModel: PaymentsViewModel
) : suspend (FlowCollector<UseCaseResultWithCache<List<ContactsModel>>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UseCaseResultWithCache<List<ContactsModel>>>, e: Throwable) {
        // toTextDataFromNull turns the nullable message into TextData, because a Throwable may
        // have no message.
        viewModel.updatePaymentsUI { copy(contacts = PaymentsState.Error(msg = e.message.toTextDataFromNull())) }
    }
}

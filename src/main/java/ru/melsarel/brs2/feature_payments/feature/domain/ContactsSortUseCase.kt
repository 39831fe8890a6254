package ru.melsarel.brs2.feature_payments.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_payments.feature.di.PaymentsScope
import ru.melsarel.brs2.utils.use_case.UseCaseV2

/**
 * Класс применяет бизнес-логику к спискам контактов.
 */
@PaymentsScope
class ContactsSortUseCase @Inject constructor() :
    UseCaseV2<List<ContactsModel>, List<ContactsModel>>() {

    override suspend fun run(params: List<ContactsModel>): List<ContactsModel> {
        // Filtering runs before take, so the cap of 10 counts only kept items. Contacts with zero
        // transfers are dropped, while every user is kept in the original order.
        return params.filter {
            // Нужны пользователи или контакты, которым уже были переводы
            it is ContactsModel.User || (it is ContactsModel.Contact && it.transferFrequency > 0)
        }.take(10)
    }
}

/*
 * Turns contact data into display rows and inserts Gap separators between blocks. The first
 * function sorts each ContactsModel into User, Recent or Base for the given input type and then
 * lays out the rows. The second lays out a list that is already sorted, and returns an EmptyList
 * row when the input is empty. Both put a Gap after each User row and between a Recent row and a
 * Base row that follows it.
 */
package ru.melsarel.brs2.feature_contacts.ui.model

import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType

fun List<ContactsModel>.toUiList(
    inputType: ContactsInputType,
): List<ContactsUiModel> {
    val resultList = mutableListOf<ContactsUiModel>()
    val amountGap = this.size
    // Counts the Gaps added so far. The current row sits at index + offset in resultList, and the
    // row before it sits one place earlier.
    var offset = 0
    this.map { model ->
        return@map when (model) {
            is ContactsModel.User -> ContactsUiModel.Contact.User(model)
            is ContactsModel.Contact -> {
                // A Contact is Recent only when the counter for this input type is nonzero:
                // mobilePaymentCount for MobilePayment, transferFrequency for TransferByPhone. Any
                // other input type makes it Base.
                if (((model.mobilePaymentCount != 0L && inputType is ContactsInputType.MobilePayment)
                    || (model.transferFrequency != 0L && inputType is ContactsInputType.TransferByPhone))
                ) ContactsUiModel.Contact.Recent(model)
                else ContactsUiModel.Contact.Base(model)
            }
            else -> ContactsUiModel.Contact.Base(model)
        }
    }.forEachIndexed { index, model ->
        resultList.add(model)
        if (model is ContactsUiModel.Contact.User) {
            resultList.add(ContactsUiModel.Gap)
            offset++
            return@forEachIndexed
        }

        if (model !is ContactsUiModel.Contact.Base) return@forEachIndexed
        if (amountGap <= 0) return@forEachIndexed

        // Separate the recent contacts block from the following regular contacts
        if (index > 0 && resultList[index + offset - 1] is ContactsUiModel.Contact.Recent) {
            // Puts the Gap just before the Base row that was just added. For example, [User,
            // Recent, Base] gives [User, Gap, Recent, Gap, Base], because at index 2 with offset 1
            // the Gap goes in at position 3.
            resultList.add(index + offset, ContactsUiModel.Gap)
            offset++
        }
    }
    return resultList
}

fun List<ContactsUiModel>.toUiList(): List<ContactsUiModel> {
    // An empty input gives a single EmptyList row, while the first toUiList returns an empty list
    // for empty input.
    if (this.isEmpty()) return listOf(ContactsUiModel.EmptyList())

    val resultList = mutableListOf<ContactsUiModel>()
    var offset = 0

    this.forEachIndexed { index, model ->
        resultList.add(model)
        if (model is ContactsUiModel.Contact.User) {
            resultList.add(ContactsUiModel.Gap)
            offset++
            return@forEachIndexed
        }

        if (model !is ContactsUiModel.Contact.Base) return@forEachIndexed
        if (resultList.isEmpty()) return@forEachIndexed

        // Separate the recent contacts block from the following regular contacts
        if (index > 0 && resultList[index + offset - 1] is ContactsUiModel.Contact.Recent) {
            resultList.add(index + offset, ContactsUiModel.Gap)
            offset++
        }
    }

    return resultList
}

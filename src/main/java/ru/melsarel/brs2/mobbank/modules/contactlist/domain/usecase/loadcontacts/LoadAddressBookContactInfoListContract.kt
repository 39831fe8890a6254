/*
 * Connects the contact loading use case with its consumer. The consumer starts loads through
 * Input, with forceReload choosing a sync over stored data. It receives items, an empty message or
 * progress through Output, and its contactsType decides how contacts are turned into items.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.usecase.loadcontacts

import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType

interface LoadAddressBookContactInfoListContract {
    interface Output: BaseUseCaseOutput {
        fun contactsType(): AddressBookContactsType
        fun showContactItems(list: List<AddressBookContactItem>)
        fun showEmptyMessage()
        fun showProgress()
    }

    interface Input: BaseUseCaseInput<Output> {
        fun loadContacts(forceReload: Boolean)
    }
}

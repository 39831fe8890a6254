package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.usecase.loadcontacts.LoadAddressBookContactInfoListContract

/**
 * View для отображения списка контактов
 */
interface ContactListView : LoadAddressBookContactInfoListContract.Output

/*
 * Pairs loaded contact info with a flag that tells the caller whether the data is expired.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model

import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo

data class AddressBookContactInfoLoadResult(val items : List<AddressBookContactInfo>,
                                            val isExpired : Boolean)

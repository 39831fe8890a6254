/*
 * Non-transactional history document whose only data is an optional ItemList of CardLimit entries,
 * null by default.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.core.domain.ItemList

class SetCardLimitDocument : NonTransactionalDocument() {
    val cardLimitList: ItemList<CardLimit>? = null
}

/*
 * Event value holding one content type; as a data class, two events with the same type are equal.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductListContentType

data class ScrollEvent(
        val contentType: BankProductListContentType
)

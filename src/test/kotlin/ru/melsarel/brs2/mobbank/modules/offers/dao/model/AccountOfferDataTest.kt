/*
 * Checks that an account offer with empty source and card-type lists comes back from its stored
 * form with both lists still empty.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer

class AccountOfferDataTest {

    @Test
    fun emptyListsLoadBackEmpty() {
        val offer = AccountOffer("1", "t", "", "", "RUR", "A", "1", true, true, listOf(), listOf())
        val loaded = offer.toData().toDomain()
        assertEquals(listOf<String>(), loaded.allowedSourceIdBlanks)
        assertEquals(listOf<String>(), loaded.stopIdCardTypes)
    }
}

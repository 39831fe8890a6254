/*
 * getByName finds each TransferTypeSmall kind by name, and "PAYMENT" gives NORMAL.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

import org.junit.Assert.assertEquals
import org.junit.Test

class TransferTypeSmallTest {

    @Test
    fun eachKindIsFoundByItsOwnName() {
        assertEquals(TransferTypeSmall.REGULAR, TransferTypeSmall.getByName("REGULAR"))
        assertEquals(TransferTypeSmall.DEFERRED, TransferTypeSmall.getByName("DEFERRED"))
        assertEquals(TransferTypeSmall.NORMAL, TransferTypeSmall.getByName("PAYMENT"))
    }
}

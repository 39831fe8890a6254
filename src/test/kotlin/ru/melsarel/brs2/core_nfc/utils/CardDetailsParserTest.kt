package ru.melsarel.brs2.core_nfc.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CardDetailsParserTest {

    private val parser = CardDetailsParser()

    @Test
    fun cardNumberAndExpiryComeFromTrack2() {
        // record template 70 holding track 2 equivalent 57: PAN 4000123412341234, expiry 2712 (YYMM)
        val record = hexToBytes("7013" + "5711" + "4000123412341234D2712201" + "0000000000")
        assertEquals("4000123412341234" to "12/27", parser.getCardData(record))
    }

    @Test
    fun answerWithoutCardDataGivesNull() {
        assertNull(parser.getCardData(hexToBytes("7003" + "9F0800")))
    }

    @Test
    fun aflListsEveryRecordToRead() {
        // SFI 1 records 1..2, SFI 2 record 1
        val afl = hexToBytes("08010200" + "10010100")
        assertEquals(listOf("00B2010C00", "00B2020C00", "00B2011400"), parser.getAflCommands(afl))
    }

    @Test
    fun gpoSendsTheDataThePdolAsksFor() {
        // PDOL asks for the country code (9F1A, 2 bytes) and the transaction type (9C, 1 byte)
        val select = hexToBytes("6F0AA508" + "9F3805" + "9F1A02" + "9C01")
        assertEquals("80A8000005830306430000", parser.getGpoCommand(select).toHex())
    }
}

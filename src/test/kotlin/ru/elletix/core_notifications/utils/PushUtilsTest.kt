/*
 * Checks string extensions for push text: spotting a one-time-code message, extracting its code,
 * and splitting an alert into a title and a body at the first line break.
 */
package ru.elletix.core_notifications.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.utils.help_data.TextData

class PushUtilsTest {

    @Test
    fun oneTimeCodeIsTakenFromTheMessage() {
        val message = "Платёж 1500 руб. Код подтверждения: 4821. Никому его не сообщайте"
        assertTrue(message.isOtpCodeMessage())
        // The text also holds the amount 1500, yet only the digits after the code phrase come
        // back.
        assertEquals("4821", message.getOtpValue())
    }

    @Test
    fun messageWithoutCodeWordIsNoOneTimeCode() {
        assertFalse("Зачисление 25000 руб. на карту *1234".isOtpCodeMessage())
    }

    @Test
    fun firstLineOfAnAlertIsItsTitle() {
        val (title, message) = "Перевод получен\nНа карту зачислено 500 руб.".transformMessage()
        assertEquals("Перевод получен", title.isString())
        assertEquals("На карту зачислено 500 руб.", message.isString())
        // Text without a line break gives an empty title.
        assertEquals(TextData.empty.isString(), "Одна строка".transformMessage().first.isString())
    }
}

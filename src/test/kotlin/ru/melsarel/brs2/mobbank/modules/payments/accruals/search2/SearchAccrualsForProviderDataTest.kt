/*
 * Validates a two-field provider form and compares the messages returned for each field id. One
 * helper builds each parameter, and another fills a SearchAccrualsForProviderData with the two
 * values and runs validateData, so each assertion states which ids failed and with what text.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter

/** The search form of accruals by provider: required fields, the UIN checksum, each field's pattern. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchAccrualsForProviderDataTest {

    private fun param(id: String, name: String, check: String, required: Boolean) =
        AccrualProviderParameter(id, id, name, "TEXT", "TEXT", "", check, 25, "", required)

    /**
     * The uin pattern accepts anything, so its failures come only from being required and from the
     * UIN checksum; the account is optional and must be five digits.
     */
    private val uin = param("1", "uin", ".*", true)
    private val account = param("2", "ACCOUNT", "\\d{5}", false)

    private fun errors(uinValue: String?, accountValue: String?, withCheck: Boolean = false) =
        SearchAccrualsForProviderData(AccrualProvider.NULL, mapOf(uin to uinValue, account to accountValue))
            .validateData(withCheck).controlMessages

    @Test
    fun requiredUinChecksumAndPatternAreCheckedPerField() {
        assertEquals(mapOf("1" to listOf("Значение не указано")), errors("", "12345"))
        assertEquals(mapOf("1" to listOf("Неверное значение УИН")), errors("18800000000000000017", "12345"))
        // Spaces around a valid number cause no error, so the value is expected to be trimmed
        // before the check.
        assertTrue(errors(" 18800000000000000016 ", "12345").isEmpty())
        // the first weights give 10, so the check digit comes from the second weights
        assertTrue(errors("07598386756508899576", "12345").isEmpty())
        // Nineteen digits are rejected with the UIN message.
        assertEquals(mapOf("1" to listOf("Неверное значение УИН")), errors("1880000000000000016", "12345"))

        assertEquals(mapOf("2" to listOf("Неверное значение")), errors("18800000000000000016", "12a45"))
        // With the check flag set, the field's pattern follows the message on a new line.
        assertEquals(mapOf("2" to listOf("Неверное значение\n\\d{5}")), errors("18800000000000000016", "123", true))
    }
}

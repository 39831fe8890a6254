/*
 * Checks two helpers on plain inputs. The first is the server-result check, which passes a zero
 * status through and turns any other status into an exception. The second is currency formatting
 * of amounts given in hundredths. Each test builds its values inline and asserts on the returned
 * object or the caught exception, so the tests share no state.
 */
package ru.melsarel.brs2.commons.modules.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResult108Exception
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.FormatCurrencyParams

/** The server-answer check every older data manager runs, and the amount text its screens show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegacyServerResultAndAmountTest {

    @Test
    fun serverAnswerWithAnErrorStatusBecomesItsTypedException() {
        val ok = ServerResult(0)
        // Status 0 is the success case, and the check hands back the very instance it was given.
        assertSame(ok, checkForServerResultError(ok))
        try {
            // The extension form is called here. Status 108 gets its own exception subclass, and
            // that exception keeps the whole server result along with the status.
            ServerResult(108, "Сессия завершена", "Войдите снова", "").checkForServerResultError()
            fail()
        } catch (e: ServerResult108Exception) {
            assertEquals(108, e.status)
            assertEquals("Сессия завершена", e.serverResult.errorText)
            assertEquals("Войдите снова", e.serverResult.errorDescription)
        }
        try {
            checkForServerResultError(ServerResult(null, "Отказ"))
            fail()
        } catch (e: ServerResultException) {
            // A missing status is not taken as success. The general exception is thrown and
            // reports status -1.
            assertEquals(-1, e.status)
        }
    }

    @Test
    fun wholeAmountLosesItsZeroCentsOnlyWhenAsked() {
        // Amounts are in hundredths, so 150000 formats as 1500. The sign and grouping are switched
        // off so the expected strings hold only digits and the decimal point.
        val noSign = FormatCurrencyParams.PLAIN_NO_ZERO_CENT.copy(showCurrencySign = null, showGroupSeparation = false)
        assertEquals("1500", CurrencyAndNumbers.formatCurrency(150000, "RUR", noSign).toString())
        assertEquals("1500.50", CurrencyAndNumbers.formatCurrency(150050, "RUR", noSign).toString())
        // With zero cents switched back on, the same whole amount keeps its ".00". Nonzero cents
        // are kept either way, as 150050 giving "1500.50" shows.
        assertEquals("1500.00", CurrencyAndNumbers.formatCurrency(150000, "RUR", noSign.copy(showZeroCents = true)).toString())
    }
}

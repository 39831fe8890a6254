package ru.melsarel.brs2.mobbank.modules.common.utils

import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException

/** The text a screen shows for an error, beyond the server-title and no-network cases of LegacyBaseTest. */
class ErrorsHelperTest {

    private fun text(error: Throwable) = ErrorsHelper.buildErrorDescription(error)

    @Test
    fun appAndTransportErrorsEachGetTheirOwnText() {
        assertEquals("Карта заблокирована\nОбратитесь в банк", text(AppException("Карта заблокирована", "Обратитесь в банк")))
        assertEquals("Карта заблокирована", text(AppException("Карта заблокирована", "Карта заблокирована")))
        // a server answer without any text falls back to the general message
        assertEquals(ErrorsHelper.DEFAULT_ERROR_MESSAGE, text(ServerResultException(500, "", "", "")))
        // the more specific IOExceptions are not swallowed by the general IOException branch
        assertEquals("Отсутствует интернет-соединение", text(ConnectException()))
        assertEquals("Превышено время ожидания", text(SocketTimeoutException()))
        assertTrue(text(SSLPeerUnverifiedException("peer")).startsWith("Не удаётся подтвердить"))
        assertEquals("Соединение прервано", text(EOFException()))
        assertEquals("Ошибка сервера (503)", text(HttpException(Response.error<Any>(503, "".toResponseBody()))))
    }
}

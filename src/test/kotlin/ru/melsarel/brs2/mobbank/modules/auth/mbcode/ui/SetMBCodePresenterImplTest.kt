/*
 * Feeds codes to the mobile PIN setup presenter and checks what reaches the view and what reaches
 * the server. One recorder builds proxies for both the view and the API behind SetMbCodeUseCase.
 * Both proxies write every call as its name and arguments into the shared calls list, in call
 * order.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.usecases.SetMbCodeUseCase
import rx.Completable

/** Setting the mobile PIN: under four digits, or four equal or consecutive ones, is refused. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SetMBCodePresenterImplTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name + (args?.joinToString(",", "(", ")") ?: "")
            // Completable.never() lets the use case subscribe to the API call without the call
            // ever finishing. Only the request shows up, never a result. Other methods return
            // null.
            if (m.returnType == Completable::class.java) Completable.never() else null
        } as T

    @Test
    fun simpleCodesAreRefusedAndAGoodOneIsSentOnlyAsItsHash() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The activated token is what setMbCode sends as its first argument.
        val session = AppSessionData(AppInfo(context)).apply { activatedToken = "token-1" }
        val presenter = SetMBCodePresenterImpl(AppProperties(context), session, SetMbCodeUseCase(recorder()))
        presenter.onViewCreate(recorder<SetMBCodeView>())
        // calls is cleared first, so each entry returns only its own view and API calls.
        fun enter(code: String): List<String> {
            calls.clear()
            presenter.onMbCodeEntered(code)
            return calls.toList()
        }

        // " 12 " trims to two digits, which is too short.
        assertEquals(listOf("showMbCodeError(Значение должно состоять из 4х цифр)"), enter(" 12 "))
        assertEquals(listOf("showMbCodeError(Слишком простой код: одинаковые цифры)"), enter("7777"))
        // Both ascending and descending runs are refused. The code itself serves as the assertion
        // message, to show which one failed.
        for (code in listOf("1234", "4321")) {
            assertEquals(code, listOf("showMbCodeError(Слишком простой код: цифры расположены по порядку)"), enter(code))
        }
        // SHA-1 of "Bgj8zo1357": the server gets the salted hash of the trimmed code, never the code
        assertEquals(
            listOf("setMbCode(token-1,b3f42e03a505c6668f110437d315244f5076e82b)"),
            enter(" 1357 ").filter { it.startsWith("showMbCodeError") || it.startsWith("setMbCode") }
        )
    }
}

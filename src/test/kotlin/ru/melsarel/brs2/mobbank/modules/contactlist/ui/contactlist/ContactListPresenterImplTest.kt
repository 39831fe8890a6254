/*
 * Checks that the contact list presenter passes exitSuccess on to its view unchanged. Its
 * constructor argument and the view are proxies that record only method names and return null.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist

import android.app.Application
import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.mobbank.AppTestRunner

/** Contact list: the use case's finish reaches the screen as it was reported. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ContactListPresenterImplTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> calls += m.name; null } as T

    @Test
    fun aSuccessfulFinishReachesTheScreenAsSuccess() {
        val presenter = ContactListPresenterImpl(recorder()).apply { onViewCreate(recorder<ContactListView>()) }
        // Drops what onViewCreate recorded, so only the exit's effect is compared.
        calls.clear()
        presenter.exitSuccess()
        // Anything the presenter posted to the main looper runs before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("exitSuccess"), calls)
    }
}

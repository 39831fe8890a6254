/*
 * Checks AppLinkHandlerImpl routing of private links through a Cicerone router whose navigator
 * records the screens it is told to open. With a session present, a private link opens its screen
 * at once. A foreign link that arrives with no session opens nothing until a session exists and
 * checkForDeferredLink is called. Navigation runs on the main looper, so each step idles it before
 * asserting.
 */
package ru.melsarel.brs2.core_app_links

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.core_app_links.domain.AppLinkRepository
import ru.melsarel.brs2.core_app_links.domain.ShowMenuEventStateUseCaseImpl
import ru.melsarel.brs2.core_app_links.model.QueryOrigin
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies
import ru.melsarel.brs2.core_session.Session
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.core_session_api.SessionManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLinkHandlerImplTest {

    /**
     * The proxy below hands out this Cicerone's router, so navigation from the handler reaches the
     * navigator set on it.
     */
    private val cicerone = Cicerone.create()
    /**
     * This holds the screen keys of the Forward commands, in the order they are applied.
     */
    private val opened = mutableListOf<String>()

    /** Every screen factory gives a screen keyed by its own name; navigation goes to a recording navigator. */
    private val navigation = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(AppLinksNavDependencies::class.java)
    ) { _, method, _ ->
        if (method.name == "getGlobalRouter") cicerone.router
        else object : Screen { override val screenKey = method.name }
    } as AppLinksNavDependencies

    /**
     * Null means no one is signed in. The proxy reads this field on every getSession call, so a
     * test can sign in halfway through.
     */
    private var session: Session? = null
    /**
     * Any SessionManager method other than getSession throws, so a handler that called it would
     * fail the test.
     */
    private val sessionManager = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(SessionManager::class.java)
    ) { _, method, _ ->
        if (method.name == "getSession") session else throw UnsupportedOperationException(method.name)
    } as SessionManager

    /**
     * The repository throws on every call, so these links must be handled without it.
     */
    private val repository = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(AppLinkRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AppLinkRepository

    /**
     * Setting the navigator right after construction means commands are applied as they arrive and
     * recorded in opened.
     */
    private val handler = AppLinkHandlerImpl(
        ApplicationProvider.getApplicationContext(), navigation, sessionManager, repository, ShowMenuEventStateUseCaseImpl()
    ).also {
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                // Only Forward commands are recorded, and other commands are ignored.
                commands.filterIsInstance<Forward>().forEach { opened += it.screen.screenKey }
            }
        })
    }

    @Test
    fun privateLinkInsideSessionOpensItsScreen() {
        session = Session("client", SessionTypeAuth.Login, sessionToken = "token", sessionTimeoutSec = 480)
        // With a signed-in session, the history path opens EventsScreen.
        handler.handleAppLink("https://bank.example/private/history", QueryOrigin.PRIVATE)
        // Idling the main looper runs the navigation that was posted to it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("EventsScreen"), opened)
    }

    @Test
    fun foreignPrivateLinkWaitsForLoginThenOpens() {
        // A foreign private link with no session opens nothing yet.
        handler.handleAppLink("https://bank.example/private/operations", QueryOrigin.FOREIGN)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.isEmpty())

        session = Session("client", SessionTypeAuth.Login, sessionToken = "token", sessionTimeoutSec = 480)
        // Once a session exists, the deferred operations link is handled and opens PaymentsScreen.
        handler.checkForDeferredLink()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("PaymentsScreen"), opened)
    }
}

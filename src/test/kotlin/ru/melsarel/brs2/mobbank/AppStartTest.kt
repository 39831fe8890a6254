package ru.melsarel.brs2.mobbank

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.melsarel.brs2.rest_api.AndroidKeyStoreForTests
import java.security.Security
import ru.melsarel.brs2.core_session.Session
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.core_app_links.di.AppLinksComponent

/**
 * The app's start: App from the manifest (its onCreate builds the whole DI graph), MainActivity
 * from the launcher intent or a deep link.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {

    companion object {
        /** The JVM has no Android keystore, which App's PrefsManager asks for its master key before any test code runs. */
        @JvmStatic
        @BeforeClass
        fun androidKeyStore() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreForTests())
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Each test is a new process on a device, but here the JVM keeps the link component, a
     * process-wide singleton built with the first test's App (its router): drop it for this App.
     */
    @Before
    fun newProcessLinkComponent() {
        AppLinksComponent::class.java.getDeclaredField("appLinksComponent").apply { isAccessible = true }.set(null, null)
    }

    /** Starts MainActivity and waits (main looper and the session coroutines) until [screenKey] is on top. */
    private fun start(intent: Intent, screenKey: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        awaitScreen(activity, screenKey)
        return activity
    }

    private fun awaitScreen(activity: MainActivity, screenKey: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (topScreen(activity) != screenKey && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun topScreen(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.host_global)?.tag

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, MainActivity::class.java.name)

    @Test
    fun coldStartSetsUpPreloginBarAndShowsLoginScreen() {
        val activity = start(launcher(), "LoginScreen")
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // set up with Login and Other; shown on the screens PreloginBottomNavigation lists (sign-in, Other)
        assertTrue(bar.isShown)
        assertEquals(
            listOf(app.getString(R.string.menu_login), app.getString(R.string.menu_other)),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
        )
        assertEquals(R.id.navigation_login, bar.selectedItemId)
        assertEquals("LoginScreen", topScreen(activity))
    }

    @Test
    fun storedPinOpensPinScreenAndOtherTabOpensOther() {
        runBlocking {
            app.appComponent.session().apply {
                saveSessionDataOnlyDB(Session("ivanova", SessionTypeAuth.Login, sessionToken = "", sessionTimeoutSec = 480))
                savePinCode("1234")
            }
        }
        try {
            val activity = start(launcher(), "PinCodeScreen")
            assertEquals("PinCodeScreen", topScreen(activity))

            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_notification
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("OtherScreen", topScreen(activity))
            assertTrue(activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.isShown)
        } finally {
            // the session store is a process-wide singleton that outlives this test's App
            runBlocking { app.appComponent.session().deletePinCode() }
        }
    }

    /** /map is a private target: before sign-in it waits, and the sign-in hands it on (as PinCodeViewModel does). */
    @Test
    fun deepLinkWaitsForSignInThenOpensItsScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/map"))
            .setClassName(app, MainActivity::class.java.name)
        val activity = start(link, "LoginScreen")
        assertEquals("LoginScreen", topScreen(activity))

        // The link is handed to the handler only once the cold start has cleared the stored
        // session (on IO when one is stored), which can end after the login screen is up.
        val deferred = activity.linkHandler.javaClass.getDeclaredField("deferredQueryLink").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 20_000
        while (deferred.get(activity.linkHandler) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        activity.linkHandler.checkForDeferredLink()
        awaitScreen(activity, "OfficesAndATMsScreen")
        assertEquals("OfficesAndATMsScreen", topScreen(activity))
    }
}

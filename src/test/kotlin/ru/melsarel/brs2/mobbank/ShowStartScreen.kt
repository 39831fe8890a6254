package ru.melsarel.brs2.mobbank

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.melsarel.brs2.rest_api.AndroidKeyStoreForTests
import java.security.Security

/**
 * Start command (README, "Start the app"), not part of the test run: the app under Robolectric as
 * its host. App comes from the manifest, MainActivity from the launcher intent (or from the link
 * in -Dlink=...), and the visible views are printed with their ids and texts.
 */
@RunWith(AppTestRunner::class)
class ShowStartScreen {

    companion object {
        /** The JVM has no Android keystore, which App's PrefsManager asks for its master key before any test code runs. */
        @JvmStatic
        @BeforeClass
        fun androidKeyStore() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreForTests())
        }
    }

    @Test
    fun show() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val link = System.getProperty("link")
        val intent = if (link.isNullOrBlank()) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }.setClassName(app, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // the session is cleared and the link handled in coroutines: let them finish
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.host_global)?.tag
        println("== screen: $screen")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        if (!view.isShown) return
        val id = if (view.id == View.NO_ID) "" else try {
            "#" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (id.isNotEmpty() || text.isNotEmpty()) {
            println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
        }
    }
}

/*
 * Checks InitWebimChat when the push token cannot be read while the session is created. The auth
 * lookup succeeds, but the token lookup fails with an IOException. The init must fail with that
 * same exception and leave the app session's token-check state as it was set before the run.
 */
package ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.session

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.appprefsregistry.AppPrefsRegistry
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimAuthRepository
import ru.melsarel.brs2.commons.modules.webimchat.domain.repository.WebimPushTokenRepository
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.auth.GetWebimAuth
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.ClearPushToken
import ru.melsarel.brs2.commons.modules.webimchat.domain.usecases.token.GetPushToken
import ru.melsarel.brs2.mobbank.stand
import ru.melsarel.brs2.mobbank.unbuilt
import ru.melsarel.brs2.mobbank.waitFor
import rx.Single

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitWebimChatTest {

    @Test
    fun aSessionThatFailsToStartFailsTheInitAndKeepsTheTokenCheck() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The auth repository answers only getWebimAuth, with a visitor auth.
        val getWebimAuth = GetWebimAuth(stand<WebimAuthRepository> { if (it == "getWebimAuth") Single.just(WebimAuth("visitor", null, 0)) else null })
        // The same failing token repository backs both GetPushToken and ClearPushToken.
        val tokens = stand<WebimPushTokenRepository> { if (it == "getPushToken") Single.error<String>(IOException("no network")) else null }
        // The retry count is set to 1 before the run so the test can tell whether the init changes
        // it.
        val appSessionData = AppSessionData(unbuilt()).apply { updateWebImPushTokenRetryCount = 1 }
        // CreateSession gets the failing token lookup, and that is where the init breaks.
        val initWebimChat = InitWebimChat(getWebimAuth, CreateSession(context, GetPushToken(tokens), getWebimAuth, unbuilt(), unbuilt()),
            ClearPushToken(tokens), appSessionData, AppPrefsRegistry(context))

        var result: Any? = null
        // Either callback fills result, with "completed" on success or the error itself on
        // failure.
        initWebimChat().subscribe({ result = "completed" }, { result = it })
        // The init may finish on another thread, so the test waits until one of the callbacks has
        // run.
        waitFor { result != null }

        // The exact class is asserted, so the IOException must pass through without being wrapped.
        assertEquals(IOException::class.java, result?.javaClass)
        // The failure leaves the token check still required and the retry count unchanged.
        assertTrue(appSessionData.isWebimTokenCheckRequired)
        assertEquals(1, appSessionData.updateWebImPushTokenRetryCount)
    }
}

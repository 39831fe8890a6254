/*
 * Checks how the bank's links are recognised and routed. It checks which URLs count as app links
 * and which of those count as private. It also checks that a broker-transfer link becomes an
 * intent whose amount extras are whole kopecks. For the routing test, an IntentStarter proxy
 * records each started intent, and a SessionManager proxy answers null to every call.
 * AppLinkHandler then runs against these, and the test reads the extras off the intent it started.
 */
package ru.melsarel.brs2.mobbank.modules.applinks

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.mobbank.AppTestRunner
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferActivity

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AppLinkUtilsTest {

    @Test
    fun onlyTheBankHostsPrivatePathsArePrivateTargets() {
        // The mixed-case host still matches, so the host must be compared without regard to case.
        assertTrue(AppLinkUtils.isPrivateTarget("https://Bank.Example/private/cards"))
        assertFalse(AppLinkUtils.isPrivateTarget("https://bank.example/public/offices"))
        // A private path on another host is not an app link at all.
        assertFalse(AppLinkUtils.isPrivateTarget("https://other.example/private/cards"))
    }

    @Test
    fun theSchemeIsDroppedBeforeTheHostIsCompared() {
        // Plain http and a URL with no scheme both reach the host comparison, but ftp does not.
        // Its host is then never matched, so it is not an app link.
        assertTrue(AppLinkUtils.isAppLink("http://bank.example/recovery"))
        assertTrue(AppLinkUtils.isAppLink("bank.example/getapp"))
        assertFalse(AppLinkUtils.isAppLink("ftp://bank.example/getapp"))
    }

    @Test
    fun aBrokerTransferLinkPassesItsAmountsOnInWholeKopecks() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val started = mutableListOf<Intent>()
        // createIntent builds an explicit intent for the passed class. start keeps the intent in
        // started instead of launching it, so the test can inspect what the handler would open.
        // Every other method returns null.
        val starter = Proxy.newProxyInstance(IntentStarter::class.java.classLoader, arrayOf(IntentStarter::class.java)) { _, m, args ->
            when (m.name) {
                "context" -> context
                "createIntent" -> Intent(context, args[0] as Class<*>)
                "start" -> { started += args[0] as Intent; null }
                else -> null
            }
        } as IntentStarter
        val sessionManager = Proxy.newProxyInstance(SessionManager::class.java.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager

        val handler = AppLinkHandler(AppProperties(context), sessionManager)
        fun open(query: String): List<Long> {
            // a link opened inside the unlocked app, e.g. from an offer
            handler.handleLink(starter, "https://bank.example/private/brokerTransfer?agreement=BR-1&cur=RUB&$query", QueryOrigin.PRIVATE)
            // removeAt(0) throws if the handler started nothing. It also consumes the intent, so
            // each open call sees only its own.
            val intent = started.removeAt(0)
            assertEquals(BrokerTransferActivity::class.java.name, intent.component?.className)
            // The default of -1 makes a missing extra show as -1, which tells it apart from the 0
            // given for a non-number.
            return listOf("balance", "minAmount", "maxAmount").map { intent.getLongExtra(it, -1) }
        }

        // 0.29, 1.13 and 4.35 each come out just below a whole number when multiplied by 100 in
        // double arithmetic (for example 112.99999999999999). Expecting 29, 113 and 435 shows that
        // the conversion does not simply truncate.
        assertEquals(listOf(29L, 113L, 435L), open("balance=0.29&minAmount=1.13&maxAmount=4.35"))
        // a non-number counts as no amount
        assertEquals(listOf(0L, 0L, 0L), open("balance=NaN"))
    }
}

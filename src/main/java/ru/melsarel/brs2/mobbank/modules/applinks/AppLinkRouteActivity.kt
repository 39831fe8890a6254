/*
 * Turns an incoming link intent into a QueryLinkInfo and routes it: missing data or an invalid
 * link ends the activity at once, links that need a session unlock go to
 * UnlockLoginAndHandleAppLink, and the rest go straight to the app link handler. The origin extra
 * is kept as PRIVATE only while the user is logged in and the secret session has not expired.
 * Otherwise it becomes FOREIGN. Every path through onCreate finishes the activity.
 */
package ru.melsarel.brs2.mobbank.modules.applinks

import android.os.Bundle
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryLinkInfo
import ru.melsarel.brs2.mobbank.modules.applinks.model.QueryOrigin

/**
 * Точка входа для обработки ссылок приложения.
 *
 * Активити не требует авторизации или разблокировки сессии, поэтому при необходимости разблокировки
 * обработка делегируется вспомогательной активити.
 */
internal class AppLinkRouteActivity(
    private var isLoginRequired: Boolean = false
) : BaseActivity() {

    private val logger = LoggerFactory.appLinkLogger()

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that it applies to the
        // layout set below.
        setTheme(R.style.CustomAppTheme2)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finisher)

        val data = intent?.data
        if (data == null) {
            logger.d("... intent?.data is null, exit")
            finish()
            return
        }

        // A missing or empty extra gives FOREIGN. A name that valueOf does not know, such as
        // "private" in lower case, throws IllegalArgumentException and also falls back to FOREIGN.
        val queryOrigin = try {
            val queryOriginName = intent?.getStringExtra("queryOriginName") ?: ""
            if (queryOriginName.isEmpty()) QueryOrigin.FOREIGN else QueryOrigin.valueOf(queryOriginName)
        } catch (e: Exception) {
            QueryOrigin.FOREIGN
        }.let {
            // any app can send this intent: a private origin counts only while the session is unlocked
            if (it == QueryOrigin.PRIVATE && (sessionManager.isNotLoggedIn() || sessionManager.isSecretSessionExpired())) QueryOrigin.FOREIGN else it
        }

        val info = QueryLinkInfo.create(data, queryOrigin)
        if (!info.isValid()) {
            logger.d("... queryLinkInfo is not valid, exit")
            finish()
            return
        }

        logger.d("HANDLE APP LINK")
        logger.d("    queryLinkInfo: $info")

        // The decision uses the origin after the downgrade, so a claimed PRIVATE origin from a
        // locked session still needs an unlock for private targets.
        if (info.isSessionUnlockRequired()) {
            // This activity finishes right after starting the helper, so from here on the helper
            // carries the link.
            UnlockLoginAndHandleAppLink.start(this, -1, info)
        } else {
            appComponent.appLinkHandler().handleLink(this, info)
        }
        finish()
    }
}

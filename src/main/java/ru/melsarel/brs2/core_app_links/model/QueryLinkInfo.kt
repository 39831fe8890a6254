/*
 * Wraps an incoming deep link and answers the routing questions about it. The create factories
 * normalize the scheme, turn a missing path into an empty string and missing query names into an
 * empty set, and take the private-target and app-link flags from AppLinkUtils using the normalized
 * URL. The predicates then test that URL, and canBeHandledAsDirectLink, isSessionUnlockRequired
 * and isValid are built from its substring and prefix checks.
 */
package ru.melsarel.brs2.core_app_links.model

import android.net.Uri
import androidx.core.net.toUri
import ru.melsarel.brs2.core_app_links.utils.AppLinkUtils

data class QueryLinkInfo(
    val uri: Uri,
    val path: String,
    val queryParamNames: Set<String>,
    val isPrivateTarget: Boolean,
    val origin: QueryOrigin,
    val isAppLink: Boolean,
    val isSessionUnlockCompleted: Boolean = false
) {
    /**
     * This and url are declared in the class body, so equals, hashCode and toString ignore them,
     * yet copy recomputes both because it calls the constructor.
     */
    val isPreloginTarget: Boolean = !isPrivateTarget
    val url: String = uri.toString()

    fun canBeHandledAsDirectLink(): Boolean {
        return isChatLink() ||  //диплинк на чат
                isSharedFileLink() ||
                (origin == QueryOrigin.PRIVATE && isPrivateTarget)
    }

    fun isChatLink() = url.contains("/private/chat")
    fun isNspkLink() = url.contains("nspk.ru")

    //Пример: bank100000000014://confirmation?SessionId=...&PaymentId=...&form_url=...
    fun isNspkMe2MeLink() = isNspkLink() && (uri.host == "confirmation" || path.startsWith("/confirmation")) && url.startsWith("bank100000000014")

    //Пример: bank100000000014://sbpay/tokenIntent?id=...
    fun isSbpayLink() = url.contains("sbpay") && path.startsWith("/tokenIntent") && url.startsWith("bank100000000014")

    /**
     * Checks run in order and the first match wins, and a completed unlock overrides every other
     * rule. Example: a private target from FOREIGN returns true, while the same link with
     * isSessionUnlockCompleted = true returns false.
     */
    fun isSessionUnlockRequired(): Boolean {
        return if (isSessionUnlockCompleted) {
            false
        } else if (path.startsWith("/widget/private")) {
            true
        } else if (isPrivateTarget && origin != QueryOrigin.PRIVATE) {
            true
        } else if (isNspkLink()) {
            true
        } else if (isSbpayLink()) {
            true
        } else {
            false
        }
    }

    fun isSharedFileLink() = url.contains("/private/qr/sharingfromotherapp")

    /**
     * A link with no path is rejected, even when it has a host or query, unless it is a Me2Me
     * confirmation link, whose target is carried in the host.
     */
    fun isValid() = path.isNotEmpty() || isNspkMe2MeLink()

    companion object {
        fun create(url: String, origin: QueryOrigin): QueryLinkInfo {
            val uri = (
                    if (url.startsWith("http", ignoreCase = true)) url
                    else "https://$url"
                    ).toUri()
            return create(uri, origin)
        }

        fun create(uri: Uri, origin: QueryOrigin): QueryLinkInfo {
            // normalizeScheme lowercases the scheme, so the flags and predicates see the same URL
            // that is stored in uri.
            val fullUri = uri.normalizeScheme()
            val url = fullUri.toString()
            return QueryLinkInfo(
                uri = fullUri,
                path = fullUri.path.orEmpty(),
                queryParamNames = fullUri.queryParameterNames ?: emptySet(),
                isPrivateTarget = AppLinkUtils.isPrivateTarget(url),
                origin = origin,
                isAppLink = AppLinkUtils.isAppLink(url)
            )
        }
    }
}

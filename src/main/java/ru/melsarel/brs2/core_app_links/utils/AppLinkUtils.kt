package ru.melsarel.brs2.core_app_links.utils

import ru.melsarel.brs2.core_app_links.model.QueryLinkInfo
import ru.melsarel.brs2.core_app_links.model.QueryOrigin

object AppLinkUtils {
    /**
     * Создать объект [QueryLinkInfo] для ссылки на функцию Поделиться из другого приложения
     */
    fun createSharedFileDeepLinkInfo(): QueryLinkInfo {
        // Pairs the shared-file path with FOREIGN origin.
        return QueryLinkInfo.create(
            AppLinkConstants.QR_SHARED_FILE_LINK_PATH,
            QueryOrigin.FOREIGN
        )
    }

    fun isAppLink(url: String): Boolean {
        val lowerCaseLink = url.lowercase()
        // These three checks use contains, not startsWith, so a marker anywhere in the URL is
        // enough, e.g. any URL containing "sbpay" returns true here.
        if (lowerCaseLink.contains(AppLinkConstants.WIDGET_PRIVATE_PREFIX)) return true // диплинк на виджеты
        if (lowerCaseLink.contains(AppLinkConstants.NSPK_HOST)) return true // диплинк NSPK
        if (lowerCaseLink.contains(AppLinkConstants.SBPAY_HOST)) return true

        // Entries are compared as prefixes of the cleaned link, so entries that start with "/"
        // match only links that begin with a path and have no host.
        val appList = mutableListOf(
            "bank.example/private",
            "/private",
            "bank.example/p",
            "bank.example/public",
            "bank.example/recovery",
            "bank.example/statement",
            "bank.example/getapp",
            "bank.example/welcome",
            "bank.example/dbo",
            "bank.example/discount",
            "bank.example/operations",
            "bank.example/account",
            "bank.example/payqr",
            "bank.example/settings",
            "bank.example/exchangerate",
            "bank.example/deposit",
            "bank.example/map",
            "bank.example/chat",
            "bank.example/system",
            "bank.example/sl",
            "/private/stateservicesubscriptionlist",
            "/private/findbyuin",
            "/private/transfers/stateservicelist/fines",
            "/private/transfers/hostpayment",
            "/private/discount",
            "online.bank.example/sl",
            "/operations",
            "/account",
            "/payqr",
            "/settings",
            "/exchangerate",
            "/discount",
            "/deposit/create-deposit",
            "/map",
            "/promo",
            "/chat",
            "/system",
            "/sl",
            "/private/cachecredit/requested"
        )
        // At most one scheme is removed; a link without a scheme is kept as it is.
        var cleanedLink = if (lowerCaseLink.startsWith("http://")) {
            lowerCaseLink.substringAfter("http://")
        } else if (lowerCaseLink.startsWith("https://")) {
            lowerCaseLink.substringAfter("https://")
        } else lowerCaseLink
        cleanedLink = if (cleanedLink.startsWith("www.")) {
            lowerCaseLink.substringAfter("www.")
        } else cleanedLink
        // The first matching prefix returns true at once, so the order of the list does not change
        // the result.
        appList.forEach {
            if (cleanedLink.startsWith(it)) {
                return true
            }
        }
        return false
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isPrivateTarget(url: String): Boolean {
        // A link that isAppLink rejects is never private, whatever its path.
        if (!isAppLink(url)) return false
        val privateLinkList = listOf(
            "/private",
            "/p/",
            "/statement",
            "/dbo/",
            "/deposit",
            "/exchangerate",
            "/settings",
            "account",
            "/chat",
            "/payqr",
            "/discount",
            "/map",
            "/promo",
            "/operations",
            "/sl",
            AppLinkConstants.WIDGET_PRIVATE_PREFIX,
            AppLinkConstants.NSPK_HOST
        )
        // Fragments are searched in the url as given, not lowercased, so matching here is
        // case-sensitive even though isAppLink ignores case.
        privateLinkList.forEach {
            if (url.contains(it)) {
                return true
            }
        }
        return false
    }
}

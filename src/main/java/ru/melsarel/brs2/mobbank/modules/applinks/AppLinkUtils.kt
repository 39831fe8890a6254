/*
 * Classifies URL strings by plain string matching. isAppLink checks for known markers or host
 * prefixes. isPrivateTarget first requires isAppLink and then looks for private markers anywhere
 * in the URL.
 */
package ru.melsarel.brs2.mobbank.modules.applinks

import java.util.Locale
import org.apache.commons.lang3.StringUtils

object AppLinkUtils {

    fun isPrivateTarget(url: String): Boolean {
        if (!isAppLink(url)) return false

        return listOf("/private", "/p/", "/statement", "/widget/private", "qr.nspk.ru").any { url.contains(it) }
    }

    @Suppress("SpellCheckingInspection")
    fun isAppLink(url: String): Boolean {
        // The lowercase copy makes the host checks ignore case. isPrivateTarget's own substring
        // check runs on the URL as it was passed in.
        val url = url.lowercase(Locale.getDefault())

        if (url.contains("/widget/private")) return true
        if (url.contains("qr.nspk.ru")) return true

        val hosts = mutableListOf<String>()

        hosts.add("bank.example/private")
        hosts.add("bank.example/p")
        hosts.add("bank.example/public")
        hosts.add("bank.example/recovery")
        hosts.add("bank.example/statement")
        hosts.add("bank.example/getapp")

        val normalizedUrl = if (url.startsWith("http://")) {
            StringUtils.substringAfter(url, "http://")
        }
        else if (url.startsWith("https://")) {
            StringUtils.substringAfter(url, "https://")
        }
        else url

        return hosts.any { normalizedUrl.startsWith(it) }
    }
}

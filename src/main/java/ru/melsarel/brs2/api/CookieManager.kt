/*
 * Exposes one cookie-clearing operation, obtained through NetworkApi.
 */
package ru.melsarel.brs2.api

interface CookieManager {
    fun clearCookie()
}

/*
 * Display contract for new app version availability and SSL error messages.
 */
package ru.melsarel.brs2.mobbank.modules.prelogin.view

interface VersionCheckView {
    fun showNewAppVersionIsAvailable(isAvailable: Boolean)

    fun showSslErrorMessage()
}

/*
 * Serves as the entry point from which consumers obtain network services: REST clients, server and
 * chat-server selectors, a connectivity monitor, file download, certificate and cookie handling,
 * and APK updates. Every member is a function returning one of these services.
 */
package ru.melsarel.brs2.api

import ru.melsarel.brs2.module_injector.BaseAPI
import ru.melsarel.brs2.rest_api.NetworkMonitor

interface NetworkApi : BaseAPI {

    fun networkMonitor(): NetworkMonitor

    fun newsRestApi(): NewsNetwork

    fun externalUrlApi(): ExternalUrlNetwork

    fun listenerServerResponseCode(): ListenerServerResponseCode

    fun serverSelector(): ServerSelector

    fun bankRestApi(): BankNetwork

    fun fileDownloader(): FileDownloader

    fun chatServerSelector(): ChatServerSelector

    fun certManager(): CertManager

    fun cookieManager(): CookieManager

    fun updateApkNetwork(): UpdateApkNetwork
}

/*
 * Chooses the main backend base address by reading and writing the server key through
 * CookieManagerImpl, so the selection shares that class's preference file and pinning switch. The
 * private serverKey converts the stored name with ServKey.getKey on every read, serverName maps
 * each key to a fixed address, and the suspend accessors run preference access on the IO
 * dispatcher.
 */
package ru.melsarel.brs2.rest_api.utils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.melsarel.brs2.api.ServerSelector
import ru.melsarel.brs2.api.ServerSelector.Companion.ServKey

class ServerSelectorImpl @Inject constructor(val cookieManager: CookieManagerImpl) :
    ServerSelector {

    private val serverKey: ServKey
        get() = ServKey.getKey(cookieManager.serverKey)

    /**
     * Returns the same value as the private property, read on the IO dispatcher for coroutine
     * callers.
     */
    override suspend fun getServerKey(): ServKey {
        return withContext(Dispatchers.IO) { serverKey }
    }

    override val serverName: String
        get() = when (serverKey) {
            ServKey.TEST -> "https://ib-test-backend.apps.internal.example/"
            ServKey.DEV_FRONTEND -> "https://ib-dev-frontend.apps.internal.example/"
            ServKey.TEST_FRONTEND -> "https://ib-test-frontend.apps.internal.example/"
            ServKey.FEATURE_1 -> "https://ib-feature-1-frontend.apps.internal.example/"
            ServKey.FEATURE_2 -> "https://ib-feature-2-frontend.apps.internal.example/"
            ServKey.FEATURE_3 -> "https://ib-feature-3-frontend.apps.internal.example/"
            ServKey.FEATURE_4 -> "https://ib-feature-4-frontend.apps.internal.example/"
            ServKey.FEATURE_5 -> "https://ib-feature-5-frontend.apps.internal.example/"
            ServKey.FEATURE_6 -> "https://ib-feature-6-frontend.apps.internal.example/"
            ServKey.FEATURE_2_BACK -> "https://ib-feature-2-backend.apps.internal.example/"
            ServKey.PARTNER_TEST -> "https://online-partner-test.bank.example/"
            ServKey.SMARTVISTA -> "https://ib-test-smartvista-frontend.apps.internal.example/"
            ServKey.PREPROD -> "https://online-test-preprod.bank.example/"
            ServKey.PROD -> "https://online.bank.example/"
        }

    /**
     * Passes on CookieManagerImpl's result, which is true only when the switch also changed the
     * pinning flag.
     */
    override suspend fun setServerKey(key: ServKey): Boolean {
        return withContext(Dispatchers.IO) {
            cookieManager.setServerKey(key.name)
        }
    }
}

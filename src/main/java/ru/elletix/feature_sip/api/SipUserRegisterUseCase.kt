/*
 * Suspending pair of calls that register and unregister the user for SIP.
 */
package ru.elletix.feature_sip.api

interface SipUserRegisterUseCase {
    suspend fun register()
    suspend fun unregister()
}

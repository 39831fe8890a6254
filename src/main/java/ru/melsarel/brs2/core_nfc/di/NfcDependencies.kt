/*
 * Declares what the NFC component takes from outside when NfcComponent.get builds it; Dagger reads
 * these provision methods.
 */
package ru.melsarel.brs2.core_nfc.di

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_nfc.navigation.NfcNavDependencies
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.module_injector.BaseDependencies

interface NfcDependencies : BaseDependencies {
    fun prefsManager(): PrefsManager
    fun navigation(): NfcNavDependencies
    fun sessionManager(): SessionManager
}

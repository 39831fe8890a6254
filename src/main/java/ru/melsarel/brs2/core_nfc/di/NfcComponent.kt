/*
 * Builds one Dagger component for the NFC feature on first use and caches it. Callers reach it as
 * NfcApi, and it can also inject NfcReadActivity. The cache is filled by double-checked locking.
 */
package ru.melsarel.brs2.core_nfc.di

import dagger.Component
import javax.inject.Singleton
import ru.melsarel.brs2.core_nfc.ui.NfcReadActivity
import ru.melsarel.brs2.core_nfc_api.NfcApi

@Component(
    modules = [NfcModule::class],
    dependencies = [NfcDependencies::class]
)
@Singleton
abstract class NfcComponent : NfcApi {

    abstract fun inject(activity: NfcReadActivity)

    companion object {
        // Volatile makes a component built on one thread visible to the unsynchronized check on
        // other threads.
        @Volatile
        internal var nfcComponent: NfcComponent? = null

        // Dependencies passed after the first build are ignored, and the cached component is
        // returned.
        private fun getComponent(nfcDependencies: NfcDependencies): NfcComponent {
            if (nfcComponent == null) {
                synchronized(NfcComponent::class.java) {
                    if (nfcComponent == null) {
                        nfcComponent = DaggerNfcComponent.builder()
                            .nfcDependencies(nfcDependencies)
                            .build()
                    }
                }
            }
            return nfcComponent!!
        }

        fun get(nfcDependencies: NfcDependencies): NfcApi {
            return getComponent(nfcDependencies)
        }
    }
}

/*
 * Binds NfcReader to NfcReaderImpl, so the singleton-scoped component shares one reader instance.
 */
package ru.melsarel.brs2.core_nfc.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.melsarel.brs2.core_nfc.NfcReaderImpl
import ru.melsarel.brs2.core_nfc_api.NfcReader

@Module
internal abstract class NfcModule {
    @Singleton
    @Binds abstract fun bindNfcReader(nfcManagerImpl: NfcReaderImpl): NfcReader
}

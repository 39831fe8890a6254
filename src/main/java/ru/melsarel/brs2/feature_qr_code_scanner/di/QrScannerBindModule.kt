/*
 * Binds the scanner module's concrete repository and starter to their interfaces, so Dagger hands
 * out the interfaces wherever they are injected.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_qr_code_scanner.domain.QrScannerRepository
import ru.melsarel.brs2.feature_qr_code_scanner.repository.QrScannerRepositoryImpl
import ru.melsarel.brs2.feature_qr_code_scanner.starter.QrScannerStarterImpl
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerStarter

@Module
internal abstract class QrScannerBindModule {

    /**
     * Scoped, so every class injected from the same component shares one repository instance.
     */
    @QrScannerScope
    @Binds
    abstract fun bindRepository(repository: QrScannerRepositoryImpl): QrScannerRepository

    /**
     * Scoped like the repository, so the component exposes a single starter.
     */
    @QrScannerScope
    @Binds
    abstract fun bindStarter(starter: QrScannerStarterImpl): QrScannerStarter
}

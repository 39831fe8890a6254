/*
 * Defines the scanner feature's Dagger graph. External services come from QrScannerDependencies,
 * and the two modules add view model and interface bindings. The component injects the three
 * fragments and also serves as the module's public QrScannerApi.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import dagger.Component
import ru.melsarel.brs2.feature_qr_code_scanner.ui.InactivatedLinkFragment
import ru.melsarel.brs2.feature_qr_code_scanner.ui.QrScannerFragment
import ru.melsarel.brs2.feature_qr_code_scanner.ui.SuppliersListFragment
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi

@QrScannerScope
@Component(
    dependencies = [QrScannerDependencies::class],
    modules = [
        QrScannerViewModelModule::class,
        QrScannerBindModule::class
    ]
)
internal interface QrScannerComponent: QrScannerApi {

    fun inject(fragment: SuppliersListFragment)
    fun inject(fragment: InactivatedLinkFragment)
    fun inject(fragment: QrScannerFragment)

    companion object {
        // Builds a new component on every call. QrScannerComponentHolder uses this as the factory
        // it hands to its delegate.
        fun initAndGet(dependencies: QrScannerDependencies): QrScannerComponent =
            DaggerQrScannerComponent.builder()
                .qrScannerDependencies(dependencies)
                .build()
    }
}

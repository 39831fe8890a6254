/*
 * Holds the scanner component for the rest of the app. Construction and the dependencies property
 * are left to ComponentHolderDelegate, with QrScannerComponent.initAndGet as the factory.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object QrScannerComponentHolder : ComponentHolder<QrScannerApi, QrScannerDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<QrScannerApi, QrScannerDependencies, QrScannerComponent>(
            componentFactory = { QrScannerComponent.initAndGet(it) }
        )

    /**
     * Each read goes through the delegate, whose factory lambda above receives the dependencies.
     */
    internal val component: QrScannerComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): QrScannerApi = component

    /**
     * Reads and writes forward to the delegate's property, so the holder keeps no copy of its own.
     */
    override var dependencies by componentHolderDelegate::dependencies
}

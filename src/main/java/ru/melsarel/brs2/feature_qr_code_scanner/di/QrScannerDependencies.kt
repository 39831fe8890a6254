/*
 * Lists what the host app must supply to the scanner: outward navigation, two network clients and
 * a directory for temporary files.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import java.io.File
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface QrScannerDependencies: BaseDependencies {

    /**
     * Navigation out of the module comes from the host, not from the module itself.
     */
    fun navigation(): QrScannerNavDependencies
    fun bankRestApi(): BankNetwork
    fun externalUrlNetwork(): ExternalUrlNetwork

    /** Директория для хранения временных данных приложения.
     */
    @TempDataDir
    fun tempDataDir(): File
}

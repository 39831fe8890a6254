/*
 * Marks bindings kept once per QrScannerComponent instance.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class QrScannerScope

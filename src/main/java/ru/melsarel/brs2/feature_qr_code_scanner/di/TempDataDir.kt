/*
 * Qualifier that separates the injected temporary-data File from any other File binding.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TempDataDir

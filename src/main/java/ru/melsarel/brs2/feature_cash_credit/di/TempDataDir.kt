/*
 * Qualifier marking the injected File as the temporary data directory.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TempDataDir

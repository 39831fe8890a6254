/*
 * Lists what the payments-help feature needs from outside to build its component: the bank network
 * client, local stores for balances, payments and client products, preferences, the OTP dialog,
 * the application context and navigation. The component names this interface as its dependency, so
 * each member here becomes something it can inject.
 */
package ru.melsarel.brs2.feature_payments_help.di

import android.content.Context
import ru.melsarel.brs2.api.BalancesForProductsDb
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ClientTotalBalanceDb
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface PaymentHelpDependencies : BaseDependencies {
    fun network(): BankNetwork

    fun totalBalanceDb(): ClientTotalBalanceDb

    fun balanceCacheDb(): BalancesForProductsDb

    fun prefsManager(): PrefsManager

    fun paymentsDb(): PaymentsDb

    fun productsClientDb(): ProductsClientDb

    /**
     * Named like the type it returns, so at call sites it reads as a constructor call.
     */
    fun OtpDialog(): OtpDialog

    fun appContext(): Context

    val navigation: PaymentHelpNavDependencies
}

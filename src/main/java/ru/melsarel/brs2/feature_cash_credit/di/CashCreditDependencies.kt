/*
 * Lists what the cash credit component needs from the host: network, navigation, the OTP and
 * Gosuslugi APIs, a file provider authority string and a temporary directory that the TempDataDir
 * qualifier tells apart from other File bindings.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import java.io.File

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface CashCreditDependencies : BaseDependencies {
    fun authorityOfFileProvider(): String
    fun navigation(): CashCreditNavDependencies
    fun bankNetwork(): BankNetwork
    fun otpVerification(): OtpVerificationApi
    @TempDataDir
    fun tempDataDir(): File
    fun gosuslugiApi(): GosuslugiApi
}

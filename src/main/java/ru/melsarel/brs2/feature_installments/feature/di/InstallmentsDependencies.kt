/*
 * Lists what the host must supply to the installments component: navigation, OTP verification, the
 * bank REST client and file helpers, each readable by the graph through these methods.
 */
package ru.melsarel.brs2.feature_installments.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.utils.help_function.FileHelp

interface InstallmentsDependencies : BaseDependencies {

    fun navigation(): InstallmentsNavDependencies

    fun otpVerification(): OtpVerificationApi
    fun bankRestApi(): BankNetwork
    fun fileHelp(): FileHelp
}

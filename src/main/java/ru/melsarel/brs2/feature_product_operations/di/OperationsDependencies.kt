/*
 * Lists what the operations feature needs from outside: the bank network client, its navigation
 * dependencies, and the OTP verification API, which OperationsModule turns into an OtpDialog.
 */
package ru.melsarel.brs2.feature_product_operations.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface OperationsDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun navigation(): OperationsNavDependencies
    fun otpVerification(): OtpVerificationApi
}

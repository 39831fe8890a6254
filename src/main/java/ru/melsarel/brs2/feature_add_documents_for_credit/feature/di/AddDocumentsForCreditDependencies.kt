/*
 * Everything the credit documents feature needs from the host app: bank network access,
 * navigation, a file provider authority, a temporary directory and OTP verification.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import java.io.File

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface AddDocumentsForCreditDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork

    val navigation: AddDocumentsForCreditNavDependencies

    fun authorityOfFileProvider(): String

    /**
     * Qualified so this File binding stays distinct from any other File in the graph.
     */
    @TempDataDir
    fun tempDataDir(): File

    fun otpVerification(): OtpVerificationApi
}

/*
 * Lists what the user passport feature needs from the host: a file provider authority, a temporary
 * directory, network access, navigation and OTP verification.
 */
package ru.melsarel.brs2.feature_user_passport.di

import java.io.File

import javax.inject.Named

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_user_passport.navigation.UserPassportNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface UserPassportDependencies : BaseDependencies {
    fun authorityOfFileProvider(): String

    /**
     * This qualifier must match the name the host uses when binding the directory.
     */
    @Named("tempDataDir")
    fun tempDataDir(): File

    fun bankNetwork(): BankNetwork

    fun navigation(): UserPassportNavDependencies

    fun otpVerification(): OtpVerificationApi

}

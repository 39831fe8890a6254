/*
 * Lists what the host must supply to build the component: the bank network API, navigation, and a
 * file provider authority.
 */
package ru.melsarel.brs2.featureOtpVerification.di

import javax.inject.Named

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.navigation.OtpVerificationNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface OtpVerificationDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork

    fun navigation(): OtpVerificationNavDependencies

    @Named("authorityOfFileProvider")
    fun authorityOfFileProvider(): String
}

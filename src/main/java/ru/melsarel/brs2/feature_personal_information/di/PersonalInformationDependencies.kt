/*
 * Lists what the host must supply before the component can be built: network and database access,
 * OTP verification, navigation, a temporary directory and a file-provider authority string.
 */
package ru.melsarel.brs2.feature_personal_information.di

import java.io.File
import javax.inject.Named
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface PersonalInformationDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun personalDataDb(): PersonalDataDb
    fun otpVerification(): OtpVerificationApi
    fun navigation(): PersonalInformationNavDependencies
    @Named("tempDataDir")
    fun tempDataDir(): File
    fun authorityOfFileProvider(): String
}

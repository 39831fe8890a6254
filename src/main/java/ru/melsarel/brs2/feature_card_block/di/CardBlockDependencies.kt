/*
 * Contract the host must satisfy to build the card-block component: bank networking, OTP
 * verification, navigation and the product detail database, passed to Dagger as component
 * dependencies.
 */
package ru.melsarel.brs2.feature_card_block.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ProductDetailInfoDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface CardBlockDependencies: BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun otpVerification(): OtpVerificationApi
    fun navigation(): CardBlockNavDependencies
    fun productDetailInfoDb(): ProductDetailInfoDb
}

/*
 * Lists the services that the host must supply to the virtual card feature: network access,
 * payment help, navigation and OTP verification.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies

interface IssueVirtualCardDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun paymentsHelp(): PaymentHelpApi
    /**
     * The feature declares this navigation type, and whoever implements these dependencies
     * supplies it.
     */
    fun navigation(): IssueVirtualCardNavDependencies
    fun otpVerification(): OtpVerificationApi
}

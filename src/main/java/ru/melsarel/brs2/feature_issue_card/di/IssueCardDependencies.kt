/*
 * Lists what the host must supply to the card-issue graph. Because this is a Dagger component
 * dependency, the return type of each method becomes injectable inside the graph. For example, the
 * OtpVerificationApi returned here is what IssueCardModule turns into an OtpDialog.
 */
package ru.melsarel.brs2.feature_issue_card.di

import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi
import ru.melsarel.brs2.feature_issue_card.navigation.IssueCardNavDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.utils.help_function.FileHelp

interface IssueCardDependencies : BaseDependencies {
    fun fileHelp(): FileHelp
    fun bankNetwork(): BankNetwork
    fun navigation(): IssueCardNavDependencies
    fun gosuslugiApi(): GosuslugiApi
    fun otpVerification(): OtpVerificationApi
    fun checkPassport(): CheckPassportViewModelApi
    fun officesAndATMsApi(): OfficesAndATMsApi
}

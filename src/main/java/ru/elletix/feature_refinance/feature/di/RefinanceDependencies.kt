/*
 * Lists what the host must supply before the refinance component can be built. Dagger turns each
 * getter, including the navigation property, into a binding of its return type inside the
 * component.
 */
package ru.elletix.feature_refinance.feature.di

import ru.elletix.feature_refinance.feature.navigation.RefinanceNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_nfc_api.NfcReader
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.module_injector.BaseDependencies
import ru.melsarel.brs2.utils.help_function.FileHelp

/**
 * Интерфейс содержащий все зависимости, необходимые для компонента рефинансирования.
 */
interface RefinanceDependencies : BaseDependencies {
    val navigation: RefinanceNavDependencies

    /**
     * The bindings shown do not use this API or OtpVerificationApi directly; RefinanceModule
     * derives PaymentHelpRepository and OtpDialog from them.
     */
    fun paymentsHelp(): PaymentHelpApi

    fun prefsManager(): PrefsManager

    fun bankRestApi(): BankNetwork

    fun otpVerification(): OtpVerificationApi

    fun fileHelp(): FileHelp
    fun nfcReader(): NfcReader
}

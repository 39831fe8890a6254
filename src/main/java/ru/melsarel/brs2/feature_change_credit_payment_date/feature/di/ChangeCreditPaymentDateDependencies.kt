/*
 * Lists what the host must supply before the component is built: navigation dependencies and the
 * bank REST network client.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface ChangeCreditPaymentDateDependencies : BaseDependencies {
    val navigation: ChangeCreditPaymentDateNavDependencies
    fun bankRestApi(): BankNetwork
}

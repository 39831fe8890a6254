/*
 * Services the card limit feature needs from its host, namely its navigation dependencies and the
 * BankNetwork.
 */
package ru.melsarel.brs2.feature_card_limit.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

interface CardLimitDependencies : BaseDependencies {

    fun navigation(): CardLimitNavDependencies

    fun bankNetwork() : BankNetwork
}

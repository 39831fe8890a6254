/*
 * Declares what the component needs from outside, a BankNetwork client and navigation
 * dependencies. Since the component lists this interface as a dependency, Dagger uses these
 * methods as providers in its graph.
 */
package ru.melsarel.brs2.feature_external_card_detail.feature.di

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_external_card_detail.feature.navigation.ExternalCardDetailNavDependencies
import ru.melsarel.brs2.module_injector.BaseDependencies

/**
 * Interface to collect feature's dependencies
 */
interface ExternalCardDetailDependencies : BaseDependencies {
    fun bankRestApi(): BankNetwork
    fun navigation(): ExternalCardDetailNavDependencies
}

/*
 * Lists what the host must supply before the graph is built: the bank network client and this
 * feature's navigation dependencies.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di

import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.module_injector.BaseDependencies

interface BonusProgramPromoDependencies : BaseDependencies {
    fun bankNetwork(): BankNetwork
    fun navigation(): BonusProgramPromoNavDependencies
}

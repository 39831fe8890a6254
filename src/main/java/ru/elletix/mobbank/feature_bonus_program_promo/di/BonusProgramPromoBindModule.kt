/*
 * Tells Dagger which concrete classes satisfy the feature's repository and starter interfaces, so
 * injecting those interfaces yields these implementations without writing provider methods.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.di

import dagger.Binds
import dagger.Module

import ru.elletix.mobbank.feature_bonus_program_promo.domain.BonusProgramPromoRepository
import ru.elletix.mobbank.feature_bonus_program_promo.repository.BonusProgramPromoRepositoryImpl
import ru.elletix.mobbank.feature_bonus_program_promo.starter.BonusProgramPromoStarterImpl
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoStarter

@Module
internal abstract class BonusProgramPromoBindModule {
    @Binds
    abstract fun bindRepository(repository: BonusProgramPromoRepositoryImpl): BonusProgramPromoRepository

    @Binds
    abstract fun bindStarter(starter: BonusProgramPromoStarterImpl): BonusProgramPromoStarter
}

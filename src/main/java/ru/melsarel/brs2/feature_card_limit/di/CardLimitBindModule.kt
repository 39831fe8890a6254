/*
 * Dagger module that maps the card limit feature's interfaces to their implementations, so
 * injecting CardLimitRepository or CardLimitStarter yields the Impl classes.
 */
package ru.melsarel.brs2.feature_card_limit.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_card_limit.domain.CardLimitRepository
import ru.melsarel.brs2.feature_card_limit.repository.CardLimitRepositoryImpl
import ru.melsarel.brs2.feature_card_limit.starter.CardLimitStarterImpl
import ru.melsarel.brs2.feature_card_limit_api.CardLimitStarter

@Module
internal abstract class CardLimitBindModule {

    @Binds
    abstract fun bindRepository(repositoryImpl: CardLimitRepositoryImpl): CardLimitRepository


    @Binds
    abstract fun bindStarter(starter: CardLimitStarterImpl): CardLimitStarter

}

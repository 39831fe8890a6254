/*
 * Dagger bindings that tie the feature's interfaces to their implementations, so the component can
 * hand out starters, the repository and screenshot interactors by interface.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di

import dagger.Binds
import dagger.Module
import map.MapScreenshotInteractorImpl
import map.PromotionMapScreenshotInteractorImpl
import ru.melsarel.brs2.feature_offices_and_ATMs.data.OfficesAndATMsRepositoryImpl
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesAndATMsRepository
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.OfficesAndATMsStarterImpl
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.starter.PromotionsStarterImpl
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.MapScreenshotInteractor
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapScreenshotInteractor
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsStarter
import ru.melsarel.brs2.feature_offices_and_ATMs_api.PromotionsStarter

@Module
abstract class OfficesAndATMsBindModule {

    /**
     * The scope annotation on these three bindings makes Dagger keep one instance per component,
     * so every injection point in the feature shares the same starter or repository.
     */
    @Binds
    @OfficesAndATMsScope
    abstract fun bindOfficesAndATMsStarter(
        starter: OfficesAndATMsStarterImpl
    ): OfficesAndATMsStarter

    @Binds
    @OfficesAndATMsScope
    abstract fun bindOfficesAndATMsRepository(
        repository: OfficesAndATMsRepositoryImpl
    ): OfficesAndATMsRepository

    @Binds
    @OfficesAndATMsScope
    abstract fun bindPromotionsStarter(
        starter: PromotionsStarterImpl
    ): PromotionsStarter

    /**
     * These two bindings carry no scope, so Dagger gives each injection its own instance unless
     * the implementation class declares a scope itself.
     */
    @Binds
    abstract fun bindPromotionMapScreenshotInteractor(
        promotionMapScreenshotInteractor: PromotionMapScreenshotInteractorImpl
    ): PromotionMapScreenshotInteractor

    @Binds
    abstract fun bindMapScreenshotInteractor(
        mapScreenshotInteractor: MapScreenshotInteractorImpl
    ): MapScreenshotInteractor
}

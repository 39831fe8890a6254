/*
 * Connects the bonus program promo feature to the Dagger graph. A Router and lazily resolved
 * promotions, product account and deposit APIs form BonusProgramPromoNavDependencies. That object
 * and the network dependencies form BonusProgramPromoDependencies, which go to
 * BonusProgramPromoComponentHolder before its get() returns BonusProgramPromoApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoComponentHolder
import ru.elletix.mobbank.feature_bonus_program_promo.di.BonusProgramPromoDependencies
import ru.elletix.mobbank.feature_bonus_program_promo.navigation.BonusProgramPromoNavDependencies
import ru.elletix.mobbank.feature_bonus_program_promo_api.BonusProgramPromoApi
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi
import ru.melsarel.brs2.feature_open_product_account_api.OpenProductAccountApi
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

@Module
class BonusProgramPromoModule {
    @Provides
    fun provideBonusProgramPromoApi(
        bonusProgramPromoDependencies: BonusProgramPromoDependencies
    ): BonusProgramPromoApi {
        // Order matters: the holder is given the dependencies via setDependenciesIsNull before
        // get() is called to return the API.
        BonusProgramPromoComponentHolder.setDependenciesIsNull(bonusProgramPromoDependencies)
        return BonusProgramPromoComponentHolder.get()
    }

    @Provides
    fun providesBonusProgramPromoNavDependencies(
        router: Router,
        promotionsApi: Provider<PromotionsApi>,
        openProductAccountApi: Provider<OpenProductAccountApi>,
        openDepositApi: Provider<OpenDepositApi>
    ): BonusProgramPromoNavDependencies {
        // Each screen method takes no arguments and resolves its feature API through
        // Provider.get() only when that screen is requested, so building this adapter does not
        // touch the promotions, account or deposit APIs.
        return object : BonusProgramPromoNavDependencies {
            /**
             * Always returns the injected Router.
             */
            override val globalRouter: Router
                get() = router

            override fun PromotionsScreen(): Screen {
                return promotionsApi.get().starter().PromotionsScreen()
            }

            override fun ProductAccountShowcaseScreen(): Screen {
                return openProductAccountApi.get().starter().ProductAccountShowcaseScreen()
            }

            override fun DepositShowcaseScreen(): Screen {
                return openDepositApi.get().starter().DepositShowcaseScreen()
            }
        }
    }


    @Provides
    fun provideBonusProgramPromoDependencies(
        networkDependencies: NetworkDependencies,
        bonusProgramPromoNavDependencies: BonusProgramPromoNavDependencies,
    ): BonusProgramPromoDependencies {
        // The promo feature receives only network access and navigation; bankNetwork() calls
        // NetworkComponent.get with the injected NetworkDependencies each time it is invoked.
        return object : BonusProgramPromoDependencies {
            override fun bankNetwork() = NetworkComponent.get(networkDependencies).bankRestApi()
            override fun navigation() = bonusProgramPromoNavDependencies
        }
    }
}

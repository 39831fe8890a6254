/*
 * Dagger component for the account detail feature, scoped with AccountDetailsScope. It is built
 * from the two modules plus an AccountDetailDependencies supplied from outside. It also serves as
 * the feature's public AccountDetailApi.
 */
package ru.melsarel.brs2.feature_account_detail.di

import dagger.Component
import ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.AccountDetailFragment
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingFragment
import ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.CurrentRatePromotionInfoFragment
import ru.melsarel.brs2.feature_account_detail_api.AccountDetailApi

@AccountDetailsScope
@Component(
    modules = [
        AccountDetailModule::class,
        AccountDetailViewModelModule::class
    ],
    dependencies = [
        AccountDetailDependencies::class
    ]
)
internal interface AccountDetailComponent : AccountDetailApi {

    /**
     * Each fragment must call its inject overload before it uses any injected field.
     */
    fun inject(fragment: AccountDetailFragment)
    fun inject(fragment: AccountSettingFragment)
    fun inject(fragment: CurrentRatePromotionInfoFragment)

    companion object {
        // Builds a new component on every call, so caching is left to
        // AccountDetailComponentHolder.
        fun initAndGet(dependencies: AccountDetailDependencies) =
            DaggerAccountDetailComponent.builder()
                .accountDetailDependencies(dependencies)
                .build()
    }
}

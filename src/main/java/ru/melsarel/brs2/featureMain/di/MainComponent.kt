/*
 * Defines the main feature's Dagger component, assembled from three modules plus a caller-supplied
 * `MainDependencies`. It also acts as `MainApi`, which is the feature's public face.
 */
package ru.melsarel.brs2.featureMain.di

import dagger.Component
import ru.melsarel.brs2.featureMain.ui.app_tour.AppTourFragment
import ru.melsarel.brs2.featureMain.ui.applications_on_credit.ApplicationOnCreditFragment
import ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment
import ru.melsarel.brs2.featureMain.ui.my_bank.QuickActionsForProductFragment
import ru.melsarel.brs2.featureMain.ui.splash_banners.SplashBannerFragment
import ru.melsarel.brs2.featureMain.ui.stories.SlideFragment
import ru.melsarel.brs2.featureMain.ui.stories.StoriesFragment
import ru.melsarel.brs2.featureMainApi.MainApi

@Component(
    modules = [
        MainBindModule::class,
        MainViewModelModule::class,
        MainModule::class,
    ],
    dependencies = [MainDependencies::class]
)
@MainScope
internal interface MainComponent : MainApi {

    companion object {
        fun initAndGet(mainDependencies: MainDependencies): MainComponent {
            return DaggerMainComponent.builder()
                .mainDependencies(mainDependencies)
                .build()
        }
    }

    /**
     * Fragments call these to get their fields injected; a fragment type not listed here cannot be
     * injected by this component.
     */
    fun inject(fragment: AppTourFragment)
    fun inject(fragment: SlideFragment)
    fun inject(fragment: StoriesFragment)
    fun inject(fragment: MyBankNewFragment)
    fun inject(fragment: ApplicationOnCreditFragment)
    fun inject(fragment: SplashBannerFragment)
    fun inject(fragment: QuickActionsForProductFragment)
}

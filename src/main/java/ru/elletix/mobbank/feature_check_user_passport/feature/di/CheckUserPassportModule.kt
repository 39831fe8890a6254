/*
 * Binds the feature's interfaces to their implementations, so Dagger can inject them by interface.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di

import dagger.Binds
import dagger.Module
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.feature.domain.CheckUserPassportRepository
import ru.elletix.mobbank.feature_check_user_passport.feature.presenter.CheckPassportViewModel
import ru.elletix.mobbank.feature_check_user_passport.feature.repository.CheckUserPassportRepositoryImpl

@Module
internal abstract class CheckUserPassportModule {

    /**
     * Carries no scope here, so reuse of the view model depends only on how its own class is
     * declared.
     */
    @Binds
    abstract fun bindCheckPassportViewModel(vm: CheckPassportViewModel): CheckPassportViewModelApi

    /**
     * Scoped to the component, so one repository instance is shared for that component's life.
     */
    @Binds
    @CheckUserPassportScope
    abstract fun bindCheckUserPassportRepository(
        rep: CheckUserPassportRepositoryImpl
    ): CheckUserPassportRepository

}

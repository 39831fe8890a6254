/*
 * Dagger component built from external dependencies and its module; it implements the public API
 * itself, so the built component is what consumers receive.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.di

import dagger.Component
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi

@CheckUserPassportScope
@Component(
    dependencies = [CheckUserPassportDependencies::class],
    modules = [CheckUserPassportModule::class]
)
internal interface CheckUserPassportComponent : CheckUserPassportApi {

    companion object {
        /**
         * Builds a fresh component on every call.
         */
        fun initAndGet(dependencies: CheckUserPassportDependencies): CheckUserPassportComponent {

            return DaggerCheckUserPassportComponent
                .builder()
                .checkUserPassportDependencies(dependencies)
                .build()

        }
    }

}

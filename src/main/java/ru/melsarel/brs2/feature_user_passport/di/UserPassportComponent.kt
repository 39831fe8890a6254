/*
 * Dagger component for the user passport feature, built from external dependencies plus module
 * bindings; it exposes the feature's public API and injects its fragment.
 */
package ru.melsarel.brs2.feature_user_passport.di

import dagger.Component

import ru.melsarel.brs2.feature_user_passport.ui.UserPassportFragment
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi

@UserPassportScope
@Component(dependencies = [UserPassportDependencies::class], modules = [UserPassportModule::class])
internal interface UserPassportComponent : UserPassportApi {

    fun inject(userPassportFragment: UserPassportFragment)

    companion object {
        // Returns a new component on every call, and the generated builder needs the dependencies
        // set before build.
        fun initAndGet(userPassportDependencies: UserPassportDependencies): UserPassportComponent {
            return DaggerUserPassportComponent.builder()
                .userPassportDependencies(userPassportDependencies).build()
        }
    }
}

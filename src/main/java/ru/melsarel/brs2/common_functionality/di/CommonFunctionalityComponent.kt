/*
 * Builds the module's Dagger component lazily and keeps one process-wide instance. That instance
 * is returned to outside callers as CommonFunctionalityApi and to module code as the concrete
 * component.
 */
package ru.melsarel.brs2.common_functionality.di

import dagger.Component

import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi

@Component(
    modules = [CommonFunctionalityBindModule::class],
    dependencies = [CommonFunctionalityDependencies::class],
)
@CommonFunctionalityScope
abstract class CommonFunctionalityComponent : CommonFunctionalityApi {
    companion object {
        @Volatile
        private var commonFunctionalityComponent: CommonFunctionalityComponent? = null

        /**
         * Once the component exists, the dependencies passed in later calls are ignored and the
         * first build is returned.
         */
        fun get(
            commonFunctionalityDependencies: CommonFunctionalityDependencies
        ): CommonFunctionalityApi {
            return getComponent(commonFunctionalityDependencies)
        }

        internal fun getComponent(
            dependencies: CommonFunctionalityDependencies
        ): CommonFunctionalityComponent {
            // Double-checked locking: the volatile read skips the lock after creation, and the
            // second check inside synchronized stops two threads from each building a component.
            return commonFunctionalityComponent
                ?: synchronized(CommonFunctionalityComponent::class.java) {
                    commonFunctionalityComponent
                        ?: kotlin.run {
                            DaggerCommonFunctionalityComponent.builder()
                                .commonFunctionalityDependencies(dependencies)
                                .build().apply {
                                    // The field is assigned only after build() returns, so readers
                                    // never see a half-made component.
                                    commonFunctionalityComponent = this
                                }
                        }
                }
        }
    }
}

/*
 * A Dagger component for the template feature, built from TemplateDependencies plus the
 * repository, starter, OTP and view model modules. It injects TemplateFragment and exposes the
 * TemplateApi members.
 */
package ru.melsarel.brs2.feature_template.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.ui.TemplateFragment

@Component(
    dependencies = [TemplateDependencies::class],
    modules = [
        TemplateModule::class,
        TemplateViewModelModule::class
    ]
)
@TemplateScope
interface TemplateComponent : TemplateApi {

    fun inject(fragment: TemplateFragment)

    companion object {
        // Each call builds a fresh component from the given dependencies through Dagger's
        // generated builder, so TemplateScope bindings are shared only within that one instance.
        fun initAndGet(dependencies: TemplateDependencies): TemplateComponent {
            return DaggerTemplateComponent.builder()
                .templateDependencies(dependencies)
                .build()
        }
    }

}

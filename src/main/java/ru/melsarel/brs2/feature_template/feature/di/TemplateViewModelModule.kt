/*
 * Registers TemplateViewModel in Dagger's view model map under its class key and binds
 * ViewModelFactory as the ViewModelProvider.Factory. The factory is scoped, so one instance serves
 * each TemplateComponent, while the view model binding has no scope.
 */
package ru.melsarel.brs2.feature_template.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_template.feature.view_model.TemplateViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class TemplateViewModelModule {
    /**
     * В этом модуле забиндим все наши vm.
     */

    @Binds
    @IntoMap
    @ViewModelKey(TemplateViewModel::class)
    internal abstract fun bindTemplateViewModel(templateViewModel: TemplateViewModel): ViewModel

    @Binds
    @TemplateScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}

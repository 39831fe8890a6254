/*
 * Registers the feature's four view models in a Dagger map keyed by their classes, and binds
 * ViewModelFactory as the ViewModelProvider.Factory that the fragments are injected with.
 */
package ru.melsarel.brs2.feature_installments.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentDetailInfoViewModel
import ru.melsarel.brs2.feature_installments.feature.presenter.IssuedInstallmentInfoViewModel
import ru.melsarel.brs2.feature_installments.feature.presenter.OpenInstallmentViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class InstallmentsViewModelModule {

    /**
     * Scoped to the component, so every fragment injected by one component gets the same factory
     * instance.
     */
    @Binds
    @InstallmentsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each ViewModelKey adds the view model class as a map key, and two entries with the same key
     * fail the Dagger build. These bindings carry no scope, so Dagger builds a new instance on
     * each request, and retention is left to ViewModelProvider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IssuedInstallmentInfoViewModel::class)
    abstract fun bindIssuedInstallmentInfoViewModel(issuedInstallmentInfoViewModel: IssuedInstallmentInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OpenInstallmentViewModel::class)
    abstract fun bindOpenInstallmentViewModel(openInstallmentViewModel: OpenInstallmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallmentDetailInfoViewModel::class)
    internal abstract fun bindInstallmentDetailInfoViewModel(installmentDetailInfoViewModel: InstallmentDetailInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InstallmentCancellationViewModel::class)
    abstract fun bindInstallmentCancellationViewModel(installmentCancellationViewModel: InstallmentCancellationViewModel): ViewModel

}

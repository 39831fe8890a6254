/*
 * Puts the feature's view models into a Dagger map keyed by class through ViewModelKey. It also
 * binds ViewModelFactory as the ViewModelProvider.Factory within OperationsScope, so the
 * component's fragments can obtain it.
 */
package ru.melsarel.brs2.feature_product_operations.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_product_operations.presenter.OperationDetailsViewModel
import ru.melsarel.brs2.feature_product_operations.presenter.ReportFraudBottomSheetViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class OperationsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(OperationDetailsViewModel::class)
    internal abstract fun bindOperationDetailsViewModel(viewModel: OperationDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFraudBottomSheetViewModel::class)
    internal abstract fun bindReportFraudBottomSheetViewModel(viewModel: ReportFraudBottomSheetViewModel): ViewModel

    /**
     * Scoped, so one factory instance is shared within a component.
     */
    @Binds
    @OperationsScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}

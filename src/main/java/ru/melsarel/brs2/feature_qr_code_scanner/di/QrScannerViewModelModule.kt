/*
 * Registers the scanner's view models in a Dagger map keyed by class. The shared ViewModelFactory
 * is bound as ViewModelProvider.Factory, so fragments can request view models by type.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.InactivatedLinkViewModel
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.SupplierListViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class QrScannerViewModelModule {

    /**
     * Scoped, so fragments injected from one component share a single factory.
     */
    @QrScannerScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Left unscoped, so this binding does not tie one view model instance to the component's
     * lifetime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SupplierListViewModel::class)
    internal abstract fun bindSupplierListViewModel(
        viewModel: SupplierListViewModel
    ): ViewModel

    /**
     * Same pattern as above; adding a view model to the feature needs another entry like this with
     * its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InactivatedLinkViewModel::class)
    internal abstract fun bindInactivatedLinkViewModel(
        viewModel: InactivatedLinkViewModel
    ): ViewModel
}

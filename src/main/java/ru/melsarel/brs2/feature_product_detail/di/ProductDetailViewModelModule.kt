/*
 * Registers the feature's view models with Dagger. Three of them go into a multibound map of
 * ViewModel keyed by class, and ViewModelFactory is bound as the ViewModelProvider.Factory. The
 * two operation view models are instead bound straight to their Api interfaces, so they are
 * injected directly rather than looked up by class.
 */
package ru.melsarel.brs2.feature_product_detail.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestInfoViewModel
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ArrestListBottomSheetViewModel
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.ProductDetailViewModel
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModel
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.BonusProgramOperationViewModelApi
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModel
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class ProductDetailViewModelModule {

    /**
     * Because this binding is scoped, one component returns the same ProductOperationViewModel
     * wherever ProductOperationViewModelApi is injected.
     */
    @ProductDetail
    @Binds
    abstract fun bindOperationViewModel(viewModel: ProductOperationViewModel): ProductOperationViewModelApi

    @ProductDetail
    @Binds
    abstract fun bindBonusProgramOperationViewModelApi(viewModel: BonusProgramOperationViewModel): BonusProgramOperationViewModelApi

    /**
     * The map key is the view model's class, so each class may appear only once, and Dagger
     * rejects a duplicate key at compile time.
     */
    @IntoMap
    @ProductDetail
    @ViewModelKey(ArrestInfoViewModel::class)
    @Binds
    abstract fun bindArrestInfoViewModel(viewModel: ArrestInfoViewModel): ViewModel

    @IntoMap
    @ProductDetail
    @ViewModelKey(ArrestListBottomSheetViewModel::class)
    @Binds
    abstract fun bindArrestListBottomSheetViewModel(viewModel: ArrestListBottomSheetViewModel): ViewModel

    @IntoMap
    @ProductDetail
    @ViewModelKey(ProductDetailViewModel::class)
    @Binds
    abstract fun bindProductDetailViewModel(viewModel: ProductDetailViewModel): ViewModel

    /**
     * Scoped, so one component keeps a single factory instance.
     */
    @ProductDetail
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}

/*
 * Registers the feature's ViewModels with Dagger. Nine classes are contributed with @IntoMap under
 * a @ViewModelKey of their own class, which builds a multibound map from ViewModel class to
 * provider that the bound ViewModelProvider.Factory can take as a dependency. Two more are plain
 * interface bindings outside that map. Adding a screen's ViewModel means adding one such method; a
 * second method with the same key makes Dagger fail at compile time with a duplicate map key.
 */
package ru.melsarel.brs2.feature_payments_help.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_payments_help.view_model.AutoPayHistoryViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateAutoPayViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularPayViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelImpl
import ru.melsarel.brs2.feature_payments_help.view_model.DisableAutoPayViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi
import ru.melsarel.brs2.feature_payments_help.view_model.ProductListBottomSheetViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayDetailViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.RegularPayHistoryViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.RegularTransferDetailViewModel
import ru.melsarel.brs2.feature_payments_help.view_model.RenameRegularPayViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class PaymentHelpViewModelModule {

    /**
     * Any request for ViewModelProvider.Factory in this component receives ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The key is the ViewModel's own class, so a lookup by the class a screen asks for returns
     * this provider; a mismatched key would hand back a ViewModel of the wrong type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RegularPayHistoryViewModel::class)
    internal abstract fun bindRegularPayHistoryViewModel(regularPayHistoryViewModel: RegularPayHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegularPayDetailViewModel::class)
    internal abstract fun bindRegularPayDetailViewModel(regularPayDetailViewModel: RegularPayDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RenameRegularPayViewModel::class)
    internal abstract fun bindRenameRegularPayViewModel(renameRegularPayViewModel: RenameRegularPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DisableAutoPayViewModel::class)
    internal abstract fun bindDisableAutoPayViewModel(disableAutoPayViewModel: DisableAutoPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateRegularPayViewModel::class)
    internal abstract fun bindCreateRegularPayViewModel(createRegularPayViewModel: CreateRegularPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateAutoPayViewModel::class)
    internal abstract fun bindCreateAutoPayViewModel(createAutoPayViewModel: CreateAutoPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductListBottomSheetViewModel::class)
    internal abstract fun bindProductListBottomSheetViewModel(productListBottomSheetViewModel: ProductListBottomSheetViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AutoPayHistoryViewModel::class)
    internal abstract fun bindAutoPayHistoryViewModel(autoPayHistoryViewModel: AutoPayHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegularTransferDetailViewModel::class)
    internal abstract fun bindRegularTransferDetailViewModel(regularTransferDetailViewModel: RegularTransferDetailViewModel): ViewModel

    /**
     * A plain binding, not a map entry: code that injects CreateRegularTransferViewModelApi gets
     * the Impl directly, and the keyed map does not contain it.
     */
    @Binds
    internal abstract fun bindCreateRegularTransferViewModelApi(createRegularTransferViewModel: CreateRegularTransferViewModelImpl): CreateRegularTransferViewModelApi

    /**
     * The same holds for PaymentHelpViewModel behind PaymentHelpViewModelApi. Being unscoped, each
     * place that injects it gets its own instance unless the class declares a scope.
     */
    @Binds
    internal abstract fun bindPaymentHelpViewModel(paymentHelpViewModel: PaymentHelpViewModel): PaymentHelpViewModelApi

}

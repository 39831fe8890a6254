/*
 * Registers the feature's view models in a multibound map keyed by their class. It also exposes
 * ViewModelFactory as the ViewModelProvider.Factory, so fragments obtain these view models through
 * that factory by class.
 */
package ru.melsarel.brs2.feature_mobile_payment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_mobile_payment.presenter.ConfirmPaymentViewModel
import ru.melsarel.brs2.feature_mobile_payment.presenter.MobilePaymentViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
internal abstract class MobilePaymentViewModelModule {

    /**
     * The key must match the class a fragment requests; a view model class not listed here has no
     * entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfirmPaymentViewModel::class)
    internal abstract fun bindConfirmPaymentViewModel(confirmPaymentViewModel: ConfirmPaymentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MobilePaymentViewModel::class)
    internal abstract fun bindMobilePaymentViewModel(mobilePaymentViewModel: MobilePaymentViewModel): ViewModel

    /**
     * Any ViewModelProvider.Factory injected in this graph resolves to ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}

/*
 * Registers this feature's view model in a multibound map and binds the shared ViewModelFactory.
 * It also takes the balance cache from the payments help API.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter.TransferByRequisitesViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class TBRViewModelModule {

    /**
     * Unscoped, so each lookup of this map entry builds a new view model instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransferByRequisitesViewModel::class)
    internal abstract fun bindTBRViewModel(transferByRequisitesViewModel: TransferByRequisitesViewModel): ViewModel

    /**
     * Scoped, so one factory serves all injections from one component.
     */
    @Binds
    @TBRScope
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    companion object {

        /**
         * Unscoped: the cache is read from the help API on each request.
         */
        @Provides
        fun provideBalanceCache(paymentHelpApi: PaymentHelpApi): BalanceCache = paymentHelpApi.balanceCache
    }
}

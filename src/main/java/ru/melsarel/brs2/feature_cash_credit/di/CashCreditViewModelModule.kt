/*
 * Registers the six cash credit view models in a Dagger map keyed by their classes. It also binds
 * ViewModelFactory as the ViewModelProvider.Factory, so fragments injected by CashCreditComponent
 * can request any of these view models by class from that factory. The factory is scoped to the
 * component, while the view model bindings themselves have no scope. Adding a screen's view model
 * means adding one more entry here in the same form.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_cash_credit.presenter.AdditionalConditionsViewModel
import ru.melsarel.brs2.feature_cash_credit.presenter.CashCreditViewModel
import ru.melsarel.brs2.feature_cash_credit.presenter.ClientInfoConfirmationViewModel
import ru.melsarel.brs2.feature_cash_credit.presenter.CompleteCreditOrderViewModel
import ru.melsarel.brs2.feature_cash_credit.presenter.CreditShowcaseViewModel
import ru.melsarel.brs2.feature_cash_credit.presenter.PawnRealtyCashCreditViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class CashCreditViewModelModule {
    /**
     * One factory per component, shared by every fragment that component injects.
     */
    @CashCreditScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each IntoMap entry needs its own ViewModelKey, because two entries with the same class key
     * make Dagger reject the graph at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdditionalConditionsViewModel::class)
    abstract fun bindAdditionalConditionsViewModel(additionalConditionsViewModel: AdditionalConditionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CashCreditViewModel::class)
    abstract fun bindCashCreditViewModel(cashCreditViewModel: CashCreditViewModel): ViewModel

    /**
     * Marked internal like the pawn realty binding, which keeps the method inside this module
     * without changing the map entry it contributes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClientInfoConfirmationViewModel::class)
    internal abstract fun bindClientInfoConfirmationViewModel(clientInfoConfirmationViewModel: ClientInfoConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompleteCreditOrderViewModel::class)
    abstract fun bindCompleteCreditOrderViewModel(completeCreditOrderViewModel: CompleteCreditOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreditShowcaseViewModel::class)
    abstract fun bindCreditShowcaseViewModel(creditShowcaseViewModel: CreditShowcaseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PawnRealtyCashCreditViewModel::class)
    internal abstract fun bindPawnRealtyCashCreditViewModel(pawnRealtyCashCreditViewModel: PawnRealtyCashCreditViewModel): ViewModel
}

/*
 * Dagger module that binds the favourite-bank screen's presenter interface to its implementation.
 * The method has no scope annotation, so this binding caches nothing itself.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankPresenterImpl

@Module
class QPSSetFavBankActivityModule {
    @Provides
    fun providePresenter(impl: SetFavBankPresenterImpl): SetFavBankPresenter {
        return impl
    }
}

/*
 * Dagger module that binds the join screen's presenter interface to its implementation. Because
 * the method has no scope annotation, this binding itself caches nothing.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection

import dagger.Module
import dagger.Provides

import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinPresenterImpl

@Module
class QPSJoinActivityModule {
    @Provides
    fun providePresenter(impl: QPSJoinPresenterImpl): QPSJoinPresenter {
        return impl
    }
}

/*
 * Builds BankProductsDetailPresenter objects whose only dependency is a BankProductsListPresenter.
 * That dependency is resolved through a provider each time get runs and is passed to the
 * constructor via newInstance.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui.BankProductsListPresenter;

public final class BankProductsDetailPresenter_Factory implements Factory<BankProductsDetailPresenter> {
    private final Provider<BankProductsListPresenter> bankProductsListPresenterProvider;

    public BankProductsDetailPresenter_Factory(
            Provider<BankProductsListPresenter> bankProductsListPresenterProvider) {
        this.bankProductsListPresenterProvider = bankProductsListPresenterProvider;
    }

    @Override
    public BankProductsDetailPresenter get() {
        // Whether detail presenters share one list presenter depends on the provider: one that
        // returns a new object on each call gives every detail presenter its own list presenter.
        return newInstance(bankProductsListPresenterProvider.get());
    }

    public static BankProductsDetailPresenter_Factory create(
            Provider<BankProductsListPresenter> bankProductsListPresenterProvider) {
        return new BankProductsDetailPresenter_Factory(bankProductsListPresenterProvider);
    }

    public static BankProductsDetailPresenter newInstance(
            BankProductsListPresenter bankProductsListPresenter) {
        return new BankProductsDetailPresenter(bankProductsListPresenter);
    }
}

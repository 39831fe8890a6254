/*
 * Builds BankProductsOffersDao objects for Dagger from a Realm provider and a StoredDataInfoDao,
 * creating a new DAO on each get() call.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao;

public final class BankProductsOffersDao_Factory implements Factory<BankProductsOffersDao> {
    private final Provider<Realm> realmProvider;
    private final Provider<StoredDataInfoDao> storedDataInfoDaoProvider;

    public BankProductsOffersDao_Factory(Provider<Realm> realmProvider, Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
        this.realmProvider = realmProvider;
        this.storedDataInfoDaoProvider = storedDataInfoDaoProvider;
    }

    @Override
    public BankProductsOffersDao get() {
        // The Realm provider is passed on itself rather than resolved here, so the DAO decides
        // when to request a Realm; only StoredDataInfoDao is resolved at construction.
        return newInstance(realmProvider, storedDataInfoDaoProvider.get());
    }

    public static BankProductsOffersDao_Factory create(Provider<Realm> realmProvider,
                                                        Provider<StoredDataInfoDao> storedDataInfoDaoProvider) {
        return new BankProductsOffersDao_Factory(realmProvider, storedDataInfoDaoProvider);
    }

    /**
     * Takes a Provider<Realm> rather than a Realm, matching the DAO constructor's first parameter.
     */
    public static BankProductsOffersDao newInstance(Provider<Realm> realmProvider, StoredDataInfoDao storedDataInfoDao) {
        return new BankProductsOffersDao(realmProvider, storedDataInfoDao);
    }
}

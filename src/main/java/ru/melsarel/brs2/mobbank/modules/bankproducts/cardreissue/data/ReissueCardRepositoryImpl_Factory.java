/*
 * Supplies ReissueCardRepositoryImpl instances to Dagger: get resolves the ReissueCardApi provider
 * and hands the result to newInstance, which calls the repository constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api.ReissueCardApi;

public final class ReissueCardRepositoryImpl_Factory implements Factory<ReissueCardRepositoryImpl> {
    private final Provider<ReissueCardApi> apiProvider;

    public ReissueCardRepositoryImpl_Factory(Provider<ReissueCardApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ReissueCardRepositoryImpl get() {
        // Resolves the API again on each call and constructs a new repository every time, so
        // whether repositories share an API object depends on what the provider returns.
        return newInstance(apiProvider.get());
    }

    public static ReissueCardRepositoryImpl_Factory create(Provider<ReissueCardApi> apiProvider) {
        return new ReissueCardRepositoryImpl_Factory(apiProvider);
    }

    public static ReissueCardRepositoryImpl newInstance(ReissueCardApi api) {
        return new ReissueCardRepositoryImpl(api);
    }
}

/*
 * Exposes ReissueCardModule.provideApi to Dagger as a Factory: get takes the Retrofit instance
 * from its provider and passes it to the static provideApi, which delegates to the module.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.data.server.api.ReissueCardApi;

public final class ReissueCardModule_ProvideApiFactory implements Factory<ReissueCardApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ReissueCardModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ReissueCardApi get() {
        return provideApi(retrofitProvider.get());
    }

    public static ReissueCardModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ReissueCardModule_ProvideApiFactory(retrofitProvider);
    }

    public static ReissueCardApi provideApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null API.
        return Preconditions.checkNotNullFromProvides(ReissueCardModule.provideApi(retrofit));
    }
}

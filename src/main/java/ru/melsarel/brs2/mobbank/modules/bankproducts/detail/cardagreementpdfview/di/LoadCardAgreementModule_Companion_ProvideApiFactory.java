/*
 * Adapts LoadCardAgreementModule.Companion.provideApi to Dagger's Factory interface, turning a
 * Retrofit provider into a LoadCardAgreementApi each time get is called.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.data.api.LoadCardAgreementApi;

public final class LoadCardAgreementModule_Companion_ProvideApiFactory implements Factory<LoadCardAgreementApi> {
    private final Provider<Retrofit> retrofitProvider;

    public LoadCardAgreementModule_Companion_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LoadCardAgreementApi get() {
        return provideApi(retrofitProvider.get());
    }

    public static LoadCardAgreementModule_Companion_ProvideApiFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new LoadCardAgreementModule_Companion_ProvideApiFactory(retrofitProvider);
    }

    public static LoadCardAgreementApi provideApi(Retrofit retrofit) {
        // The module's provider method is reached through its Companion object. A null result
        // raises a NullPointerException from checkNotNullFromProvides instead of being returned.
        return Preconditions.checkNotNullFromProvides(LoadCardAgreementModule.Companion.provideApi(retrofit));
    }
}

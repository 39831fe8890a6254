/*
 * Supplies InvestmentApi objects for Dagger by passing a Retrofit instance to
 * BankOffersModule.provideInvestmentApi. Each get() call reads the Retrofit provider and calls the
 * module method again.
 */
package ru.melsarel.brs2.mobbank.modules.investment.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankOffersModule_ProvideInvestmentApiFactory implements Factory<InvestmentApi> {
    private final BankOffersModule module;
    private final Provider<Retrofit> retrofitProvider;

    public BankOffersModule_ProvideInvestmentApiFactory(
            BankOffersModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InvestmentApi get() {
        return provideInvestmentApi(module, retrofitProvider.get());
    }

    /**
     * Only wraps the module and provider; no Retrofit instance is requested until get() runs.
     */
    public static BankOffersModule_ProvideInvestmentApiFactory create(BankOffersModule module, Provider<Retrofit> retrofitProvider) {
        return new BankOffersModule_ProvideInvestmentApiFactory(module, retrofitProvider);
    }

    public static InvestmentApi provideInvestmentApi(BankOffersModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null InvestmentApi.
        return Preconditions.checkNotNullFromProvides(instance.provideInvestmentApi(retrofit));
    }
}

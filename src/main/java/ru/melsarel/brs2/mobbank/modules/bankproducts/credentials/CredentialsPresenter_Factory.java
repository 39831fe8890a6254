/*
 * Creates CredentialsPresenter objects for Dagger from an Android Context, app properties, a bank
 * products data manager and an OkHttpClient, each held as a provider. get resolves all four and
 * forwards them to newInstance, which invokes the constructor. create is a static shortcut for the
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class CredentialsPresenter_Factory implements Factory<CredentialsPresenter> {
    private final Provider<Context> contextProvider;

    private final Provider<AppProperties> appPropertiesProvider;

    private final Provider<BankProductsDataManager> dataManagerProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public CredentialsPresenter_Factory(Provider<Context> contextProvider,
            Provider<AppProperties> appPropertiesProvider,
            Provider<BankProductsDataManager> dataManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.contextProvider = contextProvider;
        this.appPropertiesProvider = appPropertiesProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public CredentialsPresenter get() {
        // Each call resolves every provider again and builds a new presenter, so a provider that
        // returns a fresh object gives each presenter its own dependency.
        return newInstance(contextProvider.get(), appPropertiesProvider.get(), dataManagerProvider.get(), okHttpClientProvider.get());
    }

    public static CredentialsPresenter_Factory create(Provider<Context> contextProvider,
            Provider<AppProperties> appPropertiesProvider,
            Provider<BankProductsDataManager> dataManagerProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new CredentialsPresenter_Factory(contextProvider, appPropertiesProvider, dataManagerProvider, okHttpClientProvider);
    }

    /**
     * Parameter order matches the presenter constructor exactly. Because all four types differ,
     * the arguments cannot be passed in the wrong slots without a compile error.
     */
    public static CredentialsPresenter newInstance(Context context, AppProperties appProperties,
            BankProductsDataManager dataManager, OkHttpClient okHttpClient) {
        return new CredentialsPresenter(context, appProperties, dataManager, okHttpClient);
    }
}

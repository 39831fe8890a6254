/*
 * Builds CardLimitPresenter objects for Dagger from four providers that are stored at
 * construction. get pulls one value from each provider and passes them to newInstance, which calls
 * the presenter constructor. create only wraps the same providers in a new factory.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;

public final class CardLimitPresenter_Factory implements Factory<CardLimitPresenter> {
    /**
     * The providers are stored, not resolved, so no dependency is obtained until get runs.
     */
    private final Provider<AppProperties> appPropertiesProvider;

    private final Provider<BankProductsDataManager> bankProductsDataManagerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Picasso> picassoProvider;

    public CardLimitPresenter_Factory(Provider<AppProperties> appPropertiesProvider,
            Provider<BankProductsDataManager> bankProductsDataManagerProvider,
            Provider<SessionManager> sessionManagerProvider, Provider<Picasso> picassoProvider) {
        this.appPropertiesProvider = appPropertiesProvider;
        this.bankProductsDataManagerProvider = bankProductsDataManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public CardLimitPresenter get() {
        // Every call reads the providers in constructor-parameter order and builds a new
        // presenter, so dependencies are shared only if a provider itself returns the same object.
        return newInstance(appPropertiesProvider.get(), bankProductsDataManagerProvider.get(), sessionManagerProvider.get(), picassoProvider.get());
    }

    public static CardLimitPresenter_Factory create(
            Provider<AppProperties> appPropertiesProvider,
            Provider<BankProductsDataManager> bankProductsDataManagerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<Picasso> picassoProvider) {
        return new CardLimitPresenter_Factory(appPropertiesProvider, bankProductsDataManagerProvider, sessionManagerProvider, picassoProvider);
    }

    /**
     * Builds a presenter from ready values without any provider. Argument order must match the
     * CardLimitPresenter constructor: properties, data manager, session manager, Picasso.
     */
    public static CardLimitPresenter newInstance(AppProperties appProperties,
            BankProductsDataManager bankProductsDataManager, SessionManager sessionManager,
            Picasso picasso) {
        return new CardLimitPresenter(appProperties, bankProductsDataManager, sessionManager, picasso);
    }
}

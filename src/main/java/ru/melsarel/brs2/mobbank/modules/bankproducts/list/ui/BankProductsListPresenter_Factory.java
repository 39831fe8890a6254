/*
 * Builds BankProductsListPresenter objects from six Provider sources: the data manager,
 * current-user params storage, product data-change informer, Picasso, app properties and Gson. The
 * constructor and create only keep the providers, and get resolves one value from each provider
 * and passes them to a new presenter. newInstance does the same construction from objects the
 * caller already holds. The factory keeps no other state, so every get call constructs a separate
 * presenter, and any sharing of instances has to come from the code that wraps this factory.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.ui;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;

public final class BankProductsListPresenter_Factory implements Factory<BankProductsListPresenter> {
  /**
   * Providers are stored rather than resolved values, so no dependency is looked up until get
   * runs, and each get looks all of them up again.
   */
  private final Provider<BankProductsDataManager> dataManagerProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the six references; nothing is resolved or null-checked here, so a null provider
   * fails only later, when get dereferences it.
   */
  public BankProductsListPresenter_Factory(
      Provider<BankProductsDataManager> dataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<Picasso> picassoProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.bankProductsDataChangeInformerProvider = bankProductsDataChangeInformerProvider;
    this.picassoProvider = picassoProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Java evaluates the arguments left to right in constructor-parameter order, so if one provider
   * throws, the providers after it are never asked and no presenter is created.
   */
  @Override
  public BankProductsListPresenter get() {
    return new BankProductsListPresenter(
        dataManagerProvider.get(),
        currentUserParamsStorageProvider.get(),
        bankProductsDataChangeInformerProvider.get(),
        picassoProvider.get(),
        appPropertiesProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same argument order; it gives the same result as
   * calling new directly.
   */
  public static BankProductsListPresenter_Factory create(
      Provider<BankProductsDataManager> dataManagerProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<Picasso> picassoProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider) {
    return new BankProductsListPresenter_Factory(
        dataManagerProvider,
        currentUserParamsStorageProvider,
        bankProductsDataChangeInformerProvider,
        picassoProvider,
        appPropertiesProvider,
        gsonProvider);
  }

  /** Proxies {@link BankProductsListPresenter#BankProductsListPresenter}. */
  public static BankProductsListPresenter newInstance(
      BankProductsDataManager dataManager,
      CurrentUserParamsStorage currentUserParamsStorage,
      BankProductsDataChangeInformer bankProductsDataChangeInformer,
      Picasso picasso,
      AppProperties appProperties,
      Gson gson) {
    // Unlike get, this path makes no provider lookups, so the caller decides whether the
    // dependencies it passes are shared with other objects.
    return new BankProductsListPresenter(
        dataManager,
        currentUserParamsStorage,
        bankProductsDataChangeInformer,
        picasso,
        appProperties,
        gson);
  }
}

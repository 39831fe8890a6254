/*
 * Builds BankProductsListPresenterV2 objects from seven Provider sources. These are the same
 * dependencies as the first presenter list, plus an OfferBlanksRepository passed in second
 * position. The constructor and create only keep the providers, and get resolves every provider in
 * order and constructs a new presenter on each call. newInstance builds the presenter from objects
 * the caller already has, with no provider lookups. Because a new presenter is created on every
 * get, any reuse of instances depends on how the surrounding graph wraps this factory.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductsDataChangeInformer;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository;

public final class BankProductsListPresenterV2_Factory implements Factory<BankProductsListPresenterV2> {
  /**
   * Each field holds a provider instead of a value, so dependencies are resolved lazily at get
   * time and looked up again on every call.
   */
  private final Provider<BankProductsDataManager> dataManagerProvider;

  /**
   * The offer-blanks repository sits between the data manager and the user params storage, and
   * that position has to match the presenter constructor's parameter list.
   */
  private final Provider<OfferBlanksRepository> offerBlanksRepositoryProvider;

  private final Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider;

  private final Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only assigns the seven references; none of them is checked for null, so a missing provider
   * shows up only as an exception when get runs.
   */
  public BankProductsListPresenterV2_Factory(
      Provider<BankProductsDataManager> dataManagerProvider,
      Provider<OfferBlanksRepository> offerBlanksRepositoryProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<Picasso> picassoProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.offerBlanksRepositoryProvider = offerBlanksRepositoryProvider;
    this.currentUserParamsStorageProvider = currentUserParamsStorageProvider;
    this.bankProductsDataChangeInformerProvider = bankProductsDataChangeInformerProvider;
    this.picassoProvider = picassoProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are evaluated left to right: data manager, offer blanks repository, user params
   * storage, change informer, Picasso, app properties, then Gson. If one provider throws, the
   * providers after it are skipped and no presenter is made.
   */
  @Override
  public BankProductsListPresenterV2 get() {
    return new BankProductsListPresenterV2(
        dataManagerProvider.get(),
        offerBlanksRepositoryProvider.get(),
        currentUserParamsStorageProvider.get(),
        bankProductsDataChangeInformerProvider.get(),
        picassoProvider.get(),
        appPropertiesProvider.get(),
        gsonProvider.get());
  }

  /**
   * Equivalent to the constructor, taking providers in the same seven-argument order.
   */
  public static BankProductsListPresenterV2_Factory create(
      Provider<BankProductsDataManager> dataManagerProvider,
      Provider<OfferBlanksRepository> offerBlanksRepositoryProvider,
      Provider<CurrentUserParamsStorage> currentUserParamsStorageProvider,
      Provider<BankProductsDataChangeInformer> bankProductsDataChangeInformerProvider,
      Provider<Picasso> picassoProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<Gson> gsonProvider) {
    return new BankProductsListPresenterV2_Factory(
        dataManagerProvider,
        offerBlanksRepositoryProvider,
        currentUserParamsStorageProvider,
        bankProductsDataChangeInformerProvider,
        picassoProvider,
        appPropertiesProvider,
        gsonProvider);
  }

  /** Proxies {@link BankProductsListPresenterV2#BankProductsListPresenterV2}. */
  public static BankProductsListPresenterV2 newInstance(
      BankProductsDataManager dataManager,
      OfferBlanksRepository offerBlanksRepository,
      CurrentUserParamsStorage currentUserParamsStorage,
      BankProductsDataChangeInformer bankProductsDataChangeInformer,
      Picasso picasso,
      AppProperties appProperties,
      Gson gson) {
    // Direct construction from resolved objects: no Provider.get calls happen, so the caller
    // controls whether these instances are shared.
    return new BankProductsListPresenterV2(
        dataManager,
        offerBlanksRepository,
        currentUserParamsStorage,
        bankProductsDataChangeInformer,
        picasso,
        appProperties,
        gson);
  }
}

/*
 * Supplies LoadMapViewData objects whose constructor needs three dependencies: a discounts
 * repository, AppProperties and an OkHttpClient. One provider is stored for each, and get() draws
 * a value from all three and passes them to newInstance in that fixed order, building a new object
 * every call.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadMapViewData_Factory implements Factory<LoadMapViewData> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<OkHttpClient> verySimpleOkHttpClientProvider;

  public LoadMapViewData_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<OkHttpClient> verySimpleOkHttpClientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.verySimpleOkHttpClientProvider = verySimpleOkHttpClientProvider;
  }

  @Override
  public LoadMapViewData get() {
    // Java evaluates these arguments left to right, so the repository provider is asked first and
    // the HTTP client provider last; if an earlier provider throws, the later ones are never
    // called.
    return newInstance(repositoryProvider.get(), appPropertiesProvider.get(), verySimpleOkHttpClientProvider.get());
  }

  public static LoadMapViewData_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<OkHttpClient> verySimpleOkHttpClientProvider) {
    return new LoadMapViewData_Factory(repositoryProvider, appPropertiesProvider, verySimpleOkHttpClientProvider);
  }

  /**
   * Parameter order here must match the LoadMapViewData constructor, since all three are passed
   * straight through.
   */
  public static LoadMapViewData newInstance(DiscountsAndGiftsRepository repository,
      AppProperties appProperties, OkHttpClient verySimpleOkHttpClient) {
    return new LoadMapViewData(repository, appProperties, verySimpleOkHttpClient);
  }
}

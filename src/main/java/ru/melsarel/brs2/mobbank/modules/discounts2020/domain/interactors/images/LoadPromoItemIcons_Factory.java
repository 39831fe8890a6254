/*
 * Supplies LoadPromoItemIcons to Dagger from three providers: an image URL builder, a GeoIconsMap
 * and an OkHttp client. create and the constructor only store the providers, and get resolves all
 * three and passes them to newInstance in the order the LoadPromoItemIcons constructor takes them.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.images;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder;

public final class LoadPromoItemIcons_Factory implements Factory<LoadPromoItemIcons> {
  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private final Provider<GeoIconsMap> geoIconsMapProvider;

  /**
   * The field is a plain OkHttpClient provider, so which configured client arrives here is decided
   * by the binding behind it, not by this class.
   */
  private final Provider<OkHttpClient> verySimpleOkHttpClientProvider;

  public LoadPromoItemIcons_Factory(Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<GeoIconsMap> geoIconsMapProvider,
      Provider<OkHttpClient> verySimpleOkHttpClientProvider) {
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.geoIconsMapProvider = geoIconsMapProvider;
    this.verySimpleOkHttpClientProvider = verySimpleOkHttpClientProvider;
  }

  @Override
  public LoadPromoItemIcons get() {
    // The three providers are called left to right on every get, so each call yields a separate
    // LoadPromoItemIcons built from freshly resolved values.
    return newInstance(imageUrlBuilderProvider.get(), geoIconsMapProvider.get(), verySimpleOkHttpClientProvider.get());
  }

  public static LoadPromoItemIcons_Factory create(
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<GeoIconsMap> geoIconsMapProvider,
      Provider<OkHttpClient> verySimpleOkHttpClientProvider) {
    return new LoadPromoItemIcons_Factory(imageUrlBuilderProvider, geoIconsMapProvider, verySimpleOkHttpClientProvider);
  }

  public static LoadPromoItemIcons newInstance(ImageUrlBuilder imageUrlBuilder,
      GeoIconsMap geoIconsMap, OkHttpClient verySimpleOkHttpClient) {
    return new LoadPromoItemIcons(imageUrlBuilder, geoIconsMap, verySimpleOkHttpClient);
  }
}

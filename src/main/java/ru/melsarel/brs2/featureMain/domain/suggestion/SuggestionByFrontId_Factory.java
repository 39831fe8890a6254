/*
 * Makes SuggestionByFrontId objects for Dagger, each wrapping the BannersCache that the stored
 * provider returns at the moment get() is called. Both create overloads lead to the one
 * constructor; the javax.inject one adapts its argument with Providers.asDaggerProvider first.
 */
package ru.melsarel.brs2.featureMain.domain.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality_api.BannersCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionByFrontId_Factory implements Factory<SuggestionByFrontId> {
  private final Provider<BannersCache> bannersCacheProvider;

  public SuggestionByFrontId_Factory(Provider<BannersCache> bannersCacheProvider) {
    this.bannersCacheProvider = bannersCacheProvider;
  }

  @Override
  public SuggestionByFrontId get() {
    // A new SuggestionByFrontId per call; only the BannersCache can be shared, depending on how
    // its provider is bound.
    return newInstance(bannersCacheProvider.get());
  }

  public static SuggestionByFrontId_Factory create(
      javax.inject.Provider<BannersCache> bannersCacheProvider) {
    return new SuggestionByFrontId_Factory(Providers.<BannersCache>asDaggerProvider(bannersCacheProvider));
  }

  public static SuggestionByFrontId_Factory create(
      Provider<BannersCache> bannersCacheProvider) {
    return new SuggestionByFrontId_Factory(bannersCacheProvider);
  }

  public static SuggestionByFrontId newInstance(BannersCache bannersCache) {
    return new SuggestionByFrontId(bannersCache);
  }
}

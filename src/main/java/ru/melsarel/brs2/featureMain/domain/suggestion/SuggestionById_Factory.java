/*
 * Makes SuggestionById objects for Dagger: get() asks the stored BannersCache provider and hands
 * the result to newInstance, which calls the constructor directly. The provider is fixed at
 * construction and never replaced.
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
public final class SuggestionById_Factory implements Factory<SuggestionById> {
  private final Provider<BannersCache> bannersCacheProvider;

  public SuggestionById_Factory(Provider<BannersCache> bannersCacheProvider) {
    this.bannersCacheProvider = bannersCacheProvider;
  }

  @Override
  public SuggestionById get() {
    return newInstance(bannersCacheProvider.get());
  }

  public static SuggestionById_Factory create(
      javax.inject.Provider<BannersCache> bannersCacheProvider) {
    // asDaggerProvider adapts the javax.inject.Provider so this overload and the next one build
    // the same kind of factory.
    return new SuggestionById_Factory(Providers.<BannersCache>asDaggerProvider(bannersCacheProvider));
  }

  public static SuggestionById_Factory create(
      Provider<BannersCache> bannersCacheProvider) {
    return new SuggestionById_Factory(bannersCacheProvider);
  }

  /**
   * Usable without a provider when a BannersCache is already at hand.
   */
  public static SuggestionById newInstance(BannersCache bannersCache) {
    return new SuggestionById(bannersCache);
  }
}

/*
 * Supplies SecondZoneBannersCombineUseCase to Dagger by combining a SecondZoneBannerUseCase and a
 * SecondZoneNBABannerUseCase taken from two providers. The providers are stored once at
 * construction and read on each get(), which passes the two results to newInstance in the order
 * the use case constructor declares them. No instance is kept here, so each get() returns a new
 * combined use case.
 */
package ru.melsarel.brs2.featureMain.domain.suggestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.SecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.domain.SecondZoneNBABannerUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondZoneBannersCombineUseCase_Factory implements Factory<SecondZoneBannersCombineUseCase> {
  private final Provider<SecondZoneBannerUseCase> secondZoneBannerUseCaseProvider;

  private final Provider<SecondZoneNBABannerUseCase> secondZoneNBABannerUseCaseProvider;

  public SecondZoneBannersCombineUseCase_Factory(
      Provider<SecondZoneBannerUseCase> secondZoneBannerUseCaseProvider,
      Provider<SecondZoneNBABannerUseCase> secondZoneNBABannerUseCaseProvider) {
    this.secondZoneBannerUseCaseProvider = secondZoneBannerUseCaseProvider;
    this.secondZoneNBABannerUseCaseProvider = secondZoneNBABannerUseCaseProvider;
  }

  @Override
  public SecondZoneBannersCombineUseCase get() {
    // Each call resolves both dependencies anew through their providers; the factory keeps no
    // reference to what they return.
    return newInstance(secondZoneBannerUseCaseProvider.get(), secondZoneNBABannerUseCaseProvider.get());
  }

  public static SecondZoneBannersCombineUseCase_Factory create(
      javax.inject.Provider<SecondZoneBannerUseCase> secondZoneBannerUseCaseProvider,
      javax.inject.Provider<SecondZoneNBABannerUseCase> secondZoneNBABannerUseCaseProvider) {
    // Overload for callers holding javax.inject.Provider values; asDaggerProvider adapts each one,
    // and the call then reaches the same constructor as the other create.
    return new SecondZoneBannersCombineUseCase_Factory(Providers.<SecondZoneBannerUseCase>asDaggerProvider(secondZoneBannerUseCaseProvider), Providers.<SecondZoneNBABannerUseCase>asDaggerProvider(secondZoneNBABannerUseCaseProvider));
  }

  public static SecondZoneBannersCombineUseCase_Factory create(
      Provider<SecondZoneBannerUseCase> secondZoneBannerUseCaseProvider,
      Provider<SecondZoneNBABannerUseCase> secondZoneNBABannerUseCaseProvider) {
    return new SecondZoneBannersCombineUseCase_Factory(secondZoneBannerUseCaseProvider, secondZoneNBABannerUseCaseProvider);
  }

  /**
   * Static so callers that already hold both use cases can build the combined one without a
   * factory or providers.
   */
  public static SecondZoneBannersCombineUseCase newInstance(
      SecondZoneBannerUseCase secondZoneBannerUseCase,
      SecondZoneNBABannerUseCase secondZoneNBABannerUseCase) {
    return new SecondZoneBannersCombineUseCase(secondZoneBannerUseCase, secondZoneNBABannerUseCase);
  }
}

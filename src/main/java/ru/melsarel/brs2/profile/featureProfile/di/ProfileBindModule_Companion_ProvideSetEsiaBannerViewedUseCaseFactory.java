/*
 * Produces SetEsiaBannerViewedUseCase objects through
 * ProfileBindModule.Companion.provideSetEsiaBannerViewedUseCase, which receives a GosuslugiApi
 * obtained from the stored provider. It follows the same unscoped pattern as the banner-visibility
 * factory: nothing is kept between calls, so each get() asks the module for a fresh result.
 */
package ru.melsarel.brs2.profile.featureProfile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory implements Factory<SetEsiaBannerViewedUseCase> {
  /**
   * Holds the GosuslugiApi provider; the API is obtained only when get() runs, not when the
   * factory is built.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public SetEsiaBannerViewedUseCase get() {
    // The dependency is resolved first and then passed to the static method, which also applies
    // the null check.
    return provideSetEsiaBannerViewedUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider, so callers using the standard
   * interface can build the factory.
   */
  public static ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new ProfileBindModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Usable without a factory instance when a GosuslugiApi is already at hand; a null return from
   * the module becomes a NullPointerException.
   */
  public static SetEsiaBannerViewedUseCase provideSetEsiaBannerViewedUseCase(
      GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(ProfileBindModule.Companion.provideSetEsiaBannerViewedUseCase(gosuslugiApi));
  }
}

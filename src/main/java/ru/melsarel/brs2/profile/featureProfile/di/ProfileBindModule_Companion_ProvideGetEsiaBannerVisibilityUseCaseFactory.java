/*
 * Produces GetEsiaBannerVisibilityUseCase objects for Dagger. The factory takes a GosuslugiApi
 * from its provider and passes it to
 * ProfileBindModule.Companion.provideGetEsiaBannerVisibilityUseCase, which builds the use case.
 * The binding carries no scope or qualifier, so every get() builds through the module again.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory implements Factory<GetEsiaBannerVisibilityUseCase> {
  /**
   * Shared source of the GosuslugiApi, which is called once per get() and not at construction.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * The dependency is fetched before the provides method runs, so any failure while resolving
   * GosuslugiApi surfaces here.
   */
  @Override
  public GetEsiaBannerVisibilityUseCase get() {
    return provideGetEsiaBannerVisibilityUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Overload for callers that hold a javax.inject.Provider; it is converted to Dagger's Provider
   * type so the constructor sees a single type.
   */
  public static ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new ProfileBindModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Static entry point that bypasses the provider, for callers that already have a GosuslugiApi; a
   * null return from the module method throws NullPointerException.
   */
  public static GetEsiaBannerVisibilityUseCase provideGetEsiaBannerVisibilityUseCase(
      GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(ProfileBindModule.Companion.provideGetEsiaBannerVisibilityUseCase(gosuslugiApi));
  }
}

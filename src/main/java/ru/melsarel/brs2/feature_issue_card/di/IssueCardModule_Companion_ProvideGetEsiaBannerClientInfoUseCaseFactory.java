/*
 * Dagger factory that builds GetEsiaBannerClientInfoUseCase from a GosuslugiApi. Each get() call
 * asks the stored provider for the API and passes it to IssueCardModule.Companion.
 */
package ru.melsarel.brs2.feature_issue_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory implements Factory<GetEsiaBannerClientInfoUseCase> {
  /**
   * Queried again on every get(), so whatever scoping applies to GosuslugiApi is decided by this
   * provider.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * This class keeps no instance, so every call asks the provider and runs the module method
   * again.
   */
  @Override
  public GetEsiaBannerClientInfoUseCase get() {
    return provideGetEsiaBannerClientInfoUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Overload for javax.inject providers. The provider is wrapped with Providers.asDaggerProvider
   * so that a single constructor covers both kinds.
   */
  public static IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Static entry point that generated components can call directly. If the module method returns
   * null, this throws NullPointerException instead of passing null on to injection sites.
   */
  public static GetEsiaBannerClientInfoUseCase provideGetEsiaBannerClientInfoUseCase(
      GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(IssueCardModule.Companion.provideGetEsiaBannerClientInfoUseCase(gosuslugiApi));
  }
}

/*
 * Dagger factory for SetEsiaBannerViewedUseCase. get() takes GosuslugiApi from its provider, calls
 * IssueCardModule.Companion.provideSetEsiaBannerViewedUseCase and rejects a null result.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory implements Factory<SetEsiaBannerViewedUseCase> {
  /**
   * Provider of the API dependency, read again on each get() call.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * This factory stores nothing, so each call repeats the provider lookup and the module call.
   */
  @Override
  public SetEsiaBannerViewedUseCase get() {
    return provideSetEsiaBannerViewedUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider, so that both overloads reach
   * the same constructor.
   */
  public static IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Callable without an instance. It throws NullPointerException when the module method returns
   * null, which keeps null out of injected fields.
   */
  public static SetEsiaBannerViewedUseCase provideSetEsiaBannerViewedUseCase(
      GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(IssueCardModule.Companion.provideSetEsiaBannerViewedUseCase(gosuslugiApi));
  }
}

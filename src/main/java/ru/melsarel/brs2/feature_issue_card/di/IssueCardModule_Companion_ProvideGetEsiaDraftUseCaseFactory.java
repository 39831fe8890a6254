/*
 * Dagger factory for GetEsiaDraftUseCase. On each get() it hands the GosuslugiApi from its
 * provider to IssueCardModule.Companion and null-checks what comes back.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory implements Factory<GetEsiaDraftUseCase> {
  /**
   * Queried on every get(); this factory adds no scope of its own.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * Each call asks the provider and invokes the module method again, and no result is stored in
   * this factory.
   */
  @Override
  public GetEsiaDraftUseCase get() {
    return provideGetEsiaDraftUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider before
   * constructing the factory.
   */
  public static IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGetEsiaDraftUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Usable without a factory instance. A null result from the module method ends in
   * NullPointerException rather than being injected.
   */
  public static GetEsiaDraftUseCase provideGetEsiaDraftUseCase(GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(IssueCardModule.Companion.provideGetEsiaDraftUseCase(gosuslugiApi));
  }
}

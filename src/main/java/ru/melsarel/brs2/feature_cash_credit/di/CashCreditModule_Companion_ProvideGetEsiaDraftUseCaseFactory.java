/*
 * Supplies GetEsiaDraftUseCase to the dependency graph. It pulls a GosuslugiApi from the stored
 * provider and passes it to the cash-credit module's companion provide method. create wraps the
 * provider once, and get repeats the lookup and the module call per request.
 */
package ru.melsarel.brs2.feature_cash_credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaDraftUseCase;

/**
 * Dagger factory for GetEsiaDraftUseCase, delegating to CashCreditModule.Companion.provideGetEsiaDraftUseCase, written from the module
 * (the generated file was not in the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory implements Factory<GetEsiaDraftUseCase> {
  /**
   * Resolved at each get call rather than at construction.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory(Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public GetEsiaDraftUseCase get() {
    // Nothing is cached, so every call asks the provider again and runs the module method again.
    return provideGetEsiaDraftUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
   */
  public static CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory create(javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Stores a provider already of Dagger's internal type unchanged.
   */
  public static CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory create(Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGetEsiaDraftUseCaseFactory(gosuslugiApiProvider);
  }

  public static GetEsiaDraftUseCase provideGetEsiaDraftUseCase(GosuslugiApi gosuslugiApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null use case enters the graph.
    return Preconditions.checkNotNullFromProvides(CashCreditModule.Companion.provideGetEsiaDraftUseCase(gosuslugiApi));
  }
}

/*
 * Supplies GosusugiUserActivityUseCase to the dependency graph. It takes a GosuslugiApi from the
 * stored provider and passes it to the cash-credit module's companion provide method. A create
 * overload wraps the provider once, and each get then resolves the API and calls the module method
 * again.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;

/**
 * Dagger factory for GosusugiUserActivityUseCase, delegating to CashCreditModule.Companion.provideGosusugiUserActivityUseCase, written from the module
 * (the generated file was not in the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory implements Factory<GosusugiUserActivityUseCase> {
  /**
   * The API is looked up at each get call, not when the factory is built.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory(Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public GosusugiUserActivityUseCase get() {
    // Nothing is cached here, so every request repeats the provider lookup and the module call.
    return provideGosusugiUserActivityUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Takes a plain javax.inject.Provider and adapts it to Dagger's internal Provider type before
   * storing it.
   */
  public static CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory create(javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Takes a provider already of Dagger's internal type and keeps it unchanged.
   */
  public static CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory create(Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGosusugiUserActivityUseCaseFactory(gosuslugiApiProvider);
  }

  public static GosusugiUserActivityUseCase provideGosusugiUserActivityUseCase(GosuslugiApi gosuslugiApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case never reaches the graph.
    return Preconditions.checkNotNullFromProvides(CashCreditModule.Companion.provideGosusugiUserActivityUseCase(gosuslugiApi));
  }
}

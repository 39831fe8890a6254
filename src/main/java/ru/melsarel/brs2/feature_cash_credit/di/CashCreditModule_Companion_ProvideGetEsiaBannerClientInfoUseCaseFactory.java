/*
 * Supplies GetEsiaBannerClientInfoUseCase to the dependency graph. It pulls a GosuslugiApi from
 * the stored provider and passes it to the cash-credit module's companion provide method. A create
 * overload wraps the provider once, and get then repeats the lookup and the module call on every
 * request.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerClientInfoUseCase;

/**
 * Dagger factory for GetEsiaBannerClientInfoUseCase, delegating to CashCreditModule.Companion.provideGetEsiaBannerClientInfoUseCase, written from the module
 * (the generated file was not in the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory implements Factory<GetEsiaBannerClientInfoUseCase> {
  /**
   * The API is resolved at each get call, not when the factory is built.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory(Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public GetEsiaBannerClientInfoUseCase get() {
    // Nothing is cached here, so every call asks the provider again and runs the module method
    // again.
    return provideGetEsiaBannerClientInfoUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Takes a plain javax.inject.Provider and adapts it to Dagger's internal Provider type before
   * storing it.
   */
  public static CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory create(javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Takes a provider already of Dagger's internal type and stores it unchanged.
   */
  public static CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory create(Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGetEsiaBannerClientInfoUseCaseFactory(gosuslugiApiProvider);
  }

  public static GetEsiaBannerClientInfoUseCase provideGetEsiaBannerClientInfoUseCase(GosuslugiApi gosuslugiApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches the graph.
    return Preconditions.checkNotNullFromProvides(CashCreditModule.Companion.provideGetEsiaBannerClientInfoUseCase(gosuslugiApi));
  }
}

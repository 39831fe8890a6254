/*
 * Supplies SetEsiaBannerViewedUseCase to the dependency graph. It pulls a GosuslugiApi from the
 * stored provider and passes it to the cash-credit module's companion provide method. create wraps
 * the provider once, and get then repeats the lookup and the module call on every request.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase;

/**
 * Dagger factory for SetEsiaBannerViewedUseCase, delegating to CashCreditModule.Companion.provideSetEsiaBannerViewedUseCase, written from the module
 * (the generated file was not in the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory implements Factory<SetEsiaBannerViewedUseCase> {
  /**
   * Resolved lazily at each get call rather than when the factory is constructed.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public SetEsiaBannerViewedUseCase get() {
    // No result is kept, so each call asks the provider again and runs the module method again.
    return provideSetEsiaBannerViewedUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Accepts a plain javax.inject.Provider and adapts it to Dagger's internal Provider type before
   * storing it.
   */
  public static CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory create(javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Accepts a provider already of Dagger's internal type and stores it as is.
   */
  public static CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory create(Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideSetEsiaBannerViewedUseCaseFactory(gosuslugiApiProvider);
  }

  public static SetEsiaBannerViewedUseCase provideSetEsiaBannerViewedUseCase(GosuslugiApi gosuslugiApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the graph never receives a null use case.
    return Preconditions.checkNotNullFromProvides(CashCreditModule.Companion.provideSetEsiaBannerViewedUseCase(gosuslugiApi));
  }
}

/*
 * Supplies GetEsiaBannerVisibilityUseCase to the dependency graph. It takes a GosuslugiApi from
 * the stored provider and hands it to the cash-credit module's companion provide method. A create
 * overload wraps the provider once, and each get call then resolves the API and invokes the module
 * method again.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;

/**
 * Dagger factory for GetEsiaBannerVisibilityUseCase, delegating to CashCreditModule.Companion.provideGetEsiaBannerVisibilityUseCase, written from the module
 * (the generated file was not in the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory implements Factory<GetEsiaBannerVisibilityUseCase> {
  /**
   * The API is looked up lazily, at each get call, not when the factory is constructed.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public GetEsiaBannerVisibilityUseCase get() {
    // No result is kept, so every request repeats both the provider lookup and the module call.
    return provideGetEsiaBannerVisibilityUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Accepts a plain javax.inject.Provider and adapts it to Dagger's internal Provider type before
   * storing it.
   */
  public static CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory create(javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  /**
   * Accepts a provider already of Dagger's internal type and stores it as is.
   */
  public static CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory create(Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(gosuslugiApiProvider);
  }

  public static GetEsiaBannerVisibilityUseCase provideGetEsiaBannerVisibilityUseCase(GosuslugiApi gosuslugiApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the graph never receives a null use case.
    return Preconditions.checkNotNullFromProvides(CashCreditModule.Companion.provideGetEsiaBannerVisibilityUseCase(gosuslugiApi));
  }
}

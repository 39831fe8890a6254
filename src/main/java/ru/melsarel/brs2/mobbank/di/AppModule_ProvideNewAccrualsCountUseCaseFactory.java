/*
 * Supplies a NewAccrualsCountUseCase built by AppModule from the PaymentsApi. `get` resolves the
 * API provider and hands the result to `provideNewAccrualsCountUseCase`, and the static method
 * rejects a null use case with a NullPointerException. With no scope metadata and no stored
 * instance, each `get` makes a fresh module call and may yield a new use-case object. The two
 * `create` overloads differ only in the provider type they accept.
 */
package ru.melsarel.brs2.mobbank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments.feature.domain.NewAccrualsCountUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNewAccrualsCountUseCaseFactory implements Factory<NewAccrualsCountUseCase> {
  private final AppModule module;

  private final Provider<PaymentsApi> paymentsApiProvider;

  public AppModule_ProvideNewAccrualsCountUseCaseFactory(AppModule module,
      Provider<PaymentsApi> paymentsApiProvider) {
    this.module = module;
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public NewAccrualsCountUseCase get() {
    // The PaymentsApi is fetched once per `get`, before the module call, rather than once per
    // factory.
    return provideNewAccrualsCountUseCase(module, paymentsApiProvider.get());
  }

  public static AppModule_ProvideNewAccrualsCountUseCaseFactory create(AppModule module,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider) {
    return new AppModule_ProvideNewAccrualsCountUseCaseFactory(module, Providers.asDaggerProvider(paymentsApiProvider));
  }

  public static AppModule_ProvideNewAccrualsCountUseCaseFactory create(AppModule module,
      Provider<PaymentsApi> paymentsApiProvider) {
    return new AppModule_ProvideNewAccrualsCountUseCaseFactory(module, paymentsApiProvider);
  }

  public static NewAccrualsCountUseCase provideNewAccrualsCountUseCase(AppModule instance,
      PaymentsApi paymentsApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewAccrualsCountUseCase(paymentsApi));
  }
}

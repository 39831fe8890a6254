/*
 * Builds UpdateAccrulasDBOUseCaseV2 instances from a PaymentsDb and a PrefsManager rather than
 * from the payment-help repository. Both providers are stored untouched and resolved only in get.
 * get forwards the database first and the preferences manager second to newInstance, and so to the
 * use case constructor.
 */
package ru.melsarel.brs2.feature_payments_help.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PaymentsDb;
import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccrulasDBOUseCaseV2_Factory implements Factory<UpdateAccrulasDBOUseCaseV2> {
  private final Provider<PaymentsDb> paymentsDbProvider;

  // Holds the PrefsManager source; like the database provider, it is queried once per get call.
  private final Provider<PrefsManager> prefsManagerProvider;

  public UpdateAccrulasDBOUseCaseV2_Factory(Provider<PaymentsDb> paymentsDbProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.paymentsDbProvider = paymentsDbProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UpdateAccrulasDBOUseCaseV2 get() {
    // The database provider is called before the preferences provider, since Java evaluates
    // arguments left to right.
    return newInstance(paymentsDbProvider.get(), prefsManagerProvider.get());
  }

  public static UpdateAccrulasDBOUseCaseV2_Factory create(
      javax.inject.Provider<PaymentsDb> paymentsDbProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    // Both javax.inject providers are adapted individually before reaching the constructor.
    return new UpdateAccrulasDBOUseCaseV2_Factory(Providers.asDaggerProvider(paymentsDbProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  public static UpdateAccrulasDBOUseCaseV2_Factory create(
      Provider<PaymentsDb> paymentsDbProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new UpdateAccrulasDBOUseCaseV2_Factory(paymentsDbProvider, prefsManagerProvider);
  }

  public static UpdateAccrulasDBOUseCaseV2 newInstance(PaymentsDb paymentsDb,
      PrefsManager prefsManager) {
    return new UpdateAccrulasDBOUseCaseV2(paymentsDb, prefsManager);
  }
}

/*
 * Builds TemplateRepositoryImpl objects for Dagger from a BankNetwork and a PaymentsDb, each held
 * behind its own provider. get() resolves both providers and passes them to newInstance, which
 * calls the repository constructor; this class keeps no repository between calls. The create
 * overloads take either javax.inject or Dagger providers and adapt the former.
 */
package ru.melsarel.brs2.feature_template.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PaymentsDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TemplateRepositoryImpl_Factory implements Factory<TemplateRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<PaymentsDb> paymentsDbProvider;

  public TemplateRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<PaymentsDb> paymentsDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.paymentsDbProvider = paymentsDbProvider;
  }

  @Override
  public TemplateRepositoryImpl get() {
    // The network provider is resolved before the database provider, following Java's
    // left-to-right evaluation of arguments.
    return newInstance(bankNetworkProvider.get(), paymentsDbProvider.get());
  }

  public static TemplateRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<PaymentsDb> paymentsDbProvider) {
    return new TemplateRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(paymentsDbProvider));
  }

  public static TemplateRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider,
      Provider<PaymentsDb> paymentsDbProvider) {
    return new TemplateRepositoryImpl_Factory(bankNetworkProvider, paymentsDbProvider);
  }

  // Can be used without any providers, for example when both dependencies are already built.
  public static TemplateRepositoryImpl newInstance(BankNetwork bankNetwork, PaymentsDb paymentsDb) {
    return new TemplateRepositoryImpl(bankNetwork, paymentsDb);
  }
}

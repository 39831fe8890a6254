/*
 * Creates InsuranceRepositoryImpl objects from a BankNetwork dependency. The provider given at
 * construction is read each time get() runs, and its value is forwarded to newInstance, which
 * calls the repository constructor. Callers holding a javax.inject Provider use the first create
 * overload, which adapts it with Providers.asDaggerProvider, while the second overload stores a
 * Dagger Provider as is.
 */
package ru.melsarel.brs2.feature_insurance.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceRepositoryImpl_Factory implements Factory<InsuranceRepositoryImpl> {
  // Read on every get(), so each repository receives whatever BankNetwork the binding supplies at
  // that call.
  private final Provider<BankNetwork> bankRestApiProvider;

  public InsuranceRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public InsuranceRepositoryImpl get() {
    // Builds a new repository per call, with no caching at this level.
    return newInstance(bankRestApiProvider.get());
  }

  public static InsuranceRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    return new InsuranceRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static InsuranceRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new InsuranceRepositoryImpl_Factory(bankRestApiProvider);
  }

  // Lets a caller build the repository directly with a BankNetwork it already has, bypassing the
  // provider.
  public static InsuranceRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new InsuranceRepositoryImpl(bankRestApi);
  }
}

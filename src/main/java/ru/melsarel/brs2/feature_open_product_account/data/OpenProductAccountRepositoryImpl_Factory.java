/*
 * Supplies OpenProductAccountRepositoryImpl objects, each built around a BankNetwork instance
 * taken from the stored provider. Each get() asks the provider again and constructs a new
 * repository. The two create() overloads take either a Dagger or a javax provider.
 */
package ru.melsarel.brs2.feature_open_product_account.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenProductAccountRepositoryImpl_Factory implements Factory<OpenProductAccountRepositoryImpl> {
  private final Provider<BankNetwork> bankRestApiProvider;

  public OpenProductAccountRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public OpenProductAccountRepositoryImpl get() {
    // Resolves the BankNetwork at every get() call. Whether the same instance comes back each time
    // depends on the provider.
    return newInstance(bankRestApiProvider.get());
  }

  public static OpenProductAccountRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    // The javax provider is wrapped with Providers.asDaggerProvider to match the field type.
    return new OpenProductAccountRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static OpenProductAccountRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new OpenProductAccountRepositoryImpl_Factory(bankRestApiProvider);
  }

  /**
   * Lets callers build the repository from an existing BankNetwork without going through a
   * provider.
   */
  public static OpenProductAccountRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new OpenProductAccountRepositoryImpl(bankRestApi);
  }
}

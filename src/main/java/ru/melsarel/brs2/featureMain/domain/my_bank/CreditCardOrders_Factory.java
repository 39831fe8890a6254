/*
 * Supplies CreditCardOrders objects for injection. get asks the repository provider for a
 * MyBankRepository and passes it to newInstance, which calls the constructor. Every get call
 * constructs a new CreditCardOrders.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreditCardOrders_Factory implements Factory<CreditCardOrders> {
  private final Provider<MyBankRepository> repositoryProvider;

  public CreditCardOrders_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditCardOrders get() {
    // Any exception thrown by the provider or the constructor propagates out of get unchanged.
    return newInstance(repositoryProvider.get());
  }

  public static CreditCardOrders_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Providers.asDaggerProvider turns the javax.inject provider into the Dagger type stored in
    // the field.
    return new CreditCardOrders_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreditCardOrders_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CreditCardOrders_Factory(repositoryProvider);
  }

  public static CreditCardOrders newInstance(MyBankRepository repository) {
    return new CreditCardOrders(repository);
  }
}

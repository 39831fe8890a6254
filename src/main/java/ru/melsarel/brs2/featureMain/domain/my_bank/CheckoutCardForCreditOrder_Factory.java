/*
 * Provides CheckoutCardForCreditOrder objects. get obtains a MyBankRepository from the held
 * provider and builds the object through newInstance. Each call constructs a new object, and
 * nothing is stored besides the provider.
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
public final class CheckoutCardForCreditOrder_Factory implements Factory<CheckoutCardForCreditOrder> {
  // The only state: final, set once by the constructor and read on each get.
  private final Provider<MyBankRepository> repositoryProvider;

  public CheckoutCardForCreditOrder_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutCardForCreditOrder get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckoutCardForCreditOrder_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Accepts the javax.inject form of the provider and converts it with
    // Providers.asDaggerProvider, so both create overloads end in the same constructor.
    return new CheckoutCardForCreditOrder_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckoutCardForCreditOrder_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CheckoutCardForCreditOrder_Factory(repositoryProvider);
  }

  public static CheckoutCardForCreditOrder newInstance(MyBankRepository repository) {
    return new CheckoutCardForCreditOrder(repository);
  }
}

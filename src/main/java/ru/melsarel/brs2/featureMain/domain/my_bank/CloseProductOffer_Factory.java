/*
 * Supplies CloseProductOffer objects built from a MyBankRepository. get asks the stored provider
 * for the repository and passes it to newInstance. A new CloseProductOffer is created on every get
 * call.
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
public final class CloseProductOffer_Factory implements Factory<CloseProductOffer> {
  private final Provider<MyBankRepository> repositoryProvider;

  public CloseProductOffer_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseProductOffer get() {
    // Nothing here checks the provider's result. A null it returns reaches the CloseProductOffer
    // constructor unchanged, and an exception it throws propagates out of get.
    return newInstance(repositoryProvider.get());
  }

  public static CloseProductOffer_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    return new CloseProductOffer_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CloseProductOffer_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CloseProductOffer_Factory(repositoryProvider);
  }

  public static CloseProductOffer newInstance(MyBankRepository repository) {
    return new CloseProductOffer(repository);
  }
}

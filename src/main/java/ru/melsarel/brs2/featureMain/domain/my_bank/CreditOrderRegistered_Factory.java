/*
 * Builds a CreditOrderRegistered object on each get call by taking a MyBankRepository from the
 * stored provider and passing it to newInstance. Nothing but the provider is held, so each result
 * is a separate object.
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
public final class CreditOrderRegistered_Factory implements Factory<CreditOrderRegistered> {
  private final Provider<MyBankRepository> repositoryProvider;

  public CreditOrderRegistered_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditOrderRegistered get() {
    // The repository is requested anew on each call rather than once at construction.
    return newInstance(repositoryProvider.get());
  }

  public static CreditOrderRegistered_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Wraps the javax.inject provider into the Dagger Provider type expected by the constructor.
    return new CreditOrderRegistered_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreditOrderRegistered_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CreditOrderRegistered_Factory(repositoryProvider);
  }

  public static CreditOrderRegistered newInstance(MyBankRepository repository) {
    return new CreditOrderRegistered(repository);
  }
}

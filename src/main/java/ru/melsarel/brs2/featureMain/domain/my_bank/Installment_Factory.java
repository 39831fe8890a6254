/*
 * Provides Installment objects. get takes a MyBankRepository from the stored provider and
 * constructs Installment through newInstance. Nothing besides the provider is retained, so each
 * get call creates a new Installment.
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
public final class Installment_Factory implements Factory<Installment> {
  private final Provider<MyBankRepository> repositoryProvider;

  public Installment_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Installment get() {
    return newInstance(repositoryProvider.get());
  }

  public static Installment_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Converts a javax.inject provider with Providers.asDaggerProvider; the overload below accepts
    // a Dagger provider and stores it as is.
    return new Installment_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static Installment_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new Installment_Factory(repositoryProvider);
  }

  // Builds directly from a repository, skipping the provider.
  public static Installment newInstance(MyBankRepository repository) {
    return new Installment(repository);
  }
}

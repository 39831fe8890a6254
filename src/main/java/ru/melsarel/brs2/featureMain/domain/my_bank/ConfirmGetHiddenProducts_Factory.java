/*
 * Builds ConfirmGetHiddenProducts objects on request. get takes a MyBankRepository from the held
 * provider and passes it to newInstance, which invokes the constructor. No result is stored, so
 * each get call returns a new object.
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
public final class ConfirmGetHiddenProducts_Factory implements Factory<ConfirmGetHiddenProducts> {
  private final Provider<MyBankRepository> repositoryProvider;

  public ConfirmGetHiddenProducts_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmGetHiddenProducts get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmGetHiddenProducts_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // This javax.inject overload converts its argument with Providers.asDaggerProvider; the
    // overload below keeps the Dagger provider as passed.
    return new ConfirmGetHiddenProducts_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmGetHiddenProducts_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new ConfirmGetHiddenProducts_Factory(repositoryProvider);
  }

  // Lets a caller that already has a repository build the object without a factory.
  public static ConfirmGetHiddenProducts newInstance(MyBankRepository repository) {
    return new ConfirmGetHiddenProducts(repository);
  }
}

/*
 * Provides CreateGetHiddenProducts objects, each constructed by newInstance from a
 * MyBankRepository fetched from the stored provider at the time get is called. The factory holds
 * only the provider, so repeated get calls produce separate objects.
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
public final class CreateGetHiddenProducts_Factory implements Factory<CreateGetHiddenProducts> {
  // Final and set once in the constructor; read again on every get call.
  private final Provider<MyBankRepository> repositoryProvider;

  public CreateGetHiddenProducts_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateGetHiddenProducts get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateGetHiddenProducts_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the Dagger Provider type the constructor requires, so
    // callers with either provider kind reach the same factory.
    return new CreateGetHiddenProducts_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateGetHiddenProducts_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CreateGetHiddenProducts_Factory(repositoryProvider);
  }

  public static CreateGetHiddenProducts newInstance(MyBankRepository repository) {
    return new CreateGetHiddenProducts(repository);
  }
}

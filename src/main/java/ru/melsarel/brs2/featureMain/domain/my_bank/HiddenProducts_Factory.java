/*
 * Supplies HiddenProducts objects. get pulls a MyBankRepository from the held provider and hands
 * it to newInstance, which runs the constructor. No instance is cached, so each get builds a new
 * one.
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
public final class HiddenProducts_Factory implements Factory<HiddenProducts> {
  private final Provider<MyBankRepository> repositoryProvider;

  public HiddenProducts_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HiddenProducts get() {
    return newInstance(repositoryProvider.get());
  }

  public static HiddenProducts_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // This javax.inject overload converts its argument via Providers.asDaggerProvider; the next
    // overload stores a Dagger provider directly. Both return a new factory on each call.
    return new HiddenProducts_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static HiddenProducts_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new HiddenProducts_Factory(repositoryProvider);
  }

  public static HiddenProducts newInstance(MyBankRepository repository) {
    return new HiddenProducts(repository);
  }
}

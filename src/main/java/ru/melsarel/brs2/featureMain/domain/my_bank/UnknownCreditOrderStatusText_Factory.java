/*
 * Supplies UnknownCreditOrderStatusText objects by resolving a MyBankRepository from the held
 * provider on each get() and handing it to the constructor via newInstance.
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
    "rawtypes"
})
public final class UnknownCreditOrderStatusText_Factory implements Factory<UnknownCreditOrderStatusText> {
  // The sole dependency; the factory does not cache what it returns.
  private final Provider<MyBankRepository> repositoryProvider;

  public UnknownCreditOrderStatusText_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnknownCreditOrderStatusText get() {
    // Each call yields a distinct UnknownCreditOrderStatusText, even if the provider returns the
    // same repository every time.
    return newInstance(repositoryProvider.get());
  }

  public static UnknownCreditOrderStatusText_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider; Dagger internal
    // providers go to the other overload unchanged.
    return new UnknownCreditOrderStatusText_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UnknownCreditOrderStatusText_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new UnknownCreditOrderStatusText_Factory(repositoryProvider);
  }

  public static UnknownCreditOrderStatusText newInstance(MyBankRepository repository) {
    return new UnknownCreditOrderStatusText(repository);
  }
}

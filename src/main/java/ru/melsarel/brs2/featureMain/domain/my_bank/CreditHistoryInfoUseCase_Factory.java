/*
 * Creates CreditHistoryInfoUseCase objects from a MyBankRepository that the held provider supplies
 * when get runs. get delegates construction to newInstance, so both paths use the same constructor
 * call, and no created object is kept between calls.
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
public final class CreditHistoryInfoUseCase_Factory implements Factory<CreditHistoryInfoUseCase> {
  private final Provider<MyBankRepository> repositoryProvider;

  public CreditHistoryInfoUseCase_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreditHistoryInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreditHistoryInfoUseCase_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // The two create overloads differ only in provider type; this one wraps a javax.inject
    // provider with Providers.asDaggerProvider before constructing the factory.
    return new CreditHistoryInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreditHistoryInfoUseCase_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CreditHistoryInfoUseCase_Factory(repositoryProvider);
  }

  public static CreditHistoryInfoUseCase newInstance(MyBankRepository repository) {
    return new CreditHistoryInfoUseCase(repository);
  }
}

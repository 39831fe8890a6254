/*
 * Supplies InsuranceSport objects built from a MyBankRepository. get obtains the repository from
 * the held provider and passes it to newInstance, which calls the constructor. No object is
 * cached, so each get call returns a new InsuranceSport.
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
public final class InsuranceSport_Factory implements Factory<InsuranceSport> {
  private final Provider<MyBankRepository> repositoryProvider;

  public InsuranceSport_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsuranceSport get() {
    // The repository is fetched at call time. A null from the provider reaches the constructor
    // unchanged, and an exception from the provider reaches the caller.
    return newInstance(repositoryProvider.get());
  }

  public static InsuranceSport_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    return new InsuranceSport_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InsuranceSport_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new InsuranceSport_Factory(repositoryProvider);
  }

  public static InsuranceSport newInstance(MyBankRepository repository) {
    return new InsuranceSport(repository);
  }
}

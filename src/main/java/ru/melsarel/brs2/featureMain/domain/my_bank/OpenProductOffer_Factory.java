/*
 * Supplies OpenProductOffer objects by resolving a MyBankRepository from the held provider and
 * handing it to the OpenProductOffer constructor.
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
public final class OpenProductOffer_Factory implements Factory<OpenProductOffer> {
  private final Provider<MyBankRepository> repositoryProvider;

  public OpenProductOffer_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenProductOffer get() {
    // No caching here: every get() call returns a freshly constructed OpenProductOffer.
    return newInstance(repositoryProvider.get());
  }

  public static OpenProductOffer_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    return new OpenProductOffer_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OpenProductOffer_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new OpenProductOffer_Factory(repositoryProvider);
  }

  // Also usable directly when a repository is already at hand; the argument is passed through
  // unchecked, so any null handling is up to the constructor.
  public static OpenProductOffer newInstance(MyBankRepository repository) {
    return new OpenProductOffer(repository);
  }
}

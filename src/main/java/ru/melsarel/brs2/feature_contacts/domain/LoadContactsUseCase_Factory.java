/*
 * Creates LoadContactsUseCase objects for Dagger from an Android Context provider and an
 * AddressBookContactInfoRepository provider. Both providers are kept as final fields. get resolves
 * them, context first, and hands the values to newInstance, which calls the constructor directly.
 * Because newInstance needs no providers, manual wiring can call it with ready objects.
 */
package ru.melsarel.brs2.feature_contacts.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_contacts.domain.repository.AddressBookContactInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadContactsUseCase_Factory implements Factory<LoadContactsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AddressBookContactInfoRepository> repositoryProvider;

  public LoadContactsUseCase_Factory(Provider<Context> contextProvider,
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadContactsUseCase get() {
    // No instance is kept here: each call asks both providers again and produces a new
    // LoadContactsUseCase.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static LoadContactsUseCase_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AddressBookContactInfoRepository> repositoryProvider) {
    // Both javax.inject providers are converted with Providers.asDaggerProvider, keeping the order
    // context then repository.
    return new LoadContactsUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoadContactsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AddressBookContactInfoRepository> repositoryProvider) {
    return new LoadContactsUseCase_Factory(contextProvider, repositoryProvider);
  }

  public static LoadContactsUseCase newInstance(Context context,
      AddressBookContactInfoRepository repository) {
    return new LoadContactsUseCase(context, repository);
  }
}

/*
 * Builds ChatRepositoryImpl objects for Dagger from two providers, one for BankNetwork and one for
 * PersonalDataDb. Either create overload stores the providers, wrapping them first if needed.
 * get() pulls a value from each provider on every call and passes both to newInstance, which does
 * the construction, so each get() yields a new repository.
 */
package ru.melsarel.brs2.feature_chat.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.PersonalDataDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  private final Provider<PersonalDataDb> personalDataDbProvider;

  public ChatRepositoryImpl_Factory(Provider<BankNetwork> networkProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    this.networkProvider = networkProvider;
    this.personalDataDbProvider = personalDataDbProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Both providers are queried at call time, not when the factory is built, so the repository
    // receives whatever they return on this particular call.
    return newInstance(networkProvider.get(), personalDataDbProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(javax.inject.Provider<BankNetwork> networkProvider,
      javax.inject.Provider<PersonalDataDb> personalDataDbProvider) {
    // javax.inject providers are adapted to Dagger's Provider type so that one constructor serves
    // both overloads.
    return new ChatRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(personalDataDbProvider));
  }

  public static ChatRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider,
      Provider<PersonalDataDb> personalDataDbProvider) {
    return new ChatRepositoryImpl_Factory(networkProvider, personalDataDbProvider);
  }

  public static ChatRepositoryImpl newInstance(BankNetwork network, PersonalDataDb personalDataDb) {
    return new ChatRepositoryImpl(network, personalDataDb);
  }
}

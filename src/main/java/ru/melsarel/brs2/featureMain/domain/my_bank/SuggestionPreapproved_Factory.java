/*
 * Supplies SuggestionPreapproved objects: the factory holds a MyBankRepository provider, and each
 * get() resolves it and builds a new SuggestionPreapproved through newInstance.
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
public final class SuggestionPreapproved_Factory implements Factory<SuggestionPreapproved> {
  // Final and assigned once, so the factory always draws from the same provider.
  private final Provider<MyBankRepository> repositoryProvider;

  public SuggestionPreapproved_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionPreapproved get() {
    return newInstance(repositoryProvider.get());
  }

  public static SuggestionPreapproved_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Adapts the javax.inject provider to Dagger's internal Provider before storing it.
    return new SuggestionPreapproved_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SuggestionPreapproved_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new SuggestionPreapproved_Factory(repositoryProvider);
  }

  // Construction only; the repository argument is not checked here and is passed on unchanged.
  public static SuggestionPreapproved newInstance(MyBankRepository repository) {
    return new SuggestionPreapproved(repository);
  }
}

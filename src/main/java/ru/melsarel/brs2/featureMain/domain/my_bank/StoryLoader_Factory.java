/*
 * Supplies StoryLoader objects by resolving a MyBankRepository from the stored provider and
 * passing it to the StoryLoader constructor through newInstance.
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
public final class StoryLoader_Factory implements Factory<StoryLoader> {
  private final Provider<MyBankRepository> repositoryProvider;

  public StoryLoader_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoryLoader get() {
    // A new StoryLoader per call; repository resolution happens first, so a failing provider
    // prevents construction.
    return newInstance(repositoryProvider.get());
  }

  public static StoryLoader_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    return new StoryLoader_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Dagger internal providers need no adapting and are stored as given.
  public static StoryLoader_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new StoryLoader_Factory(repositoryProvider);
  }

  // Lets callers construct directly from a repository they already hold.
  public static StoryLoader newInstance(MyBankRepository repository) {
    return new StoryLoader(repository);
  }
}

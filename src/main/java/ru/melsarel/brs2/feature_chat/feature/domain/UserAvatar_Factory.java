/*
 * Builds UserAvatar objects from a ChatRepository: the factory keeps the repository's provider
 * and, on every get(), asks it for a repository and passes that to newInstance(), so whether
 * avatars share a repository depends on how that provider is scoped.
 */
package ru.melsarel.brs2.feature_chat.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAvatar_Factory implements Factory<UserAvatar> {
  private final Provider<ChatRepository> repositoryProvider;

  public UserAvatar_Factory(Provider<ChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAvatar get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Overload for callers holding a javax.inject.Provider; Providers.asDaggerProvider adapts it to
   * the Dagger Provider type the constructor takes, so both overloads yield the same kind of
   * factory.
   */
  public static UserAvatar_Factory create(javax.inject.Provider<ChatRepository> repositoryProvider) {
    return new UserAvatar_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserAvatar_Factory create(Provider<ChatRepository> repositoryProvider) {
    return new UserAvatar_Factory(repositoryProvider);
  }

  public static UserAvatar newInstance(ChatRepository repository) {
    return new UserAvatar(repository);
  }
}

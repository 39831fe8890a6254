/*
 * Creates SourceBanksUseCase objects from a Me2meRepository provider. get() pulls the repository
 * and passes it to newInstance, which calls the constructor directly. No instance is retained, so
 * each get() yields a new use case wrapping whatever repository the provider returns at that
 * moment.
 */
package ru.melsarel.brs2.feature_me2me.domain;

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
public final class SourceBanksUseCase_Factory implements Factory<SourceBanksUseCase> {
  private final Provider<Me2meRepository> repositoryProvider;

  public SourceBanksUseCase_Factory(Provider<Me2meRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SourceBanksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SourceBanksUseCase_Factory create(Provider<Me2meRepository> repositoryProvider) {
    return new SourceBanksUseCase_Factory(repositoryProvider);
  }

  // This overload takes a javax.inject provider and adapts it with Providers.asDaggerProvider
  // before building the same factory.
  public static SourceBanksUseCase_Factory create(
      javax.inject.Provider<Me2meRepository> repositoryProvider) {
    return new SourceBanksUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // For callers that already hold a repository. Unlike the module-backed factories, no null check
  // is applied here.
  public static SourceBanksUseCase newInstance(Me2meRepository repository) {
    return new SourceBanksUseCase(repository);
  }
}

/*
 * Supplies QuickActionsUseCase objects built from a QuickActionsRepository taken from the held
 * provider; its scope metadata names MainScope.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded only as metadata; get() below still constructs a new QuickActionsUseCase
 * on each call, so one instance per MainScope has to come from whatever caches this factory.
 */
@ScopeMetadata("ru.melsarel.brs2.featureMain.di.MainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickActionsUseCase_Factory implements Factory<QuickActionsUseCase> {
  private final Provider<QuickActionsRepository> repositoryProvider;

  public QuickActionsUseCase_Factory(Provider<QuickActionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuickActionsUseCase get() {
    // Resolves the repository first, then constructs, so a failing provider means no use case is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static QuickActionsUseCase_Factory create(
      javax.inject.Provider<QuickActionsRepository> repositoryProvider) {
    return new QuickActionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static QuickActionsUseCase_Factory create(
      Provider<QuickActionsRepository> repositoryProvider) {
    return new QuickActionsUseCase_Factory(repositoryProvider);
  }

  public static QuickActionsUseCase newInstance(QuickActionsRepository repository) {
    return new QuickActionsUseCase(repository);
  }
}

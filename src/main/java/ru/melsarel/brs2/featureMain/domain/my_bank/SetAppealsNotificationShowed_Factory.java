/*
 * Supplies SetAppealsNotificationShowed objects by resolving a MyBankRepository from the held
 * provider and constructing a new instance around it on each get().
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the bound type as unscoped, matching get(), which never reuses a
 * previous instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetAppealsNotificationShowed_Factory implements Factory<SetAppealsNotificationShowed> {
  private final Provider<MyBankRepository> repositoryProvider;

  public SetAppealsNotificationShowed_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAppealsNotificationShowed get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetAppealsNotificationShowed_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // javax.inject providers are adapted here; the other overload takes Dagger's own Provider and
    // stores it as given.
    return new SetAppealsNotificationShowed_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetAppealsNotificationShowed_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new SetAppealsNotificationShowed_Factory(repositoryProvider);
  }

  // The repository is passed straight through with no null check.
  public static SetAppealsNotificationShowed newInstance(MyBankRepository repository) {
    return new SetAppealsNotificationShowed(repository);
  }
}

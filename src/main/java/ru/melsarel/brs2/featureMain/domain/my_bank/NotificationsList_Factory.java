/*
 * Supplies NotificationsList objects to Dagger by pulling a MyBankRepository from a stored
 * provider and passing it to the NotificationsList constructor; the static create overloads build
 * the factory and newInstance does the construction.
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
public final class NotificationsList_Factory implements Factory<NotificationsList> {
  // Resolved anew on each get(), so whether instances share one repository depends on this
  // provider's own behaviour.
  private final Provider<MyBankRepository> repositoryProvider;

  public NotificationsList_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsList get() {
    return newInstance(repositoryProvider.get());
  }

  public static NotificationsList_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // A javax.inject provider is adapted into Dagger's internal Provider type so both overloads
    // end with the same field type.
    return new NotificationsList_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static NotificationsList_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new NotificationsList_Factory(repositoryProvider);
  }

  public static NotificationsList newInstance(MyBankRepository repository) {
    return new NotificationsList(repository);
  }
}

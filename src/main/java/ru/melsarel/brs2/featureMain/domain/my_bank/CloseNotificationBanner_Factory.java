/*
 * Makes CloseNotificationBanner objects, each holding a MyBankRepository drawn from the provider
 * when get runs. newInstance does the construction, and get is just newInstance fed with the
 * provider's current value, so nothing is cached between calls.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CloseNotificationBanner_Factory implements Factory<CloseNotificationBanner> {
  private final Provider<MyBankRepository> repositoryProvider;

  public CloseNotificationBanner_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseNotificationBanner get() {
    return newInstance(repositoryProvider.get());
  }

  public static CloseNotificationBanner_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // Overload for callers holding a javax.inject provider; it is wrapped to the Dagger Provider
    // type before being stored.
    return new CloseNotificationBanner_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CloseNotificationBanner_Factory create(
      Provider<MyBankRepository> repositoryProvider) {
    return new CloseNotificationBanner_Factory(repositoryProvider);
  }

  // Usable without a factory object when a repository is already at hand.
  public static CloseNotificationBanner newInstance(MyBankRepository repository) {
    return new CloseNotificationBanner(repository);
  }
}

/*
 * Builds AppTour objects on demand. get asks the stored MyBankRepository provider for a repository
 * and passes it to newInstance, which constructs AppTour. Nothing is cached here, so repeated get
 * calls give distinct AppTour objects.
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
public final class AppTour_Factory implements Factory<AppTour> {
  private final Provider<MyBankRepository> repositoryProvider;

  public AppTour_Factory(Provider<MyBankRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppTour get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppTour_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider) {
    // This javax.inject overload wraps its argument with Providers.asDaggerProvider, while the
    // other create overload stores the Dagger provider as given.
    return new AppTour_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AppTour_Factory create(Provider<MyBankRepository> repositoryProvider) {
    return new AppTour_Factory(repositoryProvider);
  }

  public static AppTour newInstance(MyBankRepository repository) {
    return new AppTour(repository);
  }
}

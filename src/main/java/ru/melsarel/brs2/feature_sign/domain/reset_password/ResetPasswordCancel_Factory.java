/*
 * Builds ResetPasswordCancel objects for dependency injection from one ResetPasswordRepository
 * provider. The provider is stored at construction and queried only inside get(), so the
 * repository is resolved at each get() call and passed to newInstance, which calls the
 * constructor.
 */
package ru.melsarel.brs2.feature_sign.domain.reset_password;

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
public final class ResetPasswordCancel_Factory implements Factory<ResetPasswordCancel> {
  private final Provider<ResetPasswordRepository> repositoryProvider;

  public ResetPasswordCancel_Factory(Provider<ResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordCancel get() {
    // Each call makes a new ResetPasswordCancel with new; whether the repository is shared between
    // calls depends on the provider supplied.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPasswordCancel_Factory create(
      javax.inject.Provider<ResetPasswordRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider, because the constructor
    // takes the dagger Provider type.
    return new ResetPasswordCancel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ResetPasswordCancel_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider) {
    return new ResetPasswordCancel_Factory(repositoryProvider);
  }

  public static ResetPasswordCancel newInstance(ResetPasswordRepository repository) {
    return new ResetPasswordCancel(repository);
  }
}

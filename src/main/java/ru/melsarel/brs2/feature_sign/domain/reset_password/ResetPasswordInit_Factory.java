/*
 * Builds ResetPasswordInit objects for dependency injection from one ResetPasswordRepository
 * provider. The provider is kept unresolved until get(), which fetches the repository and passes
 * it to newInstance, where the ResetPasswordInit constructor is called.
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
public final class ResetPasswordInit_Factory implements Factory<ResetPasswordInit> {
  private final Provider<ResetPasswordRepository> repositoryProvider;

  public ResetPasswordInit_Factory(Provider<ResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordInit get() {
    // A new ResetPasswordInit is made on each call; whether the repository is shared depends on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPasswordInit_Factory create(
      javax.inject.Provider<ResetPasswordRepository> repositoryProvider) {
    // The javax.inject provider is wrapped by Providers.asDaggerProvider to fit the constructor's
    // dagger Provider parameter.
    return new ResetPasswordInit_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ResetPasswordInit_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider) {
    return new ResetPasswordInit_Factory(repositoryProvider);
  }

  public static ResetPasswordInit newInstance(ResetPasswordRepository repository) {
    return new ResetPasswordInit(repository);
  }
}

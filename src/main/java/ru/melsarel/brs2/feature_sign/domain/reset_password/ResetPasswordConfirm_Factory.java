/*
 * Builds ResetPasswordConfirm objects for dependency injection from one ResetPasswordRepository
 * provider. The constructor only stores the provider. get() resolves the repository at call time
 * and passes it to newInstance, the one place that calls the ResetPasswordConfirm constructor.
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
public final class ResetPasswordConfirm_Factory implements Factory<ResetPasswordConfirm> {
  private final Provider<ResetPasswordRepository> repositoryProvider;

  public ResetPasswordConfirm_Factory(Provider<ResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordConfirm get() {
    // Every call yields a new ResetPasswordConfirm; repository reuse is up to the supplied
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static ResetPasswordConfirm_Factory create(
      javax.inject.Provider<ResetPasswordRepository> repositoryProvider) {
    // Adapts the javax.inject provider through Providers.asDaggerProvider before storing it.
    return new ResetPasswordConfirm_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ResetPasswordConfirm_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider) {
    return new ResetPasswordConfirm_Factory(repositoryProvider);
  }

  public static ResetPasswordConfirm newInstance(ResetPasswordRepository repository) {
    return new ResetPasswordConfirm(repository);
  }
}

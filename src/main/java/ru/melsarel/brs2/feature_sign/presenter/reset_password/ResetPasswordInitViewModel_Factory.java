/*
 * Supplies ResetPasswordInitViewModel instances to Dagger from providers of the reset-init use
 * case, sign navigation and the reset-confirm use case. The providers are stored by a create
 * overload. Each get() resolves them once and passes the values to newInstance, which invokes the
 * view model constructor, and no instance is kept between calls.
 */
package ru.melsarel.brs2.feature_sign.presenter.reset_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordConfirm;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordInit;
import ru.melsarel.brs2.feature_sign.navigation.SignNavigationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetPasswordInitViewModel_Factory implements Factory<ResetPasswordInitViewModel> {
  // Field order differs from the change-password factory: navigation sits between the init and
  // confirm use cases, matching this view model's constructor.
  private final Provider<ResetPasswordInit> resetPasswordInitProvider;

  private final Provider<SignNavigationDependencies> navigationProvider;

  private final Provider<ResetPasswordConfirm> resetPasswordConfirmProvider;

  public ResetPasswordInitViewModel_Factory(
      Provider<ResetPasswordInit> resetPasswordInitProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<ResetPasswordConfirm> resetPasswordConfirmProvider) {
    this.resetPasswordInitProvider = resetPasswordInitProvider;
    this.navigationProvider = navigationProvider;
    this.resetPasswordConfirmProvider = resetPasswordConfirmProvider;
  }

  // Resolves init, then navigation, then confirm. For example, two get() calls make two view
  // models and six provider lookups.
  @Override
  public ResetPasswordInitViewModel get() {
    return newInstance(resetPasswordInitProvider.get(), navigationProvider.get(), resetPasswordConfirmProvider.get());
  }

  public static ResetPasswordInitViewModel_Factory create(
      Provider<ResetPasswordInit> resetPasswordInitProvider,
      Provider<SignNavigationDependencies> navigationProvider,
      Provider<ResetPasswordConfirm> resetPasswordConfirmProvider) {
    return new ResetPasswordInitViewModel_Factory(resetPasswordInitProvider, navigationProvider, resetPasswordConfirmProvider);
  }

  // Adapts javax.inject providers through Providers.asDaggerProvider before building the factory,
  // keeping the same parameter order.
  public static ResetPasswordInitViewModel_Factory create(
      javax.inject.Provider<ResetPasswordInit> resetPasswordInitProvider,
      javax.inject.Provider<SignNavigationDependencies> navigationProvider,
      javax.inject.Provider<ResetPasswordConfirm> resetPasswordConfirmProvider) {
    return new ResetPasswordInitViewModel_Factory(Providers.asDaggerProvider(resetPasswordInitProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(resetPasswordConfirmProvider));
  }

  public static ResetPasswordInitViewModel newInstance(ResetPasswordInit resetPasswordInit,
      SignNavigationDependencies navigation, ResetPasswordConfirm resetPasswordConfirm) {
    return new ResetPasswordInitViewModel(resetPasswordInit, navigation, resetPasswordConfirm);
  }
}

/*
 * Supplies ResetPasswordChangePwdViewModel instances to Dagger from three providers: the
 * password-change use case, the reset-cancel use case and sign navigation. A create overload
 * forwards or wraps the providers into a new factory. get() resolves all three and passes them to
 * newInstance, which calls the view model constructor, and since nothing is cached each get()
 * returns a new view model.
 */
package ru.melsarel.brs2.feature_sign.presenter.reset_password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordCancel;
import ru.melsarel.brs2.feature_sign.domain.reset_password.ResetPasswordChange;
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
public final class ResetPasswordChangePwdViewModel_Factory implements Factory<ResetPasswordChangePwdViewModel> {
  // The providers are kept as providers rather than values, so each get() fetches its instances
  // from the graph at that moment.
  private final Provider<ResetPasswordChange> resetPasswordChangeProvider;

  private final Provider<ResetPasswordCancel> resetPasswordCancelProvider;

  private final Provider<SignNavigationDependencies> navigationProvider;

  public ResetPasswordChangePwdViewModel_Factory(
      Provider<ResetPasswordChange> resetPasswordChangeProvider,
      Provider<ResetPasswordCancel> resetPasswordCancelProvider,
      Provider<SignNavigationDependencies> navigationProvider) {
    this.resetPasswordChangeProvider = resetPasswordChangeProvider;
    this.resetPasswordCancelProvider = resetPasswordCancelProvider;
    this.navigationProvider = navigationProvider;
  }

  // Resolves change, then cancel, then navigation, which equals the constructor's parameter order.
  // A failure in an earlier provider means the later ones are never called.
  @Override
  public ResetPasswordChangePwdViewModel get() {
    return newInstance(resetPasswordChangeProvider.get(), resetPasswordCancelProvider.get(), navigationProvider.get());
  }

  public static ResetPasswordChangePwdViewModel_Factory create(
      Provider<ResetPasswordChange> resetPasswordChangeProvider,
      Provider<ResetPasswordCancel> resetPasswordCancelProvider,
      Provider<SignNavigationDependencies> navigationProvider) {
    return new ResetPasswordChangePwdViewModel_Factory(resetPasswordChangeProvider, resetPasswordCancelProvider, navigationProvider);
  }

  // javax.inject variant; wrapping each provider through Providers.asDaggerProvider lets both
  // create overloads build the same factory.
  public static ResetPasswordChangePwdViewModel_Factory create(
      javax.inject.Provider<ResetPasswordChange> resetPasswordChangeProvider,
      javax.inject.Provider<ResetPasswordCancel> resetPasswordCancelProvider,
      javax.inject.Provider<SignNavigationDependencies> navigationProvider) {
    return new ResetPasswordChangePwdViewModel_Factory(Providers.asDaggerProvider(resetPasswordChangeProvider), Providers.asDaggerProvider(resetPasswordCancelProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Direct constructor call with no provider involved, so its parameter list must stay in step
  // with the view model constructor.
  public static ResetPasswordChangePwdViewModel newInstance(ResetPasswordChange resetPasswordChange,
      ResetPasswordCancel resetPasswordCancel,
      SignNavigationDependencies navigation) {
    return new ResetPasswordChangePwdViewModel(resetPasswordChange, resetPasswordCancel, navigation);
  }
}

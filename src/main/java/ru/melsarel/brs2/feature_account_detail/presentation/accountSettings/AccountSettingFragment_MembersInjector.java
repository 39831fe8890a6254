/*
 * Writes a ViewModelFactory into the viewModelFactory field of an existing AccountSettingFragment.
 * Each injectMembers call asks the provider for a factory and delegates to the static
 * injectViewModelFactory. Injecting the same fragment twice therefore performs two lookups, and
 * the second value overwrites the first.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class AccountSettingFragment_MembersInjector implements MembersInjector<AccountSettingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountSettingFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Both create overloads end in the same constructor; javax.inject providers are first wrapped
   * with Providers.asDaggerProvider.
   */
  public static MembersInjector<AccountSettingFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountSettingFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AccountSettingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountSettingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSettingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.AccountSettingFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountSettingFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the viewModelFactory field of an AccountDetailFragment that already exists, rather than
 * constructing the fragment. injectMembers pulls one ViewModelFactory from the provider per call
 * and writes it through the static injectViewModelFactory. Callers that already hold a factory can
 * also use injectViewModelFactory directly.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class AccountDetailFragment_MembersInjector implements MembersInjector<AccountDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountDetailFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<AccountDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.AccountDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so in AccountDetailFragment it cannot be private and must
    // stay visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

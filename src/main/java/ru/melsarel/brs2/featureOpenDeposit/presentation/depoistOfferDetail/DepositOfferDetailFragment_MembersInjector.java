/*
 * Sets the viewModelFactory field of a DepositOfferDetailFragment from a stored provider. A caller
 * first builds the injector with either create overload, then calls injectMembers on each
 * fragment; injectMembers asks the provider for a factory and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class DepositOfferDetailFragment_MembersInjector implements MembersInjector<DepositOfferDetailFragment> {
  /**
   * Queried once on every injectMembers call, so whether several fragments end up with the same
   * factory depends on what this provider returns.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DepositOfferDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositOfferDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositOfferDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so both
   * overloads reach the same constructor.
   */
  public static MembersInjector<DepositOfferDetailFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositOfferDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DepositOfferDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector; the value is written as given, with no
   * null check.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail.DepositOfferDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositOfferDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills in the viewModelFactory field of a DepositAdditionalConditionsFragment. The injector holds
 * one provider, set through the constructor or either create overload. injectMembers takes a fresh
 * value from that provider each time it runs and hands it to the static injectViewModelFactory,
 * which assigns the fragment's field.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class DepositAdditionalConditionsFragment_MembersInjector implements MembersInjector<DepositAdditionalConditionsFragment> {
  /**
   * Read inside injectMembers only; the constructor stores it without checking, so a null provider
   * fails only when injection is attempted.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DepositAdditionalConditionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositAdditionalConditionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositAdditionalConditionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Overload for javax.inject.Provider: Providers.asDaggerProvider adapts it to the Dagger
   * provider type this class stores.
   */
  public static MembersInjector<DepositAdditionalConditionsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DepositAdditionalConditionsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(DepositAdditionalConditionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called on its own to set the field from a factory already in hand; it overwrites any
   * value the fragment already holds.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions.DepositAdditionalConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(DepositAdditionalConditionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

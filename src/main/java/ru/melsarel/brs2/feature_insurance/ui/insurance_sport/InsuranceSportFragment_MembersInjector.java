/*
 * Sets the viewModelFactory field of an InsuranceSportFragment from a stored provider. A create
 * overload or the constructor captures the provider. injectMembers later asks it for one
 * ViewModelFactory and hands that to the static injectViewModelFactory, which writes the field
 * directly.
 */
package ru.melsarel.brs2.feature_insurance.ui.insurance_sport;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceSportFragment_MembersInjector implements MembersInjector<InsuranceSportFragment> {
  /**
   * Set once in the constructor and not read until injectMembers, so building the injector
   * requests no factory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InsuranceSportFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InsuranceSportFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InsuranceSportFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<InsuranceSportFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // javax.inject.Provider inputs are wrapped with Providers.asDaggerProvider because the
    // constructor only accepts the dagger.internal.Provider type.
    return new InsuranceSportFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(InsuranceSportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_insurance.ui.insurance_sport.InsuranceSportFragment.viewModelFactory")
  public static void injectViewModelFactory(InsuranceSportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

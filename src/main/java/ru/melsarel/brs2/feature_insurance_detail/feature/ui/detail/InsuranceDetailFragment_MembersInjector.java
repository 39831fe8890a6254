/*
 * Sets the viewModelFactory field on an InsuranceDetailFragment that already exists, instead of
 * passing the factory through a constructor. injectMembers takes a ViewModelProvider.Factory from
 * the stored provider and hands it to the static injectViewModelFactory, which does the field
 * write. That static method can also be called alone when the factory is already known.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceDetailFragment_MembersInjector implements MembersInjector<InsuranceDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InsuranceDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InsuranceDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InsuranceDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<InsuranceDetailFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps a javax.inject provider in Dagger's Provider type, so both create overloads end in the
    // same constructor.
    return new InsuranceDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(InsuranceDetailFragment instance) {
    // Asks the provider again on each injection, so injecting one fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.InsuranceDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(InsuranceDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field has to stay visible from this class in the
    // fragment's package; a private field would not compile here.
    instance.viewModelFactory = viewModelFactory;
  }
}

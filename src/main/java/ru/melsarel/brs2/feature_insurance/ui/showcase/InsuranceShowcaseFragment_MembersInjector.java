/*
 * Gives an InsuranceShowcaseFragment its viewModelFactory. The injector keeps one provider from
 * construction. Each injectMembers call resolves it once and routes the result through the static
 * injectViewModelFactory, which other callers can also use to set the field directly.
 */
package ru.melsarel.brs2.feature_insurance.ui.showcase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class InsuranceShowcaseFragment_MembersInjector implements MembersInjector<InsuranceShowcaseFragment> {
  /**
   * Final and assigned only by the constructor, so every injectMembers call on this injector reads
   * the same provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InsuranceShowcaseFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InsuranceShowcaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InsuranceShowcaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<InsuranceShowcaseFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InsuranceShowcaseFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(InsuranceShowcaseFragment instance) {
    // Each call asks the provider again, so whether two fragments share one factory depends on
    // what that provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_insurance.ui.showcase.InsuranceShowcaseFragment.viewModelFactory")
  public static void injectViewModelFactory(InsuranceShowcaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

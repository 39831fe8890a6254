/*
 * Fills the viewModelFactory field of a PortfolioCompanyFragment with a ViewModelProvider.Factory
 * taken from the stored provider. injectMembers asks the provider for a value on every call and
 * passes it to the static injectViewModelFactory, which writes the field directly. The fragment
 * must therefore be injected before it reads viewModelFactory. The create overloads accept either
 * javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.feature_portfolio_company.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PortfolioCompanyFragment_MembersInjector implements MembersInjector<PortfolioCompanyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PortfolioCompanyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PortfolioCompanyFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PortfolioCompanyFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<PortfolioCompanyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PortfolioCompanyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PortfolioCompanyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The field is assigned from another
   * class, so it cannot be private. Injecting again simply overwrites the previous factory.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_portfolio_company.feature.ui.PortfolioCompanyFragment.viewModelFactory")
  public static void injectViewModelFactory(PortfolioCompanyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

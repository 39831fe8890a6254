/*
 * Injects three fields into a SavingAccountDetailFragment: a ViewModelFactory, the feature's
 * navigation dependencies and its general dependencies. Each value comes from its own provider
 * held by the injector. injectMembers pulls one value from every provider and passes it to a
 * matching static setter, which assigns the fragment field directly. The static setters can also
 * be called on their own to set a single field.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class SavingAccountDetailFragment_MembersInjector implements MembersInjector<SavingAccountDetailFragment> {
  /**
   * Source of the ViewModelFactory written to the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Source of the navigation dependencies written to the navigation field.
   */
  private final Provider<OpenProductAccountNavDependencies> navigationProvider;

  /**
   * Source of the feature dependencies written to the dependencies field.
   */
  private final Provider<OpenProductAccountDependencies> dependenciesProvider;

  public SavingAccountDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<OpenProductAccountDependencies> dependenciesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProvider = navigationProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<SavingAccountDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<OpenProductAccountDependencies> dependenciesProvider) {
    return new SavingAccountDetailFragment_MembersInjector(viewModelFactoryProvider, navigationProvider, dependenciesProvider);
  }

  public static MembersInjector<SavingAccountDetailFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OpenProductAccountNavDependencies> navigationProvider,
      javax.inject.Provider<OpenProductAccountDependencies> dependenciesProvider) {
    // Adapts all three javax.inject providers with Providers.asDaggerProvider before passing them
    // to the constructor in the same order.
    return new SavingAccountDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(dependenciesProvider));
  }

  @Override
  public void injectMembers(SavingAccountDetailFragment instance) {
    // Fields are set in a fixed order: view model factory, then navigation, then dependencies.
    // Each provider is called once per injection, and if one throws, the fields after it stay
    // unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingAccountDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment.navigation")
  public static void injectNavigation(SavingAccountDetailFragment instance,
      OpenProductAccountNavDependencies navigation) {
    // This is a plain field assignment, so the navigation field must be visible to this package
    // and cannot be private.
    instance.navigation = navigation;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.SavingAccountDetailFragment.dependencies")
  public static void injectDependencies(SavingAccountDetailFragment instance,
      OpenProductAccountDependencies dependencies) {
    instance.dependencies = dependencies;
  }
}

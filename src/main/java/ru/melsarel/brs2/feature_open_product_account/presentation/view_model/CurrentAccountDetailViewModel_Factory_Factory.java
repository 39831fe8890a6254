/*
 * Builds CurrentAccountDetailViewModel.Factory objects for Dagger. Unlike the other factories
 * here, it passes its four providers on untouched rather than resolving them. The resulting
 * Factory therefore decides when the navigation dependencies and the three use cases are actually
 * obtained. Each get() call creates a new Factory, and every Factory made by this instance shares
 * the same provider objects.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_open_product_account.domain.CurrentAccountDetailUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.OpenCurrentAccountCreateUseCase;
import ru.melsarel.brs2.feature_open_product_account.domain.RecycleClientProductRequestUseCase;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentAccountDetailViewModel_Factory_Factory implements Factory<CurrentAccountDetailViewModel.Factory> {
  /**
   * Providers are stored as they are, and no value is ever taken from them inside this class.
   */
  private final Provider<OpenProductAccountNavDependencies> navigationProvider;

  private final Provider<CurrentAccountDetailUseCase> currentAccountDetailUseCaseProvider;

  private final Provider<OpenCurrentAccountCreateUseCase> openCurrentAccountCreateUseCaseProvider;

  /**
   * Provider for the RecycleClientProductRequestUseCase, which is passed last to the Factory
   * constructor.
   */
  private final Provider<RecycleClientProductRequestUseCase> recycleAccountRequestUseCaseProvider;

  public CurrentAccountDetailViewModel_Factory_Factory(
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<CurrentAccountDetailUseCase> currentAccountDetailUseCaseProvider,
      Provider<OpenCurrentAccountCreateUseCase> openCurrentAccountCreateUseCaseProvider,
      Provider<RecycleClientProductRequestUseCase> recycleAccountRequestUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.currentAccountDetailUseCaseProvider = currentAccountDetailUseCaseProvider;
    this.openCurrentAccountCreateUseCaseProvider = openCurrentAccountCreateUseCaseProvider;
    this.recycleAccountRequestUseCaseProvider = recycleAccountRequestUseCaseProvider;
  }

  @Override
  public CurrentAccountDetailViewModel.Factory get() {
    // Passes the providers themselves rather than calling get() on them, so building the Factory
    // triggers no use case construction. The stored Dagger providers are accepted where
    // newInstance expects javax.inject providers.
    return newInstance(navigationProvider, currentAccountDetailUseCaseProvider, openCurrentAccountCreateUseCaseProvider, recycleAccountRequestUseCaseProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so the
   * constructor sees only one provider type.
   */
  public static CurrentAccountDetailViewModel_Factory_Factory create(
      javax.inject.Provider<OpenProductAccountNavDependencies> navigationProvider,
      javax.inject.Provider<CurrentAccountDetailUseCase> currentAccountDetailUseCaseProvider,
      javax.inject.Provider<OpenCurrentAccountCreateUseCase> openCurrentAccountCreateUseCaseProvider,
      javax.inject.Provider<RecycleClientProductRequestUseCase> recycleAccountRequestUseCaseProvider) {
    return new CurrentAccountDetailViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(currentAccountDetailUseCaseProvider), Providers.asDaggerProvider(openCurrentAccountCreateUseCaseProvider), Providers.asDaggerProvider(recycleAccountRequestUseCaseProvider));
  }

  /**
   * Overload for providers that already have the Dagger type, which are stored without wrapping.
   */
  public static CurrentAccountDetailViewModel_Factory_Factory create(
      Provider<OpenProductAccountNavDependencies> navigationProvider,
      Provider<CurrentAccountDetailUseCase> currentAccountDetailUseCaseProvider,
      Provider<OpenCurrentAccountCreateUseCase> openCurrentAccountCreateUseCaseProvider,
      Provider<RecycleClientProductRequestUseCase> recycleAccountRequestUseCaseProvider) {
    return new CurrentAccountDetailViewModel_Factory_Factory(navigationProvider, currentAccountDetailUseCaseProvider, openCurrentAccountCreateUseCaseProvider, recycleAccountRequestUseCaseProvider);
  }

  /**
   * Static entry point that builds a Factory from any javax.inject providers, so callers need no
   * instance of this class. Argument order follows the Factory constructor: navigation, detail use
   * case, create use case, then recycle use case.
   */
  public static CurrentAccountDetailViewModel.Factory newInstance(
      javax.inject.Provider<OpenProductAccountNavDependencies> navigationProvider,
      javax.inject.Provider<CurrentAccountDetailUseCase> currentAccountDetailUseCaseProvider,
      javax.inject.Provider<OpenCurrentAccountCreateUseCase> openCurrentAccountCreateUseCaseProvider,
      javax.inject.Provider<RecycleClientProductRequestUseCase> recycleAccountRequestUseCaseProvider) {
    return new CurrentAccountDetailViewModel.Factory(navigationProvider, currentAccountDetailUseCaseProvider, openCurrentAccountCreateUseCaseProvider, recycleAccountRequestUseCaseProvider);
  }
}

/*
 * Assembles a DynamicPaymentsViewModel from seven injected collaborators: the payments repository,
 * four use cases for stepping next and previous through payments and templates, navigation
 * dependencies and a balance cache. Providers are captured once, either directly or after create
 * adapts javax.inject providers. get() then resolves all seven and hands them to newInstance,
 * which invokes the constructor. Each get() call yields a separate view model, and nothing is
 * cached in this class.
 */
package ru.melsarel.brs2.feature_dynamic_payments.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsNextUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsPrevUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsRepository;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplateNextUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.domain.DynamicPaymentsTemplatePrevUseCase;
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicPaymentsViewModel_Factory implements Factory<DynamicPaymentsViewModel> {
  // The repository reaches the view model directly here, in addition to any the use cases hold.
  // The use case factories in this package each read their own repository provider, so whether
  // both routes share one object depends on the provider bindings.
  private final Provider<DynamicPaymentsRepository> repositoryProvider;

  private final Provider<DynamicPaymentsTemplateNextUseCase> dynamicPaymentsTemplateNextUseCaseProvider;

  private final Provider<DynamicPaymentsNextUseCase> dynamicPaymentsNextUseCaseProvider;

  private final Provider<DynamicPaymentsPrevUseCase> dynamicPaymentsPrevUseCaseProvider;

  private final Provider<DynamicPaymentsTemplatePrevUseCase> dynamicPaymentsTemplatePrevUseCaseProvider;

  // Supplies the object passed as the constructor's sixth argument, named navigation there.
  private final Provider<DynamicPaymentsNavDependencies> navigationProvider;

  // Resolved last in get(), so a failure while building the balance cache surfaces only after the
  // other six dependencies have been obtained.
  private final Provider<BalanceCache> balanceCacheProvider;

  // Stores the providers without calling them, so constructing the factory triggers no dependency
  // creation; the parameter order here matches create and newInstance.
  public DynamicPaymentsViewModel_Factory(Provider<DynamicPaymentsRepository> repositoryProvider,
      Provider<DynamicPaymentsTemplateNextUseCase> dynamicPaymentsTemplateNextUseCaseProvider,
      Provider<DynamicPaymentsNextUseCase> dynamicPaymentsNextUseCaseProvider,
      Provider<DynamicPaymentsPrevUseCase> dynamicPaymentsPrevUseCaseProvider,
      Provider<DynamicPaymentsTemplatePrevUseCase> dynamicPaymentsTemplatePrevUseCaseProvider,
      Provider<DynamicPaymentsNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dynamicPaymentsTemplateNextUseCaseProvider = dynamicPaymentsTemplateNextUseCaseProvider;
    this.dynamicPaymentsNextUseCaseProvider = dynamicPaymentsNextUseCaseProvider;
    this.dynamicPaymentsPrevUseCaseProvider = dynamicPaymentsPrevUseCaseProvider;
    this.dynamicPaymentsTemplatePrevUseCaseProvider = dynamicPaymentsTemplatePrevUseCaseProvider;
    this.navigationProvider = navigationProvider;
    this.balanceCacheProvider = balanceCacheProvider;
  }

  @Override
  public DynamicPaymentsViewModel get() {
    // Java evaluates these arguments left to right, so the repository is obtained first and the
    // balance cache last. If any provider throws, the view model is not built and the objects
    // obtained before it go unused.
    return newInstance(repositoryProvider.get(), dynamicPaymentsTemplateNextUseCaseProvider.get(), dynamicPaymentsNextUseCaseProvider.get(), dynamicPaymentsPrevUseCaseProvider.get(), dynamicPaymentsTemplatePrevUseCaseProvider.get(), navigationProvider.get(), balanceCacheProvider.get());
  }

  public static DynamicPaymentsViewModel_Factory create(
      javax.inject.Provider<DynamicPaymentsRepository> repositoryProvider,
      javax.inject.Provider<DynamicPaymentsTemplateNextUseCase> dynamicPaymentsTemplateNextUseCaseProvider,
      javax.inject.Provider<DynamicPaymentsNextUseCase> dynamicPaymentsNextUseCaseProvider,
      javax.inject.Provider<DynamicPaymentsPrevUseCase> dynamicPaymentsPrevUseCaseProvider,
      javax.inject.Provider<DynamicPaymentsTemplatePrevUseCase> dynamicPaymentsTemplatePrevUseCaseProvider,
      javax.inject.Provider<DynamicPaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider) {
    // Wraps every javax.inject provider with Providers.asDaggerProvider before delegating to the
    // constructor, so the stored fields hold only Dagger providers.
    return new DynamicPaymentsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dynamicPaymentsTemplateNextUseCaseProvider), Providers.asDaggerProvider(dynamicPaymentsNextUseCaseProvider), Providers.asDaggerProvider(dynamicPaymentsPrevUseCaseProvider), Providers.asDaggerProvider(dynamicPaymentsTemplatePrevUseCaseProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(balanceCacheProvider));
  }

  public static DynamicPaymentsViewModel_Factory create(
      Provider<DynamicPaymentsRepository> repositoryProvider,
      Provider<DynamicPaymentsTemplateNextUseCase> dynamicPaymentsTemplateNextUseCaseProvider,
      Provider<DynamicPaymentsNextUseCase> dynamicPaymentsNextUseCaseProvider,
      Provider<DynamicPaymentsPrevUseCase> dynamicPaymentsPrevUseCaseProvider,
      Provider<DynamicPaymentsTemplatePrevUseCase> dynamicPaymentsTemplatePrevUseCaseProvider,
      Provider<DynamicPaymentsNavDependencies> navigationProvider,
      Provider<BalanceCache> balanceCacheProvider) {
    // Overload for callers already holding Dagger providers; passes them through unchanged and in
    // the same order.
    return new DynamicPaymentsViewModel_Factory(repositoryProvider, dynamicPaymentsTemplateNextUseCaseProvider, dynamicPaymentsNextUseCaseProvider, dynamicPaymentsPrevUseCaseProvider, dynamicPaymentsTemplatePrevUseCaseProvider, navigationProvider, balanceCacheProvider);
  }

  // Can be called with already-built objects, bypassing the providers; this method checks no
  // arguments, so any null is passed to the constructor unchanged.
  public static DynamicPaymentsViewModel newInstance(DynamicPaymentsRepository repository,
      DynamicPaymentsTemplateNextUseCase dynamicPaymentsTemplateNextUseCase,
      DynamicPaymentsNextUseCase dynamicPaymentsNextUseCase,
      DynamicPaymentsPrevUseCase dynamicPaymentsPrevUseCase,
      DynamicPaymentsTemplatePrevUseCase dynamicPaymentsTemplatePrevUseCase,
      DynamicPaymentsNavDependencies navigation, BalanceCache balanceCache) {
    return new DynamicPaymentsViewModel(repository, dynamicPaymentsTemplateNextUseCase, dynamicPaymentsNextUseCase, dynamicPaymentsPrevUseCase, dynamicPaymentsTemplatePrevUseCase, navigation, balanceCache);
  }
}

/*
 * Gives Dagger a way to build TemplateViewModel from four dependency providers: one each for the
 * create-template use case, the rename-template use case, the payments cache and the navigation
 * dependencies. A caller enters through one of the two create overloads, keeps the returned
 * factory, and calls get() whenever it needs a view model. get() pulls a value from every provider
 * and hands them to newInstance, which calls the TemplateViewModel constructor. The factory keeps
 * no state besides the providers, so whether dependencies are shared between view models depends
 * only on the providers passed in.
 */
package ru.melsarel.brs2.feature_template.feature.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_template.feature.domain.CreateTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.domain.RenameTemplateUseCase;
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<CreateTemplateUseCase> createTemplateUseCaseProvider;

  private final Provider<RenameTemplateUseCase> renameTemplateUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  private final Provider<TemplateNavDependencies> navigationProvider;

  public TemplateViewModel_Factory(Provider<CreateTemplateUseCase> createTemplateUseCaseProvider,
      Provider<RenameTemplateUseCase> renameTemplateUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<TemplateNavDependencies> navigationProvider) {
    this.createTemplateUseCaseProvider = createTemplateUseCaseProvider;
    this.renameTemplateUseCaseProvider = renameTemplateUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public TemplateViewModel get() {
    // Calls get() on every provider each time, so nothing is cached here. The call order matches
    // the constructor's parameter order.
    return newInstance(createTemplateUseCaseProvider.get(), renameTemplateUseCaseProvider.get(), paymentsCacheProvider.get(), navigationProvider.get());
  }

  public static TemplateViewModel_Factory create(
      javax.inject.Provider<CreateTemplateUseCase> createTemplateUseCaseProvider,
      javax.inject.Provider<RenameTemplateUseCase> renameTemplateUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<TemplateNavDependencies> navigationProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so one private-field
    // layout serves both kinds of caller.
    return new TemplateViewModel_Factory(Providers.asDaggerProvider(createTemplateUseCaseProvider), Providers.asDaggerProvider(renameTemplateUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static TemplateViewModel_Factory create(
      Provider<CreateTemplateUseCase> createTemplateUseCaseProvider,
      Provider<RenameTemplateUseCase> renameTemplateUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<TemplateNavDependencies> navigationProvider) {
    // Dagger providers need no adapting and are stored as given.
    return new TemplateViewModel_Factory(createTemplateUseCaseProvider, renameTemplateUseCaseProvider, paymentsCacheProvider, navigationProvider);
  }

  // Static, so code that already holds the four dependencies can build a view model without any
  // provider. It does no checks of its own on the arguments.
  public static TemplateViewModel newInstance(CreateTemplateUseCase createTemplateUseCase,
      RenameTemplateUseCase renameTemplateUseCase, PaymentsCache paymentsCache,
      TemplateNavDependencies navigation) {
    return new TemplateViewModel(createTemplateUseCase, renameTemplateUseCase, paymentsCache, navigation);
  }
}

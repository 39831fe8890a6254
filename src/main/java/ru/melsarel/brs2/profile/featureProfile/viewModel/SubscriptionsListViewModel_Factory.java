/*
 * Builds SubscriptionsListViewModel instances from four dependencies held as providers. The
 * constructor or either create overload stores the providers. On each call, get resolves one value
 * from each provider and hands them to newInstance, which calls the SubscriptionsListViewModel
 * constructor.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.SubscribeUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsShortUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsUseCase;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionsListViewModel_Factory implements Factory<SubscriptionsListViewModel> {
  // The four fields are set once and never reassigned. Their order matches the
  // SubscriptionsListViewModel constructor: subscriptions use case, subscribe use case,
  // short-subscriptions use case, navigation.
  private final Provider<SubscriptionsUseCase> subscriptionsProvider;

  private final Provider<SubscribeUseCase> subscribeProvider;

  private final Provider<SubscriptionsShortUseCase> subscriptionsShortProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  public SubscriptionsListViewModel_Factory(Provider<SubscriptionsUseCase> subscriptionsProvider,
      Provider<SubscribeUseCase> subscribeProvider,
      Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    this.subscriptionsProvider = subscriptionsProvider;
    this.subscribeProvider = subscribeProvider;
    this.subscriptionsShortProvider = subscriptionsShortProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SubscriptionsListViewModel get() {
    // Resolves every provider on each call and in field order. newInstance uses new, so two calls
    // give two separate view models; an exception from any provider stops construction and
    // propagates.
    return newInstance(subscriptionsProvider.get(), subscribeProvider.get(), subscriptionsShortProvider.get(), navigationProvider.get());
  }

  public static SubscriptionsListViewModel_Factory create(
      Provider<SubscriptionsUseCase> subscriptionsProvider,
      Provider<SubscribeUseCase> subscribeProvider,
      Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    return new SubscriptionsListViewModel_Factory(subscriptionsProvider, subscribeProvider, subscriptionsShortProvider, navigationProvider);
  }

  // Adapts each javax.inject.Provider with Providers.asDaggerProvider so this overload stores the
  // same field types as the other one. No provider is called.
  public static SubscriptionsListViewModel_Factory create(
      javax.inject.Provider<SubscriptionsUseCase> subscriptionsProvider,
      javax.inject.Provider<SubscribeUseCase> subscribeProvider,
      javax.inject.Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new SubscriptionsListViewModel_Factory(Providers.asDaggerProvider(subscriptionsProvider), Providers.asDaggerProvider(subscribeProvider), Providers.asDaggerProvider(subscriptionsShortProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Callable directly with resolved values. A new constructor parameter in
  // SubscriptionsListViewModel needs a field, a parameter here and a provider call in get, each in
  // the same position.
  public static SubscriptionsListViewModel newInstance(SubscriptionsUseCase subscriptionsUseCase,
      SubscribeUseCase subscribeUseCase, SubscriptionsShortUseCase subscriptionsShortUseCase,
      ProfileNavDependencies navigation) {
    return new SubscriptionsListViewModel(subscriptionsUseCase, subscribeUseCase, subscriptionsShortUseCase, navigation);
  }
}

/*
 * Builds SubscriptionsListViewModel.Factory objects that receive the four dependencies as
 * providers instead of values. The constructor or either create overload stores the providers. get
 * forwards the provider objects untouched to newInstance, which calls the
 * SubscriptionsListViewModel.Factory constructor. No provider is resolved here; when that happens
 * is up to SubscriptionsListViewModel.Factory.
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
public final class SubscriptionsListViewModel_Factory_Factory implements Factory<SubscriptionsListViewModel.Factory> {
  // Same four provider types, in the same order, as SubscriptionsListViewModel_Factory. Here they
  // are passed along, not read.
  private final Provider<SubscriptionsUseCase> subscriptionsProvider;

  private final Provider<SubscribeUseCase> subscribeProvider;

  private final Provider<SubscriptionsShortUseCase> subscriptionsShortProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  public SubscriptionsListViewModel_Factory_Factory(
      Provider<SubscriptionsUseCase> subscriptionsProvider,
      Provider<SubscribeUseCase> subscribeProvider,
      Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    this.subscriptionsProvider = subscriptionsProvider;
    this.subscribeProvider = subscribeProvider;
    this.subscriptionsShortProvider = subscriptionsShortProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SubscriptionsListViewModel.Factory get() {
    // Passes the providers themselves and never calls their get. The Dagger provider fields fit
    // the javax.inject.Provider parameters because the Dagger type extends the javax one. Each
    // call returns a new Factory, and every such Factory shares these four provider objects.
    return newInstance(subscriptionsProvider, subscribeProvider, subscriptionsShortProvider, navigationProvider);
  }

  public static SubscriptionsListViewModel_Factory_Factory create(
      Provider<SubscriptionsUseCase> subscriptionsProvider,
      Provider<SubscribeUseCase> subscribeProvider,
      Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    return new SubscriptionsListViewModel_Factory_Factory(subscriptionsProvider, subscribeProvider, subscriptionsShortProvider, navigationProvider);
  }

  public static SubscriptionsListViewModel_Factory_Factory create(
      javax.inject.Provider<SubscriptionsUseCase> subscriptionsProvider,
      javax.inject.Provider<SubscribeUseCase> subscribeProvider,
      javax.inject.Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    // Wraps each argument with Providers.asDaggerProvider to fit the fields. The wrapped provider,
    // not the original one, is what get later forwards.
    return new SubscriptionsListViewModel_Factory_Factory(Providers.asDaggerProvider(subscriptionsProvider), Providers.asDaggerProvider(subscribeProvider), Providers.asDaggerProvider(subscriptionsShortProvider), Providers.asDaggerProvider(navigationProvider));
  }

  // Uses javax.inject.Provider parameters so callers can supply plain providers. The order must
  // match the SubscriptionsListViewModel.Factory constructor and must be kept in step with get and
  // both create overloads.
  public static SubscriptionsListViewModel.Factory newInstance(
      javax.inject.Provider<SubscriptionsUseCase> subscriptionsProvider,
      javax.inject.Provider<SubscribeUseCase> subscribeProvider,
      javax.inject.Provider<SubscriptionsShortUseCase> subscriptionsShortProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new SubscriptionsListViewModel.Factory(subscriptionsProvider, subscribeProvider, subscriptionsShortProvider, navigationProvider);
  }
}

/*
 * Supplies ClaimsViewModel.Factory objects to the dependency graph from a provider for the claims
 * use case and a provider for navigation dependencies. create stores the two providers, and each
 * get call passes them, unresolved, to newInstance, which builds a new Factory every time.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.claims;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimsUseCase;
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
public final class ClaimsViewModel_Factory_Factory implements Factory<ClaimsViewModel.Factory> {
  private final Provider<GetClaimsUseCase> useCaeProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  public ClaimsViewModel_Factory_Factory(Provider<GetClaimsUseCase> useCaeProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    this.useCaeProvider = useCaeProvider;
    this.navigationProvider = navigationProvider;
  }

  // The providers go through as they are, so the use case and navigation dependencies are obtained
  // only when ClaimsViewModel.Factory asks for them.
  @Override
  public ClaimsViewModel.Factory get() {
    return newInstance(useCaeProvider, navigationProvider);
  }

  // javax.inject providers are wrapped with Providers.asDaggerProvider before being stored; the
  // other overload stores Dagger providers directly.
  public static ClaimsViewModel_Factory_Factory create(
      javax.inject.Provider<GetClaimsUseCase> useCaeProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new ClaimsViewModel_Factory_Factory(Providers.asDaggerProvider(useCaeProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static ClaimsViewModel_Factory_Factory create(Provider<GetClaimsUseCase> useCaeProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    return new ClaimsViewModel_Factory_Factory(useCaeProvider, navigationProvider);
  }

  public static ClaimsViewModel.Factory newInstance(
      javax.inject.Provider<GetClaimsUseCase> useCaeProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new ClaimsViewModel.Factory(useCaeProvider, navigationProvider);
  }
}

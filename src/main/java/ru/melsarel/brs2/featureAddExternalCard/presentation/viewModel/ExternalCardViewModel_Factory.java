/*
 * Builds ExternalCardViewModel instances for Dagger from three stored providers: a register use
 * case, a design use case and navigation dependencies. The component gets the factory through one
 * of the create overloads and then calls get. get asks each provider for a value and passes the
 * three values to newInstance in a fixed order. Nothing is cached here, so every get call yields a
 * fresh view model.
 */
package ru.melsarel.brs2.featureAddExternalCard.presentation.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardDesignUseCase;
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardRegisterUseCase;
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ExternalCardViewModel_Factory implements Factory<ExternalCardViewModel> {
  private final Provider<ExternalCardRegisterUseCase> externalCardRegisterUseCaseProvider;

  private final Provider<ExternalCardDesignUseCase> externalCardDesignUseCaseProvider;

  private final Provider<ExternalCardNavDependencies> navigationProvider;

  public ExternalCardViewModel_Factory(
      Provider<ExternalCardRegisterUseCase> externalCardRegisterUseCaseProvider,
      Provider<ExternalCardDesignUseCase> externalCardDesignUseCaseProvider,
      Provider<ExternalCardNavDependencies> navigationProvider) {
    this.externalCardRegisterUseCaseProvider = externalCardRegisterUseCaseProvider;
    this.externalCardDesignUseCaseProvider = externalCardDesignUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ExternalCardViewModel get() {
    // Each provider is queried at call time rather than at construction, so the values follow
    // whatever scoping the providers have. The argument order, register, then design, then
    // navigation, must match the view model constructor.
    return newInstance(externalCardRegisterUseCaseProvider.get(), externalCardDesignUseCaseProvider.get(), navigationProvider.get());
  }

  public static ExternalCardViewModel_Factory create(
      javax.inject.Provider<ExternalCardRegisterUseCase> externalCardRegisterUseCaseProvider,
      javax.inject.Provider<ExternalCardDesignUseCase> externalCardDesignUseCaseProvider,
      javax.inject.Provider<ExternalCardNavDependencies> navigationProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields can keep the
    // single dagger.internal.Provider type. The other overload skips this step for callers that
    // already hold Dagger providers.
    return new ExternalCardViewModel_Factory(Providers.asDaggerProvider(externalCardRegisterUseCaseProvider), Providers.asDaggerProvider(externalCardDesignUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static ExternalCardViewModel_Factory create(
      Provider<ExternalCardRegisterUseCase> externalCardRegisterUseCaseProvider,
      Provider<ExternalCardDesignUseCase> externalCardDesignUseCaseProvider,
      Provider<ExternalCardNavDependencies> navigationProvider) {
    return new ExternalCardViewModel_Factory(externalCardRegisterUseCaseProvider, externalCardDesignUseCaseProvider, navigationProvider);
  }

  // Constructs the view model directly from values that are already resolved, bypassing the
  // providers; get delegates here.
  public static ExternalCardViewModel newInstance(
      ExternalCardRegisterUseCase ecruc, ExternalCardDesignUseCase ecduc,
      ExternalCardNavDependencies navigation) {
    return new ExternalCardViewModel(ecruc, ecduc, navigation);
  }
}

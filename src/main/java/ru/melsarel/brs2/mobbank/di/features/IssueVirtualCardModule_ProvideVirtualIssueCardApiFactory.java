/*
 * Produces the virtual card feature's public API by passing IssueVirtualCardDependencies to
 * IssueVirtualCardModule.provideVirtualIssueCardApi. get() resolves the dependencies afresh on
 * every call, and the module's result is null-checked before it is returned.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory implements Factory<IssueVirtualCardApi> {
  private final IssueVirtualCardModule module;

  private final Provider<IssueVirtualCardDependencies> dependenciesProvider;

  public IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory(IssueVirtualCardModule module,
      Provider<IssueVirtualCardDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory create(
      IssueVirtualCardModule module,
      javax.inject.Provider<IssueVirtualCardDependencies> dependenciesProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type; the module is stored unchanged.
    return new IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static IssueVirtualCardApi provideVirtualIssueCardApi(IssueVirtualCardModule instance,
      IssueVirtualCardDependencies dependencies) {
    // Throws a NullPointerException if the module returns null for the API.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualIssueCardApi(dependencies));
  }

  public static IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory create(
      IssueVirtualCardModule module, Provider<IssueVirtualCardDependencies> dependenciesProvider) {
    return new IssueVirtualCardModule_ProvideVirtualIssueCardApiFactory(module, dependenciesProvider);
  }

  @Override
  public IssueVirtualCardApi get() {
    // Resolves the dependencies eagerly, unlike the nav factories, because the module method takes
    // the object itself rather than a provider.
    return provideVirtualIssueCardApi(module, dependenciesProvider.get());
  }
}

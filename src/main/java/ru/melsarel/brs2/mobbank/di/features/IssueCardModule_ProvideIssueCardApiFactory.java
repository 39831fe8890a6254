/*
 * Produces an IssueCardApi by resolving IssueCardDependencies from the stored provider and passing
 * them to IssueCardModule.provideIssueCardApi. A factory is obtained through one of the create
 * overloads, and each get() call runs the module method again. A null return from the module
 * raises NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_issue_card.di.IssueCardDependencies;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_ProvideIssueCardApiFactory implements Factory<IssueCardApi> {
  private final IssueCardModule module;

  private final Provider<IssueCardDependencies> dependenciesProvider;

  public IssueCardModule_ProvideIssueCardApiFactory(IssueCardModule module,
      Provider<IssueCardDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public IssueCardApi get() {
    // Each call resolves the dependencies provider first, so any reuse of IssueCardDependencies is
    // decided by that provider.
    return provideIssueCardApi(module, dependenciesProvider.get());
  }

  public static IssueCardModule_ProvideIssueCardApiFactory create(IssueCardModule module,
      javax.inject.Provider<IssueCardDependencies> dependenciesProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so that the field always has
    // the dagger Provider type.
    return new IssueCardModule_ProvideIssueCardApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static IssueCardModule_ProvideIssueCardApiFactory create(IssueCardModule module,
      Provider<IssueCardDependencies> dependenciesProvider) {
    return new IssueCardModule_ProvideIssueCardApiFactory(module, dependenciesProvider);
  }

  public static IssueCardApi provideIssueCardApi(IssueCardModule instance,
      IssueCardDependencies dependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueCardApi(dependencies));
  }
}

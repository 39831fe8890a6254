/*
 * Builds VirtualProductListUseCase objects for the dependency graph from a supplier of
 * IssueVirtualCardRepository. get() takes a repository from the stored provider and passes it to
 * newInstance, which calls the constructor, so each call yields a new use case. The two create
 * overloads differ only in whether the given provider is already Dagger's type or a javax.inject
 * one.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualProductListUseCase_Factory implements Factory<VirtualProductListUseCase> {
  private final Provider<IssueVirtualCardRepository> repositoryProvider;

  public VirtualProductListUseCase_Factory(Provider<IssueVirtualCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualProductListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VirtualProductListUseCase_Factory create(
      javax.inject.Provider<IssueVirtualCardRepository> repositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the field always holds
    // one provider type and get() behaves the same for both overloads.
    return new VirtualProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static VirtualProductListUseCase_Factory create(
      Provider<IssueVirtualCardRepository> repositoryProvider) {
    return new VirtualProductListUseCase_Factory(repositoryProvider);
  }

  public static VirtualProductListUseCase newInstance(IssueVirtualCardRepository repository) {
    return new VirtualProductListUseCase(repository);
  }
}

/*
 * Creates RenameProductAliasRepositoryImpl instances from one BankNetwork provider. get() resolves
 * the network and constructs a new repository on every call, so caching must be added by the
 * caller. The component does this by wrapping this factory in DoubleCheck.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RenameProductAliasRepositoryImpl_Factory implements Factory<RenameProductAliasRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public RenameProductAliasRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public RenameProductAliasRepositoryImpl get() {
    return newInstance(networkProvider.get());
  }

  public static RenameProductAliasRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Wraps the javax.inject provider so the stored field is always a Dagger Provider.
    return new RenameProductAliasRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static RenameProductAliasRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new RenameProductAliasRepositoryImpl_Factory(networkProvider);
  }

  /**
   * Builds a repository from a network instance the caller already holds.
   */
  public static RenameProductAliasRepositoryImpl newInstance(BankNetwork network) {
    return new RenameProductAliasRepositoryImpl(network);
  }
}

/*
 * Produces QuickActionsRepositoryImpl objects from a single BankNetwork provider. On each call,
 * get() fetches a network from that provider and builds a fresh repository through newInstance.
 * The two create overloads differ only in whether the provider must first be adapted from the
 * javax.inject type.
 */
package ru.melsarel.brs2.featureMain.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickActionsRepositoryImpl_Factory implements Factory<QuickActionsRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public QuickActionsRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public QuickActionsRepositoryImpl get() {
    // No caching happens here, so repeated get() calls return distinct repository objects.
    return newInstance(networkProvider.get());
  }

  public static QuickActionsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new QuickActionsRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static QuickActionsRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new QuickActionsRepositoryImpl_Factory(networkProvider);
  }

  public static QuickActionsRepositoryImpl newInstance(BankNetwork network) {
    return new QuickActionsRepositoryImpl(network);
  }
}

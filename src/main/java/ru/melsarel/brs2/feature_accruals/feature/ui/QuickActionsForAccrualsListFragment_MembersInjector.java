/*
 * Equips a QuickActionsForAccrualsListFragment with a ViewModelProvider.Factory by writing the
 * fragment's viewModelFactory field. create builds the injector around one provider. Each
 * injectMembers call reads that provider once and passes the result to injectViewModelFactory,
 * which stores it on the given fragment. Injection has to happen before the fragment needs the
 * factory, since nothing else here sets that field.
 */
package ru.melsarel.brs2.feature_accruals.feature.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class QuickActionsForAccrualsListFragment_MembersInjector implements MembersInjector<QuickActionsForAccrualsListFragment> {
  // This provider is stored at construction and only read during injection, so constructing the
  // injector does not itself resolve any factory.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuickActionsForAccrualsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickActionsForAccrualsListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Providers.asDaggerProvider wraps the javax.inject provider so it fits the constructor's
    // Dagger provider parameter.
    return new QuickActionsForAccrualsListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<QuickActionsForAccrualsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuickActionsForAccrualsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuickActionsForAccrualsListFragment instance) {
    // There is no caching between calls: each injected fragment triggers its own get on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation gives the fully qualified field name. The assignment goes directly into the
  // fragment, so a repeated call simply replaces the earlier factory.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_accruals.feature.ui.QuickActionsForAccrualsListFragment.viewModelFactory")
  public static void injectViewModelFactory(QuickActionsForAccrualsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assembles the account-requisites dependency graph from one AccountRequisitesDependencies object
 * supplied through the Builder. build() rejects a missing dependency, then the component wires its
 * providers in initialize: external values come from the dependencies interface, the repository
 * and view model factories are chained, and the view model provider is registered in a one-entry
 * map that feeds ViewModelFactory. starter() returns one shared starter, and inject fills an
 * AccountRequisitesFragment with the cached view model factory plus two values read straight from
 * the dependencies.
 */
package ru.elletix.feature_account_requisites.feature.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.elletix.feature_account_requisites.api.AccountRequisitesStarter;
import ru.elletix.feature_account_requisites.feature.domain.AccountRequisitesRepository;
import ru.elletix.feature_account_requisites.feature.navigation.AccountRequisitesNavDependencies;
import ru.elletix.feature_account_requisites.feature.presenter.AccountRequisitesViewModel;
import ru.elletix.feature_account_requisites.feature.presenter.AccountRequisitesViewModel_Factory;
import ru.elletix.feature_account_requisites.feature.repository.AccountRequisitesRepositoryImpl;
import ru.elletix.feature_account_requisites.feature.repository.AccountRequisitesRepositoryImpl_Factory;
import ru.elletix.feature_account_requisites.feature.starter.AccountRequisitesStarterImpl_Factory;
import ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment;
import ru.elletix.feature_account_requisites.feature.ui.AccountRequisitesFragment_MembersInjector;
import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAccountRequisitesComponent {
  // Private, so instances of the graph come only through builder().
  private DaggerAccountRequisitesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountRequisitesDependencies accountRequisitesDependencies;

    private Builder() {
    }

    public Builder accountRequisitesDependencies(
        AccountRequisitesDependencies accountRequisitesDependencies) {
      // Rejects null at once, so a null argument fails here rather than at build().
      this.accountRequisitesDependencies = Preconditions.checkNotNull(accountRequisitesDependencies);
      return this;
    }

    public AccountRequisitesComponent build() {
      // Throws IllegalStateException when accountRequisitesDependencies was never set.
      Preconditions.checkBuilderRequirement(accountRequisitesDependencies, AccountRequisitesDependencies.class);
      return new AccountRequisitesComponentImpl(accountRequisitesDependencies);
    }
  }

  private static final class AccountRequisitesComponentImpl implements AccountRequisitesComponent {
    private final AccountRequisitesComponentImpl accountRequisitesComponentImpl = this;

    private Provider<AccountRequisitesStarter> bindAccountRequisitesStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<AccountRequisitesRepositoryImpl> accountRequisitesRepositoryImplProvider;

    private Provider<AccountRequisitesRepository> bindAccountRequisitesRepositoryProvider;

    private Provider<AccountRequisitesNavDependencies> getNavigationProvider;

    private Provider<AccountRequisitesViewModel> accountRequisitesViewModelProvider;

    /**
     * Raw Provider of the map from view model class to that class's provider; the raw type lets
     * entries hold providers of different view model types.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so every fragment injected by this component receives the same
     * ViewModelFactory.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_account_requisites_gmsReleaseProvider;

    private final AccountRequisitesDependencies accountRequisitesDependencies;

    @Override
    public AccountRequisitesStarter starter() {
      return bindAccountRequisitesStarterProvider.get();
    }

    @Override
    public void inject(AccountRequisitesFragment fragment) {
      injectAccountRequisitesFragment(fragment);
    }

    private AccountRequisitesComponentImpl(
        AccountRequisitesDependencies accountRequisitesDependencies) {
      this.accountRequisitesDependencies = accountRequisitesDependencies;
      // All providers are built in the constructor, so starter() and inject work right after
      // build().
      initialize(accountRequisitesDependencies);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountRequisitesDependencies accountRequisitesDependencies) {
      // DoubleCheck caches the first instance, making starter() return the same object for this
      // component's lifetime.
      this.bindAccountRequisitesStarterProvider = DoubleCheck.provider((Provider) AccountRequisitesStarterImpl_Factory.create());
      // Order matters: each provider must be assigned before a later factory captures it, for
      // example bankRestApiProvider before the repository factory two lines down, or null would be
      // captured.
      this.getNavigationProvider = new GetNavigationProvider(accountRequisitesDependencies);
      this.bankRestApiProvider = new BankRestApiProvider(accountRequisitesDependencies);
      this.accountRequisitesRepositoryImplProvider = AccountRequisitesRepositoryImpl_Factory.create(bankRestApiProvider);
      // Cached per component, so every view model built here shares one
      // AccountRequisitesRepositoryImpl.
      this.bindAccountRequisitesRepositoryProvider = DoubleCheck.provider((Provider) accountRequisitesRepositoryImplProvider);
      // Unscoped: each request builds a new AccountRequisitesViewModel, with navigation fetched
      // again from the dependencies.
      this.accountRequisitesViewModelProvider = AccountRequisitesViewModel_Factory.create(getNavigationProvider, bindAccountRequisitesRepositoryProvider);
      // Map sized for one entry; only AccountRequisitesViewModel is registered in the map given to
      // ViewModelFactory.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1)
          .put(AccountRequisitesViewModel.class, (Provider) accountRequisitesViewModelProvider)
          .build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_account_requisites_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    private AccountRequisitesFragment injectAccountRequisitesFragment(
        AccountRequisitesFragment instance) {
      AccountRequisitesFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_account_requisites_gmsReleaseProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the dependencies return null for
      // either value; these two are read on each inject call and not cached.
      AccountRequisitesFragment_MembersInjector.injectAuthorityOfFileProvider(instance, Preconditions.checkNotNullFromComponent(accountRequisitesDependencies.authorityOfFileProvider()));
      AccountRequisitesFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(accountRequisitesDependencies.tempDataDir()));
      return instance;
    }

    /**
     * Adapts getNavigation() to a provider; it queries the dependencies on every get() instead of
     * caching the result.
     */
    private static final class GetNavigationProvider implements Provider<AccountRequisitesNavDependencies> {
      private final AccountRequisitesDependencies accountRequisitesDependencies;

      GetNavigationProvider(AccountRequisitesDependencies accountRequisitesDependencies) {
        this.accountRequisitesDependencies = accountRequisitesDependencies;
      }

      @Override
      public AccountRequisitesNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(accountRequisitesDependencies.getNavigation());
      }
    }

    /**
     * Same pattern for the network API: each get() calls bankRestApi() again and rejects a null
     * result.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final AccountRequisitesDependencies accountRequisitesDependencies;

      BankRestApiProvider(AccountRequisitesDependencies accountRequisitesDependencies) {
        this.accountRequisitesDependencies = accountRequisitesDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(accountRequisitesDependencies.bankRestApi());
      }
    }
  }
}

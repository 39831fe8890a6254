/*
 * Wires the exchange-rates feature. The Builder requires an ExchangeRatesDependencies, and the
 * component built from it creates its chain of providers once, in initialize. The chain runs from
 * the external BankNetwork through the repository and interactor up to the view-model factory. The
 * repository, interactor and starter providers are wrapped in DoubleCheck, so within one component
 * each get() returns the same instance; the use-case and view-model factory providers are not
 * cached. inject gives the fragment a lazy handle to the view-model factory instead of a ready
 * instance.
 */
package ru.melsarel.brs2.feature_exchange_rates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesInteractor;
import ru.melsarel.brs2.exchange_rates_api.ExchangeRatesStarter;
import ru.melsarel.brs2.feature_exchange_rates.api_impl.ExchangeRatesInteractorImpl;
import ru.melsarel.brs2.feature_exchange_rates.api_impl.ExchangeRatesInteractorImpl_Factory;
import ru.melsarel.brs2.feature_exchange_rates.data.ExchangeRatesMapper_Factory;
import ru.melsarel.brs2.feature_exchange_rates.data.ExchangeRatesRepositoryImpl;
import ru.melsarel.brs2.feature_exchange_rates.data.ExchangeRatesRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_exchange_rates.domain.ExchangeRatesRepository;
import ru.melsarel.brs2.feature_exchange_rates.domain.LoadExchangeRatesUseCase;
import ru.melsarel.brs2.feature_exchange_rates.domain.LoadExchangeRatesUseCase_Factory;
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesFragment;
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesFragment_MembersInjector;
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesViewModel;
import ru.melsarel.brs2.feature_exchange_rates.presentation.ExchangeRatesViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_exchange_rates.starter.ExchangeRatesStarterImpl_Factory;

@DaggerGenerated
public final class DaggerExchangeRatesComponent {
  private DaggerExchangeRatesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExchangeRatesDependencies exchangeRatesDependencies;

    private Builder() {
    }

    /**
     * Fails if exchangeRatesDependencies was never set, so the setter below must be called before
     * build.
     */
    public ExchangeRatesComponent build() {
      Preconditions.checkBuilderRequirement(exchangeRatesDependencies, ExchangeRatesDependencies.class);
      return new ExchangeRatesComponentImpl(exchangeRatesDependencies);
    }

    public Builder exchangeRatesDependencies(
        ExchangeRatesDependencies exchangeRatesDependencies) {
      // A null argument is rejected here, when it is set, rather than later at build time.
      this.exchangeRatesDependencies = Preconditions.checkNotNull(exchangeRatesDependencies);
      return this;
    }
  }

  private static final class ExchangeRatesComponentImpl implements ExchangeRatesComponent {
    private final ExchangeRatesComponentImpl exchangeRatesComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<ExchangeRatesRepositoryImpl> exchangeRatesRepositoryImplProvider;

    private Provider<ExchangeRatesRepository> bindExchangeRatesRepositoryProvider;

    private Provider<ExchangeRatesInteractorImpl> exchangeRatesInteractorImplProvider;

    private Provider<ExchangeRatesInteractor> bindExchangeRatesInteractorProvider;

    private Provider<ExchangeRatesStarter> bindStarterProvider;

    private Provider<LoadExchangeRatesUseCase> loadExchangeRatesUseCaseProvider;

    private Provider<ExchangeRatesViewModel.Factory> factoryProvider;

    private ExchangeRatesComponentImpl(ExchangeRatesDependencies exchangeRatesDependenciesParam) {
      initialize(exchangeRatesDependenciesParam);
    }

    private void initialize(final ExchangeRatesDependencies exchangeRatesDependenciesParam) {
      // BankNetwork is not built here; each request asks the supplied dependencies for it and
      // rejects a null result.
      this.bankNetworkProvider = new BankNetworkProvider(exchangeRatesDependenciesParam);
      this.exchangeRatesRepositoryImplProvider = ExchangeRatesRepositoryImpl_Factory.create(bankNetworkProvider, ExchangeRatesMapper_Factory.create());
      // Each provider is built from the ones assigned above it, so this order matters: the cached
      // repository provider must exist before the interactor and use case are created from it.
      // Because both read this one cached provider, they share a single repository instance.
      this.bindExchangeRatesRepositoryProvider = DoubleCheck.provider((Provider) exchangeRatesRepositoryImplProvider);
      this.exchangeRatesInteractorImplProvider = ExchangeRatesInteractorImpl_Factory.create(bindExchangeRatesRepositoryProvider);
      // The raw cast lets the cached provider of the implementation type serve as the provider of
      // the ExchangeRatesInteractor interface.
      this.bindExchangeRatesInteractorProvider = DoubleCheck.provider((Provider) exchangeRatesInteractorImplProvider);
      this.bindStarterProvider = DoubleCheck.provider((Provider) ExchangeRatesStarterImpl_Factory.create());
      // This provider is not cached, so each of its get() calls builds a new use case around the
      // shared repository.
      this.loadExchangeRatesUseCaseProvider = LoadExchangeRatesUseCase_Factory.create(bindExchangeRatesRepositoryProvider);
      this.factoryProvider = ExchangeRatesViewModel_Factory_Factory.create(loadExchangeRatesUseCaseProvider);
    }

    @Override
    public ExchangeRatesInteractor getInteractor() {
      return bindExchangeRatesInteractorProvider.get();
    }

    @Override
    public ExchangeRatesStarter starter() {
      return bindStarterProvider.get();
    }

    @Override
    public void inject(ExchangeRatesFragment fragment) {
      injectExchangeRatesFragment(fragment);
    }

    private ExchangeRatesFragment injectExchangeRatesFragment(ExchangeRatesFragment instance) {
      // DoubleCheck.lazy delays creating the view-model factory until the fragment first asks for
      // it, then keeps that instance for this fragment.
      ExchangeRatesFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      return instance;
    }

    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final ExchangeRatesDependencies exchangeRatesDependencies;

      BankNetworkProvider(ExchangeRatesDependencies exchangeRatesDependencies) {
        this.exchangeRatesDependencies = exchangeRatesDependencies;
      }

      @Override
      public BankNetwork get() {
        // The result of bankNetwork() is checked on every call, so a null fails here rather than
        // later inside the repository.
        return Preconditions.checkNotNullFromComponent(exchangeRatesDependencies.bankNetwork());
      }
    }
  }
}

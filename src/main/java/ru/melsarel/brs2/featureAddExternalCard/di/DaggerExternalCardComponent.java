/*
 * Wires up the add-external-card feature. A Builder takes one ExternalCardDependencies object, and
 * build checks that it was set before it creates the component, whose constructor builds a chain
 * of providers once in initialize. BankNetwork, navigation and NfcReader are read from the
 * dependencies object when they are needed and are checked for null then. The starter and the
 * repository are wrapped in DoubleCheck, so each component holds one of each, while use cases and
 * the view model are new on every request. inject gives a fragment a ViewModelFactory that holds
 * the view-model provider, and it also gives the fragment the NfcReader.
 */
package ru.melsarel.brs2.featureAddExternalCard.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepository;
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepositoryImpl;
import ru.melsarel.brs2.featureAddExternalCard.data.ExternalCardRepositoryImpl_Factory;
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardDesignUseCase;
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardDesignUseCase_Factory;
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardRegisterUseCase;
import ru.melsarel.brs2.featureAddExternalCard.domain.ExternalCardRegisterUseCase_Factory;
import ru.melsarel.brs2.featureAddExternalCard.navigation.ExternalCardNavDependencies;
import ru.melsarel.brs2.featureAddExternalCard.presentation.ExternalCardFragment;
import ru.melsarel.brs2.featureAddExternalCard.presentation.ExternalCardFragment_MembersInjector;
import ru.melsarel.brs2.featureAddExternalCard.presentation.viewModel.ExternalCardViewModel;
import ru.melsarel.brs2.featureAddExternalCard.presentation.viewModel.ExternalCardViewModel_Factory;
import ru.melsarel.brs2.featureAddExternalCard.starter.ExternalCardStarterImpl_Factory;
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerExternalCardComponent {
  private DaggerExternalCardComponent() {
  }

  // Callers must call externalCardDependencies before build, or build fails.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ExternalCardDependencies externalCardDependencies;

    private Builder() {
    }

    public Builder externalCardDependencies(ExternalCardDependencies externalCardDependencies) {
      // A null argument fails here, at the setter, and not later at build.
      this.externalCardDependencies = Preconditions.checkNotNull(externalCardDependencies);
      return this;
    }

    public ExternalCardComponent build() {
      // Fails if the setter was never called, so a component never holds a null dependencies
      // object.
      Preconditions.checkBuilderRequirement(externalCardDependencies, ExternalCardDependencies.class);
      return new ExternalCardComponentImpl(externalCardDependencies);
    }
  }

  private static final class ExternalCardComponentImpl implements ExternalCardComponent {
    private final ExternalCardDependencies externalCardDependencies;

    private final ExternalCardComponentImpl externalCardComponentImpl = this;

    /**
     * Every provider field is assigned only in initialize, which the constructor calls, so these
     * fields are set before starter or inject can be called.
     */
    private Provider<ExternalCardStarter> bindNewCardStarterProvider;

    private Provider<ExternalCardRepository> bindNewCardRepositoryProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ExternalCardRepositoryImpl> externalCardRepositoryImplProvider;

    private Provider<ExternalCardRegisterUseCase> externalCardRegisterUseCaseProvider;

    private Provider<ExternalCardDesignUseCase> externalCardDesignUseCaseProvider;

    private Provider<ExternalCardNavDependencies> navigationProvider;

    private Provider<ExternalCardViewModel> externalCardViewModelProvider;

    private ExternalCardComponentImpl(ExternalCardDependencies externalCardDependenciesParam) {
      this.externalCardDependencies = externalCardDependenciesParam;
      // The field is assigned first because injectExternalCardFragment reads it later, while
      // initialize works only from the parameter.
      initialize(externalCardDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExternalCardDependencies externalCardDependenciesParam) {
      // DoubleCheck memoizes: the first starter() call creates the instance and every later call
      // returns that same object. The raw cast turns the factory's type into the bound interface
      // type.
      this.bindNewCardStarterProvider = DoubleCheck.provider((Provider) ExternalCardStarterImpl_Factory.create());
      // This only wraps the dependencies object, and bankRestApi() is not called until a
      // repository is built.
      this.bankRestApiProvider = new BankRestApiProvider(externalCardDependenciesParam);
      this.externalCardRepositoryImplProvider = ExternalCardRepositoryImpl_Factory.create(bankRestApiProvider);
      // The order matters: the plain factory must exist before it is wrapped here, and both
      // use-case factories below get this memoized wrapper, so they share one repository per
      // component.
      this.bindNewCardRepositoryProvider = DoubleCheck.provider((Provider) externalCardRepositoryImplProvider);
      this.externalCardRegisterUseCaseProvider = ExternalCardRegisterUseCase_Factory.create(bindNewCardRepositoryProvider);
      this.externalCardDesignUseCaseProvider = ExternalCardDesignUseCase_Factory.create(bindNewCardRepositoryProvider);
      this.navigationProvider = new NavigationProvider(externalCardDependenciesParam);
      // This provider is not memoized, so each get builds a new ExternalCardViewModel with new use
      // cases, and those use cases share the one repository.
      this.externalCardViewModelProvider = ExternalCardViewModel_Factory.create(externalCardRegisterUseCaseProvider, externalCardDesignUseCaseProvider, navigationProvider);
    }

    private ExternalCardFragment injectExternalCardFragment(ExternalCardFragment instance) {
      // Each inject call builds a new ViewModelFactory, but every such factory wraps the same
      // view-model provider.
      ExternalCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // The NfcReader is fetched directly at inject time, with no stored provider, and a null
      // result throws.
      ExternalCardFragment_MembersInjector.injectNfcReader(instance, Preconditions.checkNotNullFromComponent(externalCardDependencies.nfcReader()));
      return instance;
    }

    @Override
    public ExternalCardStarter starter() {
      return bindNewCardStarterProvider.get();
    }

    @Override
    public void inject(ExternalCardFragment fragment) {
      injectExternalCardFragment(fragment);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, keyed by ExternalCardViewModel.class. The raw cast lets the
      // typed provider fit the map's value type.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(ExternalCardViewModel.class, ((Provider) externalCardViewModelProvider));
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Turns the dependencies object into a Provider, so bankRestApi() is called again on each get
     * and a null result throws.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final ExternalCardDependencies externalCardDependencies;

      BankRestApiProvider(ExternalCardDependencies externalCardDependenciesParam) {
        this.externalCardDependencies = externalCardDependenciesParam;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(externalCardDependencies.bankRestApi());
      }
    }

    /**
     * Works like BankRestApiProvider, but for navigation(): it reads the value again on each get
     * and rejects null.
     */
    private static final class NavigationProvider implements Provider<ExternalCardNavDependencies> {
      private final ExternalCardDependencies externalCardDependencies;

      NavigationProvider(ExternalCardDependencies externalCardDependenciesParam) {
        this.externalCardDependencies = externalCardDependenciesParam;
      }

      @Override
      public ExternalCardNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(externalCardDependencies.navigation());
      }
    }
  }
}

/*
 * Builds the card limit feature's object graph from one CardLimitDependencies value handed to a
 * Builder. build checks that the dependencies were set. The component then wires providers: bank
 * network and navigation are read from the dependencies on each get, the repository factory wraps
 * the network provider, and the view model factory combines the repository and navigation
 * providers. inject gives a fragment a new ViewModelFactory whose map holds only the
 * CardLimitViewModel provider. None of these providers caches its result, so each get builds new
 * objects.
 */
package ru.melsarel.brs2.feature_card_limit.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_card_limit.navigation.CardLimitNavDependencies;
import ru.melsarel.brs2.feature_card_limit.presenter.CardLimitViewModel;
import ru.melsarel.brs2.feature_card_limit.presenter.CardLimitViewModel_Factory;
import ru.melsarel.brs2.feature_card_limit.repository.CardLimitRepositoryImpl;
import ru.melsarel.brs2.feature_card_limit.repository.CardLimitRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_card_limit.starter.CardLimitStarterImpl;
import ru.melsarel.brs2.feature_card_limit.ui.CardLimitFragment;
import ru.melsarel.brs2.feature_card_limit.ui.CardLimitFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_limit_api.CardLimitStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCardLimitComponent {
  // The private constructor leaves builder() as the only way to create a component.
  private DaggerCardLimitComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter is called; build refuses to proceed while it is null.
     */
    private CardLimitDependencies cardLimitDependencies;

    private Builder() {
    }

    public Builder cardLimitDependencies(CardLimitDependencies cardLimitDependencies) {
      // A null argument fails here, at the setter, instead of later inside the graph.
      this.cardLimitDependencies = Preconditions.checkNotNull(cardLimitDependencies);
      return this;
    }

    public CardLimitComponent build() {
      // Throws an exception naming CardLimitDependencies if the setter was never called, so no
      // component is ever built without dependencies.
      Preconditions.checkBuilderRequirement(cardLimitDependencies, CardLimitDependencies.class);
      return new CardLimitComponentImpl(cardLimitDependencies);
    }
  }

  private static final class CardLimitComponentImpl implements CardLimitComponent {
    private final CardLimitComponentImpl cardLimitComponentImpl = this;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<CardLimitRepositoryImpl> cardLimitRepositoryImplProvider;

    private Provider<CardLimitNavDependencies> navigationProvider;

    private Provider<CardLimitViewModel> cardLimitViewModelProvider;

    private CardLimitComponentImpl(CardLimitDependencies cardLimitDependenciesParam) {

      initialize(cardLimitDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardLimitDependencies cardLimitDependenciesParam) {
      // The order matters: each provider is assigned before the factory that captures it is
      // created. Reversing any pair would hand a null provider to that factory.
      this.bankNetworkProvider = new BankNetworkProvider(cardLimitDependenciesParam);
      this.cardLimitRepositoryImplProvider = CardLimitRepositoryImpl_Factory.create(bankNetworkProvider);
      this.navigationProvider = new NavigationProvider(cardLimitDependenciesParam);
      // The raw cast lets a provider of CardLimitRepositoryImpl be passed where a provider of
      // CardLimitRepository is declared, because Java generics are invariant.
      this.cardLimitViewModelProvider = CardLimitViewModel_Factory.create((Provider) cardLimitRepositoryImplProvider, navigationProvider);
    }

    @Override
    public void inject(CardLimitFragment fragment) {
      injectCardLimitFragment(fragment);
    }

    @Override
    public CardLimitStarter starter() {
      // Returns a new starter object on every call; none is kept.
      return new CardLimitStarterImpl();
    }

    private CardLimitFragment injectCardLimitFragment(CardLimitFragment instance) {
      // Each injection builds a fresh ViewModelFactory and map and stores it in the fragment's
      // field.
      CardLimitFragment_MembersInjector.injectCardLimitViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map is immutable and has exactly one entry, so the ViewModelFactory has no provider
      // for any other ViewModel class. The raw cast presents the typed view model provider as a
      // provider of ViewModel.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(CardLimitViewModel.class, ((Provider) cardLimitViewModelProvider));
    }

    /**
     * Holds the dependencies rather than the network itself, so every get calls bankNetwork()
     * again and caches nothing.
     */
    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final CardLimitDependencies cardLimitDependencies;

      BankNetworkProvider(CardLimitDependencies cardLimitDependencies) {
        this.cardLimitDependencies = cardLimitDependencies;
      }

      @Override
      public BankNetwork get() {
        // Throws a NullPointerException if the dependencies return null, instead of passing null
        // into the repository.
        return Preconditions.checkNotNullFromComponent(cardLimitDependencies.bankNetwork());
      }
    }

    private static final class NavigationProvider implements Provider<CardLimitNavDependencies> {
      private final CardLimitDependencies cardLimitDependencies;

      NavigationProvider(CardLimitDependencies cardLimitDependencies) {
        this.cardLimitDependencies = cardLimitDependencies;
      }

      @Override
      public CardLimitNavDependencies get() {
        // Like the bank network lookup, this reads navigation() on each get and rejects a null
        // result.
        return Preconditions.checkNotNullFromComponent(cardLimitDependencies.navigation());
      }
    }
  }
}

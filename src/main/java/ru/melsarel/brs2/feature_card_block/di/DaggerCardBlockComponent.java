/*
 * Builds the card block dependency graph from one external CardBlockDependencies object and uses
 * it to inject CardBlockFragment. The builder must receive that object before build. The component
 * then wires its providers once in initialize: it turns each dependency method into a provider and
 * layers the repository, the delete use case and the view model factory on top of them. It also
 * exposes an OtpDialog provider. No binding is scoped, so each resolution creates new objects. The
 * only exception is the fragment's view model factory, which sits behind a lazy that keeps its
 * first result.
 */
package ru.melsarel.brs2.feature_card_block.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ProductDetailInfoDb;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_card_block.domain.DeleteDetailInfoFromDbUseCase;
import ru.melsarel.brs2.feature_card_block.domain.DeleteDetailInfoFromDbUseCase_Factory;
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies;
import ru.melsarel.brs2.feature_card_block.presenter.CardBlockViewModel;
import ru.melsarel.brs2.feature_card_block.presenter.CardBlockViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_card_block.repository.CardBlockRepositoryImpl;
import ru.melsarel.brs2.feature_card_block.repository.CardBlockRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_card_block.starter.CardBlockStarterImpl;
import ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment;
import ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment_MembersInjector;
import ru.melsarel.brs2.feature_card_block_api.CardBlockStarter;

@DaggerGenerated
public final class DaggerCardBlockComponent {
  private DaggerCardBlockComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Holds the single required input; it stays null until the setter is called.
     */
    private CardBlockDependencies cardBlockDependencies;

    private Builder() {
    }

    public Builder cardBlockDependencies(CardBlockDependencies cardBlockDependencies) {
      // Rejects null at once, so a bad argument fails here rather than later inside the graph.
      this.cardBlockDependencies = Preconditions.checkNotNull(cardBlockDependencies);
      return this;
    }

    public CardBlockComponent build() {
      // Throws an IllegalStateException naming CardBlockDependencies if the setter was never
      // called; this is the only requirement for building.
      Preconditions.checkBuilderRequirement(cardBlockDependencies, CardBlockDependencies.class);
      return new CardBlockComponentImpl(cardBlockDependencies);
    }
  }

  private static final class CardBlockComponentImpl implements CardBlockComponent {
    private final CardBlockComponentImpl cardBlockComponentImpl = this;

    private Provider<CardBlockNavDependencies> navigationProvider;

    private Provider<BankNetwork> bankNetworkProvider;

    private Provider<ProductDetailInfoDb> productDetailInfoDbProvider;

    private Provider<CardBlockRepositoryImpl> cardBlockRepositoryImplProvider;

    private Provider<DeleteDetailInfoFromDbUseCase> deleteDetailInfoFromDbUseCaseProvider;

    private Provider<CardBlockViewModel.Factory> factoryProvider;

    private Provider<OtpVerificationApi> otpVerificationProvider;

    private Provider<OtpDialog> provideOtpDialogProvider;

    private CardBlockComponentImpl(CardBlockDependencies cardBlockDependenciesParam) {

      initialize(cardBlockDependenciesParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardBlockDependencies cardBlockDependenciesParam) {
      this.navigationProvider = new NavigationProvider(cardBlockDependenciesParam);
      this.bankNetworkProvider = new BankNetworkProvider(cardBlockDependenciesParam);
      this.productDetailInfoDbProvider = new ProductDetailInfoDbProvider(cardBlockDependenciesParam);
      // The same unscoped repository provider feeds both the use case and the view model factory.
      // As a result, each resolution builds its own CardBlockRepositoryImpl, and they share no
      // instance.
      this.cardBlockRepositoryImplProvider = CardBlockRepositoryImpl_Factory.create(this.bankNetworkProvider, this.productDetailInfoDbProvider);
      // The raw Provider cast lets the CardBlockRepositoryImpl provider serve where a
      // CardBlockRepository provider is expected; this unchecked conversion is why the warning is
      // suppressed.
      this.deleteDetailInfoFromDbUseCaseProvider = DeleteDetailInfoFromDbUseCase_Factory.create((Provider) this.cardBlockRepositoryImplProvider);
      this.factoryProvider = CardBlockViewModel_Factory_Factory.create((Provider) this.cardBlockRepositoryImplProvider, this.navigationProvider, this.deleteDetailInfoFromDbUseCaseProvider);
      this.otpVerificationProvider = new OtpVerificationProvider(cardBlockDependenciesParam);
      this.provideOtpDialogProvider = CardBlockBindModule_Companion_ProvideOtpDialogFactory.create(this.otpVerificationProvider);
    }

    @Override
    public void inject(CardBlockFragment fragment) {
      injectCardBlockFragment(fragment);
    }

    @Override
    public CardBlockStarter starter() {
      // Creates a new starter on every call, taking nothing from the graph.
      return new CardBlockStarterImpl();
    }

    private CardBlockFragment injectCardBlockFragment(CardBlockFragment instance) {
      // The lazy postpones creating CardBlockViewModel.Factory until the fragment first reads it.
      // After that first read it returns the same instance on each later read.
      CardBlockFragment_MembersInjector.injectCardBlockViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      // The fragment receives the provider itself, so each get on it produces an OtpDialog through
      // the companion module method.
      CardBlockFragment_MembersInjector.injectOtpDialog(instance, provideOtpDialogProvider);
      return instance;
    }

    /**
     * Each nested provider calls one CardBlockDependencies method on every get and throws if it
     * returns null. The external object is therefore queried each time rather than read once at
     * build.
     */
    private static final class NavigationProvider implements Provider<CardBlockNavDependencies> {
      private final CardBlockDependencies cardBlockDependencies;

      NavigationProvider(CardBlockDependencies cardBlockDependencies) {
        this.cardBlockDependencies = cardBlockDependencies;
      }

      @Override
      public CardBlockNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(cardBlockDependencies.navigation());
      }
    }

    private static final class BankNetworkProvider implements Provider<BankNetwork> {
      private final CardBlockDependencies cardBlockDependencies;

      BankNetworkProvider(CardBlockDependencies cardBlockDependencies) {
        this.cardBlockDependencies = cardBlockDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(cardBlockDependencies.bankNetwork());
      }
    }

    private static final class ProductDetailInfoDbProvider implements Provider<ProductDetailInfoDb> {
      private final CardBlockDependencies cardBlockDependencies;

      ProductDetailInfoDbProvider(CardBlockDependencies cardBlockDependencies) {
        this.cardBlockDependencies = cardBlockDependencies;
      }

      @Override
      public ProductDetailInfoDb get() {
        return Preconditions.checkNotNullFromComponent(cardBlockDependencies.productDetailInfoDb());
      }
    }

    private static final class OtpVerificationProvider implements Provider<OtpVerificationApi> {
      private final CardBlockDependencies cardBlockDependencies;

      OtpVerificationProvider(CardBlockDependencies cardBlockDependencies) {
        this.cardBlockDependencies = cardBlockDependencies;
      }

      @Override
      public OtpVerificationApi get() {
        return Preconditions.checkNotNullFromComponent(cardBlockDependencies.otpVerification());
      }
    }
  }
}

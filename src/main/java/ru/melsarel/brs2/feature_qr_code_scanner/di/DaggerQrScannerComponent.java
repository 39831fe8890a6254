/*
 * Builds the QR scanner feature's object graph from one QrScannerDependencies instance and fills
 * fields on the three scanner fragments. The builder must receive the dependencies before build().
 * build() then creates the component, whose initialize wires providers in dependency order:
 * outside services read from the dependencies, then a shared repository, then use cases over it,
 * then view-model factories. The repository, the starter and the map-backed view-model factory are
 * each cached once per component, while use cases and view models are made anew on each request.
 * QrScannerFragment gets a lazy QrScannerViewModel factory, and the other two fragments share the
 * map-backed ViewModelFactory.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ExternalUrlNetwork;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.ConfirmForeignPurchaseRefundUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.ConfirmForeignPurchaseRefundUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.CreateForeignPurchaseRefundUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.CreateForeignPurchaseRefundUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetOperationDocumentUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetQrInfoUseCase;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetQrInfoUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.GetTransferToBudgetModelFromCodeUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.QrScannerRepository;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeUseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.domain.TransferDataFromCodeV2UseCase_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.InactivatedLinkViewModel;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.InactivatedLinkViewModel_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.QrScannerViewModel;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.QrScannerViewModel_Factory_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.SupplierListViewModel;
import ru.melsarel.brs2.feature_qr_code_scanner.presenter.SupplierListViewModel_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.repository.QrScannerRepositoryImpl;
import ru.melsarel.brs2.feature_qr_code_scanner.repository.QrScannerRepositoryImpl_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.starter.QrScannerStarterImpl_Factory;
import ru.melsarel.brs2.feature_qr_code_scanner.ui.InactivatedLinkFragment;
import ru.melsarel.brs2.feature_qr_code_scanner.ui.InactivatedLinkFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_scanner.ui.QrScannerFragment;
import ru.melsarel.brs2.feature_qr_code_scanner.ui.QrScannerFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_scanner.ui.SuppliersListFragment;
import ru.melsarel.brs2.feature_qr_code_scanner.ui.SuppliersListFragment_MembersInjector;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerStarter;
import ru.melsarel.brs2.utils.ViewModelFactory;
import ru.melsarel.brs2.utils.ViewModelFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerQrScannerComponent {
  // Private so the class only serves as a holder for the static builder() entry point and its
  // nested types.
  private DaggerQrScannerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QrScannerDependencies qrScannerDependencies;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once, so a null argument fails here rather than
     * later at build().
     */
    public Builder qrScannerDependencies(QrScannerDependencies qrScannerDependencies) {
      this.qrScannerDependencies = Preconditions.checkNotNull(qrScannerDependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if qrScannerDependencies() was never called. Each call makes a
     * new component with its own cached instances, so two builds share no repository or starter.
     */
    public QrScannerComponent build() {
      Preconditions.checkBuilderRequirement(qrScannerDependencies, QrScannerDependencies.class);
      return new QrScannerComponentImpl(qrScannerDependencies);
    }
  }

  private static final class QrScannerComponentImpl implements QrScannerComponent {
    private final QrScannerDependencies qrScannerDependencies;

    private final QrScannerComponentImpl qrScannerComponentImpl = this;

    private Provider<QrScannerStarter> bindStarterProvider;

    private Provider<BankNetwork> bankRestApiProvider;

    private Provider<ExternalUrlNetwork> externalUrlNetworkProvider;

    private Provider<QrScannerRepositoryImpl> qrScannerRepositoryImplProvider;

    private Provider<QrScannerRepository> bindRepositoryProvider;

    private Provider<QrScannerNavDependencies> navigationProvider;

    private Provider<CreateForeignPurchaseRefundUseCase> createForeignPurchaseRefundUseCaseProvider;

    private Provider<ConfirmForeignPurchaseRefundUseCase> confirmForeignPurchaseRefundUseCaseProvider;

    private Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

    private Provider<GetQrInfoUseCase> getQrInfoUseCaseProvider;

    private Provider<QrScannerViewModel.Factory> factoryProvider;

    private Provider<SupplierListViewModel> supplierListViewModelProvider;

    private Provider<InactivatedLinkViewModel> inactivatedLinkViewModelProvider;

    /**
     * Held as a raw type so one map from view-model class to provider can hold providers of
     * different view-model types. Its entries are set in initialize with raw casts.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached wrapper over viewModelFactoryProvider, so every fragment injected from one component
     * receives the same ViewModelFactory instance.
     */
    private Provider<ViewModelProvider.Factory> bindViewModelFactory$feature_qr_code_scanner_gmsReleaseProvider;

    /**
     * Keeps the dependencies because injectQrScannerFragment reads tempDataDir from them later. No
     * outside service is fetched here: the adapter providers call the dependencies only when their
     * get() runs.
     */
    private QrScannerComponentImpl(QrScannerDependencies qrScannerDependenciesParam) {
      this.qrScannerDependencies = qrScannerDependenciesParam;
      initialize(qrScannerDependenciesParam);

    }

    /**
     * Order matters: each provider is created before any factory that receives it. For example,
     * bindRepositoryProvider must be set before the four use-case factories and the view-model
     * factory capture it, or they would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final QrScannerDependencies qrScannerDependenciesParam) {
      // DoubleCheck makes the starter a per-component singleton: the first get() builds it and
      // later calls return that same instance.
      this.bindStarterProvider = DoubleCheck.provider((Provider) QrScannerStarterImpl_Factory.create());
      // These adapters read the network services from the dependencies on each get() and throw
      // NullPointerException if the dependencies return null.
      this.bankRestApiProvider = new BankRestApiProvider(qrScannerDependenciesParam);
      this.externalUrlNetworkProvider = new ExternalUrlNetworkProvider(qrScannerDependenciesParam);
      this.qrScannerRepositoryImplProvider = QrScannerRepositoryImpl_Factory.create(bankRestApiProvider, externalUrlNetworkProvider);
      // The repository is built from both network services once and then reused. Every use case
      // and view model takes bindRepositoryProvider rather than qrScannerRepositoryImplProvider,
      // which would create a new repository on each get().
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) qrScannerRepositoryImplProvider);
      this.navigationProvider = new NavigationProvider(qrScannerDependenciesParam);
      this.createForeignPurchaseRefundUseCaseProvider = CreateForeignPurchaseRefundUseCase_Factory.create(bindRepositoryProvider);
      this.confirmForeignPurchaseRefundUseCaseProvider = ConfirmForeignPurchaseRefundUseCase_Factory.create(bindRepositoryProvider);
      this.getOperationDocumentUseCaseProvider = GetOperationDocumentUseCase_Factory.create(bindRepositoryProvider);
      this.getQrInfoUseCaseProvider = GetQrInfoUseCase_Factory.create(bindRepositoryProvider);
      // QrScannerViewModel.Factory receives the repository, navigation and seven use-case
      // providers. Because the repository provider is cached, all of those use cases share one
      // repository. The three argument-free use cases come from shared factory instances that
      // still build a new use case on each get().
      this.factoryProvider = QrScannerViewModel_Factory_Factory.create(bindRepositoryProvider, navigationProvider, TransferDataFromCodeUseCase_Factory.create(), TransferDataFromCodeV2UseCase_Factory.create(), GetTransferToBudgetModelFromCodeUseCase_Factory.create(), createForeignPurchaseRefundUseCaseProvider, confirmForeignPurchaseRefundUseCaseProvider, getOperationDocumentUseCaseProvider, getQrInfoUseCaseProvider);
      this.supplierListViewModelProvider = SupplierListViewModel_Factory.create(TransferDataFromCodeV2UseCase_Factory.create(), GetTransferToBudgetModelFromCodeUseCase_Factory.create(), navigationProvider);
      this.inactivatedLinkViewModelProvider = InactivatedLinkViewModel_Factory.create(navigationProvider);
      // Only SupplierListViewModel and InactivatedLinkViewModel are registered, hence the expected
      // size of 2. QrScannerViewModel is not in this map and is reached only through
      // factoryProvider.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2).put(SupplierListViewModel.class, (Provider) supplierListViewModelProvider).put(InactivatedLinkViewModel.class, (Provider) inactivatedLinkViewModelProvider).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      this.bindViewModelFactory$feature_qr_code_scanner_gmsReleaseProvider = DoubleCheck.provider((Provider) viewModelFactoryProvider);
    }

    /**
     * Each inject overload hands off to a private helper that sets the fragment's fields in place
     * on the instance passed in.
     */
    @Override
    public void inject(QrScannerFragment fragment) {
      injectQrScannerFragment(fragment);
    }

    @Override
    public void inject(SuppliersListFragment fragment) {
      injectSuppliersListFragment(fragment);
    }

    @Override
    public void inject(InactivatedLinkFragment fragment) {
      injectInactivatedLinkFragment(fragment);
    }

    /**
     * Returns the cached starter, so repeated calls on one component give the same object.
     */
    @Override
    public QrScannerStarter starter() {
      return bindStarterProvider.get();
    }

    @CanIgnoreReturnValue
    private QrScannerFragment injectQrScannerFragment(QrScannerFragment instance) {
      // A new Lazy is made per injection: the QrScannerViewModel.Factory is built on that Lazy's
      // first get() and then reused by that fragment only. tempDataDir is read from the
      // dependencies right away and must not be null.
      QrScannerFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(factoryProvider));
      QrScannerFragment_MembersInjector.injectTempDataDir(instance, Preconditions.checkNotNullFromComponent(qrScannerDependencies.tempDataDir()));
      return instance;
    }

    @CanIgnoreReturnValue
    private SuppliersListFragment injectSuppliersListFragment(SuppliersListFragment instance) {
      // This fragment and InactivatedLinkFragment receive the same cached ViewModelFactory, built
      // on the first of these calls.
      SuppliersListFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_qr_code_scanner_gmsReleaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InactivatedLinkFragment injectInactivatedLinkFragment(InactivatedLinkFragment instance) {
      InactivatedLinkFragment_MembersInjector.injectViewModelFactory(instance, bindViewModelFactory$feature_qr_code_scanner_gmsReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts QrScannerDependencies.bankRestApi() to a Provider. The value is fetched on every
     * get() and not cached here, and a null result throws NullPointerException.
     */
    private static final class BankRestApiProvider implements Provider<BankNetwork> {
      private final QrScannerDependencies qrScannerDependencies;

      BankRestApiProvider(QrScannerDependencies qrScannerDependencies) {
        this.qrScannerDependencies = qrScannerDependencies;
      }

      @Override
      public BankNetwork get() {
        return Preconditions.checkNotNullFromComponent(qrScannerDependencies.bankRestApi());
      }
    }

    /**
     * Same adapter pattern for externalUrlNetwork(): fetched on each get(), with null rejected.
     */
    private static final class ExternalUrlNetworkProvider implements Provider<ExternalUrlNetwork> {
      private final QrScannerDependencies qrScannerDependencies;

      ExternalUrlNetworkProvider(QrScannerDependencies qrScannerDependencies) {
        this.qrScannerDependencies = qrScannerDependencies;
      }

      @Override
      public ExternalUrlNetwork get() {
        return Preconditions.checkNotNullFromComponent(qrScannerDependencies.externalUrlNetwork());
      }
    }

    /**
     * Navigation is fetched on each get() and passed to the QrScannerViewModel factory and to both
     * map-registered view models.
     */
    private static final class NavigationProvider implements Provider<QrScannerNavDependencies> {
      private final QrScannerDependencies qrScannerDependencies;

      NavigationProvider(QrScannerDependencies qrScannerDependencies) {
        this.qrScannerDependencies = qrScannerDependencies;
      }

      @Override
      public QrScannerNavDependencies get() {
        return Preconditions.checkNotNullFromComponent(qrScannerDependencies.navigation());
      }
    }
  }
}

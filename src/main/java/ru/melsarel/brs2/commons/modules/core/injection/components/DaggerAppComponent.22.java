package ru.melsarel.brs2.commons.modules.core.injection.components;
import android.content.Context;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule;
import ru.melsarel.brs2.commons.modules.core.injection.modules.AppModule_ProvideContextFactory;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplate_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates2_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.SaveTemplatesOrder_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.repository.TemplatesRepository;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.DeleteTemplateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadOperationDocumentForTemplateUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadTemplatePaymentSourceBankProductsUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.LoadTemplatePaymentSourceBankProductsUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplateExecuteUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareUseCase;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.PayTemplatePrepareUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.AccountToAccountTransferApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.LoanRepaymentRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.LoanRepaymentRepositoryImpl_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.data.server.LoanRepaymentApi;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.repository.LoanRepaymentRepository;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.CalcLoanRepaymentFeeUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.CalcLoanRepaymentFeeUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoadBankProductsUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoadBankProductsUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentExecuteUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentExecuteUseCase_Factory;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentPrepareUseCase;
import ru.melsarel.brs2.commons.modules.payments.transfers.loanrepayment.domain.usecase.LoanRepaymentPrepareUseCase_Factory;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.ActivateTokenUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.usecase.GetOperationTokenUseCase;
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenComponent;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.MenuItemsColorPalette;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesComponent;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.TemplatesReorder2Activity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.TemplatesReorder2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.viewmodel.TemplatesReorder2ViewModelFactory;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.DeleteTemplateActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.DeleteTemplateActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplateActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates.CreateOrUpdateIbTemplateActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate.PayTemplateActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.reorder.TemplatesReorderActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity;
import ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router.PayByTemplateIdRouterActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenterImpl;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentPresenterImpl_Factory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityComponent;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule_ProvideApiFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule_ProvideLoadPresenterFactory;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityModule_ProvideRepositoryFactory;

/**
 * The application-level root: the provider fields here are shared by every nested component
 * through DaggerAppComponent.this, so whatever their scoping is, it applies across all users and
 * screens.
 */
public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;
    private Provider<AppProperties> appPropertiesProvider;
    private Provider<MenuItemsColorPalette> menuItemsColorPaletteProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<AccountToAccountTransferApi> provideAccountToAccountApiProvider;
    private Provider<Context> provideContextProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<LruContactsRepository> provideRepositoryProvider;

    /**
     * Bindings in this component live as long as its instance; the nested template, loan repayment
     * and token components take their user-level dependencies from these fields via
     * BankUserComponentImpl.this.
     */
    private final class BankUserComponentImpl implements BankUserComponent {
        private Provider<LoadTemplates> loadTemplatesProvider;
        private Provider<BankProductsDataManager> bankProductsDataManagerProvider;
        private Provider<TemplatesRepository> provideTemplatesRepositoryProvider;
        private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;
        private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;
        private Provider<ProductPermissionsApi> provideApiProvider;
        private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;
        private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;
        private Provider<ProductPermissionsRepository> provideRepositoryProvider;
        private Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

        /**
         * Holds no bindings of its own; the activity component nested inside it reads its
         * dependencies straight from BankUserComponentImpl.
         */
        private final class TemplatesComponentImpl implements TemplatesComponent {
            private final class TemplatesActivityComponentImpl implements TemplatesActivityComponent {
                private Provider<LoadTemplatePaymentSourceBankProductsUseCase> loadTemplatePaymentSourceBankProductsUseCaseProvider;
                private Provider<LoadTemplate> loadTemplateProvider;
                private Provider<PayTemplatePrepareUseCase> payTemplatePrepareUseCaseProvider;
                private Provider<PayTemplateExecuteUseCase> payTemplateExecuteUseCaseProvider;
                private Provider<LoadOperationDocumentForTemplateUseCase> loadOperationDocumentForTemplateUseCaseProvider;
                private Provider<DeleteTemplateUseCase> deleteTemplateUseCaseProvider;
                private Provider<LoadTemplates> loadTemplatesProvider;
                private Provider<LoadTemplates2> loadTemplates2Provider;
                private Provider<SaveTemplatesOrder> saveTemplatesOrderProvider;

                private CreateOrUpdateIbTemplateActivity injectCreateOrUpdateIbTemplateActivity(CreateOrUpdateIbTemplateActivity createOrUpdateIbTemplateActivity) {
                    // The presenter comes from a method not shown in this class body; each inject
                    // call asks it for a presenter again.
                    CreateOrUpdateIbTemplateActivity_MembersInjector.injectPresenter(createOrUpdateIbTemplateActivity, createOrUpdateIbTemplatePresenterImpl());
                    return createOrUpdateIbTemplateActivity;
                }

                private PayTemplateActivity injectPayTemplateActivity(PayTemplateActivity payTemplateActivity) {
                    PayTemplateActivity_MembersInjector.injectPresenter(payTemplateActivity, payTemplatePresenterImpl());
                    return payTemplateActivity;
                }

                private PayByTemplateIdRouterActivity injectPayByTemplateIdRouterActivity(PayByTemplateIdRouterActivity payByTemplateIdRouterActivity) {
                    PayByTemplateIdRouterActivity_MembersInjector.injectPresenter(payByTemplateIdRouterActivity, payByTemplateIdRouterPresenterImpl());
                    return payByTemplateIdRouterActivity;
                }

                private TemplatesReorderActivity injectTemplatesReorderActivity(TemplatesReorderActivity templatesReorderActivity) {
                    TemplatesReorderActivity_MembersInjector.injectPresenter(templatesReorderActivity, templatesReorderPresenterImpl());
                    return templatesReorderActivity;
                }

                private DeleteTemplateActivity injectDeleteTemplateActivity(DeleteTemplateActivity deleteTemplateActivity) {
                    // Unlike the other activities, this one receives the use case directly, and it
                    // is the memoized instance, so repeated injections share one
                    // DeleteTemplateUseCase.
                    DeleteTemplateActivity_MembersInjector.injectDeleteTemplateUseCase(deleteTemplateActivity, deleteTemplateUseCaseProvider.get());
                    return deleteTemplateActivity;
                }

                /**
                 * A fresh MenuItemsInfoFactory is built per call; the context is taken from the
                 * module directly instead of through provideContextProvider, while Gson and the
                 * color palette come from their app-level providers.
                 */
                private MenuItemsInfoFactory menuItemsInfoFactory() {
                    return new MenuItemsInfoFactory(AppModule_ProvideContextFactory.provideContext(appModule), provideGsonProvider.get(), menuItemsColorPaletteProvider.get());
                }

                private TemplatesReorder2Activity injectTemplatesReorder2Activity(TemplatesReorder2Activity templatesReorder2Activity) {
                    TemplatesReorder2Activity_MembersInjector.injectFactory(templatesReorder2Activity, templatesReorder2ViewModelFactory());
                    // The activity gets the same palette instance as the view model factory only
                    // if menuItemsColorPaletteProvider is scoped; otherwise each get() may return
                    // a different palette.
                    TemplatesReorder2Activity_MembersInjector.injectColorPalette(templatesReorder2Activity, menuItemsColorPaletteProvider.get());
                    return templatesReorder2Activity;
                }

                @Override
                public void inject(CreateOrUpdateIbTemplateActivity createOrUpdateIbTemplateActivity) {
                    injectCreateOrUpdateIbTemplateActivity(createOrUpdateIbTemplateActivity);
                }

                @Override
                public void inject(PayTemplateActivity payTemplateActivity) {
                    injectPayTemplateActivity(payTemplateActivity);
                }

                @Override
                public void inject(PayByTemplateIdRouterActivity payByTemplateIdRouterActivity) {
                    injectPayByTemplateIdRouterActivity(payByTemplateIdRouterActivity);
                }

                @Override
                public void inject(TemplatesReorderActivity templatesReorderActivity) {
                    injectTemplatesReorderActivity(templatesReorderActivity);
                }

                @Override
                public void inject(DeleteTemplateActivity deleteTemplateActivity) {
                    injectDeleteTemplateActivity(deleteTemplateActivity);
                }

                @Override
                public void inject(TemplatesReorder2Activity templatesReorder2Activity) {
                    injectTemplatesReorder2Activity(templatesReorder2Activity);
                }

                /**
                 * Built anew on every injection, but the loadTemplates2 and saveTemplatesOrder
                 * values it receives are the memoized ones, so repeated injections share those use
                 * cases.
                 */
                private TemplatesReorder2ViewModelFactory templatesReorder2ViewModelFactory() {
                    return new TemplatesReorder2ViewModelFactory(appPropertiesProvider.get(), loadTemplates2Provider.get(), menuItemsInfoFactory(), saveTemplatesOrderProvider.get());
                }

                /**
                 * SingleCheck memoizes without locking: each use case is created once per
                 * TemplatesActivityComponentImpl, though concurrent first calls may each construct
                 * one and only one of them is kept. Nothing in the shown code calls this method,
                 * so these fields stay null unless it runs first.
                 */
                private void initialize() {
                    this.loadTemplatePaymentSourceBankProductsUseCaseProvider = SingleCheck.provider(LoadTemplatePaymentSourceBankProductsUseCase_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider));
                    this.loadTemplateProvider = SingleCheck.provider(LoadTemplate_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.payTemplatePrepareUseCaseProvider = SingleCheck.provider(PayTemplatePrepareUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.payTemplateExecuteUseCaseProvider = SingleCheck.provider(PayTemplateExecuteUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.loadOperationDocumentForTemplateUseCaseProvider = SingleCheck.provider(LoadOperationDocumentForTemplateUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    this.loadTemplatesProvider = SingleCheck.provider(LoadTemplates_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    // Deleting and reordering both depend on invalidatePaymentsMenuDataProvider,
                    // so both share the same payments-menu invalidation binding from the bank-user
                    // scope.
                    this.deleteTemplateUseCaseProvider = SingleCheck.provider(DeleteTemplateUseCase_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                    this.loadTemplates2Provider = SingleCheck.provider(LoadTemplates2_Factory.create(BankUserComponentImpl.this.provideTemplatesRepositoryProvider));
                    // Saving the order goes through the current-user preferences registry and not
                    // through the templates repository, unlike the other template use cases.
                    this.saveTemplatesOrderProvider = SingleCheck.provider(SaveTemplatesOrder_Factory.create(BankUserComponentImpl.this.currentUserPrefsRegistryProvider, BankUserComponentImpl.this.invalidatePaymentsMenuDataProvider));
                }
            }
        }

        /**
         * Each instance owns its module and memoized api, repository and presenter, so creating
         * one per screen gives each screen separate copies of those objects.
         */
        private final class LoadRepaymentActivityComponentImpl implements LoadRepaymentActivityComponent {
            private final LoadRepaymentActivityModule loadRepaymentActivityModule;
            private Provider<LoanRepaymentApi> provideApiProvider;
            private Provider<LoadBankProductsUseCase> loadBankProductsUseCaseProvider;
            private Provider<LoanRepaymentRepositoryImpl> loanRepaymentRepositoryImplProvider;
            private Provider<LoanRepaymentRepository> provideRepositoryProvider;
            private Provider<LoanRepaymentPrepareUseCase> loanRepaymentPrepareUseCaseProvider;
            private Provider<LoanRepaymentExecuteUseCase> loanRepaymentExecuteUseCaseProvider;
            private Provider<CalcLoanRepaymentFeeUseCase> calcLoanRepaymentFeeUseCaseProvider;
            private Provider<LoanRepaymentPresenterImpl> loanRepaymentPresenterImplProvider;
            private Provider<LoanRepaymentPresenter> provideLoadPresenterProvider;

            private LoanRepaymentFragment injectLoanRepaymentFragment(LoanRepaymentFragment loanRepaymentFragment) {
                LoanRepaymentFragment_MembersInjector.injectPresenter(loanRepaymentFragment, provideLoadPresenterProvider.get());
                return loanRepaymentFragment;
            }

            /**
             * The module is created here and not passed in, so its provide methods can take no
             * outside configuration; initialize() runs only after the module field is set because
             * the factories capture it.
             */
            private LoadRepaymentActivityComponentImpl() {
                this.loadRepaymentActivityModule = new LoadRepaymentActivityModule();
                initialize();
            }

            @Override
            public void inject(LoanRepaymentFragment loanRepaymentFragment) {
                injectLoanRepaymentFragment(loanRepaymentFragment);
            }

            /**
             * Order matters: each provider must be assigned before a later factory captures it,
             * because the factories hold a reference to the Provider object rather than reading
             * the field again later.
             */
            private void initialize() {
                // Left unscoped: each get() constructs a new LoadBankProductsUseCase over the
                // user-scoped bank products data manager.
                this.loadBankProductsUseCaseProvider = LoadBankProductsUseCase_Factory.create(BankUserComponentImpl.this.bankProductsDataManagerProvider);
                // DoubleCheck memoizes thread-safely, so every get() on this component returns the
                // same LoanRepaymentApi; the module's own provide method runs at most once per
                // component instance.
                this.provideApiProvider = DoubleCheck.provider(LoadRepaymentActivityModule_ProvideApiFactory.create(this.loadRepaymentActivityModule, DaggerAppComponent.this.provideRetrofitProvider));
                // The unwrapped impl factory is kept separately because its output is only reached
                // through the memoized binding below; calling
                // loanRepaymentRepositoryImplProvider.get() directly would build a new, unshared
                // instance each time.
                LoanRepaymentRepositoryImpl_Factory create = LoanRepaymentRepositoryImpl_Factory.create(this.provideApiProvider, DaggerAppComponent.this.provideAccountToAccountApiProvider);
                this.loanRepaymentRepositoryImplProvider = create;
                // The repository is memoized with DoubleCheck, so the prepare, execute and fee use
                // cases all share one LoanRepaymentRepository per component, although each of them
                // is built fresh on every get().
                Provider<LoanRepaymentRepository> provider = DoubleCheck.provider(LoadRepaymentActivityModule_ProvideRepositoryFactory.create(this.loadRepaymentActivityModule, create));
                this.provideRepositoryProvider = provider;
                // Wired from the local variable instead of the field; both hold the same memoized
                // provider, so the two forms are interchangeable here.
                this.loanRepaymentPrepareUseCaseProvider = LoanRepaymentPrepareUseCase_Factory.create(provider);
                this.loanRepaymentExecuteUseCaseProvider = LoanRepaymentExecuteUseCase_Factory.create(this.provideRepositoryProvider, BankUserComponentImpl.this.bankProductsDataManagerProvider, BankUserComponentImpl.this.operationHistoryDataManagerProvider, BankUserComponentImpl.this.provideCurrentUserParamsStorageProvider);
                this.calcLoanRepaymentFeeUseCaseProvider = CalcLoanRepaymentFeeUseCase_Factory.create(this.provideRepositoryProvider);
                // The presenter mixes bindings from three scopes: application-wide (context,
                // properties, session), bank-user (history, limits) and this component's own use
                // cases, so it cannot outlive the bank-user component it was built from.
                LoanRepaymentPresenterImpl_Factory create2 = LoanRepaymentPresenterImpl_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.appPropertiesProvider, this.loadBankProductsUseCaseProvider, this.loanRepaymentPrepareUseCaseProvider, this.loanRepaymentExecuteUseCaseProvider, this.calcLoanRepaymentFeeUseCaseProvider, DaggerAppComponent.this.sessionManagerProvider, BankUserComponentImpl.this.operationHistoryDataManagerProvider, BankUserComponentImpl.this.provideOperationLimitsRepositoryProvider);
                this.loanRepaymentPresenterImplProvider = create2;
                // The presenter is memoized with DoubleCheck, so every LoanRepaymentFragment
                // injected through this component instance receives the same presenter; a new
                // LoadRepaymentActivityComponentImpl yields a new presenter.
                this.provideLoadPresenterProvider = DoubleCheck.provider(LoadRepaymentActivityModule_ProvideLoadPresenterFactory.create(this.loadRepaymentActivityModule, create2));
            }
        }

        /**
         * The fields here are only declared; no wiring for them appears in this class.
         */
        private final class ActivateTokenComponentImpl implements ActivateTokenComponent {
            private Provider<ActivateTokenServiceImpl> activateTokenServiceImplProvider;
            private Provider<ActivateTokenRepositoryImpl> activateTokenRepositoryImplProvider;
            private Provider<ActivateTokenUseCase> activateTokenUseCaseProvider;
            private Provider<GetOperationTokenUseCase> getOperationTokenUseCaseProvider;
        }
    }
}

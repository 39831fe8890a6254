package ru.melsarel.brs2.commons.modules.core.injection.components;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.ClearAccrualsCounter;
import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.LoadAccrualsCounter;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualCountersDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.AccrualsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.database.dao.SubscriptionsDao;
import ru.melsarel.brs2.commons.modules.accruals.core.data.server.AccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.ClearAccruals;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfo;
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository.GisZkhPayRepositoryImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.repository.GisZkhPayRepository;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.data.GisZkhAccrualsSearchRepositoryImpl;
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.repository.GisZkhAccrualsSearchRepository;
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry;
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.ProductPermissionsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDaoImpl;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.CheckHasLoadedPermissions;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadPermissionsList;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors.LoadStoredPermissionsList;
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository;
import ru.melsarel.brs2.commons.modules.bankproducts.BankProductsDao;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsOrderDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.InstallmentCountDataManagerImpl;
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.LoyaltyDataManager;
import ru.melsarel.brs2.commons.modules.bankproducts.injection.BankProductsOrderDao;
import ru.melsarel.brs2.commons.modules.bankproducts.server.AnotherBankCardApi;
import ru.melsarel.brs2.commons.modules.bankproducts.server.BankProductsApi;
import ru.melsarel.brs2.commons.modules.bankproducts.server.LoyaltyProgramApi;
import ru.melsarel.brs2.commons.modules.clientinfo.data.ClientInfoRepositoryImpl;
import ru.melsarel.brs2.commons.modules.clientinfo.data.server.api.ClientInfoApi;
import ru.melsarel.brs2.commons.modules.clientinfo.domain.repository.ClientInfoRepository;
import ru.melsarel.brs2.commons.modules.lastlogininfo.dao.LastLoginInfoDao;
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager;
import ru.melsarel.brs2.commons.modules.payments.autopayments.interactors.LoadAutoPayments;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager;
import ru.melsarel.brs2.commons.modules.payments.contractors.FrequentContractorInfoDao;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber;
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.LoadContractorGroups;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDao;
import ru.melsarel.brs2.commons.modules.payments.invoices.InvoicesDataManager;
import ru.melsarel.brs2.commons.modules.payments.invoices.interactors.LoadInvoices;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.OperationLimitsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.data.server.api.OperationLimitsApi;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.interactors.LoadOperationLimits;
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.repository.OperationLimitsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.IBRecurringOperationsRepositoryImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDao;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.database.dao.IBRecurringOperationsDaoImpl;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.api.IBRecurringOperationsApi;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.repository.IBRecurringOperationsRepository;
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.usecase.LoadRecurringOperations;
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.api.TemplatesApi;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplates;
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors.LoadTemplatesOrder;
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberTransferDataManager;
import ru.melsarel.brs2.commons.modules.payments.transfers.byemail.EmailTransferDataManager;
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage;
import ru.melsarel.brs2.commons.modules.user.UserDataApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.server.ConversionFusionApi;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.server.ReceiptsApi;
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager;
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.ConfirmationDataHelper;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.AddressBookContactInfoDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.dao.LruContactsDao;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadActualContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.AddressBookContactInfoRepository;
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.LruContactsRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.NoveltyCounterRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.server.api.NoveltyCounterApi;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorage;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.data.storage.NoveltyCounterStorageImpl;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.repository.NoveltyCounterRepository;
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.domain.usecase.ClearNoveltyCounter;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase;
import ru.melsarel.brs2.mobbank.modules.operationhistory.dao.OperationHistoryDao;
import ru.melsarel.brs2.mobbank.modules.operationhistory.datamanager.OperationHistoryDataManager;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.OperationDetailRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.operationpdf.data.server.api.OperationDetailApi;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDao;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.dao.MenuItemInfoDaoImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.IconDataToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.ItemDataToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoFromDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model.converters.MenuItemInfoToDbConverter;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.repository.MenuItemDataRepositoryImpl;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContactsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.dataproviders.ContractorGroupsProvider;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildContactsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildPersonalMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.BuildTransfersMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.GetBuildMenuDataInteractor;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.GetLoadProcessState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidateAllMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.InvalidatePaymentsMenuData;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.LoadMenuDataState;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.itemdata.MenuItemsInfoFactory;
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.repository.MenuItemDataRepository;

/**
 * Dagger app-level component with its nested bank-user component. The provider
 * fields wire together data sources, APIs, repositories and interactors for
 * accruals, bank products, payments, contacts and menus.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Non-static inner class, so each instance is tied to one DaggerAppComponent and can read the
     * outer provider fields through DaggerAppComponent.this. Several of its fields reuse outer
     * field names (provideDaoProvider, provideDaoProvider2, provideRepositoryProvider,
     * provideRepositoryProvider2). Inside this class a bare name always resolves to the inner
     * field, so the outer one must be reached with the qualified form.
     */
    private final class BankUserComponentImpl implements BankUserComponent {
        /**
         * Each field holds a javax.inject.Provider rather than an instance. Whether get() returns
         * a fresh object or a shared one depends on how the binding is scoped, not on these
         * declarations.
         */
        private Provider<CurrentUserParamsStorage> provideCurrentUserParamsStorageProvider;

        /**
         * The numeric suffix only keeps apart providers that would otherwise share a name. It says
         * nothing about order or priority. provideApiProvider, provideApiProvider2 through
         * provideApiProvider5 each yield a different API type.
         */
        private Provider<UserDataApi> provideApiProvider2;

        private Provider<ClientInfoApi> provideClientInfoApiProvider;

        /**
         * Both the implementation type and the ClientInfoRepository interface have their own
         * provider. Code that depends on the interface goes through
         * provideClientInfoRepositoryProvider, so swapping the implementation does not touch those
         * consumers.
         */
        private Provider<ClientInfoRepositoryImpl> clientInfoRepositoryImplProvider;

        private Provider<ClientInfoRepository> provideClientInfoRepositoryProvider;

        private Provider<ClearAccrualsCounter> clearAccrualsCounterProvider;

        private Provider<ClearAccruals> clearAccrualsProvider;

        private Provider<ClearSubscriptions> clearSubscriptionsProvider;

        private Provider<LoadInvoices> loadInvoicesProvider;

        private Provider<LoadTemplates> loadTemplatesProvider;

        private Provider<LoadTemplatesOrder> loadTemplatesOrderProvider;

        private Provider<CardNumberTransferDataManager> cardNumberTransferDataManagerProvider;

        private Provider<EmailTransferDataManager> emailTransferDataManagerProvider;

        private Provider<AnotherBankCardApi> provideAnotherBankCardApiProvider;

        private Provider<LoadAccrualsInfo> loadAccrualsInfoProvider;

        private Provider<LoadAccrualsCounter> loadAccrualsCounterProvider;

        private Provider<LoadOperationLimits> loadOperationLimitsProvider;

        private Provider<NoveltyCounterApi> provideApiProvider5;

        /**
         * The storage and repository for the novelty counter each come as an interface provider
         * next to an Impl provider. The interface providers are the ones consumers should depend
         * on.
         */
        private Provider<NoveltyCounterStorage> provideNoveltyStorageProvider;

        /**
         * Declared after the interface provider that exposes it. Field order here has no effect on
         * initialization order, which is decided wherever these fields are assigned.
         */
        private Provider<NoveltyCounterStorageImpl> noveltyCounterStorageImplProvider;

        private Provider<NoveltyCounterRepository> provideNoveltyRepositoryProvider;

        private Provider<NoveltyCounterRepositoryImpl> noveltyCounterRepositoryImplProvider;

        private Provider<ClearNoveltyCounter> clearNoveltyCounterProvider;

        private Provider<LoadLruContactItems> loadLruContactItemsProvider;

        private Provider<LoadActualContactsInfo> loadActualContactsInfoProvider;

        private Provider<LoadStoredContactsInfo> loadStoredContactsInfoProvider;

        private Provider<ConfirmationDataHelper> confirmationDataHelperProvider;

        private Provider<ContractorsDataManager> contractorsDataManagerProvider;

        private Provider<InvoicesDataManager> invoicesDataManagerProvider;

        private Provider<GisZkhAccrualsSearchRepositoryImpl> gisZkhAccrualsSearchRepositoryImplProvider;

        private Provider<GisZkhAccrualsSearchRepository> provideGisZkhAccrualsSearchRepositoryProvider;

        private Provider<GisZkhPayRepositoryImpl> gisZkhPayRepositoryImplProvider;

        private Provider<GisZkhPayRepository> providePayRepositoryProvider;

        private Provider<FindContractorByPhoneNumber> findContractorByPhoneNumberProvider;

        private Provider<ContractorsDao> contractorsDaoProvider;

        private Provider<OperationHistoryDao> operationHistoryDaoProvider;

        private Provider<InvoicesDao> invoicesDaoProvider;

        private Provider<GetTargetedOffersUseCase> getTargetedOffersUseCaseProvider;

        private Provider<LastLoginInfoDao> lastLoginInfoDaoProvider;

        private Provider<LastLoginInfoDataManager> lastLoginInfoDataManagerProvider;

        private Provider<OperationHistoryDataManager> operationHistoryDataManagerProvider;

        private Provider<OperationDetailApi> provideApiProvider3;

        private Provider<OperationDetailRepositoryImpl> operationDetailRepositoryImplProvider;

        private Provider<LoadRecurringOperations> loadRecurringOperationsProvider;

        /**
         * The recurring-operations API, DAO and repository reuse the generic names
         * provideApiProvider4, provideDaoProvider2 and provideRepositoryProvider2. Renaming one
         * means checking the outer class too, where provideDaoProvider2 and
         * provideRepositoryProvider2 also exist with different types.
         */
        private Provider<IBRecurringOperationsApi> provideApiProvider4;

        /**
         * Inner provideDaoProvider2 is typed IBRecurringOperationsDao. The outer
         * provideDaoProvider2 is typed AddressBookContactInfoDao, and a bare reference inside the
         * inner class picks this one.
         */
        private Provider<IBRecurringOperationsDao> provideDaoProvider2;

        private Provider<IBRecurringOperationsDaoImpl> iBRecurringOperationsDaoImplProvider;

        /**
         * Inner provideRepositoryProvider2 yields IBRecurringOperationsRepository and hides the
         * outer AddressBookContactInfoRepository provider of the same name.
         */
        private Provider<IBRecurringOperationsRepository> provideRepositoryProvider2;

        private Provider<IBRecurringOperationsRepositoryImpl> iBRecurringOperationsRepositoryImplProvider;

        private Provider<CurrentUserPrefsRegistry> currentUserPrefsRegistryProvider;

        private Provider<InfoMessagesDataManager> infoMessagesDataManagerProvider;

        private Provider<FrequentContractorInfoDao> frequentContractorInfoDaoProvider;

        private Provider<LoadContractorGroups> loadContractorGroupsProvider;

        private Provider<ContractorGroupsProvider> contractorGroupsProvider;

        private Provider<ContactsProvider> contactsProvider;

        private Provider<LoadPermissionsList> loadPermissionsListProvider;

        /**
         * Product-permission API, DAO and repository use the unsuffixed generic names. The DAO and
         * repository names also exist in the outer class with contact-list types.
         */
        private Provider<ProductPermissionsApi> provideApiProvider;

        /**
         * Typed ProductPermissionsDao. This hides the outer provideDaoProvider, which yields
         * LruContactsDao.
         */
        private Provider<ProductPermissionsDao> provideDaoProvider;

        private Provider<ProductPermissionsDaoImpl> productPermissionsDaoImplProvider;

        /**
         * Typed ProductPermissionsRepository. This hides the outer provideRepositoryProvider,
         * which yields LruContactsRepository.
         */
        private Provider<ProductPermissionsRepository> provideRepositoryProvider;

        private Provider<ProductPermissionsRepositoryImpl> productPermissionsRepositoryImplProvider;

        private Provider<GetBuildMenuDataInteractor> getBuildMenuDataInteractorProvider;

        private Provider<LoadMenuDataState> loadMenuDataStateProvider;

        private Provider<InvalidateAllMenuData> invalidateAllMenuDataProvider;

        private Provider<InvalidatePaymentsMenuData> invalidatePaymentsMenuDataProvider;

        /**
         * Converters come in from-db and to-db triples (icon, item data, menu item info). Changing
         * the stored menu format means keeping each pair consistent, or data read back will not
         * match what was written.
         */
        private Provider<IconDataFromDbConverter> iconDataFromDbConverterProvider;

        private Provider<ItemDataFromDbConverter> itemDataFromDbConverterProvider;

        private Provider<MenuItemInfoFromDbConverter> menuItemInfoFromDbConverterProvider;

        private Provider<IconDataToDbConverter> iconDataToDbConverterProvider;

        private Provider<ItemDataToDbConverter> itemDataToDbConverterProvider;

        private Provider<MenuItemInfoToDbConverter> menuItemInfoToDbConverterProvider;

        /**
         * The menu-item DAO and repository each have an Impl provider and an interface provider.
         * Menu-building interactors that depend on the interfaces are unaffected by replacing the
         * Impl.
         */
        private Provider<MenuItemInfoDaoImpl> menuItemInfoDaoImplProvider;

        private Provider<MenuItemInfoDao> provideMenuItemInfoDaoProvider;

        private Provider<MenuItemDataRepositoryImpl> menuItemDataRepositoryImplProvider;

        private Provider<MenuItemDataRepository> provideMenuItemDataRepositoryProvider;

        private Provider<MenuItemsInfoFactory> menuItemsInfoFactoryProvider;

        private Provider<BankProductsApi> provideBankProductsApiProvider;

        private Provider<CheckHasLoadedPermissions> checkHasLoadedPermissionsProvider;

        private Provider<LoadStoredPermissionsList> loadStoredPermissionsListProvider;

        private Provider<CheckMenuDataVersion> checkMenuDataVersionProvider;

        private Provider<ConversionFusionApi> provideConversionFusionApiProvider;

        private Provider<AccrualsApi> provideAccrualsApiProvider;

        private Provider<GisZkhAccrualsApi> provideGisZkhSearchApiProvider;

        private Provider<OperationLimitsApi> provideOperationLimitsApiProvider;

        private Provider<OperationLimitsRepository> provideOperationLimitsRepositoryProvider;

        private Provider<OperationLimitsRepositoryImpl> operationLimitsRepositoryImplProvider;

        private Provider<AccrualsDao> provideAccrualsDaoProvider;

        private Provider<AccrualCountersDao> provideAppCountersDaoProvider;

        private Provider<SubscriptionsDao> provideContractorSubscriptionsDaoProvider;

        private Provider<TemplatesApi> provideTemplatesApiProvider;

        private Provider<LoadAutoPayments> loadAutoPaymentsProvider;

        private Provider<ReceiptsApi> provideReceiptsApiProvider;

        private Provider<DepositBindApi> provideDepositBindApiProvider;

        private Provider<LoyaltyProgramApi> provideLoyaltyProgramsApiProvider;

        private Provider<LoyaltyDataManager> loyaltyDataManagerProvider;

        private Provider<BankProductsOrderDao> bankProductsOrderDaoProvider;

        private Provider<BankProductsOrderDataManager> bankProductsOrderDataManagerProvider;

        private Provider<BankProductsDao> provideBankProductsDaoProvider;

        private Provider<ClientMetaDataManager> clientMetaDataManagerProvider;

        /**
         * The installment-count data manager has both an Impl provider and an interface provider.
         * Consumers are meant to take the InstallmentCountDataManager interface.
         */
        private Provider<InstallmentCountDataManagerImpl> installmentCountDataManagerImplProvider;

        private Provider<InstallmentCountDataManager> provideInstallmentCountDataManagerProvider;

        /**
         * The four menu-data builders (payments, transfers, personal, contacts) are separate
         * providers. Adding a menu section means adding its own builder provider alongside these.
         */
        private Provider<BuildPaymentsMenuData> buildPaymentsMenuDataProvider;

        private Provider<BuildTransfersMenuData> buildTransfersMenuDataProvider;

        private Provider<BuildPersonalMenuData> buildPersonalMenuDataProvider;

        private Provider<BuildContactsMenuData> buildContactsMenuDataProvider;

        private Provider<GetLoadProcessState> getLoadProcessStateProvider;

        private Provider<LoadStoredMenuData> loadStoredMenuDataProvider;
    }

    /**
     * These contact-list providers live on the app-level component, outside the bank-user
     * component. They can therefore be reached from both levels. Their names are shadowed inside
     * BankUserComponentImpl by fields of unrelated types.
     */
    private Provider<LruContactsDao> provideDaoProvider;

    private Provider<LruContactsRepository> provideRepositoryProvider;

    /**
     * Suffix 2 only separates this AddressBookContactInfoDao provider from the LruContactsDao one
     * above it.
     */
    private Provider<AddressBookContactInfoDao> provideDaoProvider2;

    private Provider<AddressBookContactInfoRepository> provideRepositoryProvider2;
}

package ru.melsarel.brs2.commons.modules.core.injection.components;

import javax.inject.Provider;
import ru.melsarel.brs2.commons.modules.IconsManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardLimitPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.CredentialsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.MerchantCategoryPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsurancePresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServicePresenter;
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferPresenter;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectActivity;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity_MembersInjector;

/**
 * Dagger component for the app scope. Members are injected through the generated *_MembersInjector
 * static methods, not by reflection, so every injected field must stay non-private for those
 * methods to reach it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These app-level providers are read from the nested components through DaggerAppComponent.this.
   * They must be assigned before any member injection runs, or the get() calls in the nested
   * inject methods fail on a null field.
   */
  private Provider<AppProperties> appPropertiesProvider;
  private Provider<IconImageHelper> iconImageHelperProvider;
  private Provider<IconsManager> iconsManagerProvider;

  /**
   * Inner, non-static class, so each instance is tied to the enclosing DaggerAppComponent and
   * reaches its providers. Presenters built here live in the bank-user graph, not the app graph.
   */
  private final class BankUserComponentImpl implements BankUserComponent {

    /**
     * Subcomponent for the bank-products screens. Each inject method fills the fields of an
     * instance the platform has already created, then returns that same instance, so callers can
     * chain or ignore the result.
     */
    private final class BankProductsActivityComponentImpl implements BankProductsActivityComponent {

      /**
       * The presenter comes from a Provider field. Whether repeated get() calls share one
       * presenter depends on how that provider was bound. Screens served by a Provider field may
       * share state, while screens served by a factory method get a fresh object per call.
       */
      private InsuranceActivity injectInsuranceActivity(InsuranceActivity instance) {
        InsuranceActivity_MembersInjector.injectPresenter(instance, insurancePresenterProvider.get());
        return instance;
      }

      /**
       * A factory method builds the presenter on each call, so two CardRequestActivity instances
       * never share one.
       */
      private CardRequestActivity injectCardRequestActivity(CardRequestActivity instance) {
        CardRequestActivity_MembersInjector.injectPresenter(instance, cardRequestPresenter());
        return instance;
      }

      private DepositRequestActivity injectDepositRequestActivity(DepositRequestActivity instance) {
        DepositRequestActivity_MembersInjector.injectPresenter(instance, depositRequestPresenter());
        return instance;
      }

      private VirtualCardRequestActivity injectVirtualCardRequestActivity(VirtualCardRequestActivity instance) {
        VirtualCardRequestActivity_MembersInjector.injectPresenter(instance, virtualCardRequestPresenter());
        return instance;
      }

      private PfmChartActivity injectPfmChartActivity(PfmChartActivity instance) {
        PfmChartActivity_MembersInjector.injectPresenter(instance, pfmChartPresenterProvider.get());
        return instance;
      }

      private DepositTacitActivity injectDepositTacitActivity(DepositTacitActivity instance) {
        DepositTacitActivity_MembersInjector.injectPresenter(instance, depositTacitPresenterProvider.get());
        return instance;
      }

      private RsCashbackActivity injectRsCashbackActivity(RsCashbackActivity instance) {
        RsCashbackActivity_MembersInjector.injectPresenter(instance, rsCashbackPresenter());
        return instance;
      }

      private RsCashbackInfoFragment injectRsCashbackInfoFragment(RsCashbackInfoFragment instance) {
        RsCashbackInfoFragment_MembersInjector.injectPresenter(instance, rsCashbackInfoPresenter());
        return instance;
      }

      private RsCashbackJoinPromotionActivity injectRsCashbackJoinPromotionActivity(RsCashbackJoinPromotionActivity instance) {
        RsCashbackJoinPromotionActivity_MembersInjector.injectPresenter(instance, rsCashbackJoinPromotionPresenter());
        return instance;
      }

      private CardIndividualDesignEditorActivity injectCardIndividualDesignEditorActivity(CardIndividualDesignEditorActivity instance) {
        CardIndividualDesignEditorActivity_MembersInjector.injectPresenter(instance, cardIndividualDesignEditorPresenter());
        return instance;
      }

      private AccountRequestActivity injectAccountRequestActivity(AccountRequestActivity instance) {
        AccountRequestActivity_MembersInjector.injectPresenter(instance, accountRequestPresenterImpl());
        return instance;
      }

      private RegionsSelectActivity injectRegionsSelectActivity(RegionsSelectActivity instance) {
        RegionsSelectActivity_MembersInjector.injectPresenter(instance, regionsSelectPresenterImpl());
        return instance;
      }

      /**
       * AutopaymentHistoryFragment below needs app-scope helpers besides its presenter. This one
       * takes only the presenter.
       */
      private AutopaymentInfoFragment injectAutopaymentInfoFragment(AutopaymentInfoFragment instance) {
        AutopaymentInfoFragment_MembersInjector.injectPresenter(instance, autopaymentInfoPresenter());
        return instance;
      }

      /**
       * Order matters only if the fragment's setters read each other. The three fields are set
       * presenter first, then icons manager, then icon helper, and none is set twice.
       */
      private AutopaymentHistoryFragment injectAutopaymentHistoryFragment(AutopaymentHistoryFragment instance) {
        AutopaymentHistoryFragment_MembersInjector.injectPresenter(instance, autopaymentHistoryPresenter());
        // Reached through the outer component, because icon handling is bound at app scope. It is
        // shared with PaymentsFragment through the same provider.
        AutopaymentHistoryFragment_MembersInjector.injectIconsManager(instance, DaggerAppComponent.this.iconsManagerProvider.get());
        AutopaymentHistoryFragment_MembersInjector.injectIconImageHelper(instance, DaggerAppComponent.this.iconImageHelperProvider.get());
        return instance;
      }

      /**
       * Presenter providers kept as fields instead of factory methods. They are used by screens
       * that obtain their presenter through get(), and each must be initialized before the first
       * matching inject call.
       */
      private Provider<AccountToAccountTransferPresenter> accountToAccountTransferPresenterProvider;
      private Provider<CardLimitPresenter> cardLimitPresenterProvider;
      private Provider<CardServicesPresenter> cardServicesPresenterProvider;
      private Provider<CredentialsPresenter> credentialsPresenterProvider;
      private Provider<DepositTacitPresenter> depositTacitPresenterProvider;
      private Provider<InfoMailPresenter> infoMailPresenterProvider;
      private Provider<InsurancePresenter> insurancePresenterProvider;
      private Provider<MerchantCategoryPresenter> merchantCategoryPresenterProvider;
      private Provider<PfmChartPresenter> pfmChartPresenterProvider;
      private Provider<SmsServicePresenter> smsServicePresenterProvider;
      /**
       * The same provider feeds StatementDetailsActivity. MerchantCategoryPresenter is a different
       * provider, so the two statement screens never receive one shared presenter from a single
       * binding.
       */
      private Provider<StatementDetailsPresenter> statementDetailsPresenterProvider;

      /**
       * The three deposit detail fragments each get their own freshly built presenter from a
       * factory method, not one from a provider field.
       */
      private DepositStatementFragment injectDepositStatementFragment(DepositStatementFragment instance) {
        DepositStatementFragment_MembersInjector.injectPresenter(instance, depositStatementPresenter());
        return instance;
      }

      private DepositInfoFragment injectDepositInfoFragment(DepositInfoFragment instance) {
        DepositInfoFragment_MembersInjector.injectPresenter(instance, depositInfoPresenter());
        return instance;
      }

      private DepositServicesFragment injectDepositServicesFragment(DepositServicesFragment instance) {
        DepositServicesFragment_MembersInjector.injectPresenter(instance, depositServicesPresenter());
        return instance;
      }

      private BlockCardActivity injectBlockCardActivity(BlockCardActivity instance) {
        BlockCardActivity_MembersInjector.injectPresenter(instance, blockCardPresenter());
        return instance;
      }

      /**
       * The V2 credentials screen uses the credentialsPresenterProvider field. Any scoping on that
       * binding also covers this activity.
       */
      private AccountCredentialsV2Activity injectAccountCredentialsV2Activity(AccountCredentialsV2Activity instance) {
        AccountCredentialsV2Activity_MembersInjector.injectPresenter(instance, credentialsPresenterProvider.get());
        return instance;
      }

      private StatementDetailsActivity injectStatementDetailsActivity(StatementDetailsActivity instance) {
        StatementDetailsActivity_MembersInjector.injectPresenter(instance, statementDetailsPresenterProvider.get());
        return instance;
      }

      private StatementCategoryActivity injectStatementCategoryActivity(StatementCategoryActivity instance) {
        StatementCategoryActivity_MembersInjector.injectPresenter(instance, merchantCategoryPresenterProvider.get());
        return instance;
      }

      /**
       * PaymentsFragment takes six presenters plus three app-scope objects. Each presenter is made
       * by its own method, so none of them is shared with other screens through this call.
       */
      private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
        PaymentsFragment_MembersInjector.injectContractorsMenuPresenter(instance, contractorsMenuPresenter());
        PaymentsFragment_MembersInjector.injectTemplatesPresenter(instance, templatesPresenter());
        PaymentsFragment_MembersInjector.injectAutoPaymentsPresenter(instance, autopayListPresenter());
        PaymentsFragment_MembersInjector.injectInvoicesPresenter(instance, invoicesPresenter());
        PaymentsFragment_MembersInjector.injectIbRecurringOperationsPresenter(instance, iBRecurringOperationsPresenterImpl());
        PaymentsFragment_MembersInjector.injectUserContactsPresenter(instance, userContactsPresenter());
        // AppProperties, icons manager and icon image helper all come from the outer component, so
        // every nested screen sees the same app-level binding.
        PaymentsFragment_MembersInjector.injectAppProperties(instance, DaggerAppComponent.this.appPropertiesProvider.get());
        PaymentsFragment_MembersInjector.injectIconsManager(instance, DaggerAppComponent.this.iconsManagerProvider.get());
        PaymentsFragment_MembersInjector.injectIconImageHelper(instance, DaggerAppComponent.this.iconImageHelperProvider.get());
        return instance;
      }

      /**
       * Account-to-account transfer uses a provider field. The card, phone and email transfer
       * fragments below build their presenters through factory methods instead.
       */
      private AccountToAccountTransferFragment injectAccountToAccountTransferFragment(AccountToAccountTransferFragment instance) {
        AccountToAccountTransferFragment_MembersInjector.injectPresenter(instance, accountToAccountTransferPresenterProvider.get());
        return instance;
      }

      private CardNumberTransferFragment injectCardNumberTransferFragment(CardNumberTransferFragment instance) {
        CardNumberTransferFragment_MembersInjector.injectPresenter(instance, cardNumberTransferPresenter());
        return instance;
      }

      /**
       * Only the V3 phone transfer fragment is wired here. Its presenter comes from the Impl
       * factory method.
       */
      private PhoneNumberTransferV3Fragment injectPhoneNumberTransferV3Fragment(PhoneNumberTransferV3Fragment instance) {
        PhoneNumberTransferV3Fragment_MembersInjector.injectPresenter(instance, phoneNumberTransferV3PresenterImpl());
        return instance;
      }

      private EmailTransferFragment injectEmailTransferFragment(EmailTransferFragment instance) {
        EmailTransferFragment_MembersInjector.injectPresenter(instance, emailTransferPresenter());
        return instance;
      }

      private InvoicePaymentActivity injectInvoicePaymentActivity(InvoicePaymentActivity instance) {
        InvoicePaymentActivity_MembersInjector.injectPresenter(instance, invoicePaymentPresenter());
        return instance;
      }

      private ContractorSelectActivity injectContractorSelectActivity(ContractorSelectActivity instance) {
        ContractorSelectActivity_MembersInjector.injectPresenter(instance, contractorSelectPresenter());
        return instance;
      }

      /**
       * The credit payment schedule presenter is built per injection.
       */
      private CreditPaymentScheduleActivity injectCreditPaymentScheduleActivity(CreditPaymentScheduleActivity instance) {
        CreditPaymentScheduleActivity_MembersInjector.injectPresenter(instance, creditPaymentSchedulePresenterImpl());
        return instance;
      }

      /**
       * Card services and card limit screens take their presenters from provider fields, like the
       * account credentials screen.
       */
      private CardServicesFragment injectCardServicesFragment(CardServicesFragment instance) {
        CardServicesFragment_MembersInjector.injectPresenter(instance, cardServicesPresenterProvider.get());
        return instance;
      }

      private CardIncreaseLimitActivity injectCardIncreaseLimitActivity(CardIncreaseLimitActivity instance) {
        CardIncreaseLimitActivity_MembersInjector.injectPresenter(instance, cardLimitPresenterProvider.get());
        return instance;
      }

      /**
       * The activity class name carries a numeric suffix, and its injector is matched to that
       * exact name.
       */
      private ContractorPaymentActivity2 injectContractorPaymentActivity2(ContractorPaymentActivity2 instance) {
        ContractorPaymentActivity2_MembersInjector.injectPresenter(instance, contractorPaymentPresenter());
        return instance;
      }

      private OperationHistoryDetailViewActivity injectOperationHistoryDetailViewActivity(OperationHistoryDetailViewActivity instance) {
        OperationHistoryDetailViewActivity_MembersInjector.injectPresenter(instance, operationHistoryDetailPresenter());
        return instance;
      }

      /**
       * The operation history list and detail screens get separate presenters from separate
       * factory methods.
       */
      private OperationHistoryListFragment injectOperationHistoryListFragment(OperationHistoryListFragment instance) {
        OperationHistoryListFragment_MembersInjector.injectPresenter(instance, operationHistoryListPresenter());
        return instance;
      }

      /**
       * Info mail and SMS service screens both read provider fields set up alongside the other
       * presenter providers above.
       */
      private InfoMailActivity injectInfoMailActivity(InfoMailActivity instance) {
        InfoMailActivity_MembersInjector.injectPresenter(instance, infoMailPresenterProvider.get());
        return instance;
      }

      private SmsServiceActivity injectSmsServiceActivity(SmsServiceActivity instance) {
        SmsServiceActivity_MembersInjector.injectPresenter(instance, smsServicePresenterProvider.get());
        return instance;
      }

    }
  }
}

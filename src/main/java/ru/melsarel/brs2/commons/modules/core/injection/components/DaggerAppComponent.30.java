package ru.melsarel.brs2.commons.modules.core.injection.components;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import ru.melsarel.brs2.AppSessionData;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent;
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailPresenter;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogFragmentV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogFragmentV2_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement.CreditStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement.CreditStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementFragment;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementFragment_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListPresenterV2;
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity_MembersInjector;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity;
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity;
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity;
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity;
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment;
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2;
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity;
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity;
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment;
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment;
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectActivity;
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity;

/**
 * Holds the app-wide providers that every nested component reads when it fills in fields. Screens
 * and fragments are created by the Android framework rather than by this class, so their
 * dependencies are set afterwards through the inject methods below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every inject method that sets a Picasso field. Each get() call goes back to this
   * provider, so whether screens end up sharing one instance depends on how it is bound.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * Read only by the detail screen in this class, once for each time that screen is injected.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Read once for each injection of the transaction log, account statement and credit statement
   * fragments.
   */
  private Provider<AppSessionData> appSessionDataProvider;

  /**
   * Read once for each injection of the same three statement-style fragments that also receive
   * Picasso and session data.
   */
  private Provider<AppProperties> appPropertiesProvider;

  /**
   * Nested inside the app component so it can read the app-level providers directly. A user-level
   * binding therefore never needs its own copy of Picasso, Gson, session data or properties.
   */
  private final class BankUserComponentImpl implements BankUserComponent {
    /**
     * Fills in fields for the bank product, payment, offer and service screens. Every public
     * inject overload simply hands off to a private helper of the matching name. The caller must
     * invoke it before the screen reads any injected field, since nothing here is set until that
     * call.
     */
    private final class BankProductsActivityComponentImpl implements BankProductsActivityComponent {
      /**
       * Each get() runs at injection time, so the presenter reaches the fragment only when inject
       * is actually called.
       */
      private Provider<BankProductsListPresenterV2> bankProductsListPresenterV2Provider;

      /**
       * Read once for each injection of the detail activity, together with a Gson instance.
       */
      private Provider<BankProductsDetailPresenter> bankProductsDetailPresenterProvider;

      /**
       * Adding a new screen type needs both an overload here and its interface method. Java picks
       * the overload from the argument's static type, so a subclass passed as its parent type is
       * injected only with the parent's fields.
       */
      @Override
      public void inject(BankProductsListFragmentV2 fragmentV2) {
        injectBankProductsListFragmentV2(fragmentV2);
      }

      @Override
      public void inject(BankProductsDetailActivity detailActivity) {
        injectBankProductsDetailActivity(detailActivity);
      }

      @Override
      public void inject(PartialPrepaymentActivity partialPrepaymentActivity) {
        injectPartialPrepaymentActivity(partialPrepaymentActivity);
      }

      @Override
      public void inject(CardTransactionLogFragmentV2 fragment) {
        injectCardTransactionLogFragmentV2(fragment);
      }

      @Override
      public void inject(CardInfoFragment fragment) {
        injectCardInfoFragment(fragment);
      }

      @Override
      public void inject(VirtualCardInfoFragment fragment) {
        injectVirtualCardInfoFragment(fragment);
      }

      @Override
      public void inject(VirtualCardStatementFragment fragment) {
        injectVirtualCardStatementFragment(fragment);
      }

      @Override
      public void inject(AccountInfoFragment fragment) {
        injectAccountInfoFragment(fragment);
      }

      @Override
      public void inject(AccountStatementFragment fragment) {
        injectAccountStatementFragment(fragment);
      }

      @Override
      public void inject(CreditInfoFragment fragment) {
        injectCreditInfoFragment(fragment);
      }

      @Override
      public void inject(CreditServicesFragment fragment) {
        injectCreditServicesFragment(fragment);
      }

      @Override
      public void inject(CreditStatementFragment fragment) {
        injectCreditStatementFragment(fragment);
      }

      @Override
      public void inject(DepositStatementFragment fragment) {
        injectDepositStatementFragment(fragment);
      }

      @Override
      public void inject(DepositInfoFragment fragment) {
        injectDepositInfoFragment(fragment);
      }

      @Override
      public void inject(DepositServicesFragment fragment) {
        injectDepositServicesFragment(fragment);
      }

      /**
       * Many overloads in this block delegate to helpers that set no fields in this class. They
       * still need to exist so the component satisfies its interface for these screen types.
       */
      @Override
      public void inject(BlockCardActivity activity) {
        injectBlockCardActivity(activity);
      }

      @Override
      public void inject(AccountCredentialsV2Activity activity) {
        injectAccountCredentialsV2Activity(activity);
      }

      @Override
      public void inject(StatementDetailsActivity activity) {
        injectStatementDetailsActivity(activity);
      }

      @Override
      public void inject(StatementCategoryActivity activity) {
        injectStatementCategoryActivity(activity);
      }

      @Override
      public void inject(PaymentsFragment fragment) {
        injectPaymentsFragment(fragment);
      }

      @Override
      public void inject(AccountToAccountTransferFragment fragment) {
        injectAccountToAccountTransferFragment(fragment);
      }

      @Override
      public void inject(CardNumberTransferFragment fragment) {
        injectCardNumberTransferFragment(fragment);
      }

      @Override
      public void inject(PhoneNumberTransferV3Fragment fragment) {
        injectPhoneNumberTransferV3Fragment(fragment);
      }

      @Override
      public void inject(EmailTransferFragment fragment) {
        injectEmailTransferFragment(fragment);
      }

      @Override
      public void inject(InvoicePaymentActivity activity) {
        injectInvoicePaymentActivity(activity);
      }

      @Override
      public void inject(ContractorSelectActivity activity) {
        injectContractorSelectActivity(activity);
      }

      @Override
      public void inject(CreditPaymentScheduleActivity activity) {
        injectCreditPaymentScheduleActivity(activity);
      }

      @Override
      public void inject(CardServicesFragment fragment) {
        injectCardServicesFragment(fragment);
      }

      @Override
      public void inject(CardIncreaseLimitActivity cardIncreaseLimitActivity) {
        injectCardIncreaseLimitActivity(cardIncreaseLimitActivity);
      }

      @Override
      public void inject(ContractorPaymentActivity2 contractorPaymentActivity2) {
        injectContractorPaymentActivity2(contractorPaymentActivity2);
      }

      @Override
      public void inject(OperationHistoryDetailViewActivity activity) {
        injectOperationHistoryDetailViewActivity(activity);
      }

      @Override
      public void inject(OperationHistoryListFragment fragment) {
        injectOperationHistoryListFragment(fragment);
      }

      @Override
      public void inject(InfoMailActivity activity) {
        injectInfoMailActivity(activity);
      }

      @Override
      public void inject(SmsServiceActivity activity) {
        injectSmsServiceActivity(activity);
      }

      @Override
      public void inject(InsuranceActivity insuranceActivity) {
        injectInsuranceActivity(insuranceActivity);
      }

      @Override
      public void inject(CardRequestActivity cardRequestActivity) {
        injectCardRequestActivity(cardRequestActivity);
      }

      @Override
      public void inject(DepositRequestActivity depositRequestActivity) {
        injectDepositRequestActivity(depositRequestActivity);
      }

      @Override
      public void inject(VirtualCardRequestActivity virtualCardRequestActivity) {
        injectVirtualCardRequestActivity(virtualCardRequestActivity);
      }

      @Override
      public void inject(PfmChartActivity pfmChartActivity) {
        injectPfmChartActivity(pfmChartActivity);
      }

      @Override
      public void inject(DepositTacitActivity depositTacitActivity) {
        injectDepositTacitActivity(depositTacitActivity);
      }

      @Override
      public void inject(RsCashbackActivity activity) {
        injectRsCashbackActivity(activity);
      }

      @Override
      public void inject(RsCashbackInfoFragment fragment) {
        injectRsCashbackInfoFragment(fragment);
      }

      @Override
      public void inject(RsCashbackJoinPromotionActivity activity) {
        injectRsCashbackJoinPromotionActivity(activity);
      }

      @Override
      public void inject(CardIndividualDesignEditorActivity cardEditorActivity) {
        injectCardIndividualDesignEditorActivity(cardEditorActivity);
      }

      @Override
      public void inject(AccountRequestActivity accountRequestActivity) {
        injectAccountRequestActivity(accountRequestActivity);
      }

      @Override
      public void inject(RegionsSelectActivity activity) {
        injectRegionsSelectActivity(activity);
      }

      @Override
      public void inject(AutopaymentInfoFragment fragment) {
        injectAutopaymentInfoFragment(fragment);
      }

      @Override
      public void inject(AutopaymentHistoryFragment fragment) {
        injectAutopaymentHistoryFragment(fragment);
      }

      @Override
      public void inject(AutopaymentCancellationActivity activity) {
        injectAutopaymentCancellationActivity(activity);
      }

      @Override
      public void inject(LimitsActivity activity) {
        injectLimitsActivity(activity);
      }

      @Override
      public void inject(CardFullCredentialsActivity activity) {
        injectCardFullCredentialsActivity(activity);
      }

      @Override
      public void inject(CardPinChangeActivity activity) {
        injectCardPinChangeActivity(activity);
      }

      @Override
      public void inject(BankProductDetailRouterActivity activity) {
        injectBankProductDetailRouterActivity(activity);
      }

      @Override
      public void inject(ReceiptsStatusActivity activity) {
        injectReceiptsStatusActivity(activity);
      }

      @Override
      public void inject(DigitalCardRequestActivity activity) {
        injectDigitalCardRequestActivity(activity);
      }

      @Override
      public void inject(TargetedAndPlainOffersActivity offersActivity) {
        injectTargetedAndPlainOffersActivity(offersActivity);
      }

      @Override
      public void inject(OfferRejectActivity offerRejectActivity) {
        injectOfferRejectActivity(offerRejectActivity);
      }

      @Override
      public void inject(OfferTargetedDetailsActivity targetedDetailsActivity) {
        injectOfferTargetedDetailsActivity(targetedDetailsActivity);
      }

      @Override
      public void inject(OfferLoadDetailActivity activity) {
        injectOfferLoadDetailActivity(activity);
      }

      @Override
      public void inject(DepositBindActivity depositBindActivity) {
        injectDepositBindActivity(depositBindActivity);
      }

      @Override
      public void inject(CreditVacationActivity creditVacationActivity) {
        injectCreditVacationActivity(creditVacationActivity);
      }

      /**
       * Returns the same instance it was given. The public inject methods ignore the return value,
       * so the useful effect is that the fields are set in place.
       */
      private BankProductsListFragmentV2 injectBankProductsListFragmentV2(
          BankProductsListFragmentV2 instance) {
        // The presenter is taken from a provider, but the info banners presenter comes from a
        // method call. Both are obtained fresh on each injection, so injecting one fragment twice
        // asks for both of them again.
        BankProductsListFragmentV2_MembersInjector.injectPresenter(
            instance, bankProductsListPresenterV2Provider.get());
        BankProductsListFragmentV2_MembersInjector.injectInfoBannersPresenter(
            instance, infoBannersPresenter());
        return instance;
      }

      /**
       * The presenter is set before Gson. Code that runs in between should not assume Gson is
       * already there. The activity itself reads neither until injection has returned.
       */
      private BankProductsDetailActivity injectBankProductsDetailActivity(
          BankProductsDetailActivity instance) {
        BankProductsDetailActivity_MembersInjector.injectPresenter(
            instance, bankProductsDetailPresenterProvider.get());
        BankProductsDetailActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }

      /**
       * Gets a single presenter, produced by a method call on each injection rather than through a
       * stored provider.
       */
      private PartialPrepaymentActivity injectPartialPrepaymentActivity(
          PartialPrepaymentActivity instance) {
        PartialPrepaymentActivity_MembersInjector.injectPresenter(
            instance, partialPrepaymentPresenter());
        return instance;
      }

      /**
       * Sets four fields: the presenter, app properties, Picasso and session data. The account
       * statement and credit statement helpers set the same set, although the credit one sets them
       * in a different order. The fragment's own code must not rely on any order here, because no
       * field is readable until all of them are set.
       */
      private CardTransactionLogFragmentV2 injectCardTransactionLogFragmentV2(
          CardTransactionLogFragmentV2 instance) {
        // The presenter is built by a method call each time, so a recreated fragment gets a new
        // presenter unless that method caches one.
        CardTransactionLogFragmentV2_MembersInjector.injectPresenter(
            instance, cardTransactionLogPresenterV2());
        CardTransactionLogFragmentV2_MembersInjector.injectAppProperties(
            instance, appPropertiesProvider.get());
        CardTransactionLogFragmentV2_MembersInjector.injectPicasso(
            instance, providePicassoProvider.get());
        CardTransactionLogFragmentV2_MembersInjector.injectAppSessionData(
            instance, appSessionDataProvider.get());
        return instance;
      }

      /**
       * Info and services fragments of this kind receive only a presenter. A field the fragment
       * reads that is not set here stays at its default value.
       */
      private CardInfoFragment injectCardInfoFragment(CardInfoFragment instance) {
        CardInfoFragment_MembersInjector.injectPresenter(instance, cardInfoPresenter());
        return instance;
      }

      /**
       * The virtual card screens get their presenters through methods of their own. They do not
       * share a presenter with the regular card info fragment.
       */
      private VirtualCardInfoFragment injectVirtualCardInfoFragment(VirtualCardInfoFragment instance) {
        VirtualCardInfoFragment_MembersInjector.injectPresenter(instance, virtualCardInfoPresenter());
        return instance;
      }

      private VirtualCardStatementFragment injectVirtualCardStatementFragment(VirtualCardStatementFragment instance) {
        VirtualCardStatementFragment_MembersInjector.injectPresenter(instance, virtualCardStatementPresenter());
        return instance;
      }

      /**
       * The account info presenter comes from a method whose name ends in Impl. That method is
       * what decides the concrete type this fragment receives.
       */
      private AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
        AccountInfoFragment_MembersInjector.injectPresenter(instance, accountInfoPresenterImpl());
        return instance;
      }

      /**
       * Follows the same shape as the transaction log helper: presenter, then properties, Picasso
       * and session data, each fetched fresh from its provider.
       */
      private AccountStatementFragment injectAccountStatementFragment(
          AccountStatementFragment instance) {
        AccountStatementFragment_MembersInjector.injectPresenter(
            instance, accountStatementPresenter());
        AccountStatementFragment_MembersInjector.injectAppProperties(
            instance, appPropertiesProvider.get());
        AccountStatementFragment_MembersInjector.injectPicasso(
            instance, providePicassoProvider.get());
        AccountStatementFragment_MembersInjector.injectAppSessionData(
            instance, appSessionDataProvider.get());
        return instance;
      }

      /**
       * Gets only a presenter. Unlike the credit statement fragment, it receives no Picasso,
       * properties or session data.
       */
      private CreditInfoFragment injectCreditInfoFragment(CreditInfoFragment instance) {
        CreditInfoFragment_MembersInjector.injectPresenter(instance, creditInfoPresenter());
        return instance;
      }

      private CreditServicesFragment injectCreditServicesFragment(CreditServicesFragment instance) {
        CreditServicesFragment_MembersInjector.injectPresenter(instance, creditServicesPresenter());
        return instance;
      }

      /**
       * Sets session data before properties and Picasso, which is a different order from the other
       * statement fragments. This is harmless as long as no setter reads another injected field.
       */
      private CreditStatementFragment injectCreditStatementFragment(CreditStatementFragment instance) {
        CreditStatementFragment_MembersInjector.injectPresenter(instance, creditStatementPresenter());
        CreditStatementFragment_MembersInjector.injectAppSessionData(
            instance, appSessionDataProvider.get());
        CreditStatementFragment_MembersInjector.injectAppProperties(
            instance, appPropertiesProvider.get());
        CreditStatementFragment_MembersInjector.injectPicasso(
            instance, providePicassoProvider.get());
        return instance;
      }
    }
  }
}

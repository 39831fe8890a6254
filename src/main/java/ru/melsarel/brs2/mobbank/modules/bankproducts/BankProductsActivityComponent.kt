/*
 * Hands screens from the bank products area, and offer, operation history, payment, transfer,
 * region and virtual card screens, to one shared implementation. Each screen type has its own
 * overload of inject that takes exactly that type. The implementation behind this interface
 * decides what each screen receives, and callers only pass themselves in. Kotlin picks the
 * overload at compile time from the static type of the argument, so a screen must call inject
 * where its own concrete type is known, not through a general Activity or Fragment reference.
 * Nothing is stored here, and a screen class that is not listed has no matching overload and
 * cannot be passed in until a line is added for it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts

import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.info.AccountInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement.AccountStatementFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.CardInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services.CardServicesFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog.CardTransactionLogFragmentV2
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.info.CreditInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.services.CreditServicesFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.credit.statement.CreditStatementFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.info.DepositInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.services.DepositServicesFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement.DepositStatementFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback.RsCashbackInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement.VirtualCardStatementFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter.BankProductDetailRouterActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.PartialPrepaymentActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinprogram.RsCashbackActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.digital.CardFullCredentialsActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.limits.LimitsActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinChangeActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui.ReceiptsStatusActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.TargetedAndPlainOffersActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.details.OfferTargetedDetailsActivity
import ru.melsarel.brs2.mobbank.modules.offers.targeted.reject.OfferRejectActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor.CardIndividualDesignEditorActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail.OfferLoadDetailActivity
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.detailview.OperationHistoryDetailViewActivity
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.cancell.AutopaymentCancellationActivity
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history.AutopaymentHistoryFragment
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info.AutopaymentInfoFragment
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentActivity2
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.ContractorSelectActivity
import ru.melsarel.brs2.mobbank.modules.payments.invoices.InvoicePaymentActivity
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount.AccountToAccountTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber.CardNumberTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byemail.EmailTransferFragment
import ru.melsarel.brs2.mobbank.modules.payments.transfers.byphone.v3.PhoneNumberTransferV3Fragment
import ru.melsarel.brs2.mobbank.modules.regions.ui.RegionsSelectActivity
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity

/**
 * Every method returns Unit and takes a single screen instance, so any work the implementation
 * does lands on the object passed in and nothing comes back to the caller. Activities and
 * fragments share one method name in one list. If one listed type ever extended another, Kotlin
 * would pick the more specific overload for the subclass.
 */
interface BankProductsActivityComponent {
    /**
     * The entries from here through the product list fragment cover card, account, credit,
     * deposit, cashback and statement screens within bank products. A new screen in that area
     * needs its own line here, because no general overload exists to fall back on.
     */
    fun inject(feedActivity: BlockCardActivity)
    fun inject(feedActivity: CardIncreaseLimitActivity)
    fun inject(feedActivity: AccountCredentialsV2Activity)
    fun inject(feedActivity: BankProductsDetailActivity)
    fun inject(feedActivity: CreditPaymentScheduleActivity)
    /**
     * The detail fragments are grouped by product kind: account, card, credit, deposit and virtual
     * card, each with an info fragment plus a statement, services or transaction log fragment. The
     * calling fragment has to pass itself with its own type for the call to resolve.
     */
    fun inject(feedActivity: AccountInfoFragment)
    fun inject(feedActivity: AccountStatementFragment)
    fun inject(feedActivity: CardInfoFragment)
    fun inject(feedActivity: CardServicesFragment)
    fun inject(feedActivity: CardTransactionLogFragmentV2)
    fun inject(feedActivity: CreditInfoFragment)
    fun inject(feedActivity: CreditServicesFragment)
    fun inject(feedActivity: CreditStatementFragment)
    fun inject(feedActivity: DepositInfoFragment)
    fun inject(feedActivity: DepositServicesFragment)
    fun inject(feedActivity: DepositStatementFragment)
    fun inject(feedActivity: RsCashbackInfoFragment)
    fun inject(feedActivity: VirtualCardInfoFragment)
    fun inject(feedActivity: VirtualCardStatementFragment)
    fun inject(feedActivity: StatementCategoryActivity)
    fun inject(feedActivity: StatementDetailsActivity)
    fun inject(feedActivity: BankProductDetailRouterActivity)
    fun inject(feedActivity: BankProductsListFragmentV2)
    fun inject(feedActivity: PartialPrepaymentActivity)
    fun inject(feedActivity: RsCashbackActivity)
    fun inject(feedActivity: RsCashbackJoinPromotionActivity)
    fun inject(feedActivity: DepositTacitActivity)
    fun inject(feedActivity: CreditVacationActivity)
    fun inject(feedActivity: DepositBindActivity)
    fun inject(feedActivity: CardFullCredentialsActivity)
    fun inject(feedActivity: InfoMailActivity)
    fun inject(feedActivity: InsuranceActivity)
    fun inject(feedActivity: LimitsActivity)
    fun inject(feedActivity: PfmChartActivity)
    fun inject(feedActivity: CardPinChangeActivity)
    fun inject(feedActivity: ReceiptsStatusActivity)
    fun inject(feedActivity: SmsServiceActivity)
    /**
     * From here on, the parameter types come from packages outside bankproducts: offers, operation
     * history, payments, transfers, regions and virtual card requests. Those modules depend on
     * this interface as well, so removing a line stops the matching screen from compiling its
     * inject call.
     */
    fun inject(feedActivity: TargetedAndPlainOffersActivity)
    fun inject(feedActivity: OfferTargetedDetailsActivity)
    fun inject(feedActivity: OfferRejectActivity)
    fun inject(feedActivity: AccountRequestActivity)
    fun inject(feedActivity: CardRequestActivity)
    fun inject(feedActivity: CardIndividualDesignEditorActivity)
    fun inject(feedActivity: DepositRequestActivity)
    fun inject(feedActivity: DigitalCardRequestActivity)
    fun inject(feedActivity: OfferLoadDetailActivity)
    fun inject(feedActivity: OperationHistoryDetailViewActivity)
    fun inject(feedActivity: OperationHistoryListFragment)
    /**
     * Autopayment, contractor, invoice and payments-home screens, and the phone, email, card
     * number and account-to-account transfer fragments, go through the same overload set as the
     * product screens. So they receive whatever this single implementation provides, not a
     * separate one of their own.
     */
    fun inject(feedActivity: AutopaymentCancellationActivity)
    fun inject(feedActivity: AutopaymentHistoryFragment)
    fun inject(feedActivity: AutopaymentInfoFragment)
    fun inject(feedActivity: ContractorPaymentActivity2)
    fun inject(feedActivity: ContractorSelectActivity)
    fun inject(feedActivity: InvoicePaymentActivity)
    fun inject(feedActivity: PaymentsFragment)
    fun inject(feedActivity: AccountToAccountTransferFragment)
    fun inject(feedActivity: CardNumberTransferFragment)
    fun inject(feedActivity: EmailTransferFragment)
    fun inject(feedActivity: PhoneNumberTransferV3Fragment)
    /**
     * The region selection and virtual card request activities close the list. Any screen added
     * after them follows the same rule: one overload per concrete type, with the exact class as
     * the parameter.
     */
    fun inject(feedActivity: RegionsSelectActivity)
    fun inject(feedActivity: VirtualCardRequestActivity)
}

/*
 * Declares one interface that hands out feature components and user-related data objects to
 * whoever holds an implementation. It has no state and no logic of its own. Whatever implements it
 * decides whether each call builds a new object or returns one it already holds. Its methods fall
 * into three blocks: factories prefixed plus, accessors prefixed get that also return types named
 * Component, and accessors for data managers, storages, preferences and use cases. No call order
 * is expressed, so a caller holding an instance may request any member at any time.
 */
package ru.melsarel.brs2.commons.modules.core.injection.components

import ru.melsarel.brs2.commons.modules.accruals.appcounter.domain.usecase.LoadAccrualsCounter
import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry
import ru.melsarel.brs2.commons.modules.bankinfo.banners.InfoMessagesDataManager
import ru.melsarel.brs2.commons.modules.bankinfo.banners.PromoBannersDataManager
import ru.melsarel.brs2.commons.modules.lastlogininfo.datamanger.LastLoginInfoDataManager
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.user.UserDataComponent
import ru.melsarel.brs2.commons.modules.user.UserDataManager
import ru.melsarel.brs2.mobbank.modules.appsearch.AppSearchComponent
import ru.melsarel.brs2.mobbank.modules.appsearch2.di.AppSearch2Component
import ru.melsarel.brs2.mobbank.modules.appsettings.injection.AppSettingsComponent
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection.ActivateTokenComponent
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.di.NewsAndNotificationsPrivateComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsActivityComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.injection.AddAnotherCardComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.injection.DeleteAnotherBankCardComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.injection.ReissueCardComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.cardagreementpdfview.di.LoadCardAgreementComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.injection.SetFavouriteCardComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.injection.InstallmentComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.LoyaltyActivityComponent
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection.QPSComponent
import ru.melsarel.brs2.mobbank.modules.clientinfo.datamanager.ClientMetaDataManager
import ru.melsarel.brs2.mobbank.modules.discounts2020novelty.di.NoveltyCounterComponent
import ru.melsarel.brs2.mobbank.modules.documents.component.DocumentsComponent
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.InsuranceComponent
import ru.melsarel.brs2.mobbank.modules.investment.injection.InvestmentComponent
import ru.melsarel.brs2.mobbank.modules.invitefriend.InviteFriendsComponent
import ru.melsarel.brs2.mobbank.modules.offers.BankOffersComponent
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.targeted.GetTargetedOffersUseCase
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.di.OfferBlanksComponent
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.injection.CardOnlineRequestComponent
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.dagger.CashCreditRequestComponent
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.injection.CashCreditOnlineComponent
import ru.melsarel.brs2.mobbank.modules.passportchange.di.PassportChangeComponent
import ru.melsarel.brs2.mobbank.modules.payments.accruals.injection.AccrualsComponent
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeComponent
import ru.melsarel.brs2.mobbank.modules.payments.c2b.injection.C2BPaymentComponent
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.injection.FreeReqTransferComponent
import ru.melsarel.brs2.mobbank.modules.payments.me2me.injection.Me2MePaymentComponent
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.di.PaymentsActivityComponent
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudatastate.CheckMenuDataVersion
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection.QPSQRComponent
import ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.injection.RecurringPaymentsComponent
import ru.melsarel.brs2.mobbank.modules.payments.templates2.injection.TemplatesComponent
import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection.AccountNumberTransferComponent
import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection.LoadRepaymentActivityComponent
import ru.melsarel.brs2.mobbank.modules.stories.StoriesPreferences
import ru.melsarel.brs2.mobbank.modules.visaalias.injection.VisaAliasComponent
import ru.melsarel.brs2.mobbank.modules.webimchat.injection.WebimChatComponent
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.injection.BankProductsWidgetComponent
import ru.melsarel.brs2.mobbank.modules.widgets.templates.injection.TemplatesWidgetComponent

/**
 * The imports reach into both the commons and the mobbank package trees, so this interface depends
 * on feature types from both. A new feature entry needs its import and one method here, and every
 * implementer must then supply it.
 */
interface BankUserComponent {

	/**
	 * Every plus method takes no argument. Any setup the returned component needs must therefore
	 * come from the implementer, never from the caller.
	 */
	fun plusBankProductsActivityComponent() : BankProductsActivityComponent
	/**
	 * The method name and the return type differ here. This is the method that yields
	 * InviteFriendsComponent, so search by the type when looking for it.
	 */
	fun plusPromoComponent() : InviteFriendsComponent
	fun plusLoyaltyActivityComponent(): LoyaltyActivityComponent
	fun plusQPSComponent() : QPSComponent
	fun plusQPSQRComponent(): QPSQRComponent
	fun plusTemplatesComponent(): TemplatesComponent
	fun plusTemplatesWidgetComponent(): TemplatesWidgetComponent
	/**
	 * The method name uses Widgets in the plural, while the returned type is
	 * BankProductsWidgetComponent in the singular.
	 */
	fun plusBankProductsWidgetsComponent(): BankProductsWidgetComponent
	fun plusBankOffersComponent(): BankOffersComponent
	fun plusCashCreditRequestComponent(): CashCreditRequestComponent
	fun plusInstallmentComponent(): InstallmentComponent
	fun plusBarcodeComponent(): BarcodeComponent
	fun plusWebimChatComponent(): WebimChatComponent
	fun plusFreeReqTransferComponent(): FreeReqTransferComponent
	fun plusActivateTokenComponent(): ActivateTokenComponent
	fun plusRecurringPaymentComponent(): RecurringPaymentsComponent
	fun plusVisaAliasComponent(): VisaAliasComponent
	fun plusAccrualsComponent(): AccrualsComponent
	fun plusAccountNumberTransferComponent(): AccountNumberTransferComponent
	fun plusAddAnotherCardComponent(): AddAnotherCardComponent
	/**
	 * The returned type is DeleteAnotherBankCardComponent, whose name differs from the method
	 * name.
	 */
	fun plusDeleteAnotherCardComponent(): DeleteAnotherBankCardComponent
	fun plusInsuranceComponent(): InsuranceComponent
	/**
	 * Returns LoadRepaymentActivityComponent, so searching by the method name and searching by the
	 * type name lead to different spellings.
	 */
	fun plusLoanRepaymentActivityComponent(): LoadRepaymentActivityComponent
	fun plusInvestmentComponent(): InvestmentComponent
	fun plusReissueCardComponent(): ReissueCardComponent
	fun plusAppSearchComponent(): AppSearchComponent
	fun plusSetFavouriteCardComponent(): SetFavouriteCardComponent
	/**
	 * UserDataComponent is the only plus result imported from the commons tree. Every other plus
	 * result comes from mobbank.
	 */
	fun plusUserDataComponent(): UserDataComponent

	/**
	 * These get methods also return components and also take no parameters. The interface itself
	 * defines no difference between them and the plus block beyond the prefix.
	 */
	fun getAppSettingsComponent(): AppSettingsComponent
	fun getNewsAndNotificationsComponent(): NewsAndNotificationsPrivateComponent
	fun getDocumentsComponent(): DocumentsComponent
	fun getCashCreditOnlineComponent(): CashCreditOnlineComponent
	fun getCardOnlineRequestComponent(): CardOnlineRequestComponent
	fun getOfferBlanksComponent(): OfferBlanksComponent
	/**
	 * AppSearch2Component is exposed alongside AppSearchComponent from the plus block, so callers
	 * choose which of the two to request.
	 */
	fun getAppSearch2Component(): AppSearch2Component
	fun getC2bPaymentComponent(): C2BPaymentComponent
	fun getMe2mePaymentComponent(): Me2MePaymentComponent
	fun getPaymentsActivityComponent(): PaymentsActivityComponent
	fun getNoveltyCounterComponent(): NoveltyCounterComponent
	fun getLoadCardAgreementComponent(): LoadCardAgreementComponent
	fun getPassportChangeComponent(): PassportChangeComponent

	/**
	 * From here on, methods return single objects rather than components. Callers reach these
	 * objects directly, without first obtaining a child component.
	 */
	fun currentUserParamsStorage(): CurrentUserParamsStorage
	fun lastLoginInfoDataManager(): LastLoginInfoDataManager
	fun clientMetaDataManager(): ClientMetaDataManager
	fun getCurrentUserPrefsRegistry(): CurrentUserPrefsRegistry
	fun getStoriesPreferences(): StoriesPreferences
	fun promoBannersDataManager(): PromoBannersDataManager
	fun infoMessagesDataManager(): InfoMessagesDataManager
	/**
	 * Returns a use case rather than a data manager. Like every other method here, it takes no
	 * argument.
	 */
	fun targetedOffersUseCase(): GetTargetedOffersUseCase
	fun bankProductOffersDataManager(): BankProductOffersDataManager
	fun getCheckMenuDataVersion(): CheckMenuDataVersion
	fun userDataManager(): UserDataManager
	/**
	 * LoadAccrualsCounter comes from the commons accruals package, while AccrualsComponent in the
	 * plus block comes from mobbank payments. They are separate, unrelated types.
	 */
	fun getLoadAccrualsCounter(): LoadAccrualsCounter
}

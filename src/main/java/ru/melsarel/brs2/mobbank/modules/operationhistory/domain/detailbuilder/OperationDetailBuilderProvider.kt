/*
 * Maps an operation history document to the detail builder for its concrete type and returns that
 * builder with the document attached. getFor creates a new builder on every call. It passes the
 * Android context to each builder, and the bank info only to the four transfer builders that take
 * it. It then sets operationDocument before returning, so callers always get a builder already
 * bound to its document. Types are matched by is checks in the order written, and the first match
 * wins; a document of any unlisted type gets UnknownDocumentDetailBuilder.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder

import android.content.Context

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.membershiprewards.domain.LoyaltyConversionFusionDocument
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountSelfTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.AccountToAccountTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ActivateLoyaltyPromotionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.BrokerTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardBlockDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardExtTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardLimitDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardReissueDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CardTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CashCreditBlankDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ContractorPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CreateVisaAliasDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CreditOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CreditRepaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.CurrencyExchangeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DeleteVisaAliasDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DepositAutoRenewalDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DepositBindCardDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DepositOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.DigitalCardOfferRequestDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.EmailTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalCardToSelfDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ExternalPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentAgreementDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentMe2MeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentServiceDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.FastPaymentTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.ITemplateThroughPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.InsuranceProgramDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.InvoicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.JoinLoyaltyProgramDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.MailInfoDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.NspkAgreementDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PassportChangeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PayInsurancePolicyDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PhoneTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.PushStatusSetDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.RScashbackParticipatePromotionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetApinDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetCardLimitDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetCardPinDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SignRequestCancelOperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SignRequestOperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SmsInfoDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.StateServicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.TemplatePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VirtualCardEmissionDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VirtualCardRechargeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.VisaTransferDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.WildberriesBoxRechargeDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.AccountOfferRequestDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.AccountSelfTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.AccountToAccountTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.ActivateLoyaltyPromotionDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.BrokerTransferDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.C2BPaymentDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CardBlockDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CardExtTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CardLimitDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CardOfferRequestDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CardReissueDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CardTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CashCreditBlankDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.ContractorPayDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CreateVisaAliasDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CreditOfferRequestDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.CurrencyExchangeDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.DeleteVisaAliasDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.DepositAutoRenewalDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.DepositBindCardDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.DepositOfferRequestDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.DigitalCardOfferRequestDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.EmailTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.ExternalCardToSelfDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.ExternalPaymentDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.FastPaymentAgreementDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.FastPaymentMe2MeDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.FastPaymentServiceDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.FastPaymentTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.GisZkhAccrualPayDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.ITemplateThroughPayDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.InsuranceProgramDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.InvoicePayDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.JoinLoyaltyProgramDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.LoanRepaymentDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.LoyaltyConversionFusionDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.MailInfoDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.NspkAgreementDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.PassportChangeDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.PayInsurancePolicyDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.PhoneTransferDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.PushStatusSetDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.QrPaymentDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.RScashbackParticipatePromotionDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.SetAPinDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.SetCardLimitDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.SetCardPinDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.SetFavoriteCardDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.SignRequestDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.SmsInfoDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.StateServicePayDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.TemplatePayDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.UnknownDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.VirtualCardEmissionDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.VirtualCardRechargeDocumentDetailBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.VisaTransferDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.detailbuilder.concrete.WildberriesRechargeDocumentBuilder
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BPaymentDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.GisZkhAccrualPayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.QrPaymentDocument

/**
 * Picks the detail builder for a history document by its class and hands it the document; a
 * document of no known class gets the builder of unknown documents.
 */
object OperationDetailBuilderProvider {

    /**
     * Every builder receives the context. bankInfo goes only to the builders for account self
     * transfers, account-to-account transfers, email transfers and phone transfers; it is ignored
     * for all other types. Nothing is cached, so two calls with the same document yield two
     * separate builder objects, each with its own reference to the document.
     */
    fun getFor(context: Context, document: OperationDocument, bankInfo: BankInfo): OperationDetailBuilder {
        // Branch order matters when a document type extends another listed type.
        // ITemplateThroughPayDocument is tested first, so a document that also matches a later
        // type still gets its builder. The two sign request document types share
        // SignRequestDocumentBuilder, and CreditRepaymentDocument goes to
        // LoanRepaymentDocumentBuilder. A new document type needs its own branch above else,
        // placed before any listed supertype, or it falls through to the unknown builder without
        // any error.
        val builder = when (document) {
            is ITemplateThroughPayDocument -> ITemplateThroughPayDocumentDetailBuilder(context)
            is AccountOfferRequestDocument -> AccountOfferRequestDocumentBuilder(context)
            is AccountSelfTransferDocument -> AccountSelfTransferDocumentDetailBuilder(context, bankInfo)
            is AccountToAccountTransferDocument -> AccountToAccountTransferDocumentDetailBuilder(context, bankInfo)
            is ActivateLoyaltyPromotionDocument -> ActivateLoyaltyPromotionDocumentDetailBuilder(context)
            is BrokerTransferDocument -> BrokerTransferDocumentBuilder(context)
            is C2BPaymentDocument -> C2BPaymentDocumentDetailBuilder(context)
            is CardBlockDocument -> CardBlockDocumentDetailBuilder(context)
            is CardExtTransferDocument -> CardExtTransferDocumentDetailBuilder(context)
            is CardLimitDocument -> CardLimitDocumentDetailBuilder(context)
            is CardOfferRequestDocument -> CardOfferRequestDocumentDetailBuilder(context)
            is CardReissueDocument -> CardReissueDocumentDetailBuilder(context)
            is CardTransferDocument -> CardTransferDocumentDetailBuilder(context)
            is CashCreditBlankDocument -> CashCreditBlankDocumentDetailBuilder(context)
            is ContractorPayDocument -> ContractorPayDocumentDetailBuilder(context)
            is CreateVisaAliasDocument -> CreateVisaAliasDocumentBuilder(context)
            is CreditOfferRequestDocument -> CreditOfferRequestDocumentDetailBuilder(context)
            is CurrencyExchangeDocument -> CurrencyExchangeDocumentDetailBuilder(context)
            is DeleteVisaAliasDocument -> DeleteVisaAliasDocumentBuilder(context)
            is DepositAutoRenewalDocument -> DepositAutoRenewalDocumentDetailBuilder(context)
            is DepositBindCardDocument -> DepositBindCardDocumentDetailBuilder(context)
            is DepositOfferRequestDocument -> DepositOfferRequestDocumentDetailBuilder(context)
            is DigitalCardOfferRequestDocument -> DigitalCardOfferRequestDocumentDetailBuilder(context)
            is EmailTransferDocument -> EmailTransferDocumentDetailBuilder(context, bankInfo)
            is ExternalCardToSelfDocument -> ExternalCardToSelfDocumentDetailBuilder(context)
            is ExternalPaymentDocument -> ExternalPaymentDocumentDetailBuilder(context)
            is FastPaymentAgreementDocument -> FastPaymentAgreementDocumentDetailBuilder(context)
            is FastPaymentMe2MeDocument -> FastPaymentMe2MeDetailBuilder(context)
            is FastPaymentServiceDocument -> FastPaymentServiceDocumentDetailBuilder(context)
            is FastPaymentTransferDocument -> FastPaymentTransferDocumentDetailBuilder(context)
            is GisZkhAccrualPayDocument -> GisZkhAccrualPayDocumentBuilder(context)
            is InsuranceProgramDocument -> InsuranceProgramDocumentDetailBuilder(context)
            is InvoicePayDocument -> InvoicePayDocumentDetailBuilder(context)
            is JoinLoyaltyProgramDocument -> JoinLoyaltyProgramDocumentDetailBuilder(context)
            is CreditRepaymentDocument -> LoanRepaymentDocumentBuilder(context)
            is LoyaltyConversionFusionDocument -> LoyaltyConversionFusionDocumentBuilder(context)
            is MailInfoDocument -> MailInfoDocumentDetailBuilder(context)
            is NspkAgreementDocument -> NspkAgreementDocumentBuilder(context)
            is PassportChangeDocument -> PassportChangeDocumentBuilder(context)
            is PayInsurancePolicyDocument -> PayInsurancePolicyDocumentBuilder(context)
            is PhoneTransferDocument -> PhoneTransferDocumentDetailBuilder(context, bankInfo)
            is PushStatusSetDocument -> PushStatusSetDocumentDetailBuilder(context)
            is QrPaymentDocument -> QrPaymentDocumentDetailBuilder(context)
            is RScashbackParticipatePromotionDocument -> RScashbackParticipatePromotionDocumentDetailBuilder(context)
            is SetApinDocument -> SetAPinDocumentDetailBuilder(context)
            is SetCardLimitDocument -> SetCardLimitDocumentBuilder(context)
            is SetCardPinDocument -> SetCardPinDocumentBuilder(context)
            is SetFavoriteCardDocument -> SetFavoriteCardDocumentDetailBuilder(context)
            is SignRequestOperationDocument -> SignRequestDocumentBuilder(context)
            is SignRequestCancelOperationDocument -> SignRequestDocumentBuilder(context)
            is SmsInfoDocument -> SmsInfoDocumentDetailBuilder(context)
            is StateServicePayDocument -> StateServicePayDocumentDetailBuilder(context)
            is TemplatePayDocument -> TemplatePayDocumentDetailBuilder(context)
            is VirtualCardEmissionDocument -> VirtualCardEmissionDocumentDetailBuilder(context)
            is VirtualCardRechargeDocument -> VirtualCardRechargeDocumentDetailBuilder(context)
            is VisaTransferDocument -> VisaTransferDocumentBuilder(context)
            is WildberriesBoxRechargeDocument -> WildberriesRechargeDocumentBuilder(context)
            else -> UnknownDocumentDetailBuilder(context)
        }
        // The document is set through the common builder type after construction, whichever
        // concrete builder was chosen, the unknown one included. The builder is returned only
        // after this assignment, so no caller sees it without its document.
        builder.operationDocument = document
        return builder
    }
}

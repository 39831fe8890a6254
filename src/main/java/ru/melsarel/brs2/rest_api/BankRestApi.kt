/*
 * Declares the bank backend's HTTP API as a Retrofit service interface. Each annotated method maps
 * one call to an HTTP verb and a relative path, and binds its arguments as query parameters, path
 * segments, converter-serialized bodies or multipart parts. Each annotated method is a suspend
 * function returning retrofit2.Response, so HTTP error statuses come back as values to check,
 * while I/O failures are thrown. Many operations come in create/confirm pairs on sibling paths:
 * the create call returns an OTP-bearing DTO and the confirm call posts the code, sometimes to a
 * path the caller passes whole through an encoded {method} segment. Several paths are declared
 * more than once with different body or result types, and the declaration the caller picks decides
 * how the reply is decoded. Relative paths resolve against the Retrofit base URL; a leading slash
 * resolves from the host root instead.
 */
package ru.melsarel.brs2.rest_api

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.external_transfer.request.CheckCardLimitDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferActivityDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.CommissionDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditDocumentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.installments.CheckInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.insurance.ConfirmCreateAgreementInsuranceV2DTO
import ru.melsarel.brs2.rest_api.model.passport.response.CreditCardIssueCheckPassportDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestApplicationParams
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCheckEmail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangeUserConfirmMethod
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.alias.RequestProductAlias
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardUnlockConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuth
import ru.melsarel.brs2.rest_api.model.sign.phone.request.RequestPhoneAuthConfirm
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.model.transfer.C2gTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.CardExternalTransferOfertDTO
import ru.melsarel.brs2.rest_api.model.transfers.CardTransferResultDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.rata.RataCategoriesDTO
import ru.melsarel.brs2.rest_api.model.rata.RRequestRata
import ru.melsarel.brs2.rest_api.model.rata.AbonentDTO
import ru.melsarel.brs2.rest_api.model.rata.RataSearchDTO
import ru.melsarel.brs2.rest_api.model.rata.RataFeeDTO
import ru.melsarel.brs2.rest_api.model.rata.RRequestRataPay
import ru.melsarel.brs2.rest_api.model.payments.ProtocolFaourite
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferConfirm
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentTransferOTPKG
import ru.melsarel.brs2.rest_api.model.external_transfer.response.TransferExternalDetail
import ru.melsarel.brs2.rest_api.model.external_transfer.response.AmountConfirmDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequestbalance
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ExternalTransferBanksDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.CardExternalListDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestExtTransferCreate
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestExtTransferConfirm
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestPAYonetimeCreate
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestCardVirtualOrder
import ru.melsarel.brs2.rest_api.model.general_DTO.OperationStatus
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ConfidentialInfoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsSignOperation
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCancelCreate
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditFullRepaymentCreate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseConfirmSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDetailDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestAutorenewal
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.fast_payment.Me2meConfirmDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormResultDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestConfirmInstallmentAdditionalAgreement
import ru.melsarel.brs2.rest_api.model.limit.request.RequestLimitCreate
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeDigitalCode
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeLetterCode
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestConfirmEmail
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestTransferLimitForNotification
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockCreateDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.request.RequestCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseConfirmReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.DocumentConfirmDTO
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationConfirmation
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sms_service.SmsNotificationStatusDTO
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.SbpayConfirmDTO
import retrofit2.http.DELETE
import retrofit2.http.PUT
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimSignOperation
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCreditCardDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.debit_card.IssueDebitCardDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentActivation
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentDeleteFavoriteBank
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpQRTransferDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalStringDTO
import ru.melsarel.brs2.rest_api.model.installments.CreateInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCreateInstallmentAdditionalAgreement
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportCreateDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeApin
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceDeactivate
import ru.melsarel.brs2.rest_api.model.product.operation.MccAliasDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.rest_api.model.reissue_card.request.RequestCreateReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentCreate
import ru.melsarel.brs2.rest_api.model.sms_service.request.RequestSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.CreateSubscriptionResponseDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO
import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.accounts.AccountDetailDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.CardRequestDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusDetailDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramPromoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusStatementDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.CardsFromBonusDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusCards
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestBonusStatement
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseFusionTransferForm
import ru.melsarel.brs2.rest_api.model.claims.ClaimsDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateForm
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositAccountChange
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.designs.DesignsDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentStartDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.DynamicPaymentTemplateNextDTO
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementUrlDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DocumentConfigDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestIssuedInstalmentInfo
import ru.melsarel.brs2.rest_api.model.limit.LimitListDTO
import ru.melsarel.brs2.rest_api.model.my_bank.card.CardProductDTO
import ru.melsarel.brs2.rest_api.model.offices.FilialBranchDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayHistoryDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestCancelRegularTransfer
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionDocumentDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.rest_api.model.personalData.response.UserBoundedDeviceDTO
import ru.melsarel.brs2.rest_api.model.product.ArrestInfoDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.CardBlockInitFormDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.AccountRequisitesDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CardDetailAdditionalDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ContractRateDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.CreditCardDetailDTO
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudFormDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ProductOperationDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ReceiptDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealsStickerDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.SubscriptionDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionBlockDTO
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ServiceSubscriptionShortDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import retrofit2.http.Streaming
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.cash_credit.CreditOrderMetaDTO
import ru.melsarel.brs2.rest_api.model.claims.ClaimDTO
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsDocument
import ru.melsarel.brs2.rest_api.model.client_info.ClientInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditClientInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditDetailDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.request.RequestCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.CreditPartPaymentStatusDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.PartRepaymentFormDTO
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditHistoryReportDTO
import ru.melsarel.brs2.rest_api.model.credit.response.IssueCardFormDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditSchedule
import ru.melsarel.brs2.rest_api.model.debit_card_offline.IssueDebitCardOfflineFormDTO
import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositAccountDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.documents.DocumentsListDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.esia.EsiaBannerClientInfoResponse
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.events.EventDetailDTO
import ru.melsarel.brs2.rest_api.model.events.EventReiterationDTO
import ru.melsarel.brs2.rest_api.model.events.EventsListDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseBase64File
import ru.melsarel.brs2.rest_api.model.general_DTO.address.CourierAddressDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditDebtInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.BalanceProductDTO
import ru.melsarel.brs2.rest_api.model.my_bank.CreditOrderRegisteredDTO
import ru.melsarel.brs2.rest_api.model.my_bank.NoticeDTO
import ru.melsarel.brs2.rest_api.model.product.CoolingOffPeriodDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCreditCardTurnover
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestVirtualCardConfidentialData
import ru.melsarel.brs2.rest_api.model.accruals.AccrualBlockDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.model.external_transfer.response.BankDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ExternalTransferClientInfoDTO
import ru.melsarel.brs2.rest_api.model.external_transfer.response.FullClientNameDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.BankListDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentClientDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentTransferLimitDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.FormModelDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PepDocumentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentCancellationFormDTO
import ru.melsarel.brs2.rest_api.model.installments.InstallmentDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportDetailDTO
import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportShowcaseDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.rest_api.model.mobile_payment.ReceiverDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.UserDayLimitDTO
import ru.melsarel.brs2.rest_api.model.my_bank.InstallmentDTO
import ru.melsarel.brs2.rest_api.model.my_bank.InsuranceSportDTO
import ru.melsarel.brs2.rest_api.model.notification.NotificationDTO
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseClientMessage
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.FavoriteDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentReceiverDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentTransferDTO
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchChapterDTO
import ru.melsarel.brs2.rest_api.model.payments.RegionRefDTO
import ru.melsarel.brs2.rest_api.model.payments.ScreenFavoriteDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.InsuranceProgramDTO
import ru.melsarel.brs2.rest_api.model.product.operation.MccCodeTypeDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentAbroadTransferDTO
import ru.melsarel.brs2.rest_api.model.transfers.FastPaymentStateDTO
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.InformationForVirtualCardIssueDTO
import ru.melsarel.brs2.rest_api.model.accounts.AccountShowcaseDTO
import ru.melsarel.brs2.rest_api.model.accruals.AccrualShortDTO
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.address.StreetDTO
import ru.melsarel.brs2.rest_api.model.claims.StatementInfoDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponseSticker
import ru.melsarel.brs2.rest_api.model.fast_payment.FastPaymentDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestTariff
import ru.melsarel.brs2.rest_api.model.general_DTO.BooleanCheckDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.AvailableProductDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.my_bank.SuggestionPreapprovedDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.QuickOperationForProductDTO
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.my_bank.stories.StoryDTO
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.AccrualPaymentFormFromSubscriptionRequest
import ru.melsarel.brs2.rest_api.model.payments.TemplateDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.PayeeFormInfoDTO
import ru.melsarel.brs2.rest_api.model.payments.subscription.SubscriptionAccrualDTO
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.product.operation.SpendOperationDTO
import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ReferenceGroupsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceOrderedDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferenceDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceAll
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionsProgramsAndCategoryDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCardInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.model.refinance.response.TransferProductForOperationDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.ReissueCardFormInformationDTO
import ru.melsarel.brs2.rest_api.model.second_zone_banners.MBSecondZoneBannerDTO
import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.rest_api.model.sign.MelbevexRegisterDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateDetailDTO
import ru.melsarel.brs2.rest_api.model.tour.TourSlideDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferLimitDTO
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO
import ru.melsarel.brs2.rest_api.model.transfers.TransferProductsRecommendationDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2
import ru.melsarel.brs2.rest_api.model.accounts.AccountDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.CurrentAccountInfoDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountConfirmDTO
import ru.melsarel.brs2.rest_api.model.accounts.SavingAccountCreateDTO
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.accruals.response.AllSubscriptionCreatedDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.ServicePayeeDTO
import ru.melsarel.brs2.rest_api.model.accruals.response.SubscriptionsCategoryDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.rest_api.model.credit.card.CreditCardIssueCheckRequestsDTO
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditCardSignBlank
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.rest_api.model.deposit.ConfirmDepositDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositSignDocumentDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositFilter
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.passport.response.PassportStateDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferDTO
import ru.melsarel.brs2.rest_api.model.payments.TransferTaskDTO
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.PersonalDataDto
import ru.melsarel.brs2.rest_api.model.personalData.SecuritySettingsDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegister
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestDeviceRegisterV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.profile.reference_data.WebimVisitorDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.rest_api.model.promotions.PromotionGroupDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionSelectionDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.rest_api.model.sign.RequestLogin
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.transfer.BonusConversionDTO
import ru.melsarel.brs2.rest_api.model.transfer.ConversationDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferOtpDTO
import ru.melsarel.brs2.rest_api.model.transfer.TransferPreFilledAmountDTO
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.user_passport.UserPassportStateDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.AccountFundsVirtualCardDTO
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.rest_api.model.virtual_card.response.VirtualCardDetailsDTO
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestIssueCreditCardRejected
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit_card.RequestCreditCardOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.debit_card.IssueCardScreenshotDTO
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsFirstStep
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.SignInsuranceAcceptanceRequest
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualId
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestBudgetTransferByAccrualUin
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.rest_api.model.payments.PaymentsSearchDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularPay
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RequestRenameRegularTransfer
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.product.pin.SetPinInitFormDTO
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.UserActivityEventDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancingReference
import ru.melsarel.brs2.rest_api.model.refinance.response.RefinanceReferenceDTO
import ru.melsarel.brs2.rest_api.model.session.ResponseProlong
import ru.melsarel.brs2.rest_api.model.showcase.RequestSuggestionRespond
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByCardInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByContractInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordByLoginInit
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordCancel
import ru.melsarel.brs2.rest_api.model.sign.restore_password.request.RequestResetPasswordComplete
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.rest_api.model.sign_document.RequestSignOperationCreate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate

/**
 * Retrofit reads each method's annotations when that method is first invoked, unless eager
 * validation is on, so a malformed declaration fails at its first call rather than at startup.
 * Same-named Kotlin overloads are separate JVM methods, and each is parsed on its own.
 */
interface BankRestApi {
    /**
     * A non-2xx reply arrives as an unsuccessful Response whose body() is null, so callers must
     * check isSuccessful before reading the Boolean; a null body is not the same as false.
     */
    @POST("rest/biz/push/is-active-device")
    suspend fun checkIsActiveDeviceForPush(@Body request: RequestApplicationParams): Response<Boolean>
    // Авторизация и регистрация с сайта

    @GET("rest/biz/user/check-phone")
    suspend fun checkUserPhone(@Query("phoneNumber") phoneNumber: String): Response<Boolean>                //Проверка на наличие номера телефона

    /**
     * The OtpDTO it returns describes the challenge that authPhoneConfirm answers.
     * authPhoneWithPassword posts the same RequestPhoneAuth type to a different path and decodes
     * ResponsePhone instead.
     */
    @POST("rest/common/auth/phone/init")
    suspend fun authPhone(@Body requestPhone: RequestPhoneAuth): Response<OtpDTO>                            //Авторизация на сайте с помощью номера телефона, отправка СМС

    /**
     * Lives under rest/common rather than rest/biz, like the reset-password, address lookup and
     * session status calls. The answer is decoded into ResponsePhoneAuth.
     */
    @POST("rest/common/auth/phone/confirm")
    suspend fun authPhoneConfirm(@Body requestPhoneConfirm: RequestPhoneAuthConfirm): Response<ResponsePhoneAuth> //Авторизация на сайте с помощью номера телефона, проверка СМС

    /**
     * Reuses the RequestPhoneAuth body of authPhone but posts to rest/biz/auth/phone, so one
     * request object can drive either sign-in path depending on the flow the caller is in.
     */
    @POST("rest/biz/auth/phone")
    suspend fun authPhoneWithPassword(@Body requestPhone: RequestPhoneAuth): Response<ResponsePhone>         //Авторизация на сайте с помощью номера телефона и пароля

    @POST("rest/biz/auth/devices/bind")
    suspend fun bindDevice(): Response<Unit>                                                                 //Подключение устройства к сайту

    // ПЕРЕВОДЫ C2C ------------------------------------------------------------

    /**
     * Проверка возможности перевода с карты на карту
     */
    @POST("rest/biz/transfer/p2p/check")
    suspend fun checkP2PTransfer(@Body body: RequestCardTransfer): Response<CardTransferResultDTO>

    /**
     * после подписи СМС, можно завершить отправку перевода для доставки денег
     */
    @POST(RetrofitHolder.P2P_CONFIRM)
    suspend fun confirmP2PTransfer(@Body body: RequestCardTransferConfirm): Response<CardTransferResultDTO>

    /**
     * проверка комиссии на оплату перевода
     */
    @POST("rest/biz/transfer/commission/p2p")
    suspend fun checkTransferCommission(@Body body: RequestCardTransferCommission): Response<CommissionDTO>

    //Дополнительно
    /**
     * Проверка лимита карты
     */
    @POST("rest/biz/card/limit/check")
    suspend fun checkCardLimit(@Body body: CheckCardLimitDTO): Response<Boolean>

    /**
     * Проверка ПИН
     */
    @GET("rest/biz/card/set-pin/check-pin")
    suspend fun checkPin(@Query("pinCode") pinCode: String): Response<Unit>

    /**
     * Проверка возможности оформления заявки на кредит
     */
    @GET("rest/biz/credit/order/check-possibility")
    suspend fun checkCreditOrderPossibility(): Response<Unit>

    /**
     * Проверка наличия карты для оформления кредита
     */
    @GET("rest/biz/credit/order/checkout-card")
    suspend fun checkoutCardForCreditOrder(): Response<Boolean>

    /**
     * Returns the OTP challenge for a credit order checkout. checkoutRegisterCreditOrderByPep
     * posts the same RequestCreditOrderCheckout type to a pep path and decodes CreditOrderPepDTO
     * instead.
     */
    @POST("rest/biz/credit/order/checkout-register")
    suspend fun checkoutRegisterCreditOrder(@Body body: RequestCreditOrderCheckout): Response<OtpDTO>

    //Кредитные карты
    /**
     * Проверка паспорта для оформления кредитной карты
     */
    @GET("rest/biz/card/credit/issue/preconditions/passport")
    suspend fun checkPassportForCreditCard(): Response<CreditCardIssueCheckPassportDTO>

    /**
     * A query-only POST: with actionId = 42 the request is
     * rest/biz/card/credit/issue/confirm-create?actionId=42 with an empty body.
     * confirmDoneCreateIssueCreditCard posts to the sibling confirm-done path.
     */
    @POST("rest/biz/card/credit/issue/confirm-create")
    suspend fun confirmCreateIssueCreditCard(@Query("actionId") actionId: Int): Response<OtpDTO>

    //Дебетовая Карта
    @POST("rest/biz/card/debit/issue/confirm-create")
    suspend fun confirmCreateIssueDebitCard(@Query("actionId") actionId: Int): Response<OtpDTO>

    /**
     * Информация для конфиденциальности по карте
     */
    @POST("rest/biz/card/confidential/confirm")
    suspend fun confirmConfidentialInfo(@Body body: RequestOperationConfirm): Response<ConfidentialInfoDTO>

    /**
     * The virtual-card twin of confirmConfidentialInfo, with the same body and result types and
     * only the virtualcard path segment different. getConfidentialInfoVirtualCard posts to the
     * matching create path.
     */
    @POST("rest/biz/virtualcard/confidential/confirm")
    suspend fun confirmConfidentialInfoVirtual(@Body body: RequestOperationConfirm): Response<ConfidentialInfoDTO>

    //Блокировка карты
    @POST("rest/biz/card/block/confirm")
    suspend fun confirmCardBlock(@Body request: RequestCardBlockConfirm): Response<CardBlockConfirmDTO>

    /**
     * Takes a ConfirmationDTO, whereas confirmCardBlock takes RequestCardBlockConfirm, so block
     * and unlock confirmations are built from different request types. createCardUnlock sits on
     * the sibling unlock/create path.
     */
    @POST("rest/biz/card/unlock/confirm")
    suspend fun confirmCardUnlock(@Body request: ConfirmationDTO): Response<CardUnlockConfirmDTO>

    //Расходование средств
    /**
     * Список категорий
     */
    @GET(RetrofitHolder.RATA_CATEGORIES)
    suspend fun rataCategories(): Response<RataCategoriesDTO>

    /**
     * Список категорий
     */
    @GET(RetrofitHolder.RATA_CATEGORIES_V2)
    suspend fun rataCategoriesV2(): Response<RataCategoriesDTO>

    /**
     * Annotation arguments must be compile-time constants, which is why the path is a
     * RetrofitHolder constant. The reply is decoded into the same RRequestRata type that was
     * posted.
     */
    @POST(RetrofitHolder.RATA_CREATE)
    suspend fun rataCreate(@Body body: RRequestRata): Response<RRequestRata>

    /**
     * Поиск по номеру телефона
     */
    @GET(RetrofitHolder.RATA_SEARCH_MOBILE)
    suspend fun rataSearchMobile(@Query("input") number: String): Response<List<AbonentDTO>>

    /**
     * Поиск по номеру
     */
    @GET(RetrofitHolder.RATA_SEARCH)
    suspend fun rataSearch(@Query("input") number: String): Response<List<RataSearchDTO>>

    /**
     * Получение комиссии
     */
    @GET(RetrofitHolder.RATA_COMMISSION)
    suspend fun rataGetCommission(@Query("incomeBankAccount") incomeBankAccount: String,
                                  @Query("incomeBankBic") incomeBankBic: String): Response<RataFeeDTO>

    /**
     * Оплата услуги
     */
    @POST(RetrofitHolder.RATA_PAY)
    suspend fun rataPAy(@Body body: RRequestRataPay): Response<Unit>

    //Избранное
    @GET(RetrofitHolder.PROTOCOL_FAVOURITE)
    suspend fun protocolFavourite(): Response<ProtocolFaourite>

    //    FOR CREDIT
    @Multipart
    @POST("rest/biz/credit/add-document")
    suspend fun addDocumentForCredit(@Part(value = "orderId") orderId: Int,
                                     @Part(value = "documentType") documentType: Int,
                                     @Part("dateTimeLong") dateTimeLong: Long,
                                     @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Same four parts as addDocumentForCredit, but on the /photo sub-path. Scalar parts are turned
     * into request bodies by the converter. A null file part is skipped by Retrofit, so the
     * request then carries only orderId, documentType and dateTimeLong.
     */
    @Multipart
    @POST("rest/biz/credit/add-document/photo")
    suspend fun addSelfPhotoForCredit(@Part(value = "orderId") orderId: Int,
                                      @Part(value = "documentType") documentType: Int,
                                      @Part("dateTimeLong") dateTimeLong: Long,
                                      @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Sits on add-document/confirm next to createAddDocumentForCredit on add-document/create.
     * confirmAddDocumentForCreditCard has the same body and result types under card/credit.
     */
    @POST("rest/biz/credit/add-document/confirm")
    suspend fun confirmAddDocumentForCredit(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseCreditDocumentConfirm>

    /**
     * Both values go into the query string. This interface puts no limit on operationType: e.g. id
     * = 5 and operationType = "X" give ?contractId=5&operationType=X.
     * createInstallmentAdditionalAgreement and confirmInstallmentAdditionalAgreement share the
     * additional-agreement path.
     */
    @GET("rest/biz/card/installment/additional-agreement")
    suspend fun checkInstallmentAdditionalAgreement(@Query("contractId") id: Int,
                                                    @Query("operationType") operationType: String): Response<CheckInstallmentAdditionalAgreementDTO>

    /**
     * The same RequestCreditOrderPepConfirm type is also posted to confirm-approval
     * (confirmCreditOrderApprovalPep and its V2) and to confirm-checkout
     * (confirmRegisterCreditOrderByPep). On the client side, the path is what tells these calls
     * apart.
     */
    @POST("rest/biz/credit/order/pep/confirm")
    suspend fun confirmCreditByPep(@Body body: RequestCreditOrderPepConfirm): Response<ResponseCreditOrderPepConfirm>

    //    FOR CREDIT CARD

    @POST("rest/biz/credit/order/pep/confirm-approval")
    suspend fun confirmCreditOrderApprovalPep(@Body body: RequestCreditOrderPepConfirm): Response<Unit>

    /**
     * Same path and body as confirmCreditOrderApprovalPep. That declaration decodes to Unit and
     * drops the body; this one decodes it as CreditOrderPepConfirmDTO, so a caller that needs the
     * result must use this variant.
     */
    @POST("rest/biz/credit/order/pep/confirm-approval")
    suspend fun confirmCreditOrderApprovalPepV2(@Body body: RequestCreditOrderPepConfirm): Response<CreditOrderPepConfirmDTO>

    /**
     * The pep counterpart of checkoutRegisterCreditOrder, taking the same request type. Its
     * CreditOrderPepDTO result is also the type registerCreditByPep returns.
     */
    @POST("rest/biz/credit/order/pep/register-checkout")
    suspend fun checkoutRegisterCreditOrderByPep(@Body body: RequestCreditOrderCheckout): Response<CreditOrderPepDTO>

    /**
     * The card-credit copy of addSelfPhotoForCredit, with identical parts. The raw ResponseBody
     * must be closed or fully read by the caller, or the underlying connection is not released.
     */
    @Multipart
    @POST("rest/biz/card/credit/add-document/photo")
    suspend fun addSelfPhotoForCreditCard(@Part(value = "orderId") orderId: Int,
                                          @Part(value = "documentType") documentType: Int,
                                          @Part("dateTimeLong") dateTimeLong: Long,
                                          @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * The non-photo upload for credit-card orders. createAddDocumentForCreditCard and
     * confirmAddDocumentForCreditCard share its card/credit/add-document path prefix.
     */
    @Multipart
    @POST("rest/biz/card/credit/add-document")
    suspend fun addDocumentForCreditCard(@Part(value = "orderId") orderId: Int,
                                         @Part(value = "documentType") documentType: Int,
                                         @Part("dateTimeLong") dateTimeLong: Long,
                                         @Part file: MultipartBody.Part?): Response<ResponseBody>

    /**
     * Body and result types match confirmAddDocumentForCredit exactly; only the card/credit path
     * prefix differs, so the two must not be swapped.
     */
    @POST("rest/biz/card/credit/add-document/confirm")
    suspend fun confirmAddDocumentForCreditCard(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseCreditDocumentConfirm>

    //    FOR INSURANCE
    @POST("rest/biz/insurance/program/on/create")
    suspend fun activateInsuranceProgram(@Body request: RequestInsuranceProgramCreate): Response<OtpWithDocumentIdDTO>

    /**
     * Posts to program/on/confirm, mirroring activateInsuranceProgram on program/on/create. The
     * Unit result leaves success to the HTTP status alone.
     */
    @POST("rest/biz/insurance/program/on/confirm")
    suspend fun confirmActivateInsuranceProgram(@Body request: RequestOperationConfirmWithoutValue): Response<Unit>

    /**
     * A query-only POST like the card confirm-create calls: actionId travels in the URL and the
     * body is empty. confirmCreateAgreementInsuranceV2 uses a RequestOperationConfirmWithoutValue
     * body on a /v2 path instead.
     */
    @POST("rest/biz/insurance/sport/agreement/confirm-create")
    suspend fun confirmCreateAgreementInsurance(@Query("actionId") actionId: Int): Response<OtpDTO>

    /**
     * Decodes ConfirmCreateAgreementInsuranceV2DTO. On the create side, createInsuranceV2 returns
     * OtpWithDocumentIdDTO, while createInsurance returns InsuranceSportCreateDTO.
     */
    @POST("rest/biz/insurance/sport/agreement/confirm/v2")
    suspend fun confirmCreateAgreementInsuranceV2(@Body request: RequestOperationConfirmWithoutValue): Response<ConfirmCreateAgreementInsuranceV2DTO>

    /**
     * Shares the insurance/sport/acceptance prefix with createInsuranceSportClientAcceptance and
     * with confirmDoneInsuranceSportClientAcceptance, which posts the RequestOperationConfirm body
     * to confirm-done.
     */
    @POST("rest/biz/insurance/sport/acceptance/confirm-create")
    suspend fun confirmCreateInsuranceSportClientAcceptance(@Query("actionId") actionId: Int): Response<OtpDTO>

    //    FOR DEPOSIT
    @POST("rest/biz/deposit/offer/detail/calculation")
    suspend fun calculateDepositOfferDetail(@Body request: RequestDepositOffer): Response<DepositOfferDetailDTO>

    /**
     * Unit drops any reply body. getOpenProductOffer reads offers by productOfferType from the
     * parent open-product-offer path.
     */
    @POST("rest/biz/open-product-offer/close")
    suspend fun closeProductOffer(@Body request: RequestCloseProductOffer): Response<Unit>

    //    FOR CLIENT INFO
    @POST("rest/biz/client-info/confirm")
    suspend fun confirmClientInfo(@Body request: RequestConfirmClientInfo): Response<Unit>

    //    FOR SIGNATURE
    @POST("rest/biz/signature/claims/sign/confirm")
    suspend fun confirmClaimsSignOperation(@Body request: RequestOperationConfirmPep): Response<ResponseBody>

    //    FOR REFINANCE
    @POST("rest/biz/refinance/confirmTransfer")
    suspend fun confirmBalanceTransfer(@Body request: RequestOperationConfirmPep): Response<Unit>

    //    FOR PUSH
    fun isActiveDeviceForPush(){
        TODO("Теперь метод проверки активных устройств для пуш  checkIsActiveDeviceForPush")
    }

    //    FOR FAST PAYMENT
    @GET("rest/biz/fast-payment/abroad/check")
    suspend fun checkFastPaymentAbroad(): Response<Unit>                                                                // Проверка доступно ли "Быстрый перевод" за рубеж

    /**
     * Unlike checkFastPaymentAbroad, which returns Unit and signals only through the status, this
     * decodes a FastPaymentTransferActivityDTO for the caller to inspect.
     */
    @GET("rest/biz/transfer/fast-payment/activity")
    suspend fun checkFastPaymentActivity(): Response<FastPaymentTransferActivityDTO>                                    // Проверка доступно ли "Быстрый перевод"

    /**
     * Unit discards the reply, so a successful status is the only sign the step went through.
     * createFastPaymentTransferCommission posts the same RequestFastPaymentTransferOTPKG type to a
     * commission path.
     */
    @POST(RetrofitHolder.TRANSFER_FASTPAYMENT_CREATE_KG)
    suspend fun createFastPaymentTransferKG(@Body order: RequestFastPaymentTransferOTPKG): Response<Unit>               // [Запрос СМС] Перевод по номеру телефона на любую карту в рублях Банка и других банков России

    /**
     * The confirm counterpart of createFastPaymentTransferKG, taking a RequestOperationConfirm. It
     * also returns Unit, so only the HTTP status reports the outcome.
     */
    @POST(RetrofitHolder.TRANSFER_FASTPAYMENT_CONFIRM_KG)
    suspend fun confirmFastPaymentTransferKG(@Body confirmation: RequestOperationConfirm): Response<Unit>
    //    FOR FAST PAYMENT ABROAD
    @POST(RetrofitHolder.TRANSFER_FASTPAYMENT_CREATE_COMMISSION)
    suspend fun createFastPaymentTransferCommission(@Body order: RequestFastPaymentTransferOTPKG): Response<CommissionDTO>  // Получение комиссии за перевод QR
    /**
     * Shares the qrcode/transfer/fast-payment/foreign prefix with createQrCodeTransferForeign and
     * with the refund create and confirm calls. The reply is decoded into its own response type.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/addAmount")
    suspend fun addAmountForForeignFastPaymentTransfer(@Body body: RequestAddAmountForForeignFastPaymentTransfer): Response<ResponseAddAmountForForeignFastPaymentTransfer>
    /**
     * The create half of the C2G QR pair; c2gTransferConfirm posts to the sibling confirm path.
     * C2GRequest is a different type from the C2GRequestbalance that externalBalanceTransfer
     * sends.
     */
    @POST("rest/biz/qrcode/transfer/c2g/create")
    suspend fun c2gTransferCreate(@Body request: C2GRequest): Response<OtpDTO>
    /**
     * Posts the code in a RequestOperationConfirmWithoutValue and decodes the C2gTransferResultDTO
     * rather than discarding the reply.
     */
    @POST("rest/biz/qrcode/transfer/c2g/confirm")
    suspend fun c2gTransferConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<C2gTransferResultDTO>

    //    FOR NEW C2C
    @GET(RetrofitHolder.EXTERNAL_TRANSFER_GET_DETAIL)
    suspend fun getExternalTransferDetail(): Response<TransferExternalDetail>                                           // Информация по заявке на регистрацию внешнего перевода

    /**
     * A GET on the same rest/biz/alias path that changeProductAlias POSTs to. The reply is decoded
     * as Unit, so only the status is usable here.
     */
    @GET("rest/biz/alias")
    suspend fun getProductAlias(): Response<Unit>

    /**
     * Unit result: callers learn only whether the status was successful, not what alias the server
     * stored.
     */
    @POST("rest/biz/alias")
    suspend fun changeProductAlias(@Body body: RequestProductAlias): Response<Unit>

    /**
     * Declared as GET, so no body can be sent and the URL alone triggers the call. Unit keeps only
     * the status.
     */
    @GET("rest/biz/transfer/external/qr/create")
    suspend fun registerExternalTransfer(): Response<Unit>                                                              // Регистрация нового внешнего перевода

    /**
     * Posts a RequestOperationConfirmPep, the same type confirmBalanceTransfer and
     * confirmClaimsSignOperation send, and decodes AmountConfirmDTO. The path comes from a
     * RetrofitHolder constant.
     */
    @POST(RetrofitHolder.EXTERNAL_BALANCE_CONFIRM)
    suspend fun confirmExternalBalanceTransfer(@Body amount: RequestOperationConfirmPep): Response<AmountConfirmDTO>

    /**
     * Posts C2GRequestbalance to the foreign c2g create path and returns an OTP challenge.
     */
    @POST("rest/biz/foreign/transfer/c2g/create")
    suspend fun externalBalanceTransfer(@Body body: C2GRequestbalance): Response<OtpDTO>

    /**
     * Takes the same RequestCheckExternalCard body as cardExternalCheckBin but posts to check-card
     * instead of check-bin. Both return a Boolean that is null when the call is unsuccessful.
     */
    @POST("rest/biz/card/external/check-card")
    suspend fun checkExternalCardForRSB(@Body request: RequestCheckExternalCard): Response<Boolean>

    //    FOR PAYMENT ACCRUALS
    @GET("rest/biz/payment/inn/ofp")
    suspend fun checkINNisOFP(@Query("inn") inn: String): Response<Boolean>

    /**
     * Unit result: unlike the create calls typed Response<OtpDTO>, any challenge data in the reply
     * is discarded. paymentAccrualsConfirm posts the confirmation to a RetrofitHolder path.
     */
    @POST("rest/biz/provider/payment/onetime/create")
    suspend fun paymentAccrualsCreate(@Body order: RequestPAYonetimeCreate): Response<Unit>                            // Оплата услуг на одноразовой шаблон

    /**
     * Confirm half for paymentAccrualsCreate, taking a RequestOperationConfirm. It also returns
     * Unit.
     */
    @POST(RetrofitHolder.PAYMENT_ONETIME_CONFIRM)
    suspend fun paymentAccrualsConfirm(@Body confirmation: RequestOperationConfirm): Response<Unit>

    //    FOR CHANGE FAVORITE CARD
    @POST("rest/biz/user-settings/personal/favorite-card")
    suspend fun changeFavoriteCardCreate(@Body body: RequestSettingUpdateV2): Response<OtpDTO>

    /**
     * The caller passes the whole relative path in method. Because encoded = true, the value is
     * inserted without escaping, so slashes stay separators: method = "rest/biz/x/confirm" posts
     * to rest/biz/x/confirm. The body is the RequestSettingUpdateV2 type that
     * changeFavoriteCardCreate posts.
     */
    @POST("{method}")
    suspend fun changeFavoriteCardConfirm(@Path("method", encoded = true) method: String,
                                          @Body body: RequestSettingUpdateV2): Response<ResponseBody>

    //    CHANGE PERSONAL NICKNAME
    @POST("rest/biz/user-settings/personal/nickname")
    suspend fun changePersonalNickname(@Body body: RequestPersonalImage): Response<Unit>

    /**
     * Returns a Boolean. confirmUserSettingsPersonalEmail on the sibling email/confirm path also
     * returns Boolean, and getUserSettingsPersonalEmail reads the stored email.
     */
    @POST("rest/biz/user-settings/personal/email/check")
    suspend fun checkUserSettingsPersonalEmail(@Body request: RequestCheckEmail): Response<Boolean>

    /**
     * Returns the OtpDTO for a password change. changePasswordConfirm posts the same
     * RequestChangePassword type to a path the caller supplies.
     */
    @POST("rest/biz/user-settings/security/password")
    suspend fun changePasswordCreate(@Body body: RequestChangePassword): Response<OtpDTO>

    /**
     * With encoded = true, the caller must pass a path that is already URL-safe. A value starting
     * with '/' resolves from the host root rather than below the base URL path.
     */
    @POST("{method}")
    suspend fun changePasswordConfirm(@Path("method", encoded = true) method: String,
                                      @Body body: RequestChangePassword): Response<ResponseBody>

    //    CHANGE LOGIN
    @POST("rest/biz/user-settings/security/login")
    suspend fun changeLoginCreate(@Body body: RequestSettingUpdate): Response<OtpDTO>

    /**
     * Same pattern as changePasswordConfirm, but carrying the RequestSettingUpdate that
     * changeLoginCreate posts.
     */
    @POST("{method}")
    suspend fun changeLoginConfirm(@Path("method", encoded = true) method: String,
                                   @Body body: RequestSettingUpdate): Response<ResponseBody>

    //    CHANGE PERSONAL IMAGE
    @POST("rest/biz/user-settings/personal/image")
    suspend fun changePersonalImage(@Body body: RequestPersonalImage): Response<Unit>

    //    CHANGE PERSONAL SNILS
    @POST("rest/biz/user-settings/personal/snils")
    suspend fun changePersonalSnils(@Body body: RequestPersonalImage): Response<Unit>

    //    CHANGE PERSONAL INN
    @POST("rest/biz/user-settings/personal/inn")
    suspend fun changePersonalInn(@Body body: RequestPersonalImage): Response<Unit>

    /** ВИРТУАЛКИ
     * Создание запроса на оформление виртуальной карты
     */
    @POST(RetrofitHolder.VIRTUAL_ORDER_CREATE)
    suspend fun virtualSetOrder(@Body body: RequestCardVirtualOrder): Response<RequestCardVirtualOrder>

    //    CHANGE USER CONFIRM METHOD
    @POST("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun confirmChangeUserConfirmType(@Body request: RequestChangeMobileConfirmationType): Response<ResponseChangeUserConfirmMethod>

    /**
     * The RetrofitHolder template must contain an {operationCode} placeholder, or Retrofit rejects
     * the method at its first call. Without encoded = true, a '/' inside the code becomes %2F
     * instead of starting a new segment.
     */
    @GET(RetrofitHolder.UNIVERSAL_OPERATION_STATUS)
    suspend fun statusUniversal(@Path("operationCode") operationCode: String): Response<OperationStatus>

    /**
     * Takes RequestOperationConfirmShortOtpIdName, the body type also accepted by one confirmOtp
     * overload and one confirmOtpWithNullBody overload. createCreditHistoryPurchase sits on the
     * matching create path.
     */
    @POST("rest/biz/credit-history/report/purchase/confirm") // Confirmation of credit history report purchase
    suspend fun confirmCreditHistoryPurchase(@Body request: RequestOperationConfirmShortOtpIdName): Response<CreditHistoryPurchaseConfirmDTO>
    
    /**
     * Shares appeals/fraud with createAppealsFraud on the create path and getAppealsFraudForm on
     * the form path. It decodes AppealFraudConfirmDTO.
     */
    @POST("rest/biz/appeals/fraud/confirm")
    suspend fun confirmAppealsFraud(@Body request: RequestAppealFraudConfirm): Response<AppealFraudConfirmDTO>

    /**
     * The leading '/' resolves from the host root and drops any path in the base URL.
     * deleteSubscriptionFastPayment posts to the same route without the slash, using other request
     * and response types; the two reach the same URL only when the base URL has no path.
     */
    @POST("/rest/biz/fast-payment/subscriptions/cancel")
    suspend fun cancelFastPaymentSubscription(@Body request: RequestFastPaymentSubscriptionsDelete): Response<ResponseFastPaymentSubscriptionsConfirm>


    //Внешние переводы ---------------------------------------------------------------------
    //Другой человек
    /**
     * Список банков
     */
    @GET(RetrofitHolder.EXT_TRANSFERS_BANKS)
    suspend fun extTransfersBanks(@Query("page") page: Int, @Query("limit") limit: Int,
                                  @Query("f") f: String?, @Query("s") s: String?): Response<ExternalTransferBanksDTO>

    /**
     * Response<Any> means the converter picks the runtime type of body(), so callers must inspect
     * it dynamically rather than rely on a declared DTO.
     */
    @POST(RetrofitHolder.EXT_TRANSFERS_CREATE)
    suspend fun extTransfersСreate(@Body body: RequestExtTransferCreate): Response<Any>


    /**
     * Also Response<Any>. The confirm reply has no declared shape and must be inspected by the
     * caller.
     */
    @POST(RetrofitHolder.EXT_TRANSFERS_CONFIRM)
    suspend fun extTransfersConfirm(@Body body: RequestExtTransferConfirm): Response<Any>

    /**
     * A plain GET with no parameters, decoded into CardExternalTransferOfertDTO.
     */
    @GET("rest/biz/card/external/commission/offer")
    suspend fun cardExternalCommissionOfert(): Response<CardExternalTransferOfertDTO>

    /**
     * Проверка BIN карты для внешнего перевода
     */
    @POST("rest/biz/card/external/check-bin")
    suspend fun cardExternalCheckBin(@Body request: RequestCheckExternalCard): Response<Boolean>

    /**
     * Список внешних переводов по параметрам поиска (dateFrom dateTo page limit)
     */
    @GET(RetrofitHolder.CARD_EXTERNAL_TRANSFERS)
    suspend fun getExternalTransfers(@QueryMap params: MutableMap<String, String?>): Response<List<CardExternalListDTO>>

    suspend fun createContractGIDDD(id: Int) {
        TODO("Not using")
    }

    /**
     * Generic confirm for flows whose confirm path is chosen at runtime; encoded = true lets
     * method hold a full multi-segment path. The three confirmOtp overloads differ only in body
     * type, so the argument's compile-time type picks the declaration and therefore how the body
     * is serialized.
     */
    @POST("{method}")
    suspend fun confirmOtp(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirm
    ): Response<ResponseBody>

    /**
     * Overload for RequestOperationConfirmShortOtpIdName bodies. The raw ResponseBody is buffered
     * by Retrofit but must still be closed by the caller.
     */
    @POST("{method}")
    suspend fun confirmOtp(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirmShortOtpIdName
    ): Response<ResponseBody>

    /**
     * Same routing as confirmOtp, but typed Response<Unit>, so the reply body is discarded. On a
     * 204 or 205 reply Retrofit skips the converter and body() is null, so callers should test
     * isSuccessful, not body().
     */
    @POST("{method}")
    suspend fun confirmOtpWithNullBody(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirm
    ): Response<Unit>

    /**
     * The Unit-typed twin of the ShortOtpIdName confirmOtp overload. Only the status code
     * survives.
     */
    @POST("{method}")
    suspend fun confirmOtpWithNullBody(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirmShortOtpIdName
    ): Response<Unit>

    /**
     * Third confirmOtp overload, for RequestOperationConfirmWithoutValue bodies. As with the
     * others, the caller supplies the full path.
     */
    @POST("{method}")
    suspend fun confirmOtp(
        @Path("method", encoded = true) method: String,
        @Body body: RequestOperationConfirmWithoutValue
    ): Response<ResponseBody>

    /**
     * The create half is createReissueCard on reissue/create/v2. This call decodes
     * ResponseConfirmReissueCard.
     */
    @POST("rest/biz/card/reissue/confirm")
    suspend fun confirmReissueCard(
        @Body body: RequestOperationConfirmWithoutValue
    ): Response<ResponseConfirmReissueCard>

    /**
     * Reuses RequestCardBlockConfirm as its request type and returns Any. createQrCodeTransfer, on
     * the sibling create path, returns OtpQRTransferDTO.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/confirm")
    suspend fun confirmQrCodeTransfer(@Body body: RequestCardBlockConfirm): Response<Any>

    /**
     * The confirm half for createForeignPurchaseRefund on refund/create. Unit result.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/refund/confirm")
    suspend fun confirmForeignPurchaseRefund(
        @Body body: RequestOperationConfirmWithoutValue
    ): Response<Unit>

    /**
     * createIssueDebitCard, confirmCreateIssueDebitCard and confirmDigitalIssueDebitCard share the
     * card/debit/issue prefix. This call posts the OTP body and keeps only the status.
     */
    @POST("rest/biz/card/debit/issue/confirm-done")
    suspend fun confirmDoneIssueDebitCard(@Body body: RequestOperationConfirm): Response<Unit>

    /**
     * A query-only POST like confirmCreateIssueDebitCard, but it decodes IssueDebitCardDetailDTO
     * instead of an OTP.
     */
    @POST("rest/biz/card/debit/issue/confirm-digital")
    suspend fun confirmDigitalIssueDebitCard(@Query("actionId") actionId: Int): Response<IssueDebitCardDetailDTO>

    /**
     * Confirm path next to createFastPaymentSubscription on subscriptions/create. It decodes the
     * same ResponseFastPaymentSubscriptionsConfirm type that cancelFastPaymentSubscription
     * returns.
     */
    @POST("rest/biz/fast-payment/subscriptions/confirm")
    suspend fun confirmFastPaymentSubscription(@Body body: RequestOperationConfirm): Response<ResponseFastPaymentSubscriptionsConfirm>

    /**
     * Posts the code for the signing step. createSignIssueCreditCard(actionId: Long) sits on the
     * sibling sign/create path. Unit result.
     */
    @POST("rest/biz/card/credit/issue/sign/confirm")
    suspend fun confirmSignIssueCreditCard(@Body body: RequestOperationConfirm): Response<Unit>

    /**
     * Posts to card/credit/order/pep/confirm-checkout. The non-card credit flow has the same step
     * at credit/order/pep/confirm-checkout, reached through confirmRegisterCreditOrderByPep with
     * the same body type.
     */
    @POST("rest/biz/card/credit/order/pep/confirm-checkout")
    suspend fun confirmSignCreditCardOrder(@Body body: RequestCreditOrderPepConfirm): Response<ResponseConfirmSignCreditCardOrder>

    /**
     * Takes RequestConfirmDecisionCardOrder rather than the pep confirm body its sibling paths
     * use. Unit result.
     */
    @POST("rest/biz/card/credit/order/pep/confirm-decision")
    suspend fun confirmDecisionCreditCardOrder(@Body body: RequestConfirmDecisionCardOrder): Response<Unit>

    /**
     * Confirm half for createFastPaymentAbroad on abroad/create. Unlike the KG confirm, it decodes
     * a DTO.
     */
    @POST("rest/biz/fast-payment/abroad/confirm")
    suspend fun confirmFastPaymentAbroad(@Body body: RequestOperationConfirm): Response<FastPaymentAbroadTransferConfirmDTO>

    /**
     * The card-credit counterpart of confirmCreditByPep: same body and result types, with the path
     * under card/credit/order/pep.
     */
    @POST("rest/biz/card/credit/order/pep/confirm")
    suspend fun confirmRegisterCreditCardOrderByPep(@Body body: RequestCreditOrderPepConfirm): Response<ResponseCreditOrderPepConfirm>

    /**
     * Same body as confirmCreditOrderApprovalPep, but on the card/credit path and decoded into
     * ResponseCreditCardSignConfirm.
     */
    @POST("rest/biz/card/credit/order/pep/confirm-approval")
    suspend fun confirmRegisterCreditCardApprovalByPep(@Body body: RequestCreditOrderPepConfirm): Response<ResponseCreditCardSignConfirm>

    /**
     * Pairs by path with createSbpayAccountSelection on selection/account/create, which takes an
     * SbpayCreateDTO and returns an OtpDTO.
     */
    @POST("rest/biz/fast-payment/sbpay/selection/account/confirm")
    suspend fun confirmSbpayAccountSelection(@Body body: RequestOperationConfirmWithoutValue): Response<SbpayConfirmDTO>

    /**
     * Confirm half for createFastPaymentMe2me. It decodes Me2meConfirmDTO, the same type
     * createFastPaymentMe2meV2 returns from a single call.
     */
    @POST("rest/biz/transfer/fast-payment/me2me/confirm")
    suspend fun confirmFastPaymentMe2me(@Body body: RequestOperationConfirm): Response<Me2meConfirmDTO>

    /**
     * Unit variant: the confirm-checkout reply body is discarded. The card version,
     * confirmSignCreditCardOrder, decodes ResponseConfirmSignCreditCardOrder instead.
     */
    @POST("rest/biz/credit/order/pep/confirm-checkout")
    suspend fun confirmRegisterCreditOrderByPep(@Body body: RequestCreditOrderPepConfirm): Response<Unit>

    /**
     * Sits on confirm-done next to confirm-create (confirmCreateIssueCreditCard) under
     * card/credit/issue. Posts the OTP body and keeps only the status.
     */
    @POST("rest/biz/card/credit/issue/confirm-done")
    suspend fun confirmDoneCreateIssueCreditCard(@Body body: RequestOperationConfirm): Response<Unit>

    /**
     * Confirm-done for the insurance acceptance prefix. Same RequestOperationConfirm body and Unit
     * result as the card confirm-done calls.
     */
    @POST("rest/biz/insurance/sport/acceptance/confirm-done")
    suspend fun confirmDoneInsuranceSportClientAcceptance(@Body body: RequestOperationConfirm): Response<Unit>

    /**
     * The second confirmP2PTransfer. The other overload posts RequestCardTransferConfirm to the
     * RetrofitHolder.P2P_CONFIRM constant; this one posts RequestOperationConfirmWithoutValue to a
     * literal path. The argument type picks between them, and both decode CardTransferResultDTO.
     */
    @POST("rest/biz/transfer/p2p/confirm")
    suspend fun confirmP2PTransfer(@Body body: RequestOperationConfirmWithoutValue): Response<CardTransferResultDTO>

    /**
     * createFastPaymentPersonalDataAgreement POSTs without a body and returns
     * ResponseSignDocumentCreate. This confirm takes RequestPersonalDataAgreementV2 and decodes
     * ResponseSignDocumentConfirm.
     */
    @POST("rest/biz/fast-payment/personal-data-agreement/confirm")
    suspend fun confirmFastPaymentPersonalDataAgreement(@Body body: RequestPersonalDataAgreementV2): Response<ResponseSignDocumentConfirm>

    /**
     * Same path and RequestAutorenewal body as depositAutorenewal, which decodes an OtpDTO. This
     * declaration discards the reply and keeps only the status.
     */
    @POST("rest/biz/deposit/autorenewal")
    suspend fun confirmDepositAutoRenewal(@Body body: RequestAutorenewal): Response<Unit>

    /**
     * Shares rest/biz/form/{name} with createPayment, generalPayment, getPaymentForm and
     * postPaymentForm. name is percent-encoded, so it must be a single segment. Both ids are
     * non-null, so both are sent: "mobile", 7, 3 gives
     * rest/biz/form/mobile?receiverId=7&categoryId=3.
     */
    @POST("rest/biz/form/{name}")
    suspend fun confirmPayment(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int,
        @Query("categoryId") categoryId: Int,
        @Body body: PaymentFieldsDTO
    ): Response<FormResultDTO>

    /**
     * The second step after deleteServiceDynamicSubscription on dynamic/delete. It takes its own
     * request type rather than a generic OTP body.
     */
    @POST("rest/biz/subscriptions/service/dynamic/delete/confirm")
    suspend fun confirmDeleteServiceDynamicSubscription(@Body body: RequestDynamicSubscriptionDeleteConfirm): Response<Unit>

    /**
     * A caller-supplied path like confirmOtp, but the body is the PaymentRequestDTO that
     * createRegularPayment posts to payment-action/enable/create.
     */
    @POST("{method}")
    suspend fun confirmRegularPayment(
        @Path("method", encoded = true) method: String, @Body body: PaymentRequestDTO
    ): Response<ResponseBody>

    /**
     * Same path and body as setTransferLimitForNotification. That one decodes an OtpDTO; this one
     * discards the reply.
     */
    @POST("rest/biz/user-settings/security/transfer-limit-for-notification")
    suspend fun confirmTransferLimitForNotification(@Body body: RequestTransferLimitForNotification): Response<Unit>

    /**
     * Pairs with registerSignDocument on document/sign/register, which returns an OtpDTO. This
     * call decodes DocumentConfirmDTO.
     */
    @POST("rest/biz/document/sign/confirm")
    suspend fun confirmSignDocument(@Body body: RequestSignOperationConfirmation): Response<DocumentConfirmDTO>

    /**
     * The body is RequestOperationConfirmWithTransactionId and the reply is left as Any for the
     * caller to inspect. createInternalTransfer3ds posts to the sibling internal/create path.
     */
    @POST("rest/biz/transfer/internal/confirm")
    suspend fun confirmInternalTransfer3ds(@Body request: RequestOperationConfirmWithTransactionId): Response<Any>

    /**
     * Boolean reply, as with checkUserSettingsPersonalEmail. A null body means the call failed,
     * not that the answer was false.
     */
    @POST("rest/biz/user-settings/personal/email/confirm")
    suspend fun confirmUserSettingsPersonalEmail(@Body body: RequestConfirmEmail): Response<Boolean>

    /**
     * Confirm half of createSmsNotification. It decodes the same SmsNotificationStatusDTO that
     * getSmsNotificationStatus reads.
     */
    @POST("rest/biz/sms-notification/confirm")
    suspend fun confirmSmsNotification(@Body request: RequestSmsNotificationConfirm): Response<SmsNotificationStatusDTO>

    /**
     * The leading '/' resolves against the host root, while createSaveNewApin's path has none; the
     * two resolve under the same prefix only when the base URL carries no path.
     */
    @POST("/rest/biz/user-settings/security/mobile-apin/confirm")
    suspend fun confirmSaveNewApin(@Body request: RequestOperationConfirm): Response<Unit>

    /**
     * Confirms what createGetHiddenProducts started, but returns a raw ResponseBody.
     * getHiddenProducts reads a typed list from hidden-products/mb.
     */
    @POST("rest/biz/hidden-products/confirm")
    suspend fun confirmGetHiddenProducts(@Body body: RequestOperationConfirm): Response<ResponseBody>

    /**
     * Sits on the confirm path next to createInstallmentAdditionalAgreement. It decodes
     * ConfirmInstallmentAdditionalAgreementDTO.
     */
    @POST("rest/biz/card/installment/additional-agreement/confirm")
    suspend fun confirmInstallmentAdditionalAgreement(@Body request: RequestConfirmInstallmentAdditionalAgreement): Response<ConfirmInstallmentAdditionalAgreementDTO>

    /**
     * createCreditPaymentDateChange, on the sibling create path, returns
     * ResponseChangePaymentDateCreate rather than a bare OtpDTO.
     */
    @POST("rest/biz/credit/payment-date-change/confirm")
    suspend fun confirmCreditPaymentDateChange(@Body body: RequestChangePaymentDateConfirm): Response<ResponseChangePaymentDateConfirm>

    /**
     * Posts to claim/operation/confirm. createSignOperation uses claim/sign-operation/create,
     * while confirmClaimsSignOperation (claims/sign/confirm) uses a pep body on a different path.
     */
    @POST("rest/biz/signature/claim/operation/confirm")
    suspend fun confirmSignOperation(@Body request: RequestOperationConfirm): Response<ResponseBody>

    /**
     * The create half on signature/claims/sign. confirmClaimsSignOperation posts to the sibling
     * confirm path.
     */
    @POST("rest/biz/signature/claims/sign/create")
    suspend fun createClaimsSignOperation(@Body body: RequestClaimsSignOperation): Response<OtpDTO>

    /**
     * Returns an OtpDTO. getBonusTransferFusionForm reads the form for a given program under the
     * same transfer-fusion prefix.
     */
    @POST("rest/biz/bonus/transfer-fusion/create")
    suspend fun createBonusTransferFusion(@Body body: RequestCreateFusionTransfer): Response<OtpDTO>

    /**
     * Returns the OTP answered on confirmCreditHistoryPurchase's path.
     * getCreditHistoryPurchaseForm and getCreditHistoryPurchaseSourceList read the form and source
     * products on the same purchase prefix.
     */
    @POST("rest/biz/credit-history/report/purchase/create")
    suspend fun createCreditHistoryPurchase(@Body request: RequestCreateCreditHistoryPurchase): Response<OtpDTO>

    /**
     * Posts the same RequestCreditRegisterDocument type as createAddDocumentForCredit, but under
     * card/credit.
     */
    @POST("rest/biz/card/credit/add-document/create")
    suspend fun createAddDocumentForCreditCard(@Body request: RequestCreditRegisterDocument): Response<OtpDTO>

    /**
     * The create half for confirmAppealsFraud. It returns an OtpDTO.
     */
    @POST("rest/biz/appeals/fraud/create")
    suspend fun createAppealsFraud(@Body request: RequestAppealFraudCreate): Response<OtpDTO>

    /**
     * Registers the credit document flow and returns an OtpDTO. confirmAddDocumentForCredit posts
     * to the sibling confirm path.
     */
    @POST("rest/biz/credit/add-document/create")
    suspend fun createAddDocumentForCredit(@Body body: RequestCreditRegisterDocument): Response<OtpDTO>

    /**
     * Posts RequestCreateDeposit to deposit/create for an OtpDTO. openDepositCreate sends the same
     * type to deposit/open/create and gets a DepositSignDocumentDTO instead.
     */
    @POST("rest/biz/deposit/create")
    suspend fun createDeposit(@Body body: RequestCreateDeposit): Response<OtpDTO>

    /**
     * Returns an OtpDTO for a withdrawal built from RequestDepositWithdrawal.
     */
    @POST("rest/biz/deposit/withdrawal/create")
    suspend fun createDepositWithdrawal(@Body body: RequestDepositWithdrawal): Response<OtpDTO>

    /**
     * Returns an OtpDTO for changing a fast-payment subscription.
     */
    @POST("rest/biz/fast-payment/subscriptions/change/create")
    suspend fun createChangeSubscriptionFastPayment(@Body body: RequestCreateChangeSubscription): Response<OtpDTO>

    /**
     * Unit result: unlike the OTP-returning create calls, nothing from the reply is kept.
     */
    @POST("rest/biz/card/limit")
    suspend fun createCardLimit(@Body requestLimitCreate: RequestLimitCreate): Response<Unit>

    /**
     * Returns OtpWithAdditionalDataV2DTO. confirmBalanceTransfer posts a pep body to
     * refinance/confirmTransfer. createRefinance sends the same RequestRefinancing to
     * refinance/create and keeps only the status.
     */
    @POST("rest/biz/refinance/createTransfer")
    suspend fun createBalanceTransfer(@Body body: RequestRefinancing): Response<OtpWithAdditionalDataV2DTO>

    /**
     * Posts to support/alphabetic-access-code/change/create. createChangeDigitalCode is the same
     * pattern on the digital-access-code path.
     */
    @POST("rest/biz/support/alphabetic-access-code/change/create")
    suspend fun createChangeLetterCode(@Body body: RequestChangeLetterCode): Response<OtpDTO>

    /**
     * Digital counterpart of createChangeLetterCode. Both return an OtpDTO.
     */
    @POST("rest/biz/support/digital-access-code/change/create")
    suspend fun createChangeDigitalCode(@Body body: RequestChangeDigitalCode): Response<OtpDTO>

    /**
     * Decodes ResponseChangePaymentDateCreate. confirmCreditPaymentDateChange posts to the sibling
     * confirm path.
     */
    @POST("rest/biz/credit/payment-date-change/create")
    suspend fun createCreditPaymentDateChange(@Body body: RequestChangePaymentDateCreate): Response<ResponseChangePaymentDateCreate>

    /**
     * A POST with no body: Retrofit sends an empty one. Unit keeps only the status.
     */
    @POST("rest/biz/refinance/cancel/create")
    suspend fun createCancelRefinance(): Response<Unit>

    /**
     * Posts back the BonusProgramFormDTO type that getBonusProgramForm returns, so a fetched form
     * can be edited and sent.
     */
    @POST("rest/biz/bonus/create")
    suspend fun createBonusProgram(@Body form : BonusProgramFormDTO): Response<OtpDTO>

    /**
     * An empty-body POST on phone/change/cancel/create. createPersonalPhoneChange and
     * getPersonalPhoneChangeInfo share the phone/change prefix.
     */
    @POST("rest/biz/user-settings/personal/phone/change/cancel/create")
    suspend fun createCancelPersonalPhoneChange(): Response<OtpDTO>

    /**
     * A GET that returns an OtpDTO. confirmClientInfo posts to the sibling confirm path.
     */
    @GET("rest/biz/client-info/create")
    suspend fun createClientInfo(): Response<OtpDTO>

    /**
     * Returns ProductIdDTO, the wrapper that deleteProduct, hideProduct, showProduct and
     * getProductQuick take as their body.
     */
    @POST("rest/biz/card/external/create")
    suspend fun createExternalCard(@Body requestCreateExternalCard: RequestCreateExternalCard): Response<ProductIdDTO>

    /**
     * Returns CardBlockCreateDTO rather than an OtpDTO. confirmCardBlock posts
     * RequestCardBlockConfirm to the sibling confirm path.
     */
    @POST("rest/biz/card/block/create")
    suspend fun createCardBlock(@Body body: RequestCardBlockCreate): Response<CardBlockCreateDTO>

    /**
     * cardId goes in the query and the body is empty, e.g. cardId = 3 gives
     * card/unlock/create?cardId=3.
     */
    @POST("rest/biz/card/unlock/create")
    suspend fun createCardUnlock(@Query("cardId") cardId: Int): Response<OtpDTO>

    /**
     * getCreditFullRepaymentForm, getCreditFullRepaymentAmount and getCreditFullRepaymentStatus
     * share the full-repayment prefix.
     */
    @POST("rest/biz/credit/full-repayment/create")
    suspend fun createCreditFullRepayment(@Body requestCreditFullRepaymentCreate: RequestCreditFullRepaymentCreate): Response<OtpDTO>

    /**
     * The partial-repayment create call. getCreditRepaymentForm, getCreditRepaymentNewAmount and
     * getCreditRepaymentStatus read on the same repayment prefix.
     */
    @POST("rest/biz/credit/repayment/create")
    suspend fun createCreditRepayment(@Body requestCreditPartRepayment: RequestCreditPartRepayment): Response<OtpDTO>

    /**
     * Full-repayment cancel. It returns an OtpDTO.
     */
    @POST("rest/biz/credit/full-repayment/cancel/create")
    suspend fun createCreditFullRepaymentCancel(@Body requestCreditFullRepaymentCancelCreate: RequestCreditFullRepaymentCancelCreate): Response<OtpDTO>

    /**
     * Partial-repayment cancel, on the repayment/cancel path.
     */
    @POST("rest/biz/credit/repayment/cancel/create")
    suspend fun createCreditRepaymentCancel(@Body requestCreditPartRepaymentCancel: RequestCreditPartRepaymentCancel): Response<OtpDTO>

    //создание операции
    @POST("rest/biz/transfer/external/create")//Создать заявку на выполнение ОПКЦ (и ИПКЦ) и отправку соответствующих документов, связанных с переводом средств, для внешнего банка.
    suspend fun createExternalTransfer(@Body body: ExternalTransferRequestDTO): Response<OtpDTO>

    /**
     * Returns FastPaymentAbroadTransferCreateDTO rather than a bare OtpDTO.
     * confirmFastPaymentAbroad posts to abroad/confirm.
     */
    @POST("rest/biz/fast-payment/abroad/create")
    suspend fun
            createFastPaymentAbroad(@Body request: RequestFastPaymentAbroadTransferCreate): Response<FastPaymentAbroadTransferCreateDTO>

    /**
     * Takes the same RequestFastPaymentActivation type that createFastPaymentCard sends to
     * selection/card/create.
     */
    @POST("rest/biz/fast-payment/activation/create")//подключение быстрых платежей
    suspend fun createFastPaymentActivation(@Body body: RequestFastPaymentActivation): Response<OtpDTO>

    /**
     * Reuses RequestFastPaymentActivation as its body. Only the path separates it from
     * createFastPaymentActivation.
     */
    @POST("rest/biz/fast-payment/selection/card/create")//выбор карты для списания при оплате быстрыми платежами
    suspend fun createFastPaymentCard(@Body body: RequestFastPaymentActivation): Response<OtpDTO>

    /**
     * An empty-body POST whose leading '/' resolves from the host root.
     */
    @POST("/rest/biz/fast-payment/deactivation/create")//отключение быстрых платежей
    suspend fun createFastPaymentDeactivation(): Response<OtpDTO>

    /**
     * An empty-body POST. getStateFastPaymentFavoriteBank reads the current bank and
     * deleteFastPaymentFavoriteBank removes it.
     */
    @POST("rest/biz/fast-payment/set-favorite-bank/create")//выбор избранного банка для переводов быстрыми платежами
    suspend fun createFastPaymentFavoriteBank(): Response<OtpDTO>

    /**
     * Two-step variant: returns an OtpDTO, with confirmFastPaymentMe2me on the sibling confirm
     * path.
     */
    @POST("rest/biz/transfer/fast-payment/me2me/create")//Перевод с карты на НЕ счёт своему клиенту в СБП
    suspend fun createFastPaymentMe2me(@Body body: RequestMe2meCreate): Response<OtpDTO>

    /**
     * Single-call variant: posts the same RequestMe2meCreate to .../me2me and decodes
     * Me2meConfirmDTO directly.
     */
    @POST("rest/biz/transfer/fast-payment/me2me")//Перевод с карты на НЕ счёт своему клиенту в СБП
    suspend fun createFastPaymentMe2meV2(@Body body: RequestMe2meCreate): Response<Me2meConfirmDTO>

    /**
     * Returns an OtpDTO.
     */
    @POST("rest/biz/fast-payment/option/change/create")//Настройка выбора в быстрых платежах (создание SMS-заявки на изменение)"
    suspend fun createFastPaymentOption(@Body body: RequestFastPaymentOptionCreate): Response<OtpDTO>

    /**
     * An empty-body POST that decodes ResponseSignDocumentCreate.
     * confirmFastPaymentPersonalDataAgreement posts to the sibling confirm path.
     */
    @POST("rest/biz/fast-payment/personal-data-agreement/create")//Подписать согласие на обработку ПДн быстрых платежей"
    suspend fun createFastPaymentPersonalDataAgreement(): Response<ResponseSignDocumentCreate>

    /**
     * Returns an OtpDTO. confirmFastPaymentSubscription posts to the sibling confirm path.
     */
    @POST("rest/biz/fast-payment/subscriptions/create")//Создание подписки на быстрые платежи
    suspend fun createFastPaymentSubscription(@Body request: RequestFastPaymentSubscriptionsCreate): Response<OtpDTO>

    /**
     * getFastPaymentCommission and the target-client lookups share the transfer/fast-payment
     * prefix with this call.
     */
    @POST("rest/biz/transfer/fast-payment/create")//Создание операции быстрых платежей (перевод).
    suspend fun createFastPaymentTransfer(@Body request: RequestFastPaymentTransferOperation): Response<OtpDTO>

    /**
     * Returns an OtpDTO. confirmForeignPurchaseRefund posts to the sibling confirm path.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/refund/create")//"Создание операции возврата оплаты QR-кодом СПБ"
    suspend fun createForeignPurchaseRefund(@Body body: RequestCreateForeignPurchaseRefund): Response<OtpDTO>

    /**
     * A GET that returns an OtpDTO. confirmGetHiddenProducts posts to the sibling confirm path.
     */
    @GET("rest/biz/hidden-products/create")//Получение списка скрытых продуктов
    suspend fun createGetHiddenProducts(): Response<OtpDTO>

    //Рассрочка/кредитные каникулы/изменение обязательного платежа
    @POST("rest/biz/card/installment/additional-agreement/create")//создание доп соглашения
    suspend fun createInstallmentAdditionalAgreement(@Body request: RequestCreateInstallmentAdditionalAgreement): Response<CreateInstallmentAdditionalAgreementDTO>

    /**
     * getInstallmentCancellationForm reads its form on the cancel/form path.
     */
    @POST("rest/biz/card/installment/cancel/create")//Создание операции «Отзыв рассрочки/кредитных каникул»
    suspend fun createInstallmentCancellation(@Body request: RequestCancelInstallment): Response<OtpDTO>

    /**
     * Shares RequestInsuranceSportCreate with createInsuranceV2. This path decodes
     * InsuranceSportCreateDTO and sits next to the query-only confirmCreateAgreementInsurance; the
     * v2 path decodes OtpWithDocumentIdDTO.
     */
    @POST("rest/biz/insurance/sport/agreement/create")//создание страхования на спорт
    suspend fun createInsurance(@Body request: RequestInsuranceSportCreate): Response<InsuranceSportCreateDTO>

    /**
     * Decodes the same InsuranceSportCreateDTO type as createInsurance, but for the acceptance
     * path.
     */
    @POST("rest/biz/insurance/sport/acceptance/create")//Подписание страхования на спорт
    suspend fun createInsuranceSportClientAcceptance(@Body request: RequestCreateInsuranceSportClientAcceptance): Response<InsuranceSportCreateDTO>

    /**
     * Its result type matches activateInsuranceProgram and createReissueCard.
     */
    @POST("rest/biz/insurance/sport/agreement/create/v2")//создание страхования на спорт v2
    suspend fun createInsuranceV2(@Body request: RequestInsuranceSportCreate): Response<OtpWithDocumentIdDTO>

    //Один и тот же запрос, объявленный с разными типами ответа
    @POST("rest/biz/transfer/internal/create")//создание внутреннего перевода банка
    suspend fun createInternalTransfer(@Body request: RequestClientTransfer): Response<OtpWithAdditionalDataDTO>

    /**
     * Decodes Otp3dsDTO from transfer/internal/create. confirmInternalTransfer3ds posts to
     * internal/confirm.
     */
    @POST("rest/biz/transfer/internal/create")//создание внутреннего перевода банка (3ds)
    suspend fun createInternalTransfer3ds(@Body request: RequestClientTransfer): Response<Otp3dsDTO>

    /**
     * Identical to createInternalTransfer in path, body and result type.
     */
    @POST("rest/biz/transfer/internal/create")//создание внутреннего перевода банка (с ОТП)
    suspend fun createInternalTransferOtp(@Body request: RequestClientTransfer): Response<OtpWithAdditionalDataDTO>

    /**
     * Returns IssueCreditCardDTO, the type registerScreenshotForIssueCreditCard also returns.
     */
    @POST("rest/biz/card/credit/issue/create")//Открытие кредитной карты в мобильном банке
    suspend fun createIssueCreditCard(@Body request: RequestIssueCreditCard): Response<IssueCreditCardDTO>

    /**
     * Posts to card/credit/order/pep/register. ResponseIssueCreditCardFront is also the result of
     * registerSignCreditCardOrder.
     */
    @POST("rest/biz/card/credit/order/pep/register")//Создание заявки на оформление кредитной карты
    suspend fun createIssueCreditCardFront(@Body request: RequestIssueCreditCardFront): Response<ResponseIssueCreditCardFront>

    /**
     * Returns IssueDebitCardDTO. confirmCreateIssueDebitCard and confirmDoneIssueDebitCard share
     * the issue prefix.
     */
    @POST("rest/biz/card/debit/issue/create")//открытие дебетовой карты
    suspend fun createIssueDebitCard(@Body body: RequestIssueDebitCard): Response<IssueDebitCardDTO>

    /**
     * Posts to rest/biz/card/create. getDebitOfflineCardForm reads the form from
     * card/form/{displayProductId}.
     */
    @POST("rest/biz/card/create")//создание заявки офлайн для дебетовой карты
    suspend fun createIssueDebitCardOffline(@Body requestBody: RequestIssueDebitCardOffline): Response<OtpDTO>

    /**
     * Returns MccAliasDTO. getMccCodeTypesList lists the operation types.
     */
    @POST("rest/biz/client-products/operations/rename")//Переименование МСС операции
    suspend fun createMccAlias(@Body request: RequestCreateMccAlias): Response<MccAliasDTO>

    /**
     * An empty-body POST with a Unit result.
     */
    @POST("rest/biz/notification/create")//создание заявки на уведомление об операции по счету или блокировка карты
    suspend fun createNotification(): Response<Unit>

    /**
     * getOpenInstallmentForm reads its form on installment/open/form.
     */
    @POST("rest/biz/card/installment/open/create")//Создание заявки на рассрочку (кредитные каникулы)
    suspend fun createOpenInstallment(@Body request: RequestOpenInstallment): Response<OtpDTO>

    /**
     * Same path and body as createP2PTransfer3ds. Decoding as OtpDTO keeps only OtpDTO's fields,
     * so the caller chooses the declaration that matches the reply it expects.
     */
    @POST("rest/biz/transfer/p2p/create")//создание перевода по карте
    suspend fun createP2PTransfer(@Body body: RequestCardTransfer): Response<OtpDTO>

    /**
     * Decodes Otp3dsDTO from the same request createP2PTransfer sends.
     */
    @POST("rest/biz/transfer/p2p/create")//Создание перевода по карте (3ds)
    suspend fun createP2PTransfer3ds(@Body body: RequestCardTransfer): Response<Otp3dsDTO>

    /**
     * The raw-body variant of the form post, with the same URL shape as confirmPayment. The caller
     * parses the reply and closes it.
     */
    @POST("rest/biz/form/{name}")//Создание платежа в группе акцептно-разовых платежей"
    suspend fun createPayment(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int,
        @Query("categoryId") categoryId: Int,
        @Body body: PaymentFieldsDTO
    ): Response<ResponseBody>

    /**
     * Returns an OtpDTO for a one-off payment on a dynamic subscription.
     */
    @POST("rest/biz/subscriptions/service/accruals/dynamic/payment/create")//Создание разового платежа по динамической подписке
    suspend fun createPaymentDynamicSubscription(@Body request: RequestDynamicAccrualPayment): Response<OtpDTO>

    /**
     * Returns an OtpDTO. createCancelPersonalPhoneChange uses the cancel path below it.
     */
    @POST("rest/biz/user-settings/personal/phone/change/create")//Создание запроса на изменение персонального телефона
    suspend fun createPersonalPhoneChange(@Body request: RequestChangePersonalPhoneNumber): Response<OtpDTO>

    /**
     * Returns OtpQRTransferDTO. confirmQrCodeTransfer posts to the sibling confirm path.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/create")//Создание операции быстрых платежей(оплата) QR-кодом СПБ
    suspend fun createQrCodeTransfer(@Body request: RequestQrCodeTransferCreate): Response<OtpQRTransferDTO>

    /**
     * Foreign variant: returns a plain OtpDTO.
     */
    @POST("rest/biz/qrcode/transfer/fast-payment/foreign/create")//Создание операции быстрых платежей(оплата) QR-кодом СПБ
    suspend fun createQrCodeTransferForeign(@Body body: RequestQrCodeTransferForeignCreate): Response<OtpDTO>

    /**
     * getReceiptsViewIsEnabled reads the current setting as BooleanCheckDTO.
     */
    @POST("rest/biz/receipts/view/switching/create")//Создание операции на переключение отображения чеков ( в виде документов или в виде текста ).
    suspend fun createReceiptsViewSwitching(@Body request: RequestReceiptsViewSwitchingOperation): Response<OtpDTO>

    /**
     * Same body as createBalanceTransfer, but a Unit result.
     */
    @POST("rest/biz/refinance/create")//Создание заявки на рефинансирование (с объединением долгов)
    suspend fun createRefinance(@Body request: RequestRefinancing): Response<Unit>

    /**
     * Returns an OtpDTO. confirmRegularPayment posts the same PaymentRequestDTO to a
     * caller-supplied path.
     */
    @POST("rest/biz/payment-action/enable/create")//Создание заявки на включение оплаты
    suspend fun createRegularPayment(@Body request: PaymentRequestDTO): Response<OtpDTO>

    /**
     * getReissueCardInformation reads the form data for a card.
     */
    @POST("rest/biz/card/reissue/create/v2")//Создание заявки на перевыпуск карты
    suspend fun createReissueCard(@Body body: RequestCreateReissueCard): Response<OtpWithDocumentIdDTO>

    /**
     * The no-slash path, next to confirmSaveNewApin's leading-slash path.
     */
    @POST("rest/biz/user-settings/security/mobile-apin/create")//создание запроса на изменение APIN
    suspend fun createSaveNewApin(@Body request: RequestChangeApin): Response<OtpDTO>

    /**
     * Returns an OtpDTO. confirmSbpayAccountSelection posts to the sibling confirm path.
     */
    @POST("rest/biz/fast-payment/sbpay/selection/account/create")
    suspend fun
            createSbpayAccountSelection(@Body request: SbpayCreateDTO): Response<OtpDTO>

    /**
     * Posts the same RequestDynamicSubscriptionsNextStep type as nextServiceDynamicSubscription,
     * but to dynamic/create with a Unit result. The start and next calls return
     * ResponseDynamicSubscriptionsStep.
     */
    @POST("rest/biz/subscriptions/service/dynamic/create")//Создание динамической подписки
    suspend fun createServiceDynamicSubscription(@Body request: RequestDynamicSubscriptionsNextStep): Response<Unit>

    /**
     * Decodes CreateSubscriptionResponseDTO.
     */
    @POST("rest/biz/subscriptions/service/create")//Создание подписки
    suspend fun createServiceSubscription(@Body request: RequestCreateSubscription): Response<CreateSubscriptionResponseDTO>

    /**
     * actionId is a Long here, matching signIssueCreditCard's Response<Long> and
     * getCreditCardPdfDocumentForSigning's parameter type.
     */
    @POST("rest/biz/card/credit/issue/sign/create")//Подтверждение zop для оформления кредитной карты
    suspend fun createSignIssueCreditCard(@Query("actionId") actionId: Long): Response<OtpDTO>

    /**
     * Returns an OtpDTO. confirmSignOperation posts to claim/operation/confirm.
     */
    @POST("rest/biz/signature/claim/sign-operation/create")//Подписание клиентского документа на выдачу справки
    suspend fun createSignOperation(@Body request: RequestClaimSignOperation): Response<OtpDTO>

    /**
     * Returns an OtpDTO. confirmSmsNotification posts to the sibling confirm path.
     */
    @POST("rest/biz/sms-notification/create")//Создание заявки на включение СМС-оповещения
    suspend fun createSmsNotification(@Body request: RequestSmsNotificationCreate): Response<OtpDTO>

    /**
     * getStatementInfo reads the statement info on statements/info.
     */
    @POST("rest/biz/statements/create")
    suspend fun
            createStatement(@Body request: RequestCreateStatement): Response<OtpDTO>

    /**
     * Overloaded with the RequestCreateTemplateWithoutAmount version below. Both post to
     * template/create, and Kotlin picks the declaration by argument type.
     */
    @POST("rest/biz/template/create")//создание шаблона
    suspend fun createTemplate(@Body request: RequestCreateTemplate): Response<OtpDTO>

    /**
     * Picked when the argument is a RequestCreateTemplateWithoutAmount. Same path and OtpDTO
     * result as the other overload.
     */
    @POST("rest/biz/template/create")//создание шаблона (когда сумма отсутствует и указан алиас)
    suspend fun createTemplate(@Body request: RequestCreateTemplateWithoutAmount): Response<OtpDTO>

    /**
     * Dynamic-template counterpart of createTemplate, on dynamic/template/create.
     */
    @POST("rest/biz/dynamic/template/create")//Cоздание динамического шаблона
    suspend fun createTemplateForDynamicPayment(@Body request: RequestCreateTemplate): Response<OtpDTO>

    /**
     * The without-amount overload for dynamic templates.
     */
    @POST("rest/biz/dynamic/template/create")//Создание динамического шаблона (когда сумма отсутствует)
    suspend fun createTemplateForDynamicPayment(@Body request: RequestCreateTemplateWithoutAmount): Response<OtpDTO>

    /**
     * Returns OtpWithAdditionalStringDTO, the same type disableRegularTransfer returns.
     */
    @POST("rest/biz/transfer-task/regular/create")//создание запроса на включение регулярных переводов
    suspend fun createTransferTaskRegular(@Body request: TransferTaskRequestDTO): Response<OtpWithAdditionalStringDTO>

    //создание перевода по реквизитам на бюджетный счет
    @POST("rest/biz/transfer/budget/manual/create")
    suspend fun createTransferToBudget(@Body request: RequestBudgetTransferByRequisites): Response<OtpDTO>

    /**
     * getUserPassportState reads on the user-passport paths.
     */
    @POST("rest/biz/user-passport/create")//Отправка заявки на смену паспорта
    suspend fun createUserPassport(@Body body: PassportCreateDTO): Response<OtpDTO>

    /**
     * getUserPersonalAgreement reads an agreement by acceptType.
     */
    @POST("rest/biz/user-settings/personal-agreement/create")//Создание согласия на обработку персональных данных для выбранного сервиса
    suspend fun createUserPersonalAgreement(@Body request: RequestCreateUserPersonalAgreement): Response<OtpDTO>

    /**
     * A PUT with a JSON body. pushRegisterDevice uses PUT on the sibling register-device path.
     */
    @PUT("rest/biz/push/deactivate-device")//Деактивация устройства
    suspend fun deactivateDevice(@Body request: RequestDeviceDeactivate): Response<Unit>

    /**
     * templateId goes in the query, e.g. 9 gives dynamic/template/delete?templateId=9.
     */
    @DELETE("rest/biz/dynamic/template/delete")//Удаление динамического шаблона
    suspend fun deleteDynamicTemplate(@Query("templateId") id: Long): Response<Unit>

    /**
     * A POST on delete/init that returns an OtpDTO.
     */
    @POST("rest/biz/fast-payment/favorite-bank/delete/init")//Удаление избранного банка
    suspend fun deleteFastPaymentFavoriteBank(@Body body: RequestFastPaymentDeleteFavoriteBank): Response<OtpDTO>

    /**
     * A POST carrying a ProductIdDTO body rather than a DELETE. Unit result.
     */
    @POST("rest/biz/product/delete")//удаление продукта
    suspend fun deleteProduct(@Body productId: ProductIdDTO): Response<Unit>

    /**
     * Decodes ResponseDynamicSubscriptionDelete. confirmDeleteServiceDynamicSubscription posts to
     * the sibling confirm path.
     */
    @POST("rest/biz/subscriptions/service/dynamic/delete")//Удаление динамической подписки
    suspend fun
            deleteServiceDynamicSubscription(@Body request: RequestDynamicSubscriptionDelete): Response<ResponseDynamicSubscriptionDelete>

    /**
     * A DELETE with subscriptionId in the query, e.g. 12 gives
     * subscriptions/service/cancel?subscriptionId=12.
     */
    @DELETE("rest/biz/subscriptions/service/cancel")//Удаление подписки
    suspend fun deleteServiceSubscription(@Query("subscriptionId") subscriptionId: Int): Response<Unit>

    /**
     * A DELETE on the same path that fetchSubscriptions GETs and subscribe POSTs. The id travels
     * as a query parameter.
     */
    @DELETE("rest/biz/user-settings/subscriptions")//удаление подписки
    suspend fun deleteSubscription(@Query("subscriptionId") subscriptionId: Int): Response<Unit>

    /**
     * Posts to the route cancelFastPaymentSubscription reaches with a leading slash, but decodes
     * ResponseFastPaymentSubscriptionDelete.
     */
    @POST("rest/biz/fast-payment/subscriptions/cancel")//Создание операции на удаление подписки
    suspend fun
            deleteSubscriptionFastPayment(@Body request: RequestFastPaymentSubscriptionDelete): Response<ResponseFastPaymentSubscriptionDelete>

    /** Удаление шаблона*/
    @DELETE("/rest/biz/template")
    suspend fun deleteTemplate(@Query("id") id: Int): Response<Unit>

    /** Создание смены счета вклада */
    @POST("rest/biz/deposit-account/change/create")
    suspend fun depositAccountChangeCreate(@Body request: RequestDepositAccountChange): Response<OtpDTO>

    /** Редактирование автоматизированного продления счета */
    @POST("rest/biz/deposit/autorenewal")
    suspend fun depositAutorenewal(@Body request: RequestAutorenewal): Response<OtpDTO>

    /** Создание отключения автоматического платежа */
    @POST("rest/biz/payment-action/disable/create")
    suspend fun disableRegularPayment(@Body actionId: Int): Response<OtpDTO>

    /** Отключить регулярное перечисление по переводам. */
    @POST("rest/biz/transfer-task/regular/cancel/create")
    suspend fun disableRegularTransfer(@Body request: RequestCancelRegularTransfer): Response<OtpWithAdditionalStringDTO>

    /** Метод для подтверждения операций с динамическими параметрами (требуются дополнительные поля на форме) */
    @POST("rest/biz/payment/dynamic/operation/confirm")
    suspend fun dynamicPaymentsConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseDynamicPaymentConfirm>

    /** Метод для проведения операций с динамическими параметрами (требуются дополнительные поля на форме). */
    @POST("rest/biz/payment/dynamic/operation/create")
    suspend fun dynamicPaymentsCreate(@Body request: RequestDynamicPaymentCreate): Response<OtpDTO>

    /** Метод для получения следующей движения платежа с динамическими параметрами
    в соответствии с ID текущего шага при заполнении формы (требуются дополнительные поля на форме). */
    @POST("rest/biz/payment/dynamic/request/next")
    suspend fun dynamicPaymentsNext(@Body request: RequestDynamicPaymentNext): Response<DynamicPaymentNextDTO>

    /**Метод для получения предыдущего движения платежа с динамическими параметрами
     * в соответствии с ID текущего шага при заполнении (требуются дополнительные поля на форме).
     * Обратное /next.*/
    @POST("rest/biz/payment/dynamic/request/prev")
    suspend fun dynamicPaymentsPrev(@Body request: RequestDynamicPaymentNext): Response<DynamicPaymentNextDTO>

    /**Метод для получения первого шага формы оплат с динамическими параметрами (требуются дополнительные поля на форме). */
    @POST("rest/biz/payment/dynamic/request/start")
    suspend fun dynamicPaymentsStart(@Body request: RequestDynamicPaymentStart): Response<DynamicPaymentStartDTO>

    /**Получение следующего шага платежа из шаблона с динамическими параметрами */
    @POST("rest/biz/payment/dynamic/request/template/next")
    suspend fun dynamicPaymentsTemplateNext(@Body request: RequestDynamicPaymentTemplateNext): Response<DynamicPaymentTemplateNextDTO>

    /**Получение предыдущего шага платежа из шаблона с динамическими параметрами */
    @POST("rest/biz/payment/dynamic/request/template/prev")
    suspend fun dynamicPaymentsTemplatePrev(@Body request: RequestDynamicPaymentTemplateNext): Response<DynamicPaymentTemplateNextDTO>

    /** Подтверждение включения/выключения услуги уведомления. */
    @POST("rest/biz/email-notification/confirm")
    suspend fun emailNotificationConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<ResponseEmailNotificationStatusSetting>

    /**
     * Returns an OtpDTO. emailNotificationConfirm posts to the sibling confirm path.
     */
    @POST("rest/biz/email-notification/create")
    suspend fun emailNotificationCreate(@Body request: RequestEmailNotification): Response<OtpDTO>

    /** Возвращают список типов всех возможных предложений вкладов */
    @GET("rest/biz/deposit/offer/all-available/new")
    suspend fun fetchAllAvailableDepositsShowcases(): Response<ResponseAllAvailableDeposits>

    /** Получает все филиалы банка. */
    @GET("rest/biz/filial/list")
    suspend fun fetchFilialsList(): Response<List<FilialBranchDTO>>

    /** Получение блоков с услугами, для оформления подписок. */
    @GET("rest/biz/subscriptions/service/category/list")
    suspend fun fetchServiceSubscriptions(): Response<List<ServiceSubscriptionBlockDTO>>

    /** Получение списка услуг получателей подписок по заданной категории. */
    @GET("rest/biz/subscriptions/service/payee/list")
    suspend fun fetchServiceSubscriptionsPayee(@Query("categoryId") categoryId: Int): Response<List<ServiceSubscriptionShortDTO>>

    /** Получение подписок, установленных для данного клиента. */
    @GET("rest/biz/user-settings/subscriptions")
    suspend fun fetchSubscriptions(): Response<List<SubscriptionDTO>>

    /**
     * Фильтрует переданный список контактов, оставляя тех,
     * кто является клиентом банка
     * @return Контакты, найденные среди клиентов банка
     */
    @POST("rest/biz/transfer/internal/filter-brs-clients")
    suspend fun filterBrsClients(@Body contacts: List<String>): Response<List<String>>

    /** Универсальный метод для отправки форм платежей*/
    @POST("rest/biz/form/{name}")
    suspend fun generalPayment(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Body body: PaymentFieldsDTO
    ): Response<FormResultDTO>

    /** Получение списка стран для перевода за рубеж */
    @GET("rest/biz/transfer/abroad")
    suspend fun getAbroadTransferCountries(): Response<ResponseOperationsCountries>

    /** Получение деталей счета.
     * @param id id счета
     */
    @GET("rest/biz/account/detail")
    suspend fun getAccountDetail(@Query("id") id: Int): Response<AccountDetailDTO>

    /** Получение реквизитов счета */
    @GET("rest/biz/account/account-requisites/{id}")
    suspend fun getAccountRequisites(@Path("id") contractId: Int): Response<List<AccountRequisitesDTO>>

    /** Получение счетов-источников для открытия счета */
    @GET("rest/biz/account/open/sources")
    suspend fun getAccountSourceList(@Query("productTemplateId") productTemplateId: Int): Response<List<ProductDTO>>

    /** Получение начисления по УИН */
    @GET("rest/biz/accrual/by_uin")
    suspend fun getAccrualByUin(@Query("id") uin: String): Response<AccrualDTO>

    /** Получение списка необходимых документов для подписки */
    @GET("rest/biz/accrual/documents")
    suspend fun getAccrualDocuments(@Query("receiverId") receiverId: Int): Response<List<SubscriptionDocumentDTO>>

    /** Получение настроек страницы для добавления документа к заявке на кредит */
    @GET("rest/biz/credit/add-document/config")
    suspend fun getAddDocumentConfigForCredit(): Response<DocumentConfigDTO>

    /** Получение настроек страницы для добавления документа к заявке на кредитную карту */
    @GET("rest/biz/card/credit/add-document/config")
    suspend fun getAddDocumentConfigForCreditCard(): Response<DocumentConfigDTO>

    /** Получение всех привязанных устройств для данного пользовтаеля */
    @GET("rest/biz/auth/devices/all-bounded")
    suspend fun getAllBoundedDevices(): Response<List<UserBoundedDeviceDTO>>

    /**
     * Returns ClaimsDTO, while getClaims on signature/claims returns List<ClaimDTO>.
     */
    @GET("rest/biz/signature/claims/all")
    suspend fun getAllClaims(): Response<ClaimsDTO>

    /**
     * Получение всех заявок по кредитным картам.
     */
    @GET("rest/biz/card/credit/order/pep/info/all")
    suspend fun getAllCreditCardOrders(@Query("options") options: Int): Response<List<CardOrderInfoDTO>>

    /** Получение всех заявок по кредитным картам без параметра options. */
    @GET("rest/biz/card/credit/order/pep/info/all")
    suspend fun getAllCreditCardOrders(): Response<List<CardOrderInfoDTO>>

    /** Получение всех доступных дизайнов для карты */
    @GET("rest/biz/media/gdesign/all-designs-by-card")
    suspend fun getAllDesignsByCard(@Query("cardId") cardId: Int): Response<DesignsDTO>

    /**
     * reorderClientProducts posts a ProductIdDTO list to client-products/transposition.
     */
    @GET("rest/biz/client-products-sorted")
    suspend fun getAllProducts(): Response<List<CardProductDTO>>

    /**получить список всех предложений */
    @GET("rest/biz/suggestions/all")
    suspend fun getAllSuggestions(): Response<List<SuggestionDTO>>

    /**Получение текстовых параметров конфигурации по названию */
    @GET("rest/biz/app-config-params/text")
    suspend fun getAppConfigParamsText(@Query("name") name: String): Response<Map<String, String>>

    /**  Получение всех обращений в Банк. */
    @GET("rest/biz/appeals")
    suspend fun getAppeals(): Response<List<AppealDTO>>

    /** Получить данные для формирования заявления в Банк о мошеннических операциях.
     * @param cardId   Идентификатор карты.
     * @param transactionId Идентификатор операции, ранее проведенной по данной карте. */
    @GET("rest/biz/appeals/fraud/form")
    suspend fun getAppealsFraudForm(
        @Query("transactionId") transactionId: String,
        @Query("cardId") cardId: Int
    ): Response<AppealFraudFormDTO>

    /**  Получение стикера обращений по банковским лимитам. */
    @GET("rest/biz/appeals/bank-limit/sticker")
    suspend fun getAppealsSticker(): Response<AppealsStickerDTO>

    /** Получить информацию об арестованных средствах на счете/по карте */
    @GET("rest/biz/user/arrest-info")
    suspend fun getArrestInfo(@Query("contractId") contractId: Int): Response<ArrestInfoDTO>

    /** Метод для получения сведений об оплатах, произведенных в рамках автоплатежа. */
    @GET("rest/biz/payment/auto-pay-history")
    suspend fun getAutoPayHistory(@Query("actionId") actionId: Int): Response<AutoPayHistoryDTO>

    /** Получение списка автоплатежей (шаблон с регулярностью). */
    @GET("rest/biz/payment/auto-pay-action")
    suspend fun getAutoPayList(): Response<List<AutoPayDTO>>

    /** Метод для получения списка бонусных программ */
    @GET("rest/biz/bonus-list")
    suspend fun getBonusList(): Response<List<BonusProgramDTO>>

    /** Метод для получения списка бонусных программ для соответствующего продукта, по которому клиент подал заявку на рассрочку */
    @POST("rest/biz/bonus-list")
    suspend fun getBonusListForProduct(@Body request: RequestIssuedInstalmentInfo): Response<List<BonusProgramDTO>>

    /**
     * список карт, доступных для бонусной программы
     */
    @POST("rest/biz/bonus/cards")
    suspend fun getBonusProgramCards(@Body request: RequestBonusCards): Response<List<CardsFromBonusDTO>>

    /** Получение детальной инфы об одном типе бонусной программы */
    @GET("rest/biz/bonus/detail")
    suspend fun getBonusProgramDetail(@Query("program") program: String): Response<BonusDetailDTO>

    /**Данные формы бонусной программы */
    @GET("rest/biz/bonus")
    suspend fun getBonusProgramForm(@Query("program") program: String): Response<BonusProgramFormDTO>

    /**
     * A read done as a POST, because the RequestBonusStatement filter travels in the body.
     */
    @POST("rest/biz/bonus/statement")
    suspend fun getBonusProgramOperations(@Body body: RequestBonusStatement): Response<List<BonusStatementDTO>>

    /** Получение акций по продукту */
    @GET("rest/biz/loyalty/promo")
    suspend fun getBonusProgramPromo(@Query("contractId") contractId: Int): Response<BonusProgramPromoDTO>

    /** Форма перевода бонусов между программами */
    @GET("rest/biz/bonus/transfer-fusion/form")
    suspend fun getBonusTransferFusionForm(@Query("program") program: String): Response<ResponseFusionTransferForm>

    /** Получение информации для подачи обращения на блокировку банковской карты. */
    @GET("rest/biz/card/block/init-form")
    suspend fun getCardBlockInitFrom(@Query("cardId") cardId: Int): Response<CardBlockInitFormDTO>

    /** по номеру карты вернет дизайн этой карты. */
    @GET("rest/biz/design/by-number/external")
    suspend fun getCardDesignByNumber(@Query("cardNumber") cardNumber: String): Response<ImageDTO>

    /** Возвращает детальную информацию о карте.
     * @param cardId id карты
     */
    @GET("rest/biz/card/detail")
    suspend fun getCardDetail(@Query("id") cardId: Int): Response<CreditCardDetailDTO>

    /** Дополнительная информация по карте */
    @GET("rest/biz/card/detail/more")
    suspend fun getCardDetailMore(@Query("id") cardId: Int): Response<CardDetailAdditionalDTO>

    /** Ставки по карте */
    @GET("rest/biz/card/detail/rate")
    suspend fun getCardDetailRate(@Query("id") cardId: Int): Response<ContractRateDTO>

    /**  Получение информации о лимитах по карте.
    @param cardId  идентификатор карты
    @param contractId серийный номер контракта */
    @GET("rest/biz/card/limit-list")
    suspend fun getCardLimitList(
        @Query("cardId") cardId: String,
        @Query("contractId") contractId: String
    ): Response<List<LimitListDTO>>

    /** Получение чека (квитанции) для операции */
    @GET("rest/biz/receipt")
    suspend fun getCardOperationReceipt(
        @Query("cardId") cardId: Int,
        @Query("transactionId") transactionId: String
    ): Response<ReceiptDTO>

    /** Список последних операций по продукту.
     * @param cardId ИД дебетовой карты
     * @param contractId  ИД счета. Используется для операций по счету, без дебетовой карты. Должен быть передан вместе с productType
     * @param productType продукт (CURRENT_ACCOUNT/DCARD/CREDIT_CARD...) для которого надо вывести список последних операций.
     * @param from  Нижняя граница диапазона дат, за которые получаем операции.
     * @param to Верхняя граница диапазона дат, за которые получаем операции. */
    @GET("rest/biz/client-products/operations")
    suspend fun getCardOperations(
        @Query("cardId") cardId: Int?,
        @Query("contractId") contractId: Int?,
        @Query("productType") productType: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<List<ProductOperationDTO>>

    /**  Получение детальной информации по заявке на кредитную карту.
    @param contractId  серийный номер контракта по заявке на кредитную карту.  */
    @GET("rest/biz/card/credit/order/pep/info/detail/{contractId}")
    suspend fun getCardOrderDetail(
        @Path("contractId") contractId: Int,
        @Query("options") options: Int
    ): Response<CardOrderIDetailDTO>

    /**  Получение детальной информации по заявке на кредитную карту без параметра options.
    @param contractId  серийный номер контракта по заявке на кредитную карту.  */
    @GET("rest/biz/card/credit/order/pep/info/detail/{contractId}")
    suspend fun getCardOrderDetail(@Path("contractId") contractId: Int): Response<CardOrderIDetailDTO>

    /** Получение детальной информации по заявке на банковскую карту.
     * @param contractId серийный номер контракта по заявке на кредитную карту. */
    @GET("rest/biz/card/credit/order/pep/info/detail/{contractId}")
    suspend fun getCardRequestDetailInfo(@Path("contractId") contractId: Int): Response<CardRequestDetailInfoDTO>

    /** Выписка по дебетовой/кредитной карте: получение списка периодов.
    @param id id карты */
    @GET("rest/biz/card/statement/periods")
    suspend fun getCardStatement(@Query("id") id: Int): Response<List<CardStatementMonthDTO>>

    /**  Получить ссылку на файл, содержащий выписку по дебетовой или кредитной карте.
    @param id id кредитной/дебетовой карты, по которой формируется выписка
    @param statementNumber номер выписки, по которой формируется отчет
     * */
    @GET("rest/biz/card/statement/detail")
    suspend fun getCardStatementDetail(
        @Query("id") id: Int,
        @Query("statementNumber") statementNumber: Int
    ): Response<CardStatementUrlDTO>

    /** Получение информации для подачи обращения на разблокировку банковской карты. */
    @GET("rest/biz/card/unlock/init-form")
    suspend fun getCardUnlockInitFrom(@Query("cardId") cardId: Int): Response<CardBlockInitFormDTO>

    /** Получение текущей даты платежа по кредиту, и возможных дат. */
    @GET("rest/biz/credit/payment-date-change/form")
    suspend fun getChangeCreditPaymentDateForm(@Query("id") id: Int): Response<ResponseChangePaymentDateForm>

    /** Проверка существования КБК */
    @GET("rest/biz/transfer/budget/check-kbk-exist")
    suspend fun getCheckKbkExist(@Query("kbk") kbk: String): Response<Boolean>

    /**
     * The parentId lookup pattern is shared by getDistricts, getSettlements and getStreets.
     */
    @GET("rest/common/address/cities")
    suspend fun getCities(@Query("parentId") parentId: Int): Response<List<CityDTO>>

    /**
     * zip is a String, so leading zeros survive, e.g. "012345".
     */
    @GET("rest/common/address/cities/zip")
    suspend fun getCitiesByZip(@Query("zip") zip: String): Response<List<CityDTO>>

    /**
     * contractId is a path segment: 5 gives cooling-off-period/5.
     */
    @GET("rest/biz/user/cooling-off-period/{contractId}")
    suspend fun getCoolingOffPeriod(@Path("contractId") contractId: Int): Response<CoolingOffPeriodDTO>

    /**
     * Both parameters are non-null, so both are sent.
     */
    @GET("rest/biz/client-info")
    suspend fun getClientInfo(@Query("contractId") contractId: Int, @Query("productType") productType: String): Response<ClientInfoDTO>

    /**
     * No parameters; the reply is decoded into a list of CreditShowcaseDTO.
     */
    @GET("rest/biz/product-showcase/credit")
    suspend fun getCreditShowcase(): Response<List<CreditShowcaseDTO>>

    /**
     * Both query values are required strings.
     */
    @GET("rest/common/notice")
    suspend fun getCommonNotice(@Query("placeCode") placeCode: String, @Query("systemCode") systemCode: String): Response<List<NoticeDTO>>

    @GET("rest/biz/card/credit/issue/sign/pdf-document")
    suspend fun getCreditCardPdfDocumentForSigning(@Query("actionId") actionId: Long): Response<ResponseBody>

    /**
     * No parameters; the reply is decoded into a list of CourierAddressDTO.
     */
    @GET("rest/biz/card/credit/issue/addresses/courier")
    suspend fun getCourierAddressesForCreditCard(): Response<List<CourierAddressDTO>>

    /**
     * Reads countryList under rest/common.
     */
    @GET("rest/common/address/countryList")
    suspend fun getCounties(): Response<List<CountryDTO>>

    /**
     * Same parentId pattern as getCities.
     */
    @GET("rest/common/address/districts")
    suspend fun getDistricts(@Query("parentId") parentId: Int): Response<List<DistrictDTO>>

    /**
     * Returns ProductDTO entries. depositAccountChangeCreate posts on the deposit-account change
     * path.
     */
    @GET("rest/biz/deposit-account/available-list")
    suspend fun getDepositAccountsAvailableList(@Query("contractId") contractId: Int): Response<List<ProductDTO>>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/deposit/detail")
    suspend fun getDepositDetailInfo(@Query("id") id: Int): Response<DepositInfoDTO>

    /**
     * from and to are sent as given after percent-encoding; their format is up to the caller.
     */
    @GET("rest/biz/events/timeline")
    suspend fun getEventsListForPeriod(@Query("from") from: String, @Query("to") to: String, @Query("page") page: Int): Response<EventsListDTO>

    /**
     * actionId is a Long.
     */
    @GET("rest/biz/events/detail")
    suspend fun getEventDetails(@Query("actionId") actionId: Long): Response<EventDetailDTO>

    @POST("rest/biz/signature/claims-document")
    @Streaming
    suspend fun getClaimsDocument(@Body request: RequestClaimsDocument): Response<ResponseBody>

    /**
     * Returns the same ResponseCreditOrderState type as getCreditOrderInfoState, on the card path.
     */
    @GET("rest/biz/card/credit/order/pep/info/state")
    suspend fun getCreditCardOrderInfoState(@Query("contractId") contractId: Int): Response<ResponseCreditOrderState>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/card/credit/turnover")
    suspend fun getCreditCardTurnover(@Query("id") id: Int): Response<ResponseCreditCardTurnover>

    /**
     * Any result, while getAppConfigParamsText returns Map<String, String> on the biz path.
     */
    @GET("rest/common/app-config-params")
    suspend fun getCommonAppConfigParams(@Query("name") name: String): Response<Any>

    /**
     * contractId goes in the query.
     */
    @GET("rest/biz/deposit-account/details")
    suspend fun getDepositAccountDetails(@Query("contractId") contractId: Int): Response<DepositAccountDTO>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/document/screen")
    suspend fun getDocumentPreviewScreen(@Query("id") id: Int): Response<ResponsePreviewScreen>

    /**
     * templateId is a path segment.
     */
    @GET("rest/biz/dynamic/template/product/{templateId}")
    suspend fun getDynamicPaymentsTemplateProduct(@Path("templateId") templateId: Int): Response<ProductIdDTO>

    /**
     * A GET on the path that postDepositFilter POSTs to. Both decode DepositFilterDTO.
     */
    @GET("rest/biz/deposit/filter")
    suspend fun getDepositFilter(): Response<DepositFilterDTO>

    /**
     * A read sent as a POST with a RequestDynamicAccrualDetail body.
     */
    @POST("rest/biz/subscriptions/service/accruals/detail/dynamic")
    suspend fun getDetailInfoDynamicSubscription(@Body request: RequestDynamicAccrualDetail): Response<ResponseDynamicAccrualDetail>

    /**
     * Decoded into ResponseBase64File rather than raw bytes, unlike the ResponseBody PDF calls.
     */
    @GET("rest/biz/card/debit/issue/digital-offer-pdf")
    suspend fun getDigitalOfferPdf(): Response<ResponseBase64File>

    /**
     * Returns DefaultDepositOfferFilterDTO.
     */
    @GET("rest/biz/deposit/offer/filter")
    suspend fun getDepositOfferFilter(): Response<DefaultDepositOfferFilterDTO>

    /**
     * Takes the same RequestDepositOffer body as calculateDepositOfferDetail.
     */
    @POST("rest/biz/deposit/offer/issue/info")
    suspend fun getDepositOfferInfo(@Body request: RequestDepositOffer): Response<DepositOfferInfoDTO>

    /**
     * Returns an OtpDTO. confirmConfidentialInfo posts to card/confidential/confirm.
     */
    @POST("rest/biz/card/confidential/create")
    suspend fun getConfidentialInfoCard(@Body request: RequestVirtualCardConfidentialData): Response<OtpDTO>

    /**
     * Returns DocumentsListDTO, the same type getProductDocumentList returns.
     */
    @GET("rest/biz/document/list")
    suspend fun getDocumentsList(): Response<DocumentsListDTO>

    /**
     * id is a Long; the PDF is buffered.
     */
    @GET("rest/biz/document/pdf")
    suspend fun getDocumentPdf(@Query("id") id: Long): Response<ResponseBody>

    @GET("rest/biz/signature/claim-document/{id}")
    @Streaming
    suspend fun getClaimDocument(@Path("id") id: Long): Response<ResponseBody>

    /**
     * Returns a plain list, unlike getAllClaims.
     */
    @GET("rest/biz/signature/claims")
    suspend fun getClaims(): Response<List<ClaimDTO>>

    /**
     * positiveOnly is sent as "true" or "false".
     */
    @GET("rest/biz/client-products/total-balance")
    suspend fun getClientTotalBalance(@Query("positiveOnly") positiveOnly: Boolean): Response<List<BalanceProductDTO>>

    /**
     * The virtual-card create half; confirmConfidentialInfoVirtual posts to the sibling confirm
     * path.
     */
    @POST("rest/biz/virtualcard/confidential/create")
    suspend fun getConfidentialInfoVirtualCard(@Body request: RequestVirtualCardConfidentialData): Response<OtpDTO>

    /**
     * A null suggestionId is omitted: (3, "MC", null) gives ?displayProductId=3&paymentSystem=MC.
     */
    @GET("rest/biz/card/credit/order/pep/form")
    suspend fun getCreditCardForm(
        @Query("displayProductId") displayProductId: Int,
        @Query("paymentSystem") paymentSystem: String,
        @Query("suggestionId") suggestionId: Int?
    ): Response<IssueCardFormDTO>

    /**
     * postCreditClientInfo posts on the client-info/confirm path.
     */
    @GET("rest/biz/credit/client-info")
    suspend fun getCreditClientInfo(@Query("orderId") orderId: Int): Response<CreditClientInfoDTO>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/debt")
    suspend fun getCreditDebt(@Query("id") id: Int): Response<CreditDebtInfoDTO>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/detail")
    suspend fun getCreditDetail(@Query("id") id: Int): Response<CreditDetailDTO>

    /**
     * A read sent as a POST.
     */
    @POST("rest/biz/credit/full-repayment/amount")
    suspend fun getCreditFullRepaymentAmount(@Body body: RequestCreditRepaymentFullAmount): Response<ResponseCreditRepaymentFullAmount>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/full-repayment/form")
    suspend fun getCreditFullRepaymentForm(@Query("id") id: Int): Response<ResponseCreditDetailedInfo>

    /**
     * Rejected-form variant of getCreditFullRepaymentForm.
     */
    @GET("rest/biz/credit/full-repayment/form-rejected")
    suspend fun getCreditFullRepaymentFormRejected(@Query("id") id: Int): Response<ResponseCreditFullRepaymentFormRejected>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/full-repayment/status")
    suspend fun getCreditFullRepaymentStatus(@Query("id") id: Int): Response<ResponseCreditFullRepaymentStatus>

    /**
     * No parameters.
     */
    @GET("rest/biz/credit-history/digest")
    suspend fun getCreditHistoryDigest(): Response<CreditHistoryDigestDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/credit-history/info")
    suspend fun getCreditHistoryInfo(): Response<CreditHistoryInfoDTO>

    /**
     * Purchase form read.
     */
    @GET("rest/biz/credit-history/report/purchase/form")
    suspend fun getCreditHistoryPurchaseForm(): Response<CreditHistoryPurchaseFormDTO>

    /**
     * Returns ProductDTO entries.
     */
    @GET("rest/biz/credit-history/report/purchase/sources")
    suspend fun getCreditHistoryPurchaseSourceList(): Response<List<ProductDTO>>

    /**
     * Decoded as a DTO, not a raw file.
     */
    @GET("rest/biz/credit-history/report/download")
    suspend fun getCreditHistoryReport(): Response<CreditHistoryReportDTO>

    /**
     * contractId goes in the query.
     */
    @GET("rest/biz/credit/order/info/state")
    suspend fun getCreditOrderInfoState(@Query("contractId") contractId: Int): Response<ResponseCreditOrderState>

    /**
     * Overload sent to meta-suggestion, with suggestionId taken from the id parameter.
     */
    @GET("rest/biz/credit/order/meta-suggestion")
    suspend fun getCreditOrderMeta(@Query("suggestionId") id: Int): Response<CreditOrderMetaDTO>

    /**
     * The no-argument overload, sent to a different path (meta).
     */
    @GET("rest/biz/credit/order/meta")
    suspend fun getCreditOrderMeta(): Response<CreditOrderMetaDTO>

    /**
     * Same result type as getCreditOrderMeta.
     */
    @GET("rest/biz/credit/order/meta-pawn-realty")
    suspend fun getCreditOrderMetaPawnRealty(): Response<CreditOrderMetaDTO>

    /**
     * Raw PDF; the body is buffered.
     */
    @GET("rest/biz/credit/order/pdf-document")
    suspend fun getCreditOrderPDF(@Query("orderId") orderId: Int): Response<ResponseBody>

    /**
     * Returns a list.
     */
    @GET("rest/biz/credit/order/all-registered")
    suspend fun getCreditOrderRegistered(): Response<List<CreditOrderRegisteredDTO>>

    /**
     * The v2 path returns a list for one RequestCreditPayment.
     */
    @POST("rest/biz/credit/order/payment-calculation/v2")
    suspend fun getCreditPaymentCalculation(@Body body: RequestCreditPayment): Response<List<CreditPaymentDTO>>

    /**
     * Same body as getCreditPaymentCalculation, but a single DTO.
     */
    @POST("rest/biz/credit/order/payment-info")
    suspend fun getCreditPaymentInfo(@Body body: RequestCreditPayment): Response<CreditPaymentDTO>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/repayment/form")
    suspend fun getCreditRepaymentForm(@Query("id") id: Int): Response<PartRepaymentFormDTO>

    /**
     * Rejected form read.
     */
    @GET("rest/biz/credit/repayment/form-rejected")
    suspend fun getCreditRepaymentFormRejected(@Query("id") id: Int): Response<ResponsePartRepaymentRejectedForm>

    /**
     * A POST read.
     */
    @POST("rest/biz/credit/repayment/new-amount")
    suspend fun getCreditRepaymentNewAmount(@Body body: RequestCreditNewMonthlyAmount): Response<ResponseCreditNewMonthlyAmount>

    /**
     * A POST read.
     */
    @POST("rest/biz/credit/repayment/new-lastpaydate")
    suspend fun getCreditRepaymentNewLastPayDate(@Body body: RequestLastPayDate): Response<ResponseLastPayDate>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/repayment/status")
    suspend fun getCreditRepaymentStatus(@Query("id") id: Int): Response<CreditPartPaymentStatusDTO>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/credit/schedule")
    suspend fun getCreditSchedule(@Query("id") id: Int): Response<ResponseCreditSchedule>

    /**
     * displayProductId is a path segment.
     */
    @GET("rest/biz/card/form/{displayProductId}")
    suspend fun getDebitOfflineCardForm(@Path("displayProductId") displayProductId: Int): Response<IssueDebitCardOfflineFormDTO>

    /**
     * A GET on the calculation path that calculateDepositOfferDetail POSTs to.
     */
    @GET("rest/biz/deposit/offer/detail/calculation")
    suspend fun getDepositOfferDetail(@Query("id") id: Int, @Query("currency") currency: String): Response<DepositOfferDetailDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/deposit/offer/get-deposit-offers")
    suspend fun getDepositOffers(@Body request: RequestDepositOfferShorts): Response<List<DepositOfferShortDTO>>

    /**
     * Same RequestPaymentCommission as getPaymentCommission.
     */
    @POST("rest/biz/transfer/commission/payment/dynamic")
    suspend fun getDynamicPaymentCommission(@Body request: RequestPaymentCommission): Response<CommissionDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/payment/dynamic/source-cards")
    suspend fun getDynamicPaymentSourceCards(@Body request: RequestDynamicPaymentSourceCards): Response<List<ProductForOperationDTO>>

    /**
     * The leading '/' resolves from the host root. Response<String> depends on a converter
     * accepting String.
     */
    @POST("/rest/biz/esia/banner/authurl")
    suspend fun getEsiaAuthUrl(@Body request: RequestEsiaAuthUrl): Response<String>

    /**
     * A null orderType drops the parameter, leaving just .../visibility.
     */
    @GET("rest/biz/esia/banner/visibility")
    suspend fun getEsiaBannerVisibility(@Query("orderType") orderType: String?): Response<ResponseEsiaBannerVisibility>

    /**
     * The leading '/' resolves from the host root.
     */
    @GET("/rest/biz/esia/benefits")
    suspend fun getEsiaBenefits(): Response<EsiaBenefitsDTO>

    /**
     * A POST with only a query, so the body is empty.
     */
    @POST("rest/biz/esia/banner/client-info")
    suspend fun getEsiaClientInfo(@Query("urlCode") urlCode: String): Response<EsiaBannerClientInfoResponse>

    /**
     * Returns RequestEsiaAuthUrl, the body type getEsiaAuthUrl posts.
     */
    @GET("rest/biz/esia/banner/draft")
    suspend fun getEsiaDraft(@Query("id") id: Int): Response<RequestEsiaAuthUrl>

    /**
     * A Long path segment.
     */
    @GET("rest/biz/events/reiteration/data/{id}")
    suspend fun getEventReiterationData(@Path("id") id: Long): Response<EventReiterationDTO>

    /**
     * No parameters.
     */
    @GET("rest/common/actual-exchange-rates")
    suspend fun getExchangeRates(): Response<List<ResponseExchangeRates>>

    /**
     * param is percent-encoded.
     */
    @GET("rest/biz/transfer/external/bank")
    suspend fun getExternalBanks(@Query("param") param: String): Response<List<BankDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer/external/client-info")
    suspend fun getExternalTransferClientInfo(): Response<ExternalTransferClientInfoDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/fast-payment/abroad/info")
    suspend fun getFastPaymentAbroadTransfer(): Response<FastPaymentAbroadTransferDTO>

    /**
     * amount is sent via Double.toString: 500.0 gives "500.0" and 12345678.0 gives "1.2345678E7".
     * A null fpsRequestId is omitted.
     */
    @GET("rest/biz/transfer/fast-payment/commission")
    suspend fun getFastPaymentCommission(
        @Query("amount") amount: Double,
        @Query("contractId") contractId: String,
        @Query("fpsRequestId") fpsRequestId: String?
    ): Response<CommissionDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer/fast-payment/source-banks")
    suspend fun getFastPaymentSourceBanks(): Response<List<BankListDTO>>

    /**
     * A no-body overload: POST with an empty body.
     */
    @POST("rest/biz/transfer/fast-payment/source-cards")
    suspend fun getFastPaymentSourceCards(): Response<List<ProductForOperationDTO>>

    /**
     * Body overload, posting a RequestFastPaymentSourceCards to the same path.
     */
    @POST("rest/biz/transfer/fast-payment/source-cards")
    suspend fun getFastPaymentSourceCards(
        @Body request: RequestFastPaymentSourceCards
    ): Response<List<ProductForOperationDTO>>

    /**
     * A null subscriptionToken is omitted.
     */
    @GET("rest/biz/transfer/fast-payment/purchase/source-list")
    suspend fun getFastPaymentSourceList(@Query("subscriptionToken") subscriptionToken: String?): Response<List<ProductDTO>>

    /**
     * Same path as getStateFastPayment, decoded into FastPaymentStateDTO.
     */
    @GET("rest/biz/fast-payment")
    suspend fun getFastPaymentState(): Response<FastPaymentStateDTO>

    /**
     * mobileNumber is percent-encoded, so a leading '+' becomes %2B.
     */
    @GET("rest/biz/transfer/fast-payment/target-banks-history")
    suspend fun getFastPaymentTargetBanks(
        @Query("mobileNumber") mobileNumber: String
    ): Response<List<BankListDTO>>

    /**
     * Returns FastPaymentClientDTO.
     */
    @GET("rest/biz/transfer/fast-payment/target-client-brs")
    suspend fun getFastPaymentTargetClientBrs(
        @Query("mobileNumber") mobileNumber: String
    ): Response<FastPaymentClientDTO>

    /**
     * All three values are required.
     */
    @GET("rest/biz/transfer/fast-payment/target-client-external")
    suspend fun getFastPaymentTargetClientExternal(
        @Query("mobileNumber") mobileNumber: String,
        @Query("bankId") bankId: String,
        @Query("contractId") contractId: String
    ): Response<FastPaymentClientDTO>

    /**
     * isMe2Me is sent as "true" or "false".
     */
    @GET("rest/biz/fast-payment/transfer-limits")
    suspend fun getFastPaymentTransferLimits(
        @Query("isMe2Me") isMe2Me: Boolean
    ): Response<FastPaymentTransferLimitDTO>

    /**
     * Reads the subscriptions/service/category/accruals path.
     */
    @GET("rest/biz/subscriptions/service/category/accruals")
    suspend fun getFavorites(): Response<List<FavoriteDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/structure/favorite")
    suspend fun getFavoritesStructure(): Response<List<ScreenFavoriteDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer/external/fio")
    suspend fun getFioClient(): Response<FullClientNameDTO>

    /**
     * Returns the same AccrualBlockDTO type as getTaxAccruals.
     */
    @GET("rest/biz/user-settings/subscriptions/gibdd/accruals")
    suspend fun getGIBDDAccruals(): Response<AccrualBlockDTO>

    /**
     * id is a Long.
     */
    @GET("rest/biz/gis/subscriptions/payment-form")
    suspend fun getGisSubscriptionsPaymentForm(
        @Query("id") id: Long
    ): Response<ResponseGisAccrual>

    /**
     * name is percent-encoded.
     */
    @GET("rest/biz/gis-zhkkh/list")
    suspend fun getGisZhkhList(
        @Query("name") name: String
    ): Response<List<String>>

    /**
     * The leading '/' resolves from the host root.
     */
    @GET("/rest/biz/hidden-products/mb")
    suspend fun getHiddenProducts(): Response<List<CardProductDTO>>

    /**
     * A POST read.
     */
    @POST("rest/biz/card/credit/order/pep/individual-conditions")
    suspend fun getIndividualConditionsForCreditCard(
        @Body request: RequestCreditCardIndividualConditionsForm
    ): Response<ResponseCreditCardIndividualConditionsForm>

    /**
     * subtype is required.
     */
    @GET("rest/biz/virtualcard/available")
    suspend fun getInformationForVirtualCardIssue(
        @Query("subtype") subtype: String
    ): Response<InformationForVirtualCardIssueDTO>

    /**
     * The RequestInstallment body is shared with getInstallmentDetailInfo and
     * getOpenInstallmentForm.
     */
    @POST("rest/biz/card/installment/cancel/form")
    suspend fun getInstallmentCancellationForm(
        @Body request: RequestInstallment
    ): Response<InstallmentCancellationFormDTO>

    /**
     * Same body as the cancellation form read.
     */
    @POST("rest/biz/card/installment/detail")
    suspend fun getInstallmentDetailInfo(
        @Body request: RequestInstallment
    ): Response<InstallmentDetailInfoDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/card/installment/all-installments-info")
    suspend fun getInstallments(): Response<InstallmentDTO>

    /**
     * Takes a ProductIdDTO body.
     */
    @POST("rest/biz/insurance-program-list")
    suspend fun getInsuranceProgramList(
        @Body request: ProductIdDTO
    ): Response<List<InsuranceProgramDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/product-showcase/insurance")
    suspend fun getInsuranceShowcase(): Response<List<InsuranceSportShowcaseDTO>>

    /**
     * Returns ProductDTO entries.
     */
    @GET("rest/biz/insurance/sport/agreement/sources")
    suspend fun getInsuranceSourceList(): Response<List<ProductDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/insurance/sport/list")
    suspend fun getInsuranceSport(): Response<List<InsuranceSportDTO>>

    /**
     * Boolean; null means failure.
     */
    @GET("rest/biz/insurance/sport/acceptance/enabled")
    suspend fun getInsuranceSportClientAcceptance(): Response<Boolean>

    /**
     * A path segment; the reply is raw.
     */
    @GET("rest/biz/insurance/sport/acceptance/pdf/{insuranceId}")
    suspend fun getInsuranceSportClientAcceptancePdf(
        @Path("insuranceId") insuranceId: Int
    ): Response<ResponseBody>

    /**
     * Two-id overload, decoding ResponseInsuranceDetail.
     */
    @GET("rest/biz/insurance/sport/detail/{insuranceId}/{agreementId}")
    suspend fun getInsuranceSportDetail(
        @Path("insuranceId") insuranceId: Int,
        @Path("agreementId") agreementId: Int
    ): Response<ResponseInsuranceDetail>

    /**
     * Single-id overload on a different path, decoding InsuranceSportDetailDTO.
     */
    @GET("rest/biz/insurance/sport/{insuranceId}")
    suspend fun getInsuranceSportDetail(
        @Path("insuranceId") insuranceId: Int
    ): Response<InsuranceSportDetailDTO>

    /**
     * Returns AccountFundsDTO.
     */
    @POST("rest/biz/insurance/sport/premium/sum/calculate")
    suspend fun getInsuranceSportSum(
        @Body request: RequestInsuranceSportSum
    ): Response<AccountFundsDTO>

    /**
     * The leading slash resolves from the host root. Same result type as getPaymentDayLimit.
     */
    @GET("/rest/biz/user/international-day-limit")
    suspend fun getInternationalPaymentDayLimit(
        @Query("currency") currency: String
    ): Response<UserDayLimitDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/promotions/invite-friend")
    suspend fun getInviteFriendPromotion(): Response<InviteFriendDTO>

    /**
     * Returns a list.
     */
    @GET("rest/biz/promotions/invite-friend/history")
    suspend fun getInviteFriendPromotionHistory(): Response<List<InviteHistoryDTO>>

    /**
     * Same query shape and result type as getCreditCardForm; a null suggestionId is omitted.
     */
    @GET("rest/biz/card/credit/issue/form")
    suspend fun getIssueCreditCardForm(
        @Query("displayProductId") displayProductId: Int,
        @Query("paymentSystem") paymentSystem: String,
        @Query("suggestionId") suggestionId: Int?
    ): Response<IssueCardFormDTO>

    /**
     * actionId is an Int here, whereas the sign PDF uses a Long.
     */
    @GET("rest/biz/card/credit/issue/pdf-document")
    suspend fun getIssueCreditCardPdfDocument(
        @Query("actionId") actionId: Int
    ): Response<ResponseBody>

    /**
     * The leading slash resolves from the host root; there is no suggestionId.
     */
    @GET("/rest/biz/card/debit/issue/form/v2")
    suspend fun getIssueDebitCardForm(
        @Query("displayProductId") displayProductId: Int,
        @Query("paymentSystem") paymentSystem: String
    ): Response<IssueCardFormDTO>

    /**
     * receiverId goes in the query.
     */
    @GET("rest/biz/last-value-by-id/receiver")
    suspend fun getLastValueByReceiverId(
        @Query("receiverId") receiverId: Int
    ): Response<ResponseLastValueByReceiverId>

    /**
     * No parameters.
     */
    @GET("rest/biz/client-products/operations/types")
    suspend fun getMccCodeTypesList(): Response<List<MccCodeTypeDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/fast-payment/me2me-banks")
    suspend fun getMe2meBanks(): Response<List<BankListDTO>>

    /**
     * A GET on the path three POSTs share.
     */
    @GET("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun getMobileConfirmationType(): Response<ResponseMobileConfirmationType>

    /**
     * No parameters.
     */
    @GET("rest/biz/payment/mobile-receivers")
    suspend fun getMobilePaymentReceivers(): Response<List<ReceiverDTO>>

    /**
     * offset = 20 and count = 10 give ?offset=20&count=10.
     */
    @GET("rest/biz/message/history")
    suspend fun getNotificationMessagesHistory(
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): Response<List<ResponseClientMessage>>

    /**
     * No parameters.
     */
    @GET("rest/biz/notification")
    suspend fun getNotifications(): Response<List<NotificationDTO>>

    /**
     * viewSplashBanner reports the display.
     */
    @GET("rest/biz/banner/splash/one")
    suspend fun getOneSplashBanner(
        @Query("os") system: String,
        @Query("version") version: String
    ): Response<ResponseSplashBanner>

    /**
     * A POST read.
     */
    @POST("rest/biz/card/installment/open/form")
    suspend fun getOpenInstallmentForm(
        @Body request: RequestInstallment
    ): Response<ResponseInstallmentForm>

    /**
     * productOfferType is required.
     */
    @GET("rest/biz/open-product-offer")
    suspend fun getOpenProductOffer(
        @Query("productOfferType") productOfferType: String
    ): Response<OpenProductOfferDTO>

    @GET("rest/biz/report/operation-document/{id}/{approvedDate}")
    suspend fun getOperationDocument(
        @Path("id") actionId: Long,
        @Path("approvedDate") transferDate: Long,
    ): Response<ResponseBody>

    /**
     * The one-segment overload.
     */
    @GET("rest/biz/report/operation-document/{id}")
    suspend fun getOperationDocument(
        @Path("id") id: Long
    ): Response<ResponseBody>

    /**
     * No parameters.
     */
    @GET("rest/biz/references/ordered")
    suspend fun getOrderedReferences(): Response<List<OrderedReferenceDTO>>

    /**
     * RequestQuery is shared by the three suggestion calls.
     */
    @POST("rest/biz/common/suggestions/address")
    suspend fun getOrganizationAddressSuggestions(@Body request: RequestQuery): Response<OrganizationAddressSuggestionsDTO>

    /**
     * Same body as the address suggestions.
     */
    @POST("rest/biz/common/suggestions/organization")
    suspend fun getOrganizationSuggestions(@Body request: RequestQuery): Response<OrganizationSuggestionsDTO>

    /**
     * Same body as the other suggestion calls.
     */
    @POST("rest/biz/common/suggestions/passport-issuer")
    suspend fun getPassportIssuerSuggestions(@Body request: RequestQuery): Response<PassportIssuerSuggestionsDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer/budget/payer-info")
    suspend fun getPayerInfo(): Response<PayerInfoDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/transfer/commission/payment")
    suspend fun getPaymentCommission(
        @Body body: RequestPaymentCommission
    ): Response<CommissionDTO>

    /**
     * currency is required.
     */
    @GET("rest/biz/user/day-limit")
    suspend fun getPaymentDayLimit(
        @Query("currency") currency: String
    ): Response<UserDayLimitDTO>

    /**
     * The actionId overload.
     */
    @GET("rest/biz/form/{name}")
    suspend fun getPaymentForm(
        @Path("name") name: String,
        @Query("actionId") actionId: Int
    ): Response<FormModelDTO>

    /**
     * Null ids are omitted: ("x", null, 5, null) gives rest/biz/form/x?categoryId=5.
     */
    @GET("rest/biz/form/{name}")
    suspend fun getPaymentForm(
        @Path("name") name: String,
        @Query("receiverId") receiverId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("templateId") templateId: Int?
    ): Response<FormModelDTO>

    /**
     * Response<Int>; null means failure.
     */
    @GET("rest/biz/payment/regions/home")
    suspend fun getPaymentHomeRegion(): Response<Int>

    /**
     * categoryId goes in the query.
     */
    @GET("rest/biz/payment-category/receivers-by-category")
    suspend fun getPaymentReceivers(
        @Query("categoryId") categoryId: Int
    ): Response<List<PaymentReceiverDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/payment/regions")
    suspend fun getPaymentRegions(): Response<List<RegionRefDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/payment-category/categories")
    suspend fun getPayments(): Response<List<PaymentDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/client-search/chapters")
    suspend fun getPaymentsSearchChapters(): Response<List<PaymentsSearchChapterDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/structure/transfer-payment")
    suspend fun getPaymentsStructure(): Response<List<PaymentTransferDTO>>

    /**
     * contractId is a path segment.
     */
    @GET("rest/biz/card/credit/issue/pepDocument/{contractId}")
    suspend fun getPepDocumentByContactId(
        @Path("contractId") contractId: Int
    ): Response<PepDocumentDTO>

    /**
     * A POST read returning ResponseBase64File.
     */
    @POST("rest/biz/card/debit/issue/personal-data-agreement-pdf")
    suspend fun getPersonalDataAgreementPdf(@Body body: RequestPersonalDataAgreement): Response<ResponseBase64File>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/personal/phone/change/info")
    suspend fun getPersonalPhoneChangeInfo(): Response<ResponseChangePhoneRequestInfo>

    /**
     * accountType is required.
     */
    @GET("rest/biz/product-showcase/account")
    suspend fun getProductAccountShowcasesList(@Query("accountType") accountType: String): Response<List<AccountShowcaseDTO>>

    /**
     * Null ids are omitted; type and actual are always sent.
     */
    @GET("rest/biz/account/balance/by_type")
    suspend fun getProductBalance(
        @Query("cardId") cardId: Int?,
        @Query("contractId") contractId: Int?,
        @Query("type") type: String,
        @Query("actual") actual: Boolean
    ): Response<ProductBalanceDTO>

    /**
     * The body is a list; an empty list sends an empty collection.
     */
    @POST("rest/biz/document/benefits")
    suspend fun getProductBenefits(@Body request: List<RequestProductBenefit>): Response<List<ResponseProductBenefitDTO>>

    /**
     * Returns the same type as getDocumentsList.
     */
    @GET("rest/biz/document/list/product")
    suspend fun getProductDocumentList(@Query("contractId") contractId: Int): Response<DocumentsListDTO>

    /**
     * A single ProductIdDTO.
     */
    @POST("rest/biz/product/quick")
    suspend fun getProductQuick(@Body productId: ProductIdDTO): Response<List<ResponseQuickOperation>>

    /**
     * No parameters.
     */
    @GET("rest/biz/product-showcase/mobile")
    suspend fun getProductShowcase(): Response<List<ShowcaseProductDto>>

    /**
     * Same type, new path.
     */
    @GET("rest/biz/product-showcase/mobile/new")
    suspend fun getProductShowcaseNew(): Response<List<ShowcaseProductDto>>

    /**
     * No parameters.
     */
    @GET("rest/biz/products")
    suspend fun getProducts(): Response<List<AvailableProductDTO>>

    /**
     * The list variant of getProductQuick.
     */
    @POST("rest/biz/product/quick/list")
    suspend fun getProductsQuick(@Body productIds: List<ProductIdDTO>): Response<List<QuickOperationForProductDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/promotions/banner")
    suspend fun getPromotionBanners(): Response<List<PromotionBannerDetailDTO>>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/promotions/promotion-detail")
    suspend fun getPromotionDetail(@Query("id") id: Int): Response<PromotionDetailDTO>

    /**
     * code is percent-encoded.
     */
    @GET("rest/biz/promotions/promotion-detail-by-code")
    suspend fun getPromotionDetailByCode(@Query("code") code: String): Response<PromotionDetailDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/promotions/programs-and-categories")
    suspend fun getPromotionsProgramsAndCategories(): Response<PromotionsProgramsAndCategoryDTO>

    /**
     * Retrofit percent-encodes qrText, so '&' or '=' in it cannot split the query.
     */
    @POST("rest/biz/qrcode/transfer/info")
    suspend fun getQrCodeTransferInfoV2(@Query("qrText") qrText: String): Response<List<QrTransferInfoResponse>>

    /**
     * Sends the QR data in a body instead of the query.
     */
    @POST("rest/biz/qrcode/transfer/get-info")
    suspend fun getQrcodeTransferInfo(@Body body: RequestQrCodeTransferInfo): Response<QrCodeTransferInfoDTO>

    /**
     * Same parameters as getCardOperationReceipt; the reply is raw.
     */
    @GET("rest/biz/receipt/pdf-document")
    suspend fun getReceiptPdfDocument(
        @Query("cardId") cardId: Int,
        @Query("transactionId") transactionId: String
    ): Response<ResponseBody>

    /**
     * No parameters.
     */
    @GET("rest/biz/receipts/view/is-enabled")
    suspend fun getReceiptsViewIsEnabled(): Response<BooleanCheckDTO>

    /**
     * receiverId goes in the query.
     */
    @GET("rest/biz/image/receiver")
    suspend fun getReceiverImage(@Query("receiverId") receiverId: Int): Response<ImageDTO>

    /**
     * A null contractId is omitted.
     */
    @GET("rest/biz/references/info")
    suspend fun getReferenceInfo(@Query("referenceNumber") referenceNumber: Int, @Query("contractId") contractId: Int?): Response<ReferenceDetailInfoDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/references/ordered/print-document")
    suspend fun getReferenceOrderedDocument(@Body body: RequestReferenceOrderedDocument): Response<ReferencePrintDocumentDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/references/print-document")
    suspend fun getReferencePrintDocument(@Body body: RequestReferencePrintDocument): Response<ReferencePrintDocumentDTO>

    /**
     * A null contractId is omitted.
     */
    @GET("rest/biz/references/all")
    suspend fun getReferencesAll(@Query("contractId") contractId: Int?): Response<ResponseReferenceAll>

    /**
     * A null contractId is omitted.
     */
    @GET("rest/biz/references/group/all")
    suspend fun getReferencesGroups(@Query("contractId") contractId: Int?): Response<ReferenceGroupsDTO>

    /**
     * cardId is a path segment.
     */
    @GET("rest/biz/refinance/card/{cardId}/credit-info")
    suspend fun getRefinanceCardCreditInfo(@Path("cardId") cardId: Int): Response<ResponseRefinanceCardInfo>

    /**
     * A POST read.
     */
    @POST("rest/biz/refinance/get-commission")
    suspend fun getRefinanceCommission(@Body request: RequestRefinanceCommission): Response<ResponseRefinanceCommission>

    /**
     * cardId is a path segment.
     */
    @GET("rest/biz/refinance/detail/{cardId}")
    suspend fun getRefinanceDetail(@Path("cardId") cardId: Int): Response<ResponseRefinancingDetail>

    /**
     * No parameters.
     */
    @GET("rest/biz/refinance")
    suspend fun getRefinanceInfo(): Response<ResponseRefinanceInfo>

    /**
     * No parameters.
     */
    @GET("rest/biz/refinance/list")
    suspend fun getRefinanceProduct(): Response<ResponseRefinancingProduct>

    /**
     * Returns a list.
     */
    @GET("rest/biz/refinance/source-list")
    suspend fun getRefinanceSourceList(): Response<List<TransferProductForOperationDTO>>

    /**
     * No parentId is taken.
     */
    @GET("rest/common/address/regions")
    suspend fun getRegions(): Response<List<RegionDTO>>

    /**
     * actionId goes in the query.
     */
    @GET("rest/biz/payment-action/detail")
    suspend fun getRegularPayDetail(@Query("actionId") actionId: Int): Response<RegularPayDetailDTO>

    /**
     * requestId goes in the query.
     */
    @GET("rest/biz/transfer-task/detail")
    suspend fun getRegularTransferDetail(@Query("requestId") requestId: Int): Response<RegularTransferDetailDTO>

    /**
     * cardId goes in the query.
     */
    @GET("rest/biz/card/reissue/form-info")
    suspend fun getReissueCardInformation(@Query("cardId") cardId: Int): Response<ReissueCardFormInformationDTO>

    /**
     * id is a path segment.
     */
    @GET("rest/biz/suggestions/{id}/reject-list")
    suspend fun getRejectList(@Path("id") id: Int): Response<List<RejectionDTO>>

    /**
     * A raw body, while getAccountRequisites returns a typed list.
     */
    @GET("rest/biz/report/requisites/{id}")
    suspend fun getRequisites(@Path("id") contractId: Int): Response<ResponseBody>

    /**
     * No parameters.
     */
    @GET("rest/biz/user/banner/second-zone")
    suspend fun getSecondZoneBanners(): Response<List<MBSecondZoneBannerDTO>>

    /**
     * Unit; only the status matters.
     */
    @GET("rest/common/session/status")
    suspend fun getSessionStatus(): Response<Unit>

    /**
     * Same parentId pattern as getCities.
     */
    @GET("rest/common/address/settlements")
    suspend fun getSettlements(@Query("parentId") parentId: Int): Response<List<SettlementDTO>>

    /**
     * zip is a String.
     */
    @GET("rest/common/address/settlements/zip")
    suspend fun getSettlementsByZip(@Query("zip") zip: String): Response<List<SettlementDTO>>

    /**
     * shortLink is percent-encoded.
     */
    @GET("rest/common/link")
    suspend fun getShortLinkInfo(@Query("shortLink") shortLink: String): Response<ResponseLinkMatching>

    /**
     * No parameters.
     */
    @GET("rest/biz/sip-call/melbevex/get-credentials")
    suspend fun getSipCallCredentials(): Response<MelbevexRegisterDTO>

    /**
     * contractId is sent under the query name id.
     */
    @GET("rest/biz/sms-notification")
    suspend fun getSmsNotificationStatus(@Query("id") contractId: Int): Response<SmsNotificationStatusDTO>

    /**
     * All four values are required.
     */
    @GET("rest/biz/client-products/spend-operations")
    suspend fun getSpendOperations(
        @Query("productType") productType: String,
        @Query("cardId") cardId: Int,
        @Query("contractId") contractId: Int,
        @Query("date") date: String
    ): Response<List<SpendOperationDTO>>

    /**
     * Same path as getFastPaymentState, decoded into FastPaymentDTO.
     */
    @GET("rest/biz/fast-payment")
    suspend fun getStateFastPayment(): Response<FastPaymentDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/fast-payment/favorite-bank")
    suspend fun getStateFastPaymentFavoriteBank(): Response<BankListDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/statements/info")
    suspend fun getStatementInfo(): Response<StatementInfoDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/sticker")
    suspend fun getStickerInfo(): Response<ResponseSticker>

    /**
     * markStoryAsViewed records views.
     */
    @GET("rest/biz/stories/list")
    suspend fun getStories(): Response<List<StoryDTO>>

    /**
     * Same parentId pattern as getCities.
     */
    @GET("rest/common/address/streets")
    suspend fun getStreets(@Query("parentId") parentId: Int): Response<List<StreetDTO>>

    /**
     * zip is a String.
     */
    @GET("rest/common/address/streets/zip")
    suspend fun getStreetsByZip(@Query("zip") zip: String): Response<List<StreetDTO>>

    /**
     * payeeId goes in the query.
     */
    @GET("rest/biz/subscriptions/service/payee/form-info")
    suspend fun getSubscribtionsServicePayeeFormInfo(@Query("payeeId") payeeId: Int): Response<PayeeFormInfoDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/subscriptions/accruals")
    suspend fun getSubscriptionsAccruals(): Response<SubscriptionAccrualDTO>

    /**
     * id is a Long.
     */
    @GET("rest/biz/subscriptions/detail")
    suspend fun getSubscriptionsDetailAccrual(@Query("id") id: Long): Response<AccrualDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/fast-payment/subscriptions/info")
    suspend fun getSubscriptionsFastPaymentInfo(): Response<List<FastPaymentSubscriptionInfoDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/subscriptions/references")
    suspend fun getSubscriptionsReferences(): Response<AccrualsReferencesDTO>

    /**
     * Path values are encoded, so a '/' becomes %2F.
     */
    @GET("rest/biz/user-settings/subscriptions/search/{docType}/{docNum}")
    suspend fun getSubscriptionsSearch(@Path("docType") docType: String, @Path("docNum") docNum: String): Response<List<AccrualShortDTO>>

    /**
     * uin is an encoded path segment.
     */
    @GET("rest/biz/user-settings/subscriptions/search/uin/{uin}")
    suspend fun getSubscriptionsSearchByUin(@Path("uin") uin: String): Response<AccrualShortDTO>

    /**
     * A POST read returning FormModelDTO.
     */
    @POST("rest/biz/subscriptions/service/accrual/payment-form")
    suspend fun getSubscriptionsServiceAccrualPaymentForm(@Body request: AccrualPaymentFormFromSubscriptionRequest): Response<FormModelDTO>

    /**
     * id is a path segment.
     */
    @GET("rest/biz/suggestions/{id}")
    suspend fun getSuggestion(@Path("id") id: Int): Response<SuggestionDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/suggestions/preapproved")
    suspend fun getSuggestionsPreapproved(): Response<List<SuggestionPreapprovedDTO>>

    /**
     * Body overload for RequestTariff.
     */
    @POST("rest/biz/tariff")
    suspend fun getTariff(@Body body: RequestTariff): Response<TariffDTO>

    /**
     * Overload on the same path that takes a ProductIdDTO body.
     */
    @POST("rest/biz/tariff")
    suspend fun getTariff(@Body productId: ProductIdDTO): Response<TariffDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/subscriptions/tax/accruals")
    suspend fun getTaxAccruals(): Response<AccrualBlockDTO>

    /**
     * The leading slash resolves from the host root, like deleteTemplate.
     */
    @GET("/rest/biz/template")
    suspend fun getTemplateDetail(@Query("id") id: Int): Response<TemplateDetailDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/template/list")
    suspend fun getTemplates(): Response<List<TemplateDTO>>

    /**
     * os and version are required.
     */
    @GET("rest/biz/tour/slides")
    suspend fun getTourSlides(
        @Query("os") os: String,
        @Query("version") version: String
    ): Response<List<TourSlideDTO>>

    /**
     * Overload for the V1 request type.
     */
    @POST("rest/biz/transfer/commission/external")
    suspend fun getTransferCommissionExternal(@Body request: RequestExternalTransferCommission): Response<CommissionDTO>

    /**
     * Same path, V2 body.
     */
    @POST("rest/biz/transfer/commission/external")
    suspend fun getTransferCommissionExternal(@Body request: RequestExternalTransferCommissionV2): Response<CommissionDTO>

    /**
     * Both values are required.
     */
    @GET("rest/biz/bonus/transfer/limit")
    suspend fun getTransferLimit(
        @Query("id") id: Int,
        @Query("transferType") transferType: String
    ): Response<TransferLimitDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer/recommendations")
    suspend fun getTransferProductsRecommendations(): Response<List<TransferProductsRecommendationDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer-task/active")
    suspend fun getTransferTasks(): Response<List<TransferTaskDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/transfer/display/list")
    suspend fun getTransfers(): Response<List<TransferDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/user/banner")
    suspend fun getUserBanners(): Response<UserBannersDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/personal/cards-to-favorite")
    suspend fun getUserCardsToFavorite(): Response<List<FavoriteCard>>

    /**
     * Response<String>; the result depends on the converter.
     */
    @GET("rest/biz/user/mobile-phone")
    suspend fun getUserMobilePhone(): Response<String>

    /**
     * Query overload decoding UserPassportStateDTO.
     */
    @GET("rest/biz/user-passport")
    suspend fun getUserPassportState(@Query("passportState") state: String): Response<UserPassportStateDTO>

    /**
     * State-path overload.
     */
    @GET("rest/biz/user-passport/state")
    suspend fun getUserPassportState(): Response<PassportStateDTO>

    /**
     * acceptType goes in the query.
     */
    @GET("rest/biz/user-settings/personal/agreement")
    suspend fun getUserPersonalAgreement(@Query("acceptType") acceptType: Int): Response<ResponsePersonalAgreement>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/personal")
    suspend fun getUserPersonalData(): Response<PersonalDataDto>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/security")
    suspend fun getUserSettingSecurity(): Response<SecuritySettingsDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/personal/email")
    suspend fun getUserSettingsPersonalEmail(): Response<ResponseEmailInfo>

    /**
     * No parameters.
     */
    @GET("rest/biz/suggestions")
    suspend fun getUserSuggestions(): Response<List<SuggestionDTO>>

    /**
     * Returns a string map.
     */
    @GET("rest/common/apk-version")
    suspend fun getVersion(): Response<Map<String, String>>

    /**
     * id goes in the query.
     */
    @GET("rest/biz/virtualcard/detail")
    suspend fun getVirtualCardDetails(@Query("id") id: Int): Response<VirtualCardDetailsDTO>

    /**
     * amount follows Double.toString, e.g. 100.0 gives "100.0".
     */
    @GET("rest/biz/virtualcard/fee")
    suspend fun getVirtualCardFee(
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): Response<AccountFundsVirtualCardDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/virtualcard/create/accounts_to_pay_from")
    suspend fun getVirtualCardSourceList(): Response<List<ProductDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/user-settings/personal/client-info")
    suspend fun getWebimClientInfo(): Response<WebimVisitorDTO>

    /**
     * showProduct reverses this on product/show.
     */
    @POST("rest/biz/product/hide")
    suspend fun hideProduct(@Body productId: ProductIdDTO): Response<Unit>

    /**
     * phone is percent-encoded.
     */
    @GET("rest/biz/payment/identify-receiver")
    suspend fun identifyPaymentReceiverByPhone(@Query("phone") phone: String): Response<ReceiverDTO>

    /**
     * Unit result.
     */
    @POST("rest/biz/card/credit/issue/sign-blank")
    suspend fun issueCreditCardSignBlank(@Body request: RequestCreditCardSignBlank): Response<Unit>

    /**
     * Returns an OtpDTO, unlike virtualSetOrder.
     */
    @POST("rest/biz/virtualcard/create")
    suspend fun issueVirtualCardCreate(@Body request: RequestIssueVirtualCard): Response<OtpDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/subscriptions/all")
    suspend fun loadAllSubscriptions(): Response<AllSubscriptionCreatedDTO>

    /**
     * No parameters.
     */
    @GET("rest/biz/subscriptions/categories")
    suspend fun loadCategoriesForSubscriptions(): Response<List<SubscriptionsCategoryDTO>>

    /**
     * receiverId goes in the query.
     */
    @GET("rest/biz/subscriptions/documents")
    suspend fun loadDocumentsForSubscription(@Query("receiverId") receiverId: Int): Response<List<SubscriptionDocumentDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/subscriptions/service/list")
    suspend fun loadServicesListHousingAndCommunal(): Response<List<ServicePayeeDTO>>

    /**
     * Unit result.
     */
    @POST("rest/biz/card/credit/order/pep/viewed")
    suspend fun logViewCreditOrder(@Body request: RequestCardOrderLog): Response<Unit>

    /**
     * Returns ResponseLogin.
     */
    @POST("rest/biz/auth/login")
    suspend fun login(@Body requestLogin: RequestLogin): Response<ResponseLogin>

    /**
     * A PUT without a body, so Retrofit sends an empty one.
     */
    @PUT("rest/biz/stories/view-story")
    suspend fun markStoryAsViewed(@Query("id") id: Int): Response<Unit>

    /**
     * Returns ResponseDynamicSubscriptionsStep.
     */
    @POST("rest/biz/subscriptions/service/dynamic/next")
    suspend fun nextServiceDynamicSubscription(
        @Body request: RequestDynamicSubscriptionsNextStep
    ): Response<ResponseDynamicSubscriptionsStep>

    /**
     * A GET returning AccountDTO.
     */
    @GET("rest/biz/account/open")
    suspend fun openAccount(
        @Query("productTemplateId") productTemplateId: Int,
        @Query("currency") currency: String
    ): Response<AccountDTO>

    /**
     * Returns an OtpDTO.
     */
    @POST("rest/biz/account/open/create")
    suspend fun openAccountCreate(@Body body: RequestCreateAccount): Response<OtpDTO>

    /**
     * The Kotlin productTemplateId is sent as productConditionId.
     */
    @GET("rest/biz/account/open-new")
    suspend fun openAccountNew(
        @Query("productConditionId") productTemplateId: Int,
        @Query("currency") currency: String
    ): Response<CurrentAccountInfoDTO>

    /**
     * Returns ConfirmDepositDTO.
     */
    @POST("rest/biz/deposit/open/confirm")
    suspend fun openDepositConfirm(@Body request: RequestDepositConfirm): Response<ConfirmDepositDTO>

    /**
     * Returns DepositSignDocumentDTO.
     */
    @POST("rest/biz/deposit/open/create")
    suspend fun openDepositCreate(@Body request: RequestCreateDeposit): Response<DepositSignDocumentDTO>

    /**
     * RequestAccountConfirm is shared with openSavingAccountConfirmCreate.
     */
    @POST("rest/biz/account/open-new/confirm")
    suspend fun openNewAccountConfirm(@Body body: RequestAccountConfirm): Response<CurrentAccountConfirmDTO>

    /**
     * A query-only POST.
     */
    @POST("rest/biz/account/open-new/create")
    suspend fun openNewAccountCreate(@Query("productConditionId") productConditionId: Int): Response<CurrentAccountCreateDTO>

    /**
     * Returns an OtpDTO.
     */
    @POST("rest/biz/savings-account/open/confirm-create")
    suspend fun openSavingAccountConfirmCreate(@Body body: RequestAccountConfirm): Response<OtpDTO>

    /**
     * Returns SavingAccountConfirmDTO.
     */
    @POST("rest/biz/savings-account/open/confirm-done")
    suspend fun openSavingAccountConfirmDone(@Body request: RequestOperationConfirm): Response<SavingAccountConfirmDTO>

    /**
     * Returns SavingAccountCreateDTO.
     */
    @POST("rest/biz/savings-account/open/create")
    suspend fun openSavingAccountCreate(@Body body: RequestSavingAccountCreate): Response<SavingAccountCreateDTO>

    /**
     * actionId is a Long.
     */
    @GET("rest/biz/savings-account/open/pdf")
    suspend fun openSavingAccountPdfDocument(@Query("actionId") actionId: Long): Response<ResponseBody>

    /**
     * A null type is omitted.
     */
    @POST("rest/biz/convert")
    suspend fun postConvert(
        @Body body: RequestTransferConversation,
        @Query("type") type: String?
    ): Response<ConversationDTO>

    /**
     * Returns BonusConversionDTO.
     */
    @POST("rest/biz/convert-bonus")
    suspend fun postConvertBonus(@Body request: RequestBonusConversion): Response<BonusConversionDTO>

    /**
     * The leading slash resolves from the host root.
     */
    @POST("/rest/biz/credit/client-info/confirm")
    suspend fun postCreditClientInfo(@Body body: RequestCreditClientInfo): Response<Unit>

    /**
     * A POST on the getDepositFilter path.
     */
    @POST("rest/biz/deposit/filter")
    suspend fun postDepositFilter(@Body request: RequestDepositFilter): Response<DepositFilterDTO>

    /**
     * The AutoPayFieldsDTO overload.
     */
    @POST("rest/biz/form/{name}")
    suspend fun postPaymentForm( @Path("name") name: String,
                                 @Query("receiverId") receiverId: Int,
                                 @Query("categoryId") categoryId: Int,
                                 @Body body: AutoPayFieldsDTO
    ): Response<FormResultDTO>

    /**
     * The RequestAutoPay overload, taking actionId only.
     */
    @POST("rest/biz/form/{name}")
    suspend fun postPaymentForm( @Path("name") name:String,
                                 @Query("actionId") actionId:Int,
                                 @Body body: RequestAutoPay,
    ): Response<FormResultDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/promotions/promotion-selections")
    suspend fun postPromotionSelections(@Body request: RequestPromotionSelection): Response<List<PromotionSelectionDTO>>

    /**
     * A POST read.
     */
    @POST("rest/biz/promotions/promotions-list-mb")
    suspend fun postPromotionsInfo(@Body request: RequestPromotionItemListMB): Response<List<PromotionGroupDTO>>

    /**
     * RequestTransferType is shared with postTargetList.
     */
    @POST("rest/biz/transfer/source-list")
    suspend fun postSourceList(@Body transferType: RequestTransferType): Response<List<ProductDTO>>

    /**
     * Unit; only the status reports the result.
     */
    @POST("rest/biz/gis/subscriptions/validate")
    suspend fun postSubscribtionsValidate(@Body request: RequestSinglePersonalAccount): Response<Unit>

    /**
     * A POST read.
     */
    @POST("rest/biz/gis/subscriptions/search/accruals")
    suspend fun postSubscriptionsSearchByGis(@Body request: RequestSearchGisAccurals): Response<List<AccrualShortDTO>>

    /**
     * Same body as postSourceList.
     */
    @POST("rest/biz/transfer/target-list")
    suspend fun postTargetList(@Body transferType: RequestTransferType): Response<List<ProductDTO>>

    /**
     * Returns CommissionDTO.
     */
    @POST("rest/biz/transfer/commission/internal")
    suspend fun postTransferCommissionInternal(@Body body: RequestCommissionTransferInternal): Response<CommissionDTO>

    /**
     * The fourth declaration on transfer/internal/create.
     */
    @POST("rest/biz/transfer/internal/create")
    suspend fun postTransferInternalCreate(@Body body: RequestCreateInternalTransfer): Response<TransferOtpDTO>

    /**
     * A POST read.
     */
    @POST("rest/biz/transfer/amount")
    suspend fun postTransferPreFilledAmounts(
        @Body transferRequest: RequestTransferPreFilledAmount
    ): Response<List<TransferPreFilledAmountDTO>>

    /**
     * No parameters.
     */
    @GET("rest/biz/card/credit/issue/preconditions/requests")
    suspend fun preconditionsRequestsForCreditCard(): Response<CreditCardIssueCheckRequestsDTO>

    /**
     * A null contractId is omitted.
     */
    @GET("rest/biz/client-products/operations/print/operationCertificate")
    suspend fun printOperationCertificate(
        @Query("cardId") cardId: Int,
        @Query("contractId") contractId: Int?,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("transactionId") transactionId: String,
        @Query("printDocumentType") printDocumentType: String
    ): Response<ResponseBody>

    /**
     * Null contractId, actionId or petitionId values are omitted.
     */
    @GET("rest/biz/client-products/operations/print")
    suspend fun printOperationDocument(
        @Query("cardId") cardId: Int,
        @Query("contractId") contractId: Int?,
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("actionId") actionId: Long?,
        @Query("printDocumentType") printDocumentType: String,
        @Query("petitionId") petitionId: Long?
    ): Response<ResponseBody>

    /**
     * The RequestDeviceRegister overload.
     */
    @PUT("rest/biz/push/register-device")
    suspend fun pushRegisterDevice(@Body request: RequestDeviceRegister): Response<Unit>

    /**
     * The V2 overload on the same path.
     */
    @PUT("rest/biz/push/register-device")
    suspend fun pushRegisterDevice(@Body request: RequestDeviceRegisterV2): Response<Unit>

    /**
     * A PUT with only a query, so the body is empty.
     */
    @PUT("rest/biz/promotions/promotion-register")
    suspend fun putPromotionRegister(@Query("id") id: Int): Response<Unit>

    /**
     * The QR text is sent as the qrText query parameter, as in getQrCodeTransferInfoV2. Any
     * change to its signature should be checked against that endpoint.
     */
    @POST("rest/biz/qrcode/transfer/info")
    suspend fun qrCodeTransferInfo(@Query("qrText") qrText: String): Response<List<QrCodeTransferInfoDTO>>

    /**
     * Returns ResponseReferenceCreate.
     */
    @POST("rest/biz/references/create")
    suspend fun referenceCreate(@Body body: RequestReferenceCreate): Response<ResponseReferenceCreate>

    /**
     * Unit result.
     */
    @POST("rest/biz/references/to-email")
    suspend fun referenceToEmail(@Body body: RequestReferenceToEmail): Response<Unit>

    /**
     * getBonusProgramPromo reads promos.
     */
    @POST("rest/biz/loyalty/promo/register")
    suspend fun registerBonusProgramPromo(@Body request: RequestRegisterPromotion): Response<Unit>

    // Заявка на кредит, возвращается OTP Дто
    @POST("rest/biz/credit/order/register")
    suspend fun registerCredit(@Body body: RequestCreditOrder): Response<OtpDTO>

    //-----------------Кредитные заявки -----------------------------
    //заявка на кредит пеп
    @POST("rest/biz/credit/order/pep/register")
    suspend fun registerCreditByPep(@Body body: RequestCreditOrder): Response<CreditOrderPepDTO>

    //Подача заявки на кредит после одобрения заявки
    @POST("rest/biz/credit/order/pep/register-approval")
    suspend fun registerCreditOrderApprovalPep(@Body body: RequestCreditOrderApproval): Response<ResponseCreditOrderApproval>

    //Отмена заявки на Кредит
    @POST("rest/biz/credit/order/reject")
    suspend fun rejectCreditOrder(@Body body: RequestCreditOrderRejected): Response<ResponseBody>

    //выбор офиса
    @POST("rest/biz/credit/order/select-office")
    suspend fun selectCreditOrderOffice(@Body body: RequestCreditOrderSelectOffice): Response<Unit>

    //Установка PIN на карту - create
    @POST("rest/biz/card/set-pin/create")
    suspend fun setPinCreate(@Query(value = "cardId") cardId: Int): Response<Unit>

    //Установка, изменение или сброс PIN для карты, путь метода передаётся целиком
    @POST("{method}")
    suspend fun setPinConfirm(@Path(value = "method", encoded = true) method: String, @Body body: RequestSetPinConfirm): Response<ResponseBody>

    //Установка, изменение или сброс PIN для карты
    @GET("rest/biz/card/set-pin/init-form")
    suspend fun setPinInitFrom(@Query("cardId") cardId: Int): Response<SetPinInitFormDTO>

    // Поиск переводов
    @POST("rest/biz/client-search")
    suspend fun searchPayments(@Body request: RequestPaymentSearch): Response<PaymentsSearchDTO>

    //регистрация перевода на Гис/УИН
    @POST("rest/biz/transfer/budget/uin/create")
    suspend fun transferToBudgetByUin(@Body request: RequestBudgetTransferByAccrualUin): Response<OtpDTO>

    //регистрация перевода на Гис/ИД
    @POST("rest/biz/transfer/budget/id/create")
    suspend fun transferToBudget(@Body request: RequestBudgetTransferByAccrualId): Response<Unit>

    //подтвержение перевода
    @POST("rest/biz/transfer/budget/confirm")
    suspend fun transferToBudgetConfirm(@Body request: RequestOperationConfirmWithoutValue): Response<Unit>

    //----------------- Работа с ShowCase -----------------------------
    @POST("rest/biz/suggestions/send-respond")
    suspend fun sendRespond(@Body requestSuggestionRespond: RequestSuggestionRespond): Response<Unit>

    //----------------- Работа с Рефинансированием -------------------------
    @POST("rest/biz/refinance/reference")
    suspend fun sendReferenceForRefinance(@Body request: RequestRefinancingReference): Response<RefinanceReferenceDTO>

    //------------Продление сессии
    @PUT("rest/session/prolong")
    suspend fun sessionProlong() : Response<ResponseProlong>

    //Отмена переподписания заявок и заявлений по договору
    @POST("rest/biz/signature/claim/reject")
    suspend fun sendClaimReject(
        @Query(value = "regNumber") regNumber: String,
    ): Response<ResponseBody>

    /**
     * bindId is a Long.
     */
    @DELETE("rest/biz/auth/devices/remove")
    suspend fun removeBoundedDevice(
        @Query("bindId") bindId: Long
    ): Response<Unit>

    /**
     * A GET with the query name reg_number.
     */
    @GET("rest/biz/appeals/document/viewed")
    suspend fun setAppealsNotificationShowed(@Query("reg_number") regNumber : String): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/biz/appeals/event/show-details")
    suspend fun setAppealShowed(@Body request: AppealShowRequest): Response<Unit>

    /**
     * A PUT, while renameTemplate POSTs the same type.
     */
    @PUT("rest/biz/dynamic/template/rename")
    suspend fun renameDynamicTemplate(@Body request: RequestRenameTemplate): Response<Unit>

    /**
     * A PUT, while renameRegularPayment POSTs.
     */
    @PUT("rest/biz/transfer-task/rename")
    suspend fun renameRegularTransfer(@Body request: RequestRenameRegularTransfer): Response<Unit>

    /**
     * A POST carrying RequestRenameTemplate.
     */
    @POST("rest/biz/template/rename")
    suspend fun renameTemplate(@Body request: RequestRenameTemplate): Response<Unit>

    /**
     * A POST rename.
     */
    @POST("rest/biz/payment-action/rename")
    suspend fun renameRegularPayment(@Body request: RequestRenameRegularPay): Response<Unit>

    /**
     * getPaymentHomeRegion reads the same path.
     */
    @POST("rest/biz/payment/regions/home")
    suspend fun setPaymentHomeRegion(@Body request: RequestSetPaymentHomeRegion): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/biz/user-settings/personal/post-address")
    suspend fun updatePersonalAddress(@Body request: RequestAddressUpdate): Response<Unit>

    //Оповестить о показе баннера
    @PUT("rest/biz/banner/splash/view")
    suspend fun viewSplashBanner(
        @Query("id") id:Long,
        @Query("entityId") entityId: Long?
    ): Response<Unit>

    //ESIA
    @POST("rest/biz/esia/auto-update-documents/viewed")
    suspend fun setEsiaBannerViewed(): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/biz/useractivity/event")
    suspend fun userActivityEvent(@Body request: UserActivityEventDTO): Response<Unit>

    /**
     * The list order is what gets sent.
     */
    @POST("rest/biz/client-products/transposition")
    suspend fun reorderClientProducts(@Body request: List<ProductIdDTO>): Response<Unit>

    /**
     * The inverse of hideProduct.
     */
    @POST("rest/biz/product/show")
    suspend fun showProduct(@Body productId: ProductIdDTO): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/biz/credit/add-document/revoke")
    suspend fun revokeDocumentForCredit(@Body request: RequestCreditDocumentRevoke): Response<Unit>

    /**
     * Revokes all credit documents.
     */
    @POST("rest/biz/credit/add-document/revoke/all")
    suspend fun revokeAllDocumentsForCredit(@Body request: RequestCreditDocumentRevokeAll): Response<Unit>

    //send sms with otp for change mobile confirmation type
    @POST("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun setMobileConfirmationTypeWithOTP(@Body request: RequestChangeMobileConfirmationType): Response<OtpDTO>

    //change confirmation type for mobile banking
    @POST("rest/biz/user-settings/security/mobile-confirm-type")
    suspend fun setMobileConfirmationType(@Body request: RequestChangeMobileConfirmationType): Response<Unit>

    /**
     * The OtpDTO twin of confirmTransferLimitForNotification.
     */
    @POST("rest/biz/user-settings/security/transfer-limit-for-notification")
    suspend fun setTransferLimitForNotification(@Body request: RequestTransferLimitForNotification): Response<OtpDTO>

    ///
    ///Сброс пароля
    ///
    @POST("rest/common/auth/reset-password/cancel")
    suspend fun resetPasswordCancel(@Body request: RequestResetPasswordCancel): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/common/auth/reset-password/change")
    suspend fun resetPasswordChange(@Body request: RequestResetPasswordComplete): Response<Unit>

    /**
     * Takes a ConfirmationDTO and returns ResponseResetPasswordInit.
     */
    @POST("rest/common/auth/reset-password/confirm")
    suspend fun resetPasswordConfirm(@Body request: ConfirmationDTO): Response<ResponseResetPasswordInit>

    /**
     * Returns an OtpDTO.
     */
    @POST("rest/common/auth/reset-password/init/login")
    suspend fun resetPasswordInitLogin(@Body request: RequestResetPasswordByLoginInit): Response<OtpDTO>

    /**
     * Card-based init.
     */
    @POST("rest/common/auth/reset-password/init/card")
    suspend fun resetPasswordInitCard(@Body request: RequestResetPasswordByCardInit): Response<OtpDTO>

    /**
     * Contract-based init.
     */
    @POST("rest/common/auth/reset-password/init/contract")
    suspend fun resetPasswordInitContract(@Body request: RequestResetPasswordByContractInit): Response<OtpDTO>

    /**
     * Returns ResponseIssueCreditCardFront.
     */
    @POST("rest/biz/card/credit/order/pep/register-checkout")
    suspend fun registerSignCreditCardOrder(@Body request: RequestSignCreditCardOrder): Response<ResponseIssueCreditCardFront>

    /**
     * The response is decoded into RequestCreditCardOrderPepConfirm.
     */
    @POST("rest/biz/card/credit/order/pep/register-approval")
    suspend fun signCreditCardOrderFront(@Body request: RequestSignCreditCardOrderFront): Response<RequestCreditCardOrderPepConfirm>

    /**
     * Shares its body type with rejectIssueCreditCard.
     */
    @POST("rest/biz/card/credit/order/pep/reject")
    suspend fun rejectIssueCreditCardFront(@Body requestIssueCreditCardRejected : RequestIssueCreditCardRejected): Response<Unit>

    /**
     * The card-credit revoke.
     */
    @POST("rest/biz/card/credit/add-document/revoke")
    suspend fun revokeDocumentForCreditCard(@Body request: RequestCreditDocumentRevoke): Response<Unit>

    /**
     * Takes RequestCreditDocumentCardRevokeAll.
     */
    @POST("rest/biz/card/credit/add-document/revoke/all")
    suspend fun revokeAllDocumentsForCreditCard(@Body request: RequestCreditDocumentCardRevokeAll): Response<Unit>
    // Выпуск кредитной карты

    @POST("rest/biz/card/credit/issue/register-screenshot")
    suspend fun registerScreenshotForIssueCreditCard(@Body request: RequestIssueCardScreenshot): Response<IssueCreditCardDTO>

    /**
     * Returns ResponseCreditCardConfirmSign.
     */
    @POST("rest/biz/card/credit/issue/sign/register-screenshot")
    suspend fun registerScreenshotForSingingIssueCreditCard(@Body request: RequestIssueCardScreenshot): Response<ResponseCreditCardConfirmSign>

    /**
     * Same body as rejectIssueCreditCardFront.
     */
    @POST("rest/biz/card/credit/issue/reject")
    suspend fun rejectIssueCreditCard(@Body requestIssueCreditCardRejected: RequestIssueCreditCardRejected): Response<Unit>

    /**
     * Response<Long>, the type createSignIssueCreditCard takes as actionId.
     */
    @POST("rest/biz/card/credit/issue/sign/new")
    suspend fun signIssueCreditCard(@Query("orderId") orderId: Int): Response<Long>

    /**
     * Returns IssueCardScreenshotDTO.
     */
    @POST("rest/biz/card/debit/issue/register-screenshot")
    suspend fun registerScreenshotIssueDebitCard(@Body body : RequestIssueCardScreenshot): Response<IssueCardScreenshotDTO>

    //подписание документа
    @POST("rest/biz/document/sign/register")
    suspend fun registerSignDocument(@Body body : RequestSignOperationCreate): Response<OtpDTO>

    /**
     * A query-only POST.
     */
    @POST("rest/biz/document/reject")
    suspend fun rejectSignDocument(@Query("id") id: Long): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/biz/insurance/sport/acceptance/sign")
    suspend fun signInsuranceSportClientAcceptance(@Body request: SignInsuranceAcceptanceRequest): Response<Unit>

    /**
     * Unit result.
     */
    @POST("rest/biz/gis/subscriptions/transfer/create")
    suspend fun transferToGis(@Body request: RequestGisExternalTransfer): Response<Unit>

    /**
     * Returns ResponseDynamicSubscriptionsStep.
     */
    @POST("rest/biz/subscriptions/service/dynamic/start")
    suspend fun startServiceDynamicSubscription(@Body request: RequestDynamicSubscriptionsFirstStep) : Response<ResponseDynamicSubscriptionsStep>

    @POST("rest/biz/user-settings/subscriptions")
    suspend fun subscribe(@Body request: RequestSubscribe): Response<SubscriptionDTO>
}

/*
 * Declares the client's network contract as one interface of suspending functions. Each returns a
 * RequestResult wrapping a model from the rest_api packages, or a plain String, Boolean, Long,
 * Unit, list or OkHttp ResponseBody. Callers must run them inside a coroutine, and because the
 * interface holds no state, session and ordering rules belong to its implementation. Many
 * operations take two calls: a create or register call returns an operation descriptor such as
 * OtpDTO or ResponseOtpOperationCreate, and a later confirm call sends a confirmation request or
 * an operation id with an OTP value. Several names are overloaded by parameter type, and a few
 * results are nullable or typed out Any, so callers check both the wrapper and the payload.
 */
package ru.melsarel.brs2.api

import java.io.File

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseOtpConfirmation
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseOperation
import ru.melsarel.brs2.rest_api.model.client_info.RequestConfirmClientInfo
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateConfirm
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderCheckout
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit.response.CreditOrderPepConfirmDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCheckoutCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPep
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionDeleteConfirm
import ru.melsarel.brs2.rest_api.model.external_transfer.request.RequestCheckCardLimit
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseCheckCardLimit
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentSubscriptionsConfirm
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferActivity
import ru.melsarel.brs2.rest_api.model.general_DTO.AutoPayFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ConfirmationDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditDocumentConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmPep
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmShortOtpIdName
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithoutValue
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.user.ResponseCheckPhone
import ru.melsarel.brs2.rest_api.model.installments.CheckInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseConfirmCreateAgreementInsuranceV2
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.RequestConfirmDecisionCardOrder
import ru.melsarel.brs2.rest_api.model.passport.response.ResponseCreditCardIssueCheckPassport
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.C2GRequest
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.request.RequestAutoPay
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangeMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePassword
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalImage
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdate
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestSettingUpdateV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangeUserConfirmMethod
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckEmail
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseCheckIsActiveDeviceForPush
import ru.melsarel.brs2.rest_api.model.product.RequestCloseProductOffer
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockConfirm
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockConfirm
import ru.melsarel.brs2.rest_api.model.product.detail_info.OtpWithDocumentIdDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.RequestInsuranceProgramCreate
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudConfirmDTO
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudConfirm
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestCheckExternalCard
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhone
import ru.melsarel.brs2.rest_api.model.sign.phone.response.ResponsePhoneAuth
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseC2gTransferResult
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestCardTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardExternalTransferOfert
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCardTransferResult
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseConfidentialInfo
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCreateAccount
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.claims.request.RequestClaimsSignOperation
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.request.RequestChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateCreate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepayment
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditPartRepaymentCancel
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreateCreditHistoryPurchase
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseConfirmSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.ResponseCreditCardSignConfirm
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCardDetail
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositWithdrawal
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseCreateDeposit
import ru.melsarel.brs2.rest_api.model.external_transfer.request.ExternalTransferRequestDTO
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestMe2meCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meConfirm
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditRegisterDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataV2DTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirmWithTransactionId
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.installments.request.ConfirmInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreate
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportCreateV2
import ru.melsarel.brs2.rest_api.model.newCard.request.RequestCreateExternalCard
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseCreateExternalCard
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.PaymentRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestPersonalDataAgreementV2
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseConfirmEmail
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockCreate
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardUnlockCreate
import ru.melsarel.brs2.rest_api.model.product.operation.RequestAppealFraudCreate
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinancing
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseConfirmReissueCard
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentConfirm
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationConfirm
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateChangeSubscription
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferConversation
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseBonusConversion
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferConversation
import ru.melsarel.brs2.rest_api.model.transfers.SbpayConfirmDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferConfirm
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransferCreate
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountShowcase
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCard
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCreditCardFront
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueDebitCard
import ru.melsarel.brs2.rest_api.model.debit_card_offline.RequestIssueDebitCardOffline
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentCreate
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentConfirm
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentNext
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentStart
import ru.melsarel.brs2.rest_api.model.dynamic_payments.response.ResponseDynamicPaymentTemplateNext
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualPayment
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicSubscriptionsNextStep
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestQrCodeTransferForeignCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestReceiptsViewSwitchingOperation
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseConfirmationWithoutOTP
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.Otp3dsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.OtpWithAdditionalDataDTO
import ru.melsarel.brs2.rest_api.model.installments.CreateInstallmentAdditionalAgreementDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.installments.request.RequestOpenInstallment
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestCreateInsuranceSportClientAcceptance
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportClientAcceptanceCreate
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.TransferTaskRequestDTO
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestChangePersonalPhoneNumber
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestCreateUserPersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.request.RequestEmailNotification
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailNotificationStatusSetting
import ru.melsarel.brs2.rest_api.model.product.operation.RequestCreateMccAlias
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseCreateMccAlias
import ru.melsarel.brs2.rest_api.model.qr_payments.request.RequestQrCodeTransferCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrTransferCreate
import ru.melsarel.brs2.rest_api.model.sign_document.ResponseSignDocumentCreate
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationCreate
import ru.melsarel.brs2.rest_api.model.subscriptions.CreateSubscriptionResponseDTO
import ru.melsarel.brs2.rest_api.model.subscriptions.ResponseFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestCreateSubscription
import ru.melsarel.brs2.rest_api.model.subscriptions.request.RequestFastPaymentSubscriptionDelete
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplate
import ru.melsarel.brs2.rest_api.model.templates.request.RequestCreateTemplateWithoutAmount
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferInternalCreate
import ru.melsarel.brs2.rest_api.model.transfers.SbpayCreateDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestBudgetTransferByRequisites
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestClientTransfer
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseCreateInternalTransfer
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO
import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountDetail
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountNew
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCardRequestDetailInfo
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramCards
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramDetail
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramOperations
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseBonusProgramPromo
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseFusionTransferForm
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseAllClaims
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaimDocument
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaims
import ru.melsarel.brs2.rest_api.model.client_info.ClientInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.change_payment_date.response.ResponseChangePaymentDateForm
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditRepaymentFullAmount
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditClientInfo
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditDetail
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderState
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferInfo
import ru.melsarel.brs2.rest_api.model.designs.response.ResponseAllDesignsByCard
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementUrlDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseFormResultOrConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.address.ResponseCourierAddresses
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseDocumentConfig
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.installments.request.RequestIssuedInstalmentInfo
import ru.melsarel.brs2.rest_api.model.limit.response.ResponseLimitList
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseAllProducts
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCashback
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCommonNotice
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditDebt
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.ResponseClientTotalBalance
import ru.melsarel.brs2.rest_api.model.offices.response.ResponseFilials
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionDetailAccrualResponse
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayHistory
import ru.melsarel.brs2.rest_api.model.payments.auto_pay.response.ResponseAutoPayList
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFromModel
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePayments
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionDocument
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseUserBoundedDevice
import ru.melsarel.brs2.rest_api.model.product.ArrestInfoDTO
import ru.melsarel.brs2.rest_api.model.product.CoolingOffPeriodDTO
import ru.melsarel.brs2.rest_api.model.product.card_block.response.ResponseCardBlockInitForm
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseAccountRequisites
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCardDetail
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCardDetailAdditional
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseContractRate
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseCreditCardTurnover
import ru.melsarel.brs2.rest_api.model.product.operation.AppealFraudFormDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseProductOperations
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseReceipt
import ru.melsarel.brs2.rest_api.model.profile.appeals.ResponseAppeals
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseServiceSubscriptionShort
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseServiceSubscriptions
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscriptions
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.ResponseSuggestionList
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferPreFilledAmount
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestVirtualCardConfidentialData
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualBlock
import ru.melsarel.brs2.rest_api.model.address.DistrictDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.RequestCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardIndividualConditionsForm
import ru.melsarel.brs2.rest_api.model.cash_credit.ResponseCreditOrderMeta
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryDigestDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryInfoDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditHistoryPurchaseFormDTO
import ru.melsarel.brs2.rest_api.model.credit.CreditShowcaseDTO
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditDetailedInfo
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentFormRejected
import ru.melsarel.brs2.rest_api.model.credit.full_repayment.response.ResponseCreditFullRepaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.request.RequestLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditNewMonthlyAmount
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseCreditPartPaymentStatus
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponseLastPayDate
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentForm
import ru.melsarel.brs2.rest_api.model.credit.partial_early_repayment.response.ResponsePartRepaymentRejectedForm
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditSchedule
import ru.melsarel.brs2.rest_api.model.debit_card_offline.ResponseIssueDebitCardOfflineForm
import ru.melsarel.brs2.rest_api.model.deposit.DefaultDepositOfferFilterDTO
import ru.melsarel.brs2.rest_api.model.deposit.DepositOfferShortDTO
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccount
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositAccountAvailableList
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositInfo
import ru.melsarel.brs2.rest_api.model.documents.ResponseDocumentsList
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.dynamic_payments.request.RequestDynamicPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.request.RequestDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicAccrualDetail
import ru.melsarel.brs2.rest_api.model.esia.EsiaBenefitsDTO
import ru.melsarel.brs2.rest_api.model.esia.FileDTO
import ru.melsarel.brs2.rest_api.model.esia.RequestEsiaAuthUrl
import ru.melsarel.brs2.rest_api.model.esia.ResponseEsiaBannerVisibility
import ru.melsarel.brs2.rest_api.model.events.ResponseEventDetails
import ru.melsarel.brs2.rest_api.model.events.ResponseEventReiteration
import ru.melsarel.brs2.rest_api.model.events.ResponseEventsList
import ru.melsarel.brs2.rest_api.model.exchangerates.ResponseExchangeRates
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalBank
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseExternalTransferClientInfo
import ru.melsarel.brs2.rest_api.model.external_transfer.response.ResponseFullClientName
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentBanks
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentClient
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentTransferLimit
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseGetFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.CreditPaymentDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseCreditPayment
import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO
import ru.melsarel.brs2.rest_api.model.installments.request.RequestInstallment
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentCancellation
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportShowcase
import ru.melsarel.brs2.rest_api.model.mobile_payment.request.RequestPaymentCommission
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseCreditOrderRegistered
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseHiddenProducts
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInstallment
import ru.melsarel.brs2.rest_api.model.newCard.response.ResponseExternalCardDesign
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.ResponseGisAccrual
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseFavorites
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseScreenFavorite
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseInsuranceProgramList
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestFastPaymentSourceCards
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentAbroadTransfer
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseFastPaymentState
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseInformationForVirtualCardIssue
import ru.melsarel.brs2.rest_api.model.address.RegionDTO
import ru.melsarel.brs2.rest_api.model.banners.ResponseSplashBanner
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationAddressSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.OrganizationSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.client_info.PassportIssuerSuggestionsDTO
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseIssueCardForm
import ru.melsarel.brs2.rest_api.model.debit_card.request.RequestPersonalDataAgreement
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductBalance
import ru.melsarel.brs2.rest_api.model.documents.ResponseProductDocumentList
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseMe2meBanks
import ru.melsarel.brs2.rest_api.model.general_DTO.BooleanCheckDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.RequestQuery
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseImage
import ru.melsarel.brs2.rest_api.model.general_DTO.available_product.ResponseGetProducts
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.model.installments.response.ResponseInstallmentForm
import ru.melsarel.brs2.rest_api.model.insurance.request.RequestInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportAcceptancePdf
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportDetail
import ru.melsarel.brs2.rest_api.model.insurance.response.ResponseInsuranceSportSum
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceivers
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponsePaymentDayLimit
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseInsuranceSport
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseRefinancingProduct
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperation
import ru.melsarel.brs2.rest_api.model.my_bank.quick_actions.ResponseQuickOperationList
import ru.melsarel.brs2.rest_api.model.notification.response.ResponseNotification
import ru.melsarel.brs2.rest_api.model.notifications_messages.response.ResponseNotificationMessagesHistory
import ru.melsarel.brs2.rest_api.model.passport.response.ResponsePassportState
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularPayDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.regular_pay.RegularTransferDetailDTO
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseLastValueByReceiverId
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentReceiver
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentRegions
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentTransfer
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseChangePhoneRequestInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseMobileConfirmationType
import ru.melsarel.brs2.rest_api.model.product.OpenProductOfferDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseMccCodeTypesList
import ru.melsarel.brs2.rest_api.model.product.operation.ResponsePrintDocument
import ru.melsarel.brs2.rest_api.model.product_benefits.RequestProductBenefit
import ru.melsarel.brs2.rest_api.model.product_benefits.ResponseProductBenefitDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.OrderedReferenceDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceAll
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceGroups
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceInfo
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.promotions.InviteFriendDTO
import ru.melsarel.brs2.rest_api.model.promotions.InviteHistoryDTO
import ru.melsarel.brs2.rest_api.model.promotions.PromotionBannerDetailDTO
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionItemListMB
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.request.RequestPromotionSelection
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionDetail
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionProgramsAndCategories
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionSelections
import ru.melsarel.brs2.rest_api.model.promotions.promotionsInfoList.response.ResponsePromotionsInfo
import ru.melsarel.brs2.rest_api.model.qr_payments.QrTransferInfoResponse
import ru.melsarel.brs2.rest_api.model.qr_payments.response.ResponseQrCodeTransferInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCardInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceSourceList
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.model.showcase.products.ShowcaseProductDto
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseCommissionTransferInternal
import ru.melsarel.brs2.rest_api.model.transfers.PayerInfoDTO
import okhttp3.ResponseBody
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountConfirm
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseCurrentAccountCreate
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseSavingAccountConfirm
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualShort
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAccrualsShortList
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseAllSubscriptionCreated
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseServicePayee
import ru.melsarel.brs2.rest_api.model.accruals.response.ResponseSubscriptionsCategory
import ru.melsarel.brs2.rest_api.model.address.SettlementDTO
import ru.melsarel.brs2.rest_api.model.address.StreetDTO
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseStatementInfo
import ru.melsarel.brs2.rest_api.model.credit.card.ResponseCreditCardIssueCheckRequests
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditCardSignBlank
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositConfirm
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseConfirmDeposit
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseOpenDepositCreate
import ru.melsarel.brs2.rest_api.model.documents.ResponseSticker
import ru.melsarel.brs2.rest_api.model.dynamic_subscriptions.response.ResponseDynamicSubscriptionsStep
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPayment
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseTariff
import ru.melsarel.brs2.rest_api.model.general_DTO.TariffDTO
import ru.melsarel.brs2.rest_api.model.mobile_payment.response.ResponseMobilePaymentReceiver
import ru.melsarel.brs2.rest_api.model.my_bank.RequestCardOrderLog
import ru.melsarel.brs2.rest_api.model.my_bank.ResponseSuggestionPreapproved
import ru.melsarel.brs2.rest_api.model.my_bank.stories.ResponseStories
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionsServiceAccrualPaymentFormResponse
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTemplate
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransferTask
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseTransfers
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSearchGisAccurals
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionAccrual
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionPayeeFormInfo
import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseEmailInfo
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalAgreement
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponsePersonalData
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseSecuritySettings
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseSpendOperations
import ru.melsarel.brs2.rest_api.model.profile.reference_data.ResponseWebimVisitor
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceCreate
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceToEmail
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceCreate
import ru.melsarel.brs2.rest_api.model.qr_payments.QrCodeTransferInfoDTO
import ru.melsarel.brs2.rest_api.model.reissue_card.response.ResponseReissueCardInformation
import ru.melsarel.brs2.rest_api.model.second_zone_banners.ResponseMBSecondZoneBanners
import ru.melsarel.brs2.rest_api.model.second_zone_banners.UserBannersDTO
import ru.melsarel.brs2.rest_api.model.short_link.ResponseLinkMatching
import ru.melsarel.brs2.rest_api.model.showcase.RejectionDTO
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.rest_api.model.sign.MelbevexRegisterDTO
import ru.melsarel.brs2.rest_api.model.sms_service.response.ResponseSmsNotificationStatus
import ru.melsarel.brs2.rest_api.model.subscriptions.FastPaymentSubscriptionInfoDTO
import ru.melsarel.brs2.rest_api.model.templates.response.ResponseTemplateDetail
import ru.melsarel.brs2.rest_api.model.tour.ResponseTourSlide
import ru.melsarel.brs2.rest_api.model.transfer.response.ResponseTransferLimit
import ru.melsarel.brs2.rest_api.model.transfers.AccrualsReferencesDTO
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommission
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestExternalTransferCommissionV2
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseExternalCommission
import ru.melsarel.brs2.rest_api.model.transfers.response.ResponseTransferProductsRecommendations
import ru.melsarel.brs2.rest_api.model.virtual_card.request.RequestIssueVirtualCard
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardDetails
import ru.melsarel.brs2.rest_api.model.virtual_card.response.ResponseVirtualCardFee
import ru.melsarel.brs2.rest_api.model.address.RequestAddressUpdate
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCreditCardConfirmSign
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrder
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.request.RequestIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.credit.response.ResponseCreditOrderRejected
import ru.melsarel.brs2.rest_api.model.credit_card.RequestCreditCardOrderPepConfirm
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrder
import ru.melsarel.brs2.rest_api.model.credit_card.RequestSignCreditCardOrderFront
import ru.melsarel.brs2.rest_api.model.debit_card.response.ResponseIssueCardScreenshot
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentCardRevokeAll
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevoke
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.RequestCreditDocumentRevokeAll
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.request.RequestGisExternalTransfer
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.model.payments.request.RequestSetPaymentHomeRegion
import ru.melsarel.brs2.rest_api.model.payments.response.ResponsePaymentsSearchChapters
import ru.melsarel.brs2.rest_api.model.payments.response.ResponseSearchPayments
import ru.melsarel.brs2.rest_api.model.payments.subscription.request.RequestSinglePersonalAccount
import ru.melsarel.brs2.rest_api.model.product.pin.RequestSetPinConfirm
import ru.melsarel.brs2.rest_api.model.product.pin.ResponseSetPinInitForm
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealShowRequest
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response.ResponseSubscription
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceReference
import ru.melsarel.brs2.rest_api.model.session.ResponseProlong
import ru.melsarel.brs2.rest_api.model.sign.restore_password.response.ResponseResetPasswordInit
import ru.melsarel.brs2.rest_api.model.templates.request.RequestRenameTemplate

// Suspending network calls of the bank backend.
interface BankNetwork {
    /**
     * Проверка телефона.
     */
    suspend fun checkUserPhone(
        phone: String
    ): RequestResult<ResponseCheckPhone>
    
    /**
     * Регистрация привязки устройства.
     */
    suspend fun bindDevice(): RequestResult<Unit>
    
    /**
     * Аутентификация по номеру телефона.
     */
    suspend fun authPhone(
        phone: String
    ): RequestResult<OtpDTO>
    
    /**
     * Аутентификация по номеру телефона.
     * Подтверждение с помощью ОТП
     */
    suspend fun authPhoneConfirm(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponsePhoneAuth>
    
    /**
     * Signs in with phone and password instead of the authPhone and authPhoneConfirm OTP pair. The
     * token defaults to null, so callers may leave it out. The payload is ResponsePhone, a
     * different type from the ResponsePhoneAuth that authPhoneConfirm returns.
     */
    suspend fun authPhoneWithPassword(
        phone: String,
        password: String,
        token: String? = null
    ): RequestResult<ResponsePhone>
    
    /**
     * Проверка перевода с карты на карту
     */
    suspend fun checkP2PTransfer(
        request: RequestCardTransfer
    ): RequestResult<ResponseCardTransferResult>
    
    /**
     * Расчет комиссии перевода
     */
    suspend fun checkTransferCommission(
        request: RequestCardTransferCommission
    ): RequestResult<ResponsePaymentCommission>
    
    /**
     * Получение оферты по комиссии перевода на внешнюю карту
     */
    suspend fun cardExternalCommissionOffer(): RequestResult<ResponseCardExternalTransferOfert>
    
    /**
     * Проверка BIN внешней карты
     */
    suspend fun cardExternalCheckBin(
        request: RequestCheckExternalCard
    ): RequestResult<Boolean>
    
    /**
     * Confirms a claims signing operation from its numeric id, the OTP value and a screenshot
     * string. createClaimsSignOperation returns the ResponseOtpOperationCreate for it. The payload
     * is ResponseOperation, the same type confirmSignOperation returns.
     */
    suspend fun confirmClaimsSignOperation(
        operationId: Int,
        otpValue: String,
        screenshot: String
    ): RequestResult<ResponseOperation>
    
    /**
     * Подтверждение данных клиента для кредита
     */
    suspend fun confirmCreditClientInfo(
        request: RequestCreditClientInfo
    ): RequestResult<Unit>

    /**
     * Sends RequestConfirmClientInfo and returns Unit, so the outcome lives only in the
     * RequestResult wrapper. confirmCreditClientInfo does the same with the credit-specific
     * request type.
     */
    suspend fun confirmClientInfo(
        request: RequestConfirmClientInfo
    ): RequestResult<Unit>
    
    /**
     * Добавление фото снимка селфи
     */
    suspend fun addSelfPhotoForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * Добавление фото снимка селфи для кредитной карты
     */
    suspend fun addSelfPhotoForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>
    
    /**
     * Добавление фото документов
     */
    suspend fun addDocumentForCredit(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * Добавление фото документов для кредитной карты
     */
    suspend fun addDocumentForCreditCard(
        orderId: Int,
        documentType: Int,
        file: File?,
        mimeType: String
    ): RequestResult<String>

    /**
     * Its signature matches confirmAddDocumentForCreditCard exactly, so calling the wrong one
     * still compiles. The request type carries no separate OTP value argument.
     * createAddDocumentForCredit returns the ResponseOtpOperationCreate for the same flow.
     */
    suspend fun confirmAddDocumentForCredit(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm>

    /**
     * Card counterpart of confirmAddDocumentForCredit, with the same request and
     * ResponseCreditDocumentConfirm payload; only the name tells them apart.
     */
    suspend fun confirmAddDocumentForCreditCard(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCreditDocumentConfirm>

    /**
     * Оформление кредитной заявки
     */
    suspend fun checkoutRegisterCreditOrder(
        request: RequestCreditOrderCheckout
    ): RequestResult<ResponseCreditOrder>

    /**
     * Оформление кредитной заявки с ПЭП
     */
    suspend fun checkoutRegisterCreditOrderByPep(
        request: RequestCreditOrderCheckout
    ): RequestResult<ResponseCreditOrderPep>

    /**
     * Подтверждение кредитной заявки через ПЭП
     */
    suspend fun confirmCreditByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm>
    
    /**
     * Posts a RequestDepositOffer and yields ResponseDepositOfferDetail, the same type
     * fetchDepositOfferDetail returns for an id and currency. fetchDepositOfferInfo takes the same
     * request but returns ResponseDepositOfferInfo.
     */
    suspend fun calculateDepositOfferDetail(
        request: RequestDepositOffer
    ): RequestResult<ResponseDepositOfferDetail>
    
    /**
     * Подтверждение перевода c2g
     */
    suspend fun c2gTransferConfirm(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseC2gTransferResult>
    
    /**
     * Создание перевода c2g
     */
    suspend fun c2gTransferCreate(
        request: C2GRequest
    ): RequestResult<ResponseOtpOperationCreate>
    
    /**
     * Single call from RequestCheckCardLimit to ResponseCheckCardLimit, with no OTP step in its
     * signature.
     */
    suspend fun checkCardLimit(
        request: RequestCheckCardLimit
    ): RequestResult<ResponseCheckCardLimit>
    
    /**
     * Takes RequestFastPaymentSubscriptionsDelete and returns
     * ResponseFastPaymentSubscriptionsConfirm, the same payload as confirmFastPaymentSubscription.
     * deleteSubscriptionFastPayment uses a different request type and returns
     * ResponseFastPaymentSubscriptionDelete, so the two are not interchangeable.
     */
    suspend fun cancelFastPaymentSubscription(
        request: RequestFastPaymentSubscriptionsDelete
    ): RequestResult<ResponseFastPaymentSubscriptionsConfirm>
    
    /**
     * Takes no arguments; any failure comes back through the RequestResult wrapper, not through a
     * field of ResponseFastPaymentTransferActivity.
     */
    suspend fun checkFastPaymentActivity(): RequestResult<ResponseFastPaymentTransferActivity>
    
    /**
     * Request and response types are both specific to this call. Abroad transfers are created and
     * confirmed by createFastPaymentAbroad and confirmFastPaymentAbroad.
     */
    suspend fun addAmountForForeignFastPaymentTransfer(
        request: RequestAddAmountForForeignFastPaymentTransfer
    ): RequestResult<ResponseAddAmountForForeignFastPaymentTransfer>
    
    /**
     * Returns Unit, so a caller reads the answer from whether the RequestResult holds a success or
     * an error.
     */
    suspend fun checkFastPaymentAbroad(): RequestResult<Unit>
    
    /**
     * Sends the inn string unchecked by the signature and reads back a Boolean.
     */
    suspend fun checkINNisOFP(
        inn: String
    ): RequestResult<Boolean>
    
    /**
     * Проверка дополнительного соглашения по рассрочке
     */
    suspend fun checkInstallmentAdditionalAgreement(
        id: Int,
        operationType: String
    ): RequestResult<CheckInstallmentAdditionalAgreementDTO>
    
    /**
     * Argument-free query. It is separate from pushRegisterDevice, which registers the device and
     * returns Unit.
     */
    suspend fun checkIsActiveDeviceForPush(): RequestResult<ResponseCheckIsActiveDeviceForPush>
    
    /**
     * Проверка паспортных данных
     */
    suspend fun checkPassportForCreditCard(): RequestResult<ResponseCreditCardIssueCheckPassport>
    
    /**
     * The card number goes in as a raw String under the parameter name cardNUmber, and the answer
     * is a Boolean. cardExternalCheckBin also returns a Boolean but takes a
     * RequestCheckExternalCard model.
     */
    suspend fun checkExternalCardForRSB(
        cardNUmber: String
    ): RequestResult<Boolean>
    
    /**
     * Получение карты для кредитной заявки
     */
    suspend fun checkoutCardForCreditOrder(): RequestResult<ResponseCheckoutCard>
    
    /**
     * Проверка пин-кода
     */
    suspend fun checkPin(
        pinCode: String
    ): RequestResult<Unit>
    
    /**
     * Проверка возможности оформления кредитной заявки
     */
    suspend fun checkCreditOrderPossibility(): RequestResult<Unit>
    
    /**
     * Закрытие предложения по продукту
     */
    suspend fun closeProductOffer(
        request: RequestCloseProductOffer
    ): RequestResult<Unit>

    /**
     * Sets the alias for the product given by ProductIdDTO. It returns Unit, so no echoed alias
     * comes back to refresh local state from.
     */
    suspend fun changeProductAlias(
        productId: ProductIdDTO,
        alias: String
    ): RequestResult<Unit>
    
    /**
     * V2 confirm with no separate OTP value parameter. createAgreementInsuranceSportV2 returns
     * ResponseInsuranceSportCreateV2, while the non-V2 create returns ResponseInsuranceSportCreate
     * and is followed by confirmCreateAgreementInsuranceSport.
     */
    suspend fun confirmAgreementInsuranceSportV2(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseConfirmCreateAgreementInsuranceV2>
    
    /**
     * Payload is Unit. activateInsuranceProgram, which returns OtpWithDocumentIdDTO, is the call
     * that opens this operation.
     */
    suspend fun confirmActivateInsuranceProgram(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>
    
    /**
     * Sends RequestInsuranceProgramCreate and returns OtpWithDocumentIdDTO rather than a plain
     * OtpDTO. confirmActivateInsuranceProgram takes the RequestOperationConfirmWithoutValue for
     * the second step.
     */
    suspend fun activateInsuranceProgram(
        request: RequestInsuranceProgramCreate
    ): RequestResult<OtpWithDocumentIdDTO>
    
    /**
     * Despite the confirm prefix, it takes only an Int actionId and returns
     * ResponseOtpOperationCreate, the type create steps return, so it opens an OTP operation
     * rather than finishing one.
     */
    suspend fun confirmCreateAgreementInsuranceSport(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Same shape as confirmCreateAgreementInsuranceSport: an Int actionId in, a
     * ResponseOtpOperationCreate out. confirmDoneInsuranceSportClientAcceptance takes an operation
     * id and OTP value for the closing step.
     */
    suspend fun confirmCreateInsuranceSportClientAcceptance(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>
    
    /**
     * Int actionId in, ResponseOtpOperationCreate out. confirmDoneCreateIssueCreditCard takes a
     * RequestOperationConfirm for the closing step. createSignIssueCreditCard takes its actionId
     * as Long, so action ids are not typed alike across the credit card calls.
     */
    suspend fun confirmCreateIssueCreditCard(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>
    
    /**
     * Int actionId in, ResponseOtpOperationCreate out. confirmDoneIssueDebitCard later takes a
     * RequestOperationConfirm. confirmDigitalIssueDebitCard takes the actionId alone and returns
     * card detail instead of a descriptor.
     */
    suspend fun confirmCreateIssueDebitCard(
        actionId: Int
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Подтверждение изменения логина
     * Шаг 2: ввод кода подтверждения
     */
    suspend fun changeLoginConfirm(
        method: String,
        request: RequestSettingUpdate
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Подтверждение изменения логина
     * Шаг 1: ввод данных нового логина
     */
    suspend fun changeLoginCreate(
        request: RequestSettingUpdate
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Подтверждение изменения пароля учетной записи
     * Шаг 2: ввод кода подтверждения
     */
    suspend fun changePasswordConfirm(
        method: String,
        request: RequestChangePassword
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Подтверждение изменения пароля учетной записи
     * Шаг 1: ввод данных нового пароля
     */
    suspend fun changePasswordCreate(
        request: RequestChangePassword
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Подтверждение перевода баланса
     */
    suspend fun confirmBalanceTransfer(
        request: RequestOperationConfirmPep
    ): RequestResult<Unit>

    /**
     * Подтверждение одобрения кредитной заявки через ПЭП
     */
    suspend fun confirmCreditOrderApprovalPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<Unit>
    
    /**
     * Подтверждение одобрения кредитной заявки через ПЭП
     */
    suspend fun confirmCreditOrderApprovalPepV2(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<CreditOrderPepConfirmDTO>

    /**
     * Uses the short id-name confirmation request and yields CreditHistoryPurchaseConfirmDTO.
     * createCreditHistoryPurchase returns the OtpDTO for the same purchase.
     */
    suspend fun confirmCreditHistoryPurchase(
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<CreditHistoryPurchaseConfirmDTO>

    /**
     * Request and response both come from the change_payment_date packages.
     * createCreditPaymentDateChange returns ResponseChangePaymentDateCreate for the first step.
     */
    suspend fun confirmCreditPaymentDateChange(
        request: RequestChangePaymentDateConfirm
    ): RequestResult<ResponseChangePaymentDateConfirm>

    /**
     * Sends RequestConfirmDecisionCardOrder and returns Unit; no OTP value appears in its
     * signature.
     */
    suspend fun confirmDecisionCreditCardOrder(
        request: RequestConfirmDecisionCardOrder
    ): RequestResult<Unit>

    /**
     * Изменение псевдонима
     */
    suspend fun changePersonalNickname(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Изменение СНИЛС
     */
    suspend fun changePersonalSnils(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Изменение ИНН
     */
    suspend fun changePersonalInn(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Изменение аватарки
     */
    suspend fun changePersonalImage(
        request: RequestPersonalImage
    ): RequestResult<Unit>

    /**
     * Подтверждение смены способа подтверждения
     */
    suspend fun confirmChantUserConfirmType(
        request: RequestChangeMobileConfirmationType
    ): RequestResult<ResponseChangeUserConfirmMethod>

    /**
     * Смена избранной карты
     * Шаг 1: создание операции и отправка ОТП для подтверждения
     */
    suspend fun changeFavoriteCardCreate(
        request: RequestSettingUpdateV2
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Смена избранной карты
     * Шаг 2: подтверждение операции
     */
    suspend fun changeFavoriteCardConfirm(
        method: String,
        request: RequestSettingUpdateV2
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * createAppealsFraud returns the OtpDTO for this step. getAppealsFraudForm builds
     * AppealFraudFormDTO from a transaction id and card id.
     */
    suspend fun confirmAppealsFraud(
        request: RequestAppealFraudConfirm
    ): RequestResult<AppealFraudConfirmDTO>

    /**
     * receiverId and categoryId are both Int and sit next to each other, so swapping them
     * compiles. Named arguments keep the order safe. The same leading parameters recur in
     * confirmPayment and createPayment.
     */
    suspend fun confirmAutoPayCreate(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: AutoPayFieldsDTO
    ): RequestResult<ResponseConfirmPayment>

    /**
     * Takes a name, an Int actionId and a RequestAutoPay body. It returns ResponseConfirmPayment,
     * the same type as confirmAutoPayCreate and confirmPayment.
     */
    suspend fun confirmAutoPayDisable(
        name: String,
        actionId: Int,
        body: RequestAutoPay
    ): RequestResult<ResponseConfirmPayment>

    /**
     * Unlike confirmCardUnlock, otpValue and transactionId are both nullable here, so the type
     * lets a caller send either, both or neither. createCardBlock, with a card id and a reason
     * string, is the create step.
     */
    suspend fun confirmCardBlock(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<ResponseCardBlockConfirm>

    /**
     * Both arguments are non-null. createCardUnlock opens the operation from an Int cardId.
     */
    suspend fun confirmCardUnlock(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseCardUnlockConfirm>

    /**
     * getConfidentialInfoCard returns the ResponseOtpOperationCreate for this confirm, even though
     * its name starts with get.
     */
    suspend fun confirmConfidentialInfo(
        body: RequestOperationConfirm
    ): RequestResult<ResponseConfidentialInfo>

    /**
     * Same types as confirmConfidentialInfo, so only the name selects the virtual card flow.
     * getConfidentialInfoVirtualCard is its create step.
     */
    suspend fun confirmConfidentialInfoVirtual(
        body: RequestOperationConfirm
    ): RequestResult<ResponseConfidentialInfo>

    /**
     * Returns Unit. deleteServiceDynamicSubscription, taking an Int extSubscriptionAwId, returns
     * the ResponseDynamicSubscriptionDelete that precedes it.
     */
    suspend fun confirmDeleteServiceDynamicSubscription(
        request: RequestDynamicSubscriptionDeleteConfirm
    ): RequestResult<Unit>

    /**
     * Подтверждение изменения автопролонгации вклада
     */
    suspend fun confirmDepositAutoRenewal(
        id: Int,
        enabled: Boolean,
        otp: ConfirmationDTO
    ): RequestResult<Unit>

    /**
     * Проверка email
     */
    suspend fun checkUserSettingsPersonalEmail(
        email: String
    ): RequestResult<ResponseCheckEmail>

    /**
     * Payload is ResponseCardTransferResult, the same type checkP2PTransfer returns.
     * createP2PTransfer and createP2PTransfer3ds open the operation.
     */
    suspend fun confirmP2PTransfer(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseCardTransferResult>

    /**
     * Argument-free; it returns ResponseFastPaymentOption, the payload shared by most fast payment
     * option calls here.
     */
    suspend fun createFastPaymentFavoriteBank(): RequestResult<ResponseFastPaymentOption>

    /**
     * Takes an Int contractId and returns the shared ResponseFastPaymentOption.
     */
    suspend fun createFastPaymentActivation(
        contractId: Int
    ): RequestResult<ResponseFastPaymentOption>

    /**
     * No arguments; it returns the shared ResponseFastPaymentOption type, like the activation
     * call.
     */
    suspend fun createFastPaymentDeactivation(): RequestResult<ResponseFastPaymentOption>

    /**
     * The V2 call returns ResponseMe2meConfirm directly, the type confirmFastPaymentMe2me returns.
     * The non-V2 createFastPaymentMe2me takes the same request but returns
     * ResponseFastPaymentOption.
     */
    suspend fun createFastPaymentMe2meV2(
        request: RequestMe2meCreate
    ): RequestResult<ResponseMe2meConfirm>

    /**
     * Same RequestMe2meCreate as the V2 call but a ResponseFastPaymentOption payload.
     * confirmFastPaymentMe2me takes a RequestOperationConfirm for the confirm step.
     */
    suspend fun createFastPaymentMe2me(
        request: RequestMe2meCreate
    ): RequestResult<ResponseFastPaymentOption>

    /**
     * confirmFastPaymentAbroad takes a RequestOperationConfirm and returns
     * ResponseFastPaymentAbroadTransferConfirm for the same transfer.
     */
    suspend fun createFastPaymentAbroad(
        request: RequestFastPaymentAbroadTransferCreate
    ): RequestResult<ResponseFastPaymentAbroadTransferCreate>

    /**
     * Takes an Int contractId and returns ResponseFastPaymentOption, the same shape as
     * createFastPaymentActivation.
     */
    suspend fun createFastPaymentCard(contractId: Int): RequestResult<ResponseFastPaymentOption>

    /**
     * Returns ResponseOtpOperationCreate, the descriptor other create steps in this interface
     * return.
     */
    suspend fun createChangeSubscriptionFastPayment(
        request: RequestCreateChangeSubscription
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes the same name, receiverId, categoryId and PaymentFieldsDTO as createPayment and
     * generalPayment. It returns ResponseConfirmPayment.
     */
    suspend fun confirmPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO
    ): RequestResult<ResponseConfirmPayment>

    /**
     * The payload type is out Any, so callers must check its runtime type before use.
     * createRegularPayment takes the same PaymentRequestDTO and returns OtpDTO.
     */
    suspend fun confirmRegularPayment(
        name: String,
        body: PaymentRequestDTO
    ): RequestResult<out Any>

    /**
     * createFastPaymentPersonalDataAgreement returns the ResponseSignDocumentCreate for this flow.
     * This call yields ResponseSignDocumentConfirm.
     */
    suspend fun confirmFastPaymentPersonalDataAgreement(
        request: RequestPersonalDataAgreementV2
    ): RequestResult<ResponseSignDocumentConfirm>

    /**
     * Confirm half of createFastPaymentAbroad, using the plain RequestOperationConfirm.
     */
    suspend fun confirmFastPaymentAbroad(
        request: RequestOperationConfirm
    ): RequestResult<ResponseFastPaymentAbroadTransferConfirm>

    /**
     * Returns ResponseFastPaymentSubscriptionsConfirm, the same type cancelFastPaymentSubscription
     * returns. createFastPaymentSubscription returns OtpDTO.
     */
    suspend fun confirmFastPaymentSubscription(
        request: RequestOperationConfirm
    ): RequestResult<ResponseFastPaymentSubscriptionsConfirm>

    /**
     * Returns ResponseMe2meConfirm, which createFastPaymentMe2meV2 also yields without a separate
     * confirm.
     */
    suspend fun confirmFastPaymentMe2me(
        request: RequestOperationConfirm
    ): RequestResult<ResponseMe2meConfirm>

    /**
     * Confirms an email address from a hash string alone, with no OTP value or operation id.
     * checkUserSettingsPersonalEmail takes the address itself.
     */
    suspend fun confirmUserSettingsPersonalEmail(
        hash: String
    ): RequestResult<ResponseConfirmEmail>

    /**
     * Takes the operation id and OTP value as plain arguments rather than a request model.
     * createSmsNotification opens the operation.
     */
    suspend fun confirmSmsNotification(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseSmsNotificationConfirm>

    /**
     * Sends a code string and returns an OtpDTO. createChangeDigitalCode has the same shape.
     */
    suspend fun createChangeLetterCode(
        code: String
    ): RequestResult<OtpDTO>

    /**
     * Same shape as createChangeLetterCode: a code String in, an OtpDTO out.
     */
    suspend fun createChangeDigitalCode(
        code: String
    ): RequestResult<OtpDTO>

    /**
     * Single call, with no OTP step in its signature: RequestBonusConversion in,
     * ResponseBonusConversion out.
     */
    suspend fun convertTransferBonus(
        request: RequestBonusConversion
    ): RequestResult<ResponseBonusConversion>

    /**
     * Generic OTP confirmation. method is a caller-supplied string that the type does not
     * restrict. The variants below differ only in request type or in returning Unit.
     */
    suspend fun confirmOtp(
        method: String,
        request: RequestOperationConfirm
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Same as confirmOtp but with RequestOperationConfirmWithoutValue.
     */
    suspend fun confirmOtpWithoutNumber(
        method: String,
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Same as confirmOtp but with the short id-name confirmation request.
     */
    suspend fun confirmOtpWithShortOtpIdName(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Returns Unit instead of ResponseOtpConfirmation. It is overloaded with the next method, so
     * the static type of request decides which one runs.
     */
    suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Overload of confirmOtpWithNullBody for RequestOperationConfirmShortOtpIdName.
     */
    suspend fun confirmOtpWithNullBody(
        method: String,
        request: RequestOperationConfirmShortOtpIdName
    ): RequestResult<Unit>

    /**
     * createGetHiddenProducts returns the ResponseOtpOperationCreate for this step. The hidden
     * product list itself comes from getHiddenProducts.
     */
    suspend fun confirmGetHiddenProducts(
        request: RequestOperationConfirm
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Takes the transaction-id confirmation request and returns out Any, so the payload's runtime
     * type must be checked before use.
     */
    suspend fun confirmInternalTransfer(
        request: RequestOperationConfirmWithTransactionId
    ): RequestResult<out Any>

    /**
     * Returns Unit. confirmRegisterCreditCardOrderByPep takes the same request type but returns a
     * response model.
     */
    suspend fun confirmRegisterCreditOrderByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<Unit>

    /**
     * Same RequestCreditOrderPepConfirm as confirmRegisterCreditOrderByPep, with a
     * ResponseCreditOrderPepConfirm payload. Several methods take this request type, so the method
     * name is what selects the flow.
     */
    suspend fun confirmRegisterCreditCardOrderByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditOrderPepConfirm>

    /**
     * Returns Unit. createSignIssueCreditCard, taking a Long actionId, opens the operation.
     */
    suspend fun confirmSignIssueCreditCard(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Yields ResponseConfirmSignCreditCardOrder. registerSignCreditCardOrder can return a null
     * RequestResult, so the first step may give nothing to confirm.
     */
    suspend fun confirmSignCreditCardOrder(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseConfirmSignCreditCardOrder>

    /**
     * Another RequestCreditOrderPepConfirm consumer, this one returning
     * ResponseCreditCardSignConfirm.
     */
    suspend fun confirmRegisterCreditCardApprovalByPep(
        request: RequestCreditOrderPepConfirm
    ): RequestResult<ResponseCreditCardSignConfirm>

    /**
     * otpValue and transactionId are nullable as in confirmCardBlock, and the payload is out Any.
     * createQrCodeTransfer returns ResponseQrTransferCreate for the create step.
     */
    suspend fun confirmQrCodeTransfer(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<out Any>

    /**
     * createReissueCard returns the OtpWithDocumentIdDTO for this confirm.
     */
    suspend fun confirmReissueCard(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<ResponseConfirmReissueCard>

    /**
     * Returns Unit; it takes the plain RequestOperationConfirm.
     */
    suspend fun confirmDoneIssueDebitCard(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Takes only an actionId and returns ResponseIssueDebitCardDetail instead of an OTP
     * descriptor.
     */
    suspend fun confirmDigitalIssueDebitCard(
        actionId: Int
    ): RequestResult<ResponseIssueDebitCardDetail>

    /**
     * The operation id and OTP value are passed directly. Both are non-null.
     */
    suspend fun confirmDoneInsuranceSportClientAcceptance(
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit>

    /**
     * Repeats the value string and isAmountChanging flag given to setTransferLimitForNotification,
     * next to the operation id and OTP value. The caller therefore keeps the first two between the
     * steps.
     */
    suspend fun confirmTransferLimitForNotification(
        value: String,
        isAmountChanging: Boolean,
        operationId: Int,
        otpValue: String
    ): RequestResult<Unit>

    /**
     * type is a nullable String passed beside the request, so the signature accepts null for it.
     */
    suspend fun convertTransfer(
        request: RequestTransferConversation,
        type: String?
    ): RequestResult<ResponseTransferConversation>

    /**
     * Opens an unlock from an Int cardId. getCardUnlockInitFrom returns a
     * ResponseCardBlockInitForm for the same card id.
     */
    suspend fun createCardUnlock(
        cardId: Int
    ): RequestResult<ResponseCardUnlockCreate>

    /**
     * Same request and response types as createAddDocumentForCredit, so only the name selects the
     * card flow.
     */
    suspend fun createAddDocumentForCreditCard(
        request: RequestCreditRegisterDocument
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns ResponseOtpOperationCreate. confirmAddDocumentForCredit takes the matching
     * confirmation request.
     */
    suspend fun createAddDocumentForCredit(
        request: RequestCreditRegisterDocument
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * No arguments; it returns an OtpDTO for an OTP operation.
     */
    suspend fun createCancelRefinance(): RequestResult<OtpDTO>

    /**
     * openDepositCreate takes the same RequestCreateDeposit but returns ResponseOpenDepositCreate,
     * so the two are not interchangeable.
     */
    suspend fun createDeposit(
        request: RequestCreateDeposit
    ): RequestResult<ResponseCreateDeposit>

    /**
     * Single call from RequestCreateAccount to ResponseCreateAccount.
     */
    suspend fun createAccount(
        request: RequestCreateAccount
    ): RequestResult<ResponseCreateAccount>

    /**
     * First step of the payment date change. confirmCreditPaymentDateChange takes
     * RequestChangePaymentDateConfirm afterwards.
     */
    suspend fun createCreditPaymentDateChange(
        request: RequestChangePaymentDateCreate
    ): RequestResult<ResponseChangePaymentDateCreate>

    /**
     * Returns ResponseOtpOperationCreate rather than a withdrawal result, so the withdrawal is not
     * done by this call alone.
     */
    suspend fun createDepositWithdrawal(
        request: RequestDepositWithdrawal
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes only the Int contractId and returns an OtpDTO.
     */
    suspend fun createCreditFullRepaymentCancel(
        contractId: Int
    ): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. createCreditRepaymentCancel takes its own request type for the reverse
     * operation.
     */
    suspend fun createCreditRepayment(
        request: RequestCreditPartRepayment
    ): RequestResult<OtpDTO>

    /**
     * Takes RequestCreditPartRepaymentCancel and returns OtpDTO, the same descriptor as
     * createCreditRepayment.
     */
    suspend fun createCreditRepaymentCancel(
        request: RequestCreditPartRepaymentCancel
    ): RequestResult<OtpDTO>

    /**
     * Single call from RequestCreateExternalCard to ResponseCreateExternalCard.
     */
    suspend fun createExternalCard(
        request: RequestCreateExternalCard
    ): RequestResult<ResponseCreateExternalCard>

    /**
     * Returns OtpDTO. getBonusTransferFusionForm returns the ResponseFusionTransferForm for the
     * same program string.
     */
    suspend fun createBonusTransferFusion(
        request: RequestCreateFusionTransfer
    ): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. confirmAppealsFraud takes the RequestAppealFraudConfirm for the second step.
     */
    suspend fun createAppealsFraud(
        request: RequestAppealFraudCreate
    ): RequestResult<OtpDTO>

    /**
     * blockReason is a free string the type does not restrict. The returned
     * ResponseCardBlockCreate precedes confirmCardBlock.
     */
    suspend fun createCardBlock(
        cardId: Int,
        blockReason: String
    ): RequestResult<ResponseCardBlockCreate>

    /**
     * maturityDate is a String whose format the signature does not fix.
     * getCreditFullRepaymentAmount takes the same id and date pair.
     */
    suspend fun createCreditFullRepayment(
        contractId: Int,
        maturityDate: String
    ): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. confirmCreditHistoryPurchase uses the short id-name request to finish it.
     */
    suspend fun createCreditHistoryPurchase(
        request: RequestCreateCreditHistoryPurchase
    ): RequestResult<OtpDTO>

    /**
     * Returns ResponseOtpOperationCreate. getTransferCommissionExternal supplies commission data
     * separately.
     */
    suspend fun createExternalTransfer(
        request: ExternalTransferRequestDTO
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Shares RequestRefinancing with createRefinance but returns OtpWithAdditionalDataV2DTO
     * instead of OtpDTO. confirmBalanceTransfer takes a RequestOperationConfirmPep.
     */
    suspend fun createBalanceTransfer(
        request: RequestRefinancing
    ): RequestResult<OtpWithAdditionalDataV2DTO>

    /**
     * Argument-free; it returns an OtpDTO.
     */
    suspend fun createClientInfo(): RequestResult<OtpDTO>

    /**
     * Argument-free; it returns ResponseOtpOperationCreate. createPersonalPhoneChange opens the
     * change itself.
     */
    suspend fun createCancelPersonalPhoneChange(): RequestResult<ResponseOtpOperationCreate>

    /**
     * limitAmount is nullable and the payload is out Any, so both the argument and the result need
     * runtime checks at call sites.
     */
    suspend fun createCardLimit(
        productId: ProductIdDTO,
        limitType: String,
        limitAmount: ProductBalanceDTO?
    ): RequestResult<out Any>

    /**
     * Returns the ResponseOtpOperationCreate that confirmClaimsSignOperation finishes.
     */
    suspend fun createClaimsSignOperation(
        request: RequestClaimsSignOperation
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Same request as createAgreementInsuranceSport but a V2 response type;
     * confirmAgreementInsuranceSportV2 is the confirm call by name.
     */
    suspend fun createAgreementInsuranceSportV2(
        request: RequestInsuranceSportCreate
    ): RequestResult<ResponseInsuranceSportCreateV2>

    /**
     * Non-V2 variant with ResponseInsuranceSportCreate. confirmCreateAgreementInsuranceSport takes
     * an Int actionId next.
     */
    suspend fun createAgreementInsuranceSport(
        request: RequestInsuranceSportCreate
    ): RequestResult<ResponseInsuranceSportCreate>

    /**
     * Takes a BonusProgramFormDTO, the same type getBonusProgramForm returns, so a fetched form
     * can be sent back. The result is an OtpDTO.
     */
    suspend fun createBonusProgram(
        form: BonusProgramFormDTO
    ): RequestResult<OtpDTO>

    /**
     * createSbpayAccountSelection returns the OtpDTO for this step. The payload is
     * SbpayConfirmDTO.
     */
    suspend fun confirmSbpayAccountSelection(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<SbpayConfirmDTO>

    /**
     * Returns Unit. createSaveNewApin, given the apin string, opens the operation.
     */
    suspend fun confirmSaveNewApin(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Returns Unit. createForeignPurchaseRefund returns OtpDTO for the first step.
     */
    suspend fun confirmForeignPurchaseRefund(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>

    /**
     * Takes the id as Long, while checkInstallmentAdditionalAgreement and
     * createInstallmentAdditionalAgreement take Int. An Int id must be widened with toLong before
     * it is passed here.
     */
    suspend fun confirmInstallmentAdditionalAgreement(
        id: Long
    ): RequestResult<ConfirmInstallmentAdditionalAgreementDTO>

    /**
     * Same parameters as confirmClaimsSignOperation but returns ResponseDocumentConfirm.
     * registerSignDocument opens the operation.
     */
    suspend fun confirmSignDocument(
        operationId: Int,
        otpValue: String,
        screenshot: String
    ): RequestResult<ResponseDocumentConfirm>

    /**
     * Returns Unit. confirmCreateIssueCreditCard, taking an Int actionId, opens the operation.
     */
    suspend fun confirmDoneCreateIssueCreditCard(
        request: RequestOperationConfirm
    ): RequestResult<Unit>

    /**
     * Takes the operation id and OTP value directly and returns ResponseOperation.
     * createSignOperation opens it from a Long id, regNumber and caption.
     */
    suspend fun confirmSignOperation(
        operationId: Int,
        otpValue: String
    ): RequestResult<ResponseOperation>

    /**
     * Returns the shared ResponseFastPaymentOption type.
     */
    suspend fun createFastPaymentOption(
        request: RequestFastPaymentOptionCreate
    ): RequestResult<ResponseFastPaymentOption>

    /**
     * Single call creating an MCC alias; getMccCodeTypesList returns the code type list.
     */
    suspend fun createMccAlias(body: RequestCreateMccAlias):
            RequestResult<ResponseCreateMccAlias>

    /**
     * Takes an Int extSubscriptionAwId. confirmDeleteServiceDynamicSubscription completes the
     * delete with its own request.
     */
    suspend fun deleteServiceDynamicSubscription(extSubscriptionAwId: Int):
            RequestResult<ResponseDynamicSubscriptionDelete>

    /**
     * Takes a Long templateId, while deleteTemplate takes an Int id, so the two template kinds use
     * different id widths.
     */
    suspend fun deleteDynamicTemplate(templateId: Long): RequestResult<Unit>

    /**
     * Closes the operation opened by dynamicPaymentsCreate.
     */
    suspend fun dynamicPaymentsConfirm(request: RequestOperationConfirmWithoutValue):
            RequestResult<ResponseDynamicPaymentConfirm>

    /**
     * Returns ResponseOtpOperationCreate. dynamicPaymentsConfirm takes a
     * RequestOperationConfirmWithoutValue next.
     */
    suspend fun dynamicPaymentsCreate(request: RequestDynamicPaymentCreate): RequestResult<ResponseOtpOperationCreate>

    /**
     * Shares both request and response types with dynamicPaymentsPrev, so only the method name
     * sets the direction of the step.
     */
    suspend fun dynamicPaymentsNext(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext>

    /**
     * Same types as dynamicPaymentsNext; the name selects the backward step.
     */
    suspend fun dynamicPaymentsPrev(request: RequestDynamicPaymentNext): RequestResult<ResponseDynamicPaymentNext>

    /**
     * Takes an Int payeeId and returns ResponseDynamicPaymentStart. The next and prev calls take
     * request models afterwards.
     */
    suspend fun dynamicPaymentsStart(payeeId: Int): RequestResult<ResponseDynamicPaymentStart>

    /**
     * Template counterpart of dynamicPaymentsNext, sharing its types with
     * dynamicPaymentsTemplatePrev.
     */
    suspend fun dynamicPaymentsTemplateNext(request: RequestDynamicPaymentTemplateNext):
            RequestResult<ResponseDynamicPaymentTemplateNext>

    /**
     * Same types as dynamicPaymentsTemplateNext; only the name differs.
     */
    suspend fun dynamicPaymentsTemplatePrev(request: RequestDynamicPaymentTemplateNext):
            RequestResult<ResponseDynamicPaymentTemplateNext>

    /**
     * Closes the operation opened by emailNotificationCreate and returns
     * ResponseEmailNotificationStatusSetting.
     */
    suspend fun emailNotificationConfirm(request: RequestOperationConfirmWithoutValue):
            RequestResult<ResponseEmailNotificationStatusSetting>

    /**
     * Returns ResponseOtpOperationCreate for emailNotificationConfirm.
     */
    suspend fun emailNotificationCreate(request: RequestEmailNotification):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * accountType is a free string the type does not restrict.
     */
    suspend fun fetchAccountShowcase(accountType: String): RequestResult<ResponseAccountShowcase>

    /**
     * Returns ResponseProductList, the type many source and target list calls in this interface
     * share.
     */
    suspend fun fetchAccountSourceProductList(productTemplateId: Int):
            RequestResult<ResponseProductList>

    /**
     * Returns Unit. hideProduct and showProduct take the same ProductIdDTO.
     */
    suspend fun deleteProduct(productId: ProductIdDTO): RequestResult<Unit>

    /**
     * Takes a phone String and returns the shared ResponseFastPaymentOption.
     */
    suspend fun deleteFastPaymentFavoriteBank(phone: String):
            RequestResult<ResponseFastPaymentOption>

    /**
     * Returns ResponseOtpOperationCreate. createCancelPersonalPhoneChange cancels with no
     * arguments, and getPersonalPhoneChangeInfo reports state.
     */
    suspend fun createPersonalPhoneChange(request: RequestChangePersonalPhoneNumber):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * No arguments and Unit payload, so the outcome is read from the wrapper alone.
     */
    suspend fun deactivateDevice(): RequestResult<Unit>

    /**
     * Same Int-to-Unit signature as deleteSubscription, so only the name selects which
     * subscription kind is removed.
     */
    suspend fun deleteServiceSubscription(subscriptionId: Int): RequestResult<Unit>

    /**
     * Returns CreateSubscriptionResponseDTO.
     */
    suspend fun createServiceSubscription(request: RequestCreateSubscription):
            RequestResult<CreateSubscriptionResponseDTO>

    /**
     * Returns Unit, while nextStepServiceDynamicSubscription takes the same request type and
     * returns ResponseDynamicSubscriptionsStep.
     */
    suspend fun createServiceDynamicSubscription(request: RequestDynamicSubscriptionsNextStep):
            RequestResult<Unit>

    /**
     * Same leading parameters as confirmPayment, but it returns ResponseConfirmationWithoutOTP
     * rather than ResponseConfirmPayment.
     */
    suspend fun createPayment(
        name: String,
        receiverId: Int,
        categoryId: Int,
        body: PaymentFieldsDTO,
    ): RequestResult<ResponseConfirmationWithoutOTP>

    /**
     * Overloaded with the RequestCreateInternalTransfer version below. The static request type
     * decides which runs and which response type comes back.
     */
    suspend fun createInternalTransfer(request: RequestClientTransfer): RequestResult<ResponseCreateInternalTransfer>

    /**
     * Same RequestClientTransfer as createInternalTransfer but returns Otp3dsDTO.
     * createP2PTransfer3ds uses the same payload type.
     */
    suspend fun createInternalTransfer3ds(request: RequestClientTransfer): RequestResult<Otp3dsDTO>

    /**
     * Overload taking RequestCreateInternalTransfer and returning ResponseTransferInternalCreate.
     */
    suspend fun createInternalTransfer(request: RequestCreateInternalTransfer):
            RequestResult<ResponseTransferInternalCreate>

    /**
     * A third RequestClientTransfer entry, returning OtpWithAdditionalDataDTO. The four internal
     * transfer calls differ only in the model they yield.
     */
    suspend fun createInternalTransferOTP(request: RequestClientTransfer): RequestResult<OtpWithAdditionalDataDTO>

    /**
     * Returns OtpDTO. confirmRegularPayment takes the same PaymentRequestDTO with a name and
     * returns out Any.
     */
    suspend fun createRegularPayment(request: PaymentRequestDTO): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. disableRegularTransfer and renameRegularTransfer act on existing ones by Int
     * id.
     */
    suspend fun createTransferTaskRegular(request: TransferTaskRequestDTO): RequestResult<OtpDTO>

    /**
     * Returns ResponseOtpOperationCreate. getFastPaymentCommission supplies the commission
     * separately.
     */
    suspend fun createFastPaymentTransfer(request: RequestFastPaymentTransferOperation):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns ResponseOtpOperationCreate. confirmP2PTransfer closes the operation.
     */
    suspend fun createP2PTransfer(request: RequestCardTransfer): RequestResult<ResponseOtpOperationCreate>

    /**
     * Same request as createP2PTransfer but an Otp3dsDTO payload.
     */
    suspend fun createP2PTransfer3ds(request: RequestCardTransfer): RequestResult<Otp3dsDTO>

    /**
     * Returns OtpDTO. confirmForeignPurchaseRefund returns Unit.
     */
    suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund):
            RequestResult<OtpDTO>

    /**
     * Overloaded with the amount-free request below. The static request type selects the overload.
     */
    suspend fun createTemplate(request: RequestCreateTemplate): RequestResult<ResponseOtpOperationCreate>

    /**
     * Overload for RequestCreateTemplateWithoutAmount, with the same ResponseOtpOperationCreate
     * payload.
     */
    suspend fun createTemplate(request: RequestCreateTemplateWithoutAmount):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * Dynamic-payment twin of createTemplate, overloaded on the same two request types.
     */
    suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplateWithoutAmount):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * Overload taking RequestCreateTemplate.
     */
    suspend fun createTemplateForDynamicPayment(request: RequestCreateTemplate):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes an Int id, while deleteDynamicTemplate takes a Long.
     */
    suspend fun deleteTemplate(id: Int): RequestResult<Unit>

    /**
     * First step: RequestSavingAccountCreate in, ResponseSavingAccountCreate out. The two calls
     * after it finish the flow.
     */
    suspend fun createSavingAccount(request: RequestSavingAccountCreate):
            RequestResult<ResponseSavingAccountCreate>

    /**
     * Despite its Confirm suffix it returns ResponseOtpOperationCreate.
     * openSavingAccountConfirmDone takes the RequestOperationConfirm and returns
     * ResponseSavingAccountConfirm.
     */
    suspend fun createSavingAccountConfirm(request: RequestAccountConfirm):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns OtpDTO. getOpenInstallmentForm returns the form from a RequestInstallment.
     */
    suspend fun createOpenInstallment(request: RequestOpenInstallment): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. getInstallmentCancellationForm returns the form for the same flow.
     */
    suspend fun createInstallmentCancellation(request: RequestCancelInstallment): RequestResult<OtpDTO>

    /**
     * Returns ResponseQrTransferCreate. confirmQrCodeTransfer takes the operation id with a
     * nullable OTP value and transaction id.
     */
    suspend fun createQrCodeTransfer(request: RequestQrCodeTransferCreate): RequestResult<ResponseQrTransferCreate>

    /**
     * Foreign QR variant returning an OtpDTO instead of ResponseQrTransferCreate.
     */
    suspend fun createQrCodeTransferForeign(request: RequestQrCodeTransferForeignCreate): RequestResult<OtpDTO>

    /**
     * Takes a Long id, regNumber and caption, all non-null. confirmSignOperation takes an Int
     * operation id afterwards.
     */
    suspend fun createSignOperation(id: Long, regNumber: String, caption: String):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * isEnable and enable are both Boolean? and sit around a nullable phoneNumber, so positional
     * swaps compile. Named arguments avoid mixing them up.
     */
    suspend fun createSmsNotification(id: Int, isEnable: Boolean?, phoneNumber: String?, enable: Boolean?):
            RequestResult<ResponseSmsNotificationCreate>

    /**
     * Returns OtpDTO. getUserPassportState and getPassportState report passport state separately.
     */
    suspend fun createUserPassport(request: PassportCreateDTO): RequestResult<OtpDTO>

    /**
     * Returns ResponseInsuranceSportClientAcceptanceCreate.
     * confirmCreateInsuranceSportClientAcceptance takes an Int actionId next.
     */
    suspend fun createInsuranceSportClientAcceptance(request: RequestCreateInsuranceSportClientAcceptance):
            RequestResult<ResponseInsuranceSportClientAcceptanceCreate>

    /**
     * Single call returning ResponseIssueDebitCard. registerScreenshotIssueDebitCard and
     * confirmCreateIssueDebitCard take part in the same flow.
     */
    suspend fun createIssueDebitCard(request: RequestIssueDebitCard): RequestResult<ResponseIssueDebitCard>

    /**
     * Offline variant returning ResponseOtpOperationCreate. getDebitOfflineCardForm returns its
     * form.
     */
    suspend fun createIssueDebitCardOffline(request: RequestIssueDebitCardOffline):
            RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns ResponseIssueCreditCard, the same type registerScreenshotForIssueCreditCard returns.
     */
    suspend fun createIssueCreditCard(request: RequestIssueCreditCard): RequestResult<ResponseIssueCreditCard>

    /**
     * Front variant with its own request and response types. getIssueCreditCardFormFront returns
     * the form.
     */
    suspend fun createIssueCreditCardFront(request: RequestIssueCreditCardFront):
            RequestResult<ResponseIssueCreditCardFront>

    /**
     * No arguments and a Unit payload.
     */
    suspend fun createNotification(): RequestResult<Unit>

    /**
     * Same RequestRefinancing as createBalanceTransfer but returns a plain OtpDTO.
     * createCancelRefinance starts a cancel with no arguments.
     */
    suspend fun createRefinance(request: RequestRefinancing): RequestResult<OtpDTO>

    /**
     * Request and response types differ from cancelFastPaymentSubscription and from
     * deleteSubscription.
     */
    suspend fun deleteSubscriptionFastPayment(request: RequestFastPaymentSubscriptionDelete):
            RequestResult<ResponseFastPaymentSubscriptionDelete>

    /**
     * Same signature as deleteServiceSubscription.
     */
    suspend fun deleteSubscription(subscriptionId: Int): RequestResult<Unit>

    /**
     * Sends the apin string and returns an OtpDTO. confirmSaveNewApin takes a
     * RequestOperationConfirm next.
     */
    suspend fun createSaveNewApin(apin: String): RequestResult<OtpDTO>

    /**
     * Returns ResponseOtpOperationCreate. getStatementInfo and getStatementSourceProductList
     * return the data around it.
     */
    suspend fun createStatement(request: RequestCreateStatement): RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes an Int id, but confirmInstallmentAdditionalAgreement takes a Long id.
     */
    suspend fun createInstallmentAdditionalAgreement(id: Int): RequestResult<CreateInstallmentAdditionalAgreementDTO>

    /**
     * Returns OtpDTO. confirmFastPaymentSubscription takes a RequestOperationConfirm for the
     * confirm step.
     */
    suspend fun createFastPaymentSubscription(request: RequestFastPaymentSubscriptionsCreate):
            RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. getUserPersonalAgreement reads the agreement by an Int acceptType.
     */
    suspend fun createUserPersonalAgreement(request: RequestCreateUserPersonalAgreement): RequestResult<OtpDTO>

    /**
     * Argument-free. confirmFastPaymentPersonalDataAgreement takes a
     * RequestPersonalDataAgreementV2 for the confirm step.
     */
    suspend fun createFastPaymentPersonalDataAgreement(): RequestResult<ResponseSignDocumentCreate>

    /**
     * Takes requisites as a request model and returns OtpDTO. transferToBudget takes an accrual id
     * and source product instead.
     */
    suspend fun createTransferToBudget(request: RequestBudgetTransferByRequisites): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. getReceiptsViewIsEnabled returns the current state as BooleanCheckDTO.
     */
    suspend fun createReceiptsViewSwitching(request: RequestReceiptsViewSwitchingOperation): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO. confirmSbpayAccountSelection finishes it.
     */
    suspend fun createSbpayAccountSelection(request: SbpayCreateDTO): RequestResult<OtpDTO>

    /**
     * Returns OtpDTO for an Int actionId, the same id type getRegularPayDetail and
     * renameRegularPayment take.
     */
    suspend fun disableRegularPayment(actionId: Int): RequestResult<OtpDTO>

    /**
     * Same shape as disableRegularPayment. renameRegularTransfer names its id requestId.
     */
    suspend fun disableRegularTransfer(actionId: Int): RequestResult<OtpDTO>

    /**
     * Argument-free; it returns the descriptor that confirmGetHiddenProducts closes.
     */
    suspend fun createGetHiddenProducts(): RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes actionId as Long, unlike the Int actionId of confirmCreateIssueCreditCard.
     */
    suspend fun createSignIssueCreditCard(actionId: Long): RequestResult<ResponseOtpOperationCreate>

    /**
     * Seven non-null parameters, among them two Long ids and two Booleans in a row. Named
     * arguments guard against swaps that would still compile. The returned OtpWithDocumentIdDTO
     * precedes confirmReissueCard.
     */
    suspend fun createReissueCard(
        cardId: Int,
        reissueReason: String,
        deliveryMethod: String,
        filialId: Long,
        designId: Long,
        agreementFlag: Boolean,
        isReissueMir: Boolean,
    ): RequestResult<OtpWithDocumentIdDTO>

    /**
     * Returns OtpDTO for a dynamic accrual payment.
     */
    suspend fun createPaymentDynamicSubscription(request: RequestDynamicAccrualPayment):
            RequestResult<OtpDTO>

    /**
     * Two Int contract ids of different meaning are adjacent, so positional swaps compile.
     * getDepositAccountsAvailableList takes the deposit contractId.
     */
    suspend fun depositAccountChangeCreate(
        depositContractId: Int,
        accountContractId: Int
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns ResponseOtpOperationCreate. confirmDepositAutoRenewal repeats the same id and
     * enabled flag and adds a ConfirmationDTO.
     */
    suspend fun depositAutorenewal(id: Int, enabled: Boolean): RequestResult<ResponseOtpOperationCreate>

    /**
     * Argument-free list of suggestions. getSuggestion fetches one by id, and getUserSuggestions
     * returns List<SuggestionDTO>.
     */
    suspend fun getAllSuggestions(): RequestResult<ResponseSuggestionList>

    /**
     * Argument-free. getAutoPayDetail and getAutoPayHistory take an Int actionId for a single
     * entry.
     */
    suspend fun getAutoPayments(): RequestResult<ResponseAutoPayList>

    /**
     * Returns ResponseClaims, a different type from the ResponseAllClaims of getAllClaims.
     */
    suspend fun getClaims(): RequestResult<ResponseClaims>

    /**
     * Argument-free; its payload type differs from getClaims.
     */
    suspend fun getAllClaims(): RequestResult<ResponseAllClaims>

    /**
     * Takes one Long id. getClaimsDocument takes a list of ids and returns the same
     * ResponseClaimDocument type.
     */
    suspend fun getClaimDocument(id: Long): RequestResult<ResponseClaimDocument>

    /**
     * Takes a list of Long ids and returns a single ResponseClaimDocument.
     */
    suspend fun getClaimsDocument(ids: List<Long>): RequestResult<ResponseClaimDocument>

    /**
     * Argument-free; it returns ResponseCashback, like getBonusListForProduct.
     */
    suspend fun getBonusList(): RequestResult<ResponseCashback>

    /**
     * Same ResponseCashback payload as getBonusList, narrowed by RequestIssuedInstalmentInfo.
     */
    suspend fun getBonusListForProduct(request: RequestIssuedInstalmentInfo): RequestResult<ResponseCashback>

    /**
     * Argument-free; it returns ResponseOperationsCountries.
     */
    suspend fun getAbroadTransferCountries(): RequestResult<ResponseOperationsCountries>

    /**
     * Two adjacent Strings, so argument order matters and is not checked by type.
     */
    suspend fun getCommonNotice(placeCode: String, systemCode: String): RequestResult<ResponseCommonNotice>

    /**
     * contractId and productType are both non-null.
     */
    suspend fun getClientInfo(
        contractId: Int, productType: String
    ): RequestResult<ClientInfoDTO>

    /**
     * Argument-free; it returns ResponseCourierAddresses.
     */
    suspend fun getCourierAddressesForCreditCard(): RequestResult<ResponseCourierAddresses>

    /**
     * Overloaded with an Int options variant. Both return List<CardOrderInfoDTO>.
     */
    suspend fun getAllCreditCardOrders(): RequestResult<List<CardOrderInfoDTO>>

    /**
     * options is an Int whose allowed values the signature does not state.
     */
    suspend fun getAllCreditCardOrders(options: Int): RequestResult<List<CardOrderInfoDTO>>

    /**
     * Returns ResponseCreditOrderState, the same type getCreditOrderInfoState returns for an Int
     * contractId.
     */
    suspend fun getCreditCardOrderInfoState(contractId: Int): RequestResult<ResponseCreditOrderState>

    /**
     * Overloaded with an options variant returning the same CardOrderIDetailDTO.
     */
    suspend fun getCardOrderDetail(contractId: Int): RequestResult<CardOrderIDetailDTO>

    /**
     * Adds an Int options argument to getCardOrderDetail.
     */
    suspend fun getCardOrderDetail(contractId: Int, options: Int): RequestResult<CardOrderIDetailDTO>

    /**
     * Credit and credit card document configs share ResponseDocumentConfig, so only the name picks
     * the flow.
     */
    suspend fun getAddDocumentConfigForCredit(): RequestResult<ResponseDocumentConfig>

    /**
     * Card twin of getAddDocumentConfigForCredit.
     */
    suspend fun getAddDocumentConfigForCreditCard(): RequestResult<ResponseDocumentConfig>

    /**
     * Address lookup by parentId, like getDistricts, getSettlements and getStreets. getRegions has
     * no parent.
     */
    suspend fun getCities(parentId: Int): RequestResult<List<CityDTO>>

    /**
     * Zip variant of getCities. Settlements and streets have matching ByZip calls.
     */
    suspend fun getCitiesByZip(zip: String) : RequestResult<List<CityDTO>>

    /**
     * Argument-free; it returns List<CountryDTO>.
     */
    suspend fun getCountries(): RequestResult<List<CountryDTO>>

    /**
     * Takes an Int id and returns ResponseCreditDebt.
     */
    suspend fun getCreditDebt(
        id: Int
    ): RequestResult<ResponseCreditDebt>

    /**
     * Payload type is Any, so callers must cast after checking its runtime type.
     * getAppConfigParamsText returns a typed nullable map instead.
     */
    suspend fun getCommonAppConfigParams(name: String): RequestResult<Any>

    /**
     * Keyed by productTemplateId and code. getAccountNewDetailInfo takes a productConditionId
     * instead.
     */
    suspend fun getAccountDetailInfo(productTemplateId: Int, code: String): RequestResult<ResponseAccount>

    /**
     * Returns ResponseAccountNew rather than ResponseAccount.
     */
    suspend fun getAccountNewDetailInfo(productConditionId: Int, code: String): RequestResult<ResponseAccountNew>

    /**
     * Returns the BonusProgramFormDTO that createBonusProgram accepts.
     */
    suspend fun getBonusProgramForm(program: String): RequestResult<BonusProgramFormDTO>

    /**
     * from and to are Strings whose format the signature does not fix.
     */
    suspend fun getBonusProgramOperations(code: String, from: String, to: String): RequestResult<ResponseBonusProgramOperations>

    /**
     * Takes a program string, as getBonusProgramForm does.
     */
    suspend fun getBonusProgramDetail(program: String): RequestResult<ResponseBonusProgramDetail>

    /**
     * Returns the form for createBonusTransferFusion.
     */
    suspend fun getBonusTransferFusionForm(program: String): RequestResult<ResponseFusionTransferForm>

    /**
     * Keyed by Int contractId, unlike the program-string bonus calls.
     */
    suspend fun getBonusProgramCards(contractId: Int): RequestResult<ResponseBonusProgramCards>

    /**
     * Keyed by Int contractId. registerBonusProgramPromo takes a request model for the
     * registration.
     */
    suspend fun getBonusProgramPromo(contractId: Int): RequestResult<ResponseBonusProgramPromo>

    /**
     * Returns ResponseFromModel, the same type getPaymentForm returns.
     */
    suspend fun getAutoPayDetail(name: String, actionId: Int): RequestResult<ResponseFromModel>

    /**
     * Takes the Int actionId that confirmAutoPayDisable also uses.
     */
    suspend fun getAutoPayHistory(actionId: Int): RequestResult<ResponseAutoPayHistory>

    /**
     * positiveOnly is a required Boolean with no default.
     */
    suspend fun getClientTotalBalance(positiveOnly: Boolean): RequestResult<ResponseClientTotalBalance>

    /**
     * Sends a kbk string and returns a Boolean.
     */
    suspend fun getCheckKbkExist(kbk: String): RequestResult<Boolean>

    /**
     * Argument-free; it returns ResponseAllProducts.
     */
    suspend fun getAllProductsClient(): RequestResult<ResponseAllProducts>

    /**
     * Despite the get prefix it returns ResponseOtpOperationCreate, which confirmConfidentialInfo
     * finishes.
     */
    suspend fun getConfidentialInfoCard(
        request: RequestVirtualCardConfidentialData
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Takes an Int id and returns ResponseAccountDetail.
     */
    suspend fun getAccountDetail(id: Int): RequestResult<ResponseAccountDetail>

    /**
     * Takes an Int cardId. createReissueCard takes a Long designId.
     */
    suspend fun getAllDesignsByCard(cardId: Int): RequestResult<ResponseAllDesignsByCard>

    /**
     * Lists bound devices. removeBoundedDevice takes a Long bindId.
     */
    suspend fun getAllBoundedDevices(): RequestResult<ResponseUserBoundedDevice>

    /**
     * Argument-free; the payload is a Boolean.
     */
    suspend fun getAppealsSticker(): RequestResult<Boolean>

    /**
     * Needs both the transaction id string and the Int card id.
     */
    suspend fun getAppealsFraudForm(transactionId: String, cardId: Int): RequestResult<AppealFraudFormDTO>

    /**
     * The map inside the RequestResult is nullable, so a success may still carry null.
     */
    suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>?>

    /**
     * Argument-free. setAppealShowed and setAppealsNotificationShowed record views.
     */
    suspend fun getAppeals(): RequestResult<ResponseAppeals>

    /**
     * Returns ResponsePayments. getPaymentReceivers takes a categoryId.
     */
    suspend fun getCategories(): RequestResult<ResponsePayments>

    /**
     * Same arguments as getReceiptPdfDocument, which returns ResponseGetDocument instead of
     * ResponseReceipt.
     */
    suspend fun getCardOperationReceipt(
        cardId: Int,
        transactionId: String
    ): RequestResult<ResponseReceipt>

    /**
     * Takes an Int id and returns ResponseChangePaymentDateForm.
     */
    suspend fun getChangeCreditPaymentDateForm(
        id: Int
    ): RequestResult<ResponseChangePaymentDateForm>

    /**
     * Keyed by Int orderId.
     */
    suspend fun getCreditClientInfo(
        orderId: Int): RequestResult<ResponseCreditClientInfo>

    /**
     * cardId and contractId are both nullable, so the type accepts either or both. productType,
     * from and to are required Strings.
     */
    suspend fun getCardOperations(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        from: String,
        to: String
    ): RequestResult<ResponseProductOperations>

    /**
     * Card detail is split over three calls keyed by the same cardId; this one returns
     * ResponseContractRate.
     */
    suspend fun getCardDetailRate(
        cardId: Int
    ): RequestResult<ResponseContractRate>

    /**
     * Returns ResponseCardDetailAdditional for the same cardId.
     */
    suspend fun getCardDetailMore(
        cardId: Int
    ): RequestResult<ResponseCardDetailAdditional>

    /**
     * Base card detail for an Int cardId.
     */
    suspend fun getCardDetail(
        cardId: Int
    ): RequestResult<ResponseCardDetail>

    /**
     * Returns a parsed ResponseAccountRequisites. getRequisites returns a raw ResponseBody for the
     * same contractId type.
     */
    suspend fun getAccountRequisites(
        contractId: Int
    ): RequestResult<ResponseAccountRequisites>

    /**
     * Same signature and payload as getCardBlockInitFrom; only the name selects unlock.
     */
    suspend fun getCardUnlockInitFrom(
        cardId: Int
    ): RequestResult<ResponseCardBlockInitForm>

    /**
     * Block counterpart; its result precedes createCardBlock.
     */
    suspend fun getCardBlockInitFrom(
        cardId: Int
    ): RequestResult<ResponseCardBlockInitForm>

    /**
     * cardId and contractId are Strings here although most calls take Int ids, so callers convert
     * them.
     */
    suspend fun getCardLimitList(
        cardId: String, contractId: String
    ): RequestResult<ResponseLimitList>

    /**
     * Same signature as fetchTargetProductList; only the name separates source from target.
     */
    suspend fun fetchSourceProductList(
        request: RequestTransferType
    ): RequestResult<ResponseProductList>

    /**
     * Target counterpart of fetchSourceProductList.
     */
    suspend fun fetchTargetProductList(
        request: RequestTransferType
    ): RequestResult<ResponseProductList>

    /**
     * receiverId and categoryId are nullable here, unlike in createPayment and confirmPayment.
     */
    suspend fun generalPayment(
        name: String, receiverId: Int?, categoryId: Int?, body: PaymentFieldsDTO
    ): RequestResult<ResponseFormResultOrConfirmation>

    /**
     * Single call from RequestTransferPreFilledAmount to ResponseTransferPreFilledAmount.
     */
    suspend fun fetchPreFilledAmountsForTransfer(
        request: RequestTransferPreFilledAmount
    ): RequestResult<ResponseTransferPreFilledAmount>

    /**
     * Takes an Int contractId and returns ResponseCardRequestDetailInfo.
     */
    suspend fun getCardRequestDetailInfo(
        contractId: Int
    ): RequestResult<ResponseCardRequestDetailInfo>

    /**
     * Returns a list of CardStatementMonthDTO. getCardStatementDetail takes the same id with a
     * statementNumber.
     */
    suspend fun getCardStatement(
        id: Int
    ): RequestResult<List<CardStatementMonthDTO>>

    /**
     * Returns a CardStatementUrlDTO for one statement.
     */
    suspend fun getCardStatementDetail(
        id: Int,
        statementNumber: Int
    ): RequestResult<CardStatementUrlDTO>

    /**
     * Named creditId here, while createCreditFullRepayment calls the same kind of id contractId.
     */
    suspend fun getCreditFullRepaymentAmount(
        creditId: Int,
        maturityDate: String
    ): RequestResult<ResponseCreditRepaymentFullAmount>

    /**
     * Takes an Int id and returns ResponseCreditDetail.
     */
    suspend fun getCreditDetail(
        id: Int
    ): RequestResult<ResponseCreditDetail>

    /**
     * Takes an Int id and returns ResponseCreditCardTurnover.
     */
    suspend fun getCreditCardTurnover(
        id: Int
    ): RequestResult<ResponseCreditCardTurnover>

    /**
     * Takes a Long actionId, while getIssueCreditCardPdfDocument takes an Int.
     */
    suspend fun getCreditCardPdfDocumentForSigning(
        actionId: Long
    ): RequestResult<ResponseGetDocument>

    /**
     * Takes an Int contractId and returns ArrestInfoDTO.
     */
    suspend fun getArrestInfo(
        contractId: Int
    ) : RequestResult<ArrestInfoDTO>

    /**
     * Takes an Int contractId and returns CoolingOffPeriodDTO.
     */
    suspend fun getCoolingOffPeriod(
        contractId: Int
    ): RequestResult<CoolingOffPeriodDTO>

    /**
     * Argument-free; it returns ResponseFilials.
     */
    suspend fun fetchFilials() : RequestResult<ResponseFilials>

    /**
     * Takes a Long actionId and returns ResponseGetDocument.
     */
    suspend fun fetchSavingAccountPdfDocument(
        actionId: Long
    ): RequestResult<ResponseGetDocument>

    /**
     * Returns ResponseOtpOperationCreate; confirmConfidentialInfoVirtual finishes it.
     */
    suspend fun getConfidentialInfoVirtualCard(
        request: RequestVirtualCardConfidentialData
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Argument-free; it returns ResponseAllAvailableDeposits.
     */
    suspend fun fetchAllAvailableDeposits(): RequestResult<ResponseAllAvailableDeposits>

    /**
     * Keyed by Int id and currency String.
     */
    suspend fun fetchDepositOfferDetail(
        id: Int,
        currency: String
    ): RequestResult<ResponseDepositOfferDetail>

    /**
     * Same request as calculateDepositOfferDetail but returns ResponseDepositOfferInfo.
     */
    suspend fun fetchDepositOfferInfo(
        request: RequestDepositOffer
    ): RequestResult<ResponseDepositOfferInfo>

    /**
     * Returns ResponseDepositFilter, the same type matchDeposit returns.
     */
    suspend fun fetchDepositFilter(): RequestResult<ResponseDepositFilter>

    /**
     * Argument-free; it returns ResponseSubscriptions.
     */
    suspend fun fetchProfileSubscription(): RequestResult<ResponseSubscriptions>

    /**
     * Argument-free; it returns ResponseServiceSubscriptions.
     */
    suspend fun fetchProfileServiceSubscription(): RequestResult<ResponseServiceSubscriptions>

    /**
     * Takes an Int categoryId and returns ResponseServiceSubscriptionShort.
     */
    suspend fun fetchProfileServiceSubscriptionPayee(categoryId: Int): RequestResult<ResponseServiceSubscriptionShort>

    /**
     * Same parameter and payload as loadDocumentsForSubscription.
     */
    suspend fun getAccrualDocuments(receiverId: Int): RequestResult<ResponseSubscriptionDocument>

    /**
     * Returns SubscriptionDetailAccrualResponse, the same type getSubscriptionsDetailAccrual
     * returns for a Long id.
     */
    suspend fun getAccrualByUin(uin: String): RequestResult<SubscriptionDetailAccrualResponse>

    /**
     * Sends a list of strings and receives a list of strings.
     */
    suspend fun filterBrsClients(contacts: List<String>): RequestResult<List<String>>

    /**
     * Takes contractId; the rejected and status calls below take an Int named id.
     */
    suspend fun getCreditFullRepaymentForm(contractId: Int): RequestResult<ResponseCreditDetailedInfo>

    /**
     * Takes an Int id and returns ResponseCreditFullRepaymentFormRejected.
     */
    suspend fun getCreditFullRepaymentFormRejected(id: Int): RequestResult<ResponseCreditFullRepaymentFormRejected>

    /**
     * Takes an Int id and returns ResponseCreditFullRepaymentStatus.
     */
    suspend fun getCreditFullRepaymentStatus(id: Int): RequestResult<ResponseCreditFullRepaymentStatus>

    /**
     * Argument-free; it returns CreditHistoryDigestDTO.
     */
    suspend fun getCreditHistoryDigest(): RequestResult<CreditHistoryDigestDTO>

    /**
     * Argument-free; it returns CreditHistoryInfoDTO.
     */
    suspend fun getCreditHistoryInfo(): RequestResult<CreditHistoryInfoDTO>

    /**
     * Form for createCreditHistoryPurchase.
     */
    suspend fun getCreditHistoryPurchaseForm(): RequestResult<CreditHistoryPurchaseFormDTO>

    /**
     * Returns the shared ResponseProductList type.
     */
    suspend fun getCreditHistoryPurchaseSourceList(): RequestResult<ResponseProductList>

    /**
     * The report comes back as a plain String.
     */
    suspend fun getCreditHistoryReport(): RequestResult<String>

    /**
     * Same payload type as getCreditCardOrderInfoState.
     */
    suspend fun getCreditOrderInfoState(contractId: Int): RequestResult<ResponseCreditOrderState>

    /**
     * Overloaded with an argument-free version; both return ResponseCreditOrderMeta.
     */
    suspend fun getCreditOrderMeta(id: Int): RequestResult<ResponseCreditOrderMeta>

    /**
     * Argument-free overload of getCreditOrderMeta.
     */
    suspend fun getCreditOrderMeta(): RequestResult<ResponseCreditOrderMeta>

    /**
     * A third ResponseCreditOrderMeta source, with no arguments.
     */
    suspend fun getCreditOrderMetaPawnRealty(): RequestResult<ResponseCreditOrderMeta>

    /**
     * Takes an Int orderId and returns ResponseGetDocument.
     */
    suspend fun getCreditOrderPDF(orderId: Int): RequestResult<ResponseGetDocument>

    /**
     * Argument-free; it returns ResponseCreditOrderRegistered.
     */
    suspend fun getCreditOrderRegistered(): RequestResult<ResponseCreditOrderRegistered>

    /**
     * Same RequestCreditPayment as getCreditPaymentInfo but returns a list of CreditPaymentDTO.
     */
    suspend fun getCreditPaymentCalculation(request: RequestCreditPayment): RequestResult<List<CreditPaymentDTO>>

    /**
     * Returns a single ResponseCreditPayment.
     */
    suspend fun getCreditPaymentInfo(request: RequestCreditPayment): RequestResult<ResponseCreditPayment>

    /**
     * Takes an Int id. The rejected form takes a contractId.
     */
    suspend fun getCreditRepaymentForm(id: Int): RequestResult<ResponsePartRepaymentForm>

    /**
     * Takes an Int contractId and returns ResponsePartRepaymentRejectedForm.
     */
    suspend fun getCreditRepaymentFormRejected(contractId: Int): RequestResult<ResponsePartRepaymentRejectedForm>

    /**
     * Single call from RequestCreditNewMonthlyAmount to ResponseCreditNewMonthlyAmount.
     */
    suspend fun getCreditRepaymentNewAmount(request: RequestCreditNewMonthlyAmount): RequestResult<ResponseCreditNewMonthlyAmount>

    /**
     * Single call from RequestLastPayDate to ResponseLastPayDate.
     */
    suspend fun getCreditRepaymentNewLastPayDate(request: RequestLastPayDate): RequestResult<ResponseLastPayDate>

    /**
     * Takes an Int id and returns ResponseCreditPartPaymentStatus.
     */
    suspend fun getCreditRepaymentStatus(id: Int): RequestResult<ResponseCreditPartPaymentStatus>

    /**
     * Takes an Int id and returns ResponseCreditSchedule.
     */
    suspend fun getCreditSchedule(id: Int): RequestResult<ResponseCreditSchedule>

    /**
     * Argument-free; it returns a list of CreditShowcaseDTO.
     */
    suspend fun getCreditShowcase(): RequestResult<List<CreditShowcaseDTO>>

    /**
     * Form for createIssueDebitCardOffline.
     */
    suspend fun getDebitOfflineCardForm(displayProductId: Int): RequestResult<ResponseIssueDebitCardOfflineForm>

    /**
     * Takes an Int contractId and returns ResponseDepositAccount.
     */
    suspend fun getDepositAccountDetails(contractId: Int): RequestResult<ResponseDepositAccount>

    /**
     * Returns the accounts that depositAccountChangeCreate can take.
     */
    suspend fun getDepositAccountsAvailableList(contractId: Int): RequestResult<ResponseDepositAccountAvailableList>

    /**
     * Takes an Int id and returns ResponseDepositInfo.
     */
    suspend fun getDepositDetailInfo(id: Int): RequestResult<ResponseDepositInfo>

    /**
     * Returns DefaultDepositOfferFilterDTO.
     */
    suspend fun getDepositOfferFilter(): RequestResult<DefaultDepositOfferFilterDTO>

    /**
     * Returns a list of DepositOfferShortDTO.
     */
    suspend fun getDepositOffers(request: RequestDepositOfferShorts): RequestResult<List<DepositOfferShortDTO>>

    /**
     * Single call from RequestDynamicAccrualDetail to ResponseDynamicAccrualDetail.
     */
    suspend fun getDetailInfoDynamicSubscription(request: RequestDynamicAccrualDetail): RequestResult<ResponseDynamicAccrualDetail>

    /**
     * The PDF comes back as a String.
     */
    suspend fun getDigitalOfferPdf(): RequestResult<String>

    /**
     * Lookup by parentId, like getCities.
     */
    suspend fun getDistricts(parentId: Int): RequestResult<List<DistrictDTO>>

    /**
     * Takes a Long id and returns ResponseGetDocument.
     */
    suspend fun getDocumentPdf(id: Long): RequestResult<ResponseGetDocument>

    /**
     * Takes an Int id and returns ResponsePreviewScreen.
     */
    suspend fun getDocumentPreviewScreen(id: Int): RequestResult<ResponsePreviewScreen>

    /**
     * Argument-free; it returns ResponseDocumentsList.
     */
    suspend fun getDocumentsList(): RequestResult<ResponseDocumentsList>

    /**
     * Same request and payload types as getPaymentCommission.
     */
    suspend fun getDynamicPaymentCommission(request: RequestPaymentCommission): RequestResult<ResponsePaymentCommission>

    /**
     * Returns ResponseGetFastPaymentSourceCards, the same type as getFastPaymentSourceCards.
     */
    suspend fun getDynamicPaymentSourceCards(request: RequestDynamicPaymentSourceCards): RequestResult<ResponseGetFastPaymentSourceCards>

    /**
     * Returns a ProductIdDTO for a template id.
     */
    suspend fun getDynamicPaymentsTemplateProduct(templateId: Int): RequestResult<ProductIdDTO>

    /**
     * Takes 24 parameters with no defaults, and only type is non-null. Every caller must pass all
     * of them, nulls included, so named arguments are the practical way to call it.
     */
    suspend fun getEsiaAuthUrl(
        type: String,
        suggestionId: Int?,
        sum: Int?,
        term: Int?,
        receiveNotifications: Boolean?,
        borrowerProtection: Boolean?,
        displayId: Int?,
        paymentSystem: String?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?,
        isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?,
        inn: String?,
        email: String?,
        addressMatch: Int?,
        isOffical: Boolean?,
        isPawnRealtyOwner: Boolean?,
        egrnFileList: List<FileDTO>?,
        disclaimerConditions: Map<String, Boolean>?,
        contractAgree: Boolean?,
        insurance: String?,
        bkiAgree: Boolean?
    ): RequestResult<String>

    /**
     * orderType is nullable. setEsiaBannerViewed records the view.
     */
    suspend fun getEsiaBannerVisibility(orderType: String?): RequestResult<ResponseEsiaBannerVisibility>

    /**
     * Argument-free; it returns EsiaBenefitsDTO.
     */
    suspend fun getEsiaBenefits(): RequestResult<EsiaBenefitsDTO>

    /**
     * Takes a urlCode string and returns a plain String.
     */
    suspend fun getEsiaClientInfo(urlCode: String): RequestResult<String>

    /**
     * Returns a RequestEsiaAuthUrl model, a request type, as its payload.
     */
    suspend fun getEsiaDraft(draftId: Int): RequestResult<RequestEsiaAuthUrl>

    /**
     * Keyed by a Long actionId.
     */
    suspend fun getEventReiterationData(actionId: Long): RequestResult<ResponseEventReiteration>

    /**
     * Keyed by a Long actionId.
     */
    suspend fun getEventsDetails(actionId: Long): RequestResult<ResponseEventDetails>

    /**
     * from and to are Strings, and page is an Int.
     */
    suspend fun getEventsListForPeriod(from: String, to: String, page: Int): RequestResult<ResponseEventsList>

    /**
     * Argument-free; it returns a list of ResponseExchangeRates.
     */
    suspend fun getExchangeRates(): RequestResult<List<ResponseExchangeRates>>

    /**
     * Takes a name string and returns ResponseExternalBank.
     */
    suspend fun getExternalBanks(name: String): RequestResult<ResponseExternalBank>

    /**
     * Takes the card number as a String.
     */
    suspend fun getExternalCardDesign(number: String): RequestResult<ResponseExternalCardDesign>

    /**
     * Argument-free; it returns ResponseExternalTransferClientInfo.
     */
    suspend fun getExternalTransferClientInfo(): RequestResult<ResponseExternalTransferClientInfo>

    /**
     * Argument-free; it returns ResponseFastPaymentAbroadTransfer.
     */
    suspend fun getFastPaymentAbroadTransfer(): RequestResult<ResponseFastPaymentAbroadTransfer>

    /**
     * amount is a Double, contractId a String, and fpsRequestId nullable.
     */
    suspend fun getFastPaymentCommission(
        amount: Double,
        contractId: String,
        fpsRequestId: String?
    ): RequestResult<ResponsePaymentCommission>

    /**
     * Argument-free; it returns ResponseFastPaymentBanks.
     */
    suspend fun getFastPaymentSourceBanks(): RequestResult<ResponseFastPaymentBanks>

    /**
     * Overloaded with a request-taking version; both return the same type.
     */
    suspend fun getFastPaymentSourceCards(): RequestResult<ResponseGetFastPaymentSourceCards>

    /**
     * Request-taking overload of getFastPaymentSourceCards.
     */
    suspend fun getFastPaymentSourceCards(request: RequestFastPaymentSourceCards): RequestResult<ResponseGetFastPaymentSourceCards>

    /**
     * subscriptionToken is nullable. The result is a list of ProductDTO.
     */
    suspend fun getFastPaymentSourceList(subscriptionToken: String?): RequestResult<List<ProductDTO>>

    /**
     * Returns ResponseFastPaymentState, a different type from getStateFastPayment.
     */
    suspend fun getFastPaymentState(): RequestResult<ResponseFastPaymentState>

    /**
     * Takes a mobile number and returns ResponseFastPaymentBanks.
     */
    suspend fun getFastPaymentTargetBanks(mobileNumber: String): RequestResult<ResponseFastPaymentBanks>

    /**
     * Takes only the mobile number. The external variant also needs bankId and contractId.
     */
    suspend fun getFastPaymentTargetClientBrs(mobileNumber: String): RequestResult<ResponseFastPaymentClient>

    /**
     * Three adjacent Strings, so argument order is not checked by type.
     */
    suspend fun getFastPaymentTargetClientExternal(
        mobileNumber: String,
        bankId: String,
        contractId: String
    ): RequestResult<ResponseFastPaymentClient>

    /**
     * isMe2Me is required.
     */
    suspend fun getFastPaymentTransferLimits(isMe2Me: Boolean): RequestResult<ResponseFastPaymentTransferLimit>

    /**
     * Argument-free; it returns ResponseScreenFavorite.
     */
    suspend fun getFavoriteStructure(): RequestResult<ResponseScreenFavorite>

    /**
     * Argument-free; it returns ResponseFavorites.
     */
    suspend fun getFavorites(): RequestResult<ResponseFavorites>

    /**
     * Argument-free; it returns ResponseFullClientName.
     */
    suspend fun getFioClient(): RequestResult<ResponseFullClientName>

    /**
     * Same ResponseAccrualBlock type as getTaxAccruals.
     */
    suspend fun getGIBDDAccruals(): RequestResult<ResponseAccrualBlock>

    /**
     * Takes a Long id and returns ResponseGisAccrual.
     */
    suspend fun getGisSubscriptionsPaymentForm(id: Long): RequestResult<ResponseGisAccrual>

    /**
     * Returns a list of strings for a name.
     */
    suspend fun getGisZhkhList(name: String): RequestResult<List<String>>

    /**
     * Reads the hidden product list. Its signature has no OTP step.
     */
    suspend fun getHiddenProducts(): RequestResult<ResponseHiddenProducts>

    /**
     * Single call from RequestCreditCardIndividualConditionsForm to its response form.
     */
    suspend fun getIndividualConditionsForCreditCard(request: RequestCreditCardIndividualConditionsForm): RequestResult<ResponseCreditCardIndividualConditionsForm>

    /**
     * Takes a subtype string and returns ResponseInformationForVirtualCardIssue.
     */
    suspend fun getInformationForVirtualCardIssue(subtype: String): RequestResult<ResponseInformationForVirtualCardIssue>

    /**
     * RequestInstallment is shared with the detail and open forms.
     */
    suspend fun getInstallmentCancellationForm(request: RequestInstallment): RequestResult<ResponseInstallmentCancellation>

    /**
     * Same request type as the other two installment forms.
     */
    suspend fun getInstallmentDetailForm(request: RequestInstallment): RequestResult<ResponseInstallmentDetail>

    /**
     * Argument-free; it returns ResponseInstallment.
     */
    suspend fun getInstallments(): RequestResult<ResponseInstallment>

    /**
     * Returns the programs that activateInsuranceProgram acts on.
     */
    suspend fun getInsuranceProgramList(productId: ProductIdDTO): RequestResult<ResponseInsuranceProgramList>

    /**
     * Argument-free; it returns ResponseInsuranceSportShowcase.
     */
    suspend fun getInsuranceShowcase(): RequestResult<ResponseInsuranceSportShowcase>

    /**
     * Returns the shared ResponseProductList type.
     */
    suspend fun getInsuranceSourceList(
    ): RequestResult<ResponseProductList>

    /**
     * Argument-free; it returns ResponseInsuranceSport.
     */
    suspend fun getInsuranceSport(
    ): RequestResult<ResponseInsuranceSport>

    /**
     * The payload is a Boolean.
     */
    suspend fun getInsuranceSportClientAcceptance(
    ): RequestResult<Boolean>

    /**
     * Takes an Int insuranceId and returns ResponseInsuranceSportAcceptancePdf.
     */
    suspend fun getInsuranceSportClientAcceptancePdf(
        insuranceId: Int): RequestResult<ResponseInsuranceSportAcceptancePdf>

    /**
     * Overloaded by arity. With an agreementId it returns ResponseInsuranceDetail.
     */
    suspend fun getInsuranceSportDetail(
        insuranceId: Int,
        agreementId: Int): RequestResult<ResponseInsuranceDetail>

    /**
     * The one-argument overload returns ResponseInsuranceSportDetail.
     */
    suspend fun getInsuranceSportDetail(
        insuranceId: Int): RequestResult<ResponseInsuranceSportDetail>

    /**
     * Single call from RequestInsuranceSportSum to ResponseInsuranceSportSum.
     */
    suspend fun getInsuranceSportSum(
        request: RequestInsuranceSportSum): RequestResult<ResponseInsuranceSportSum>

    /**
     * Single call from RequestCommissionTransferInternal to ResponseCommissionTransferInternal.
     */
    suspend fun getInternalTransferCommission(
        request: RequestCommissionTransferInternal
    ): RequestResult<ResponseCommissionTransferInternal>

    /**
     * Same signature as getPaymentDayLimit.
     */
    suspend fun getInternationalPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit>

    /**
     * Argument-free; it returns InviteFriendDTO.
     */
    suspend fun getInviteFriendPromotion(): RequestResult<InviteFriendDTO>

    /**
     * Returns a list of InviteHistoryDTO.
     */
    suspend fun getInviteFriendPromotionHistory(): RequestResult<List<InviteHistoryDTO>>

    /**
     * Same parameters and payload as the front variant below.
     */
    suspend fun getIssueCreditCardForm(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?,
    ): RequestResult<ResponseIssueCardForm>

    /**
     * Front twin of getIssueCreditCardForm.
     */
    suspend fun getIssueCreditCardFormFront(
        displayProductId: Int,
        paymentSystem: String,
        suggestionId: Int?,
    ): RequestResult<ResponseIssueCardForm>

    /**
     * Takes an Int actionId.
     */
    suspend fun getIssueCreditCardPdfDocument(
        actionId: Int): RequestResult<ResponseGetDocument>

    /**
     * Credit card forms also take a suggestionId; this debit form does not.
     */
    suspend fun getIssueDebitCardForm(
        displayProductId: Int,
        paymentSystem: String): RequestResult<ResponseIssueCardForm>

    /**
     * Takes an Int receiverId and returns ResponseLastValueByReceiverId.
     */
    suspend fun getLastValueByReceiverId(
        receiverId: Int): RequestResult<ResponseLastValueByReceiverId>

    /**
     * Argument-free; it returns ResponseMccCodeTypesList.
     */
    suspend fun getMccCodeTypesList(
    ): RequestResult<ResponseMccCodeTypesList>

    /**
     * Argument-free; it returns ResponseMe2meBanks.
     */
    suspend fun getMe2meBanks(): RequestResult<ResponseMe2meBanks>

    /**
     * setMobileConfirmationType writes this setting.
     */
    suspend fun getMobileConfirmationType(): RequestResult<ResponseMobileConfirmationType>

    /**
     * identifyPaymentReceiverByPhone resolves a single receiver.
     */
    suspend fun getMobilePaymentReceivers(
    ): RequestResult<ResponseMobilePaymentReceivers>

    /**
     * offset and count are adjacent Ints, so positional swaps compile.
     */
    suspend fun getNotificationMessagesHistory(
        offset: Int, count: Int
    ): RequestResult<ResponseNotificationMessagesHistory>

    /**
     * Argument-free; it returns ResponseNotification.
     */
    suspend fun getNotifications(): RequestResult<ResponseNotification>

    /**
     * Takes a version string and returns ResponseSplashBanner.
     */
    suspend fun getOneSplashBanner(
        version: String
    ): RequestResult<ResponseSplashBanner>

    /**
     * Form for createOpenInstallment.
     */
    suspend fun getOpenInstallmentForm(
        request: RequestInstallment): RequestResult<ResponseInstallmentForm>

    /**
     * closeProductOffer takes a request model.
     */
    suspend fun getOpenProductOffer(
        productOfferType: String): RequestResult<OpenProductOfferDTO>

    /**
     * The two-argument overload takes a Long actionId and a Long transferDate.
     */
    suspend fun getOperationDocument(
        actionId: Long, transferDate: Long
    ): RequestResult<ResponsePrintDocument>

    /**
     * The one-argument overload takes a Long id.
     */
    suspend fun getOperationDocument(
        id: Long): RequestResult<ResponsePrintDocument>

    /**
     * Argument-free; it returns a list of OrderedReferenceDTO.
     */
    suspend fun getOrderedReferences(): RequestResult<List<OrderedReferenceDTO>>

    /**
     * The three suggestion calls all take RequestQuery.
     */
    suspend fun getOrganizationAddressSuggestions(
        request: RequestQuery): RequestResult<OrganizationAddressSuggestionsDTO>

    /**
     * Takes a RequestQuery and returns OrganizationSuggestionsDTO.
     */
    suspend fun getOrganizationSuggestions(
        request: RequestQuery): RequestResult<OrganizationSuggestionsDTO>

    /**
     * Takes a RequestQuery and returns PassportIssuerSuggestionsDTO.
     */
    suspend fun getPassportIssuerSuggestions(
        request: RequestQuery): RequestResult<PassportIssuerSuggestionsDTO>

    /**
     * Argument-free, unlike getUserPassportState.
     */
    suspend fun getPassportState(): RequestResult<ResponsePassportState>

    /**
     * Argument-free; it returns PayerInfoDTO.
     */
    suspend fun getPayerInfo(): RequestResult<PayerInfoDTO>

    /**
     * The body type matches getDynamicPaymentCommission.
     */
    suspend fun getPaymentCommission(
        body: RequestPaymentCommission): RequestResult<ResponsePaymentCommission>

    /**
     * Takes a currency String and returns ResponsePaymentDayLimit.
     */
    suspend fun getPaymentDayLimit(currency: String): RequestResult<ResponsePaymentDayLimit>

    /**
     * All three Int ids are nullable and adjacent.
     */
    suspend fun getPaymentForm(
        name: String,
        receiverId: Int?,
        categoryId: Int?,
        templateId: Int?
    ): RequestResult<ResponseFromModel>

    /**
     * setPaymentHomeRegion writes this value.
     */
    suspend fun getPaymentHomeRegion(): RequestResult<ResponsePaymentHomeRegion>

    /**
     * Takes an Int categoryId and returns ResponsePaymentReceiver.
     */
    suspend fun getPaymentReceivers(
        categoryId: Int): RequestResult<ResponsePaymentReceiver>

    /**
     * Argument-free; it returns ResponsePaymentRegions.
     */
    suspend fun getPaymentRegions(
    ): RequestResult<ResponsePaymentRegions>

    /**
     * Argument-free; it returns ResponsePaymentTransfer.
     */
    suspend fun getPaymentsStructure(
    ): RequestResult<ResponsePaymentTransfer>

    /**
     * The parameter is named contactId.
     */
    suspend fun getPepDocumentByContactId(
        contactId: Int): RequestResult<ResponseGetDocument>

    /**
     * The PDF comes back as a String.
     */
    suspend fun getPersonalDataAgreementPdf(
        body: RequestPersonalDataAgreement): RequestResult<String>

    /**
     * Argument-free; it returns ResponseChangePhoneRequestInfo.
     */
    suspend fun getPersonalPhoneChangeInfo(
    ): RequestResult<ResponseChangePhoneRequestInfo>

    /**
     * Single call from RequestProductBalance to ResponseProductBalance.
     */
    suspend fun getProductBalance(request: RequestProductBalance): RequestResult<ResponseProductBalance>

    /**
     * A list of requests in, a list of results out.
     */
    suspend fun getProductBenefits(
        request: List<RequestProductBenefit>
    ): RequestResult<List<ResponseProductBenefitDTO>>

    /**
     * Takes an Int contractId and returns ResponseProductDocumentList.
     */
    suspend fun getProductDocumentList(
        contractId: Int): RequestResult<ResponseProductDocumentList>

    /**
     * The single-product call returns a list. The batch call returns ResponseQuickOperationList.
     */
    suspend fun getProductQuickActions(
        productId: ProductIdDTO): RequestResult<List<ResponseQuickOperation>>

    /**
     * Same payload as getProductShowcaseNew.
     */
    suspend fun getProductShowcase(
    ): RequestResult<List<ShowcaseProductDto>>

    /**
     * Same type as getProductShowcase.
     */
    suspend fun getProductShowcaseNew(
    ): RequestResult<List<ShowcaseProductDto>>

    /**
     * Argument-free; it returns ResponseGetProducts.
     */
    suspend fun getProducts(): RequestResult<ResponseGetProducts>

    /**
     * Batch variant of getProductQuickActions.
     */
    suspend fun getProductsQuickActions(
        productIds: List<ProductIdDTO>): RequestResult<ResponseQuickOperationList>

    /**
     * Argument-free; it returns a list of PromotionBannerDetailDTO.
     */
    suspend fun getPromotionBanners(): RequestResult<List<PromotionBannerDetailDTO>>

    /**
     * getPromotionDetailByCode returns the same type from a code.
     */
    suspend fun getPromotionDetail(id: Int): RequestResult<ResponsePromotionDetail>

    /**
     * Keyed by a String code rather than an Int id.
     */
    suspend fun getPromotionDetailByCode(code: String): RequestResult<ResponsePromotionDetail>

    /**
     * Single call from RequestPromotionSelection to ResponsePromotionSelections.
     */
    suspend fun getPromotionSuggestions(
        request: RequestPromotionSelection
    ): RequestResult<ResponsePromotionSelections>

    /**
     * Single call from RequestPromotionItemListMB to ResponsePromotionsInfo.
     */
    suspend fun getPromotionsInfo(
        request: RequestPromotionItemListMB): RequestResult<ResponsePromotionsInfo>

    /**
     * Argument-free; it returns ResponsePromotionProgramsAndCategories.
     */
    suspend fun getPromotionsProgramsAndCategories(
    ): RequestResult<ResponsePromotionProgramsAndCategories>

    /**
     * qrcodeTransferInfo takes the same qrText but returns a list of a different item type.
     */
    suspend fun getQrCodeTransferInfoV2(
        qrText: String): RequestResult<List<QrTransferInfoResponse>>

    /**
     * Takes the payload type and the payload as two adjacent Strings.
     */
    suspend fun getQrcodeTransferInfo(
        qrPayloadType: String, qrPayload: String
    ): RequestResult<ResponseQrCodeTransferInfo>

    /**
     * Same arguments as getCardOperationReceipt.
     */
    suspend fun getReceiptPdfDocument(
        cardId: Int, transactionId: String
    ): RequestResult<ResponseGetDocument>

    /**
     * Paired with createReceiptsViewSwitching.
     */
    suspend fun getReceiptsViewIsEnabled(
    ): RequestResult<BooleanCheckDTO>

    /**
     * Takes an Int receiverId and returns ResponseImage.
     */
    suspend fun getReceiverImage(
        receiverId: Int): RequestResult<ResponseImage>

    /**
     * contractId is nullable.
     */
    suspend fun getReferenceInfo(
        referenceNumber: Int, contractId: Int?
    ): RequestResult<ResponseReferenceInfo>

    /**
     * Takes an Int referenceId and returns ReferencePrintDocumentDTO.
     */
    suspend fun getReferenceOrderedDocument(
        referenceId: Int): RequestResult<ReferencePrintDocumentDTO>

    /**
     * dateFrom and dateTo are Strings beside a dateAll flag.
     */
    suspend fun getReferencePrintDocument(
        otchNumber: Int,
        blanks: List<String>,
        dateFrom: String,
        dateTo: String,
        dateAll: Boolean
    ): RequestResult<ResponseReferencePrintDocument>

    /**
     * Takes a nullable contractId and returns ResponseReferenceAll.
     */
    suspend fun getReferencesAll(
        contractId: Int?
    ): RequestResult<ResponseReferenceAll>

    /**
     * Takes a nullable contractId and returns ResponseReferenceGroups.
     */
    suspend fun getReferencesGroups(
        contractId: Int?
    ): RequestResult<ResponseReferenceGroups>

    /**
     * Takes an Int cardId and returns ResponseRefinanceCardInfo.
     */
    suspend fun getRefinanceCardCreditInfo(
        cardId: Int): RequestResult<ResponseRefinanceCardInfo>

    /**
     * Takes a product id and an AccountFundsDTO amount and returns ResponseRefinanceCommission.
     */
    suspend fun getRefinanceCommission(
        productId: ProductIdDTO, amount: AccountFundsDTO): RequestResult<ResponseRefinanceCommission>

    /**
     * Takes an Int cardId and returns ResponseRefinancingDetail.
     */
    suspend fun getRefinanceDetail(
        cardId: Int): RequestResult<ResponseRefinancingDetail>

    /**
     * Argument-free; it returns ResponseRefinanceInfo.
     */
    suspend fun getRefinanceInfo(
    ): RequestResult<ResponseRefinanceInfo>

    /**
     * Argument-free; it returns ResponseRefinancingProduct.
     */
    suspend fun getRefinanceProduct(
    ): RequestResult<ResponseRefinancingProduct>

    /**
     * Argument-free; it returns ResponseRefinanceSourceList.
     */
    suspend fun getRefinanceSourceList(
    ): RequestResult<ResponseRefinanceSourceList>

    /**
     * Top of the parentId lookups.
     */
    suspend fun getRegions(): RequestResult<List<RegionDTO>>

    /**
     * Keyed by the same Int actionId as disableRegularPayment.
     */
    suspend fun getRegularPayDetail(
        actionId: Int): RequestResult<RegularPayDetailDTO>

    /**
     * Takes an Int actionId and returns RegularTransferDetailDTO.
     */
    suspend fun getRegularTransferDetail(
        actionId: Int): RequestResult<RegularTransferDetailDTO>

    /**
     * Takes an Int cardId and returns ResponseReissueCardInformation.
     */
    suspend fun getReissueCardInformation(
        cardId: Int,
    ): RequestResult<ResponseReissueCardInformation>

    /**
     * Takes an Int id and returns a list of RejectionDTO.
     */
    suspend fun getRejectList(id: Int): RequestResult<List<RejectionDTO>>

    /**
     * Returns a raw OkHttp ResponseBody, which is a one-shot stream the caller must read once and
     * close.
     */
    suspend fun getRequisites(
        contractId: Int,
    ): RequestResult<ResponseBody>

    /**
     * Returns ResponseMBSecondZoneBanners.
     */
    suspend fun getSecondZoneBanners(): RequestResult<ResponseMBSecondZoneBanners>

    /**
     * Unit payload, so the session check is read from the wrapper alone.
     */
    suspend fun getSessionStatus(): RequestResult<Unit>

    /**
     * Takes an Int parentId and returns a list of SettlementDTO.
     */
    suspend fun getSettlements(
        parentId: Int,
    ): RequestResult<List<SettlementDTO>>

    /**
     * Takes a zip String and returns a list of SettlementDTO.
     */
    suspend fun getSettlementsByZip(
        zip: String,
    ): RequestResult<List<SettlementDTO>>

    /**
     * Takes a shortLink String and returns ResponseLinkMatching.
     */
    suspend fun getShortLinkInfo(
        shortLink: String,
    ): RequestResult<ResponseLinkMatching>

    /**
     * Returns MelbevexRegisterDTO.
     */
    suspend fun getSipCallCredentials(): RequestResult<MelbevexRegisterDTO>

    /**
     * Takes an Int contractId and returns ResponseSmsNotificationStatus.
     */
    suspend fun getSmsNotificationStatus(
        contractId: Int,
    ): RequestResult<ResponseSmsNotificationStatus>

    /**
     * Unlike getCardOperations, cardId and contractId are non-null here.
     */
    suspend fun getSpendOperations(
        productType: String,
        cardId: Int,
        contractId: Int,
        date: String,
    ): RequestResult<ResponseSpendOperations>

    /**
     * Different payload type from getFastPaymentState.
     */
    suspend fun getStateFastPayment(): RequestResult<ResponseFastPayment>

    /**
     * The payload is a Boolean.
     */
    suspend fun getStateFastPaymentFavoriteBank(): RequestResult<Boolean>

    /**
     * Argument-free; it returns ResponseStatementInfo.
     */
    suspend fun getStatementInfo(): RequestResult<ResponseStatementInfo>

    /**
     * cashMethod is a free string the type does not restrict.
     */
    suspend fun getStatementSourceProductList(
        cashMethod: String,
    ): RequestResult<ResponseProductList>

    /**
     * Argument-free; it returns ResponseSticker.
     */
    suspend fun getStickerInfo(): RequestResult<ResponseSticker>

    /**
     * markStoryAsViewed takes an Int id.
     */
    suspend fun getStories(): RequestResult<ResponseStories>

    /**
     * Takes an Int parentId and returns a list of StreetDTO.
     */
    suspend fun getStreets(
        parentId: Int,
    ): RequestResult<List<StreetDTO>>

    /**
     * Takes a zip String and returns a list of StreetDTO.
     */
    suspend fun getStreetsByZip(
        zip: String,
    ): RequestResult<List<StreetDTO>>

    /**
     * Keyed by an Int payeeId.
     */
    suspend fun getSubscribtionsServicePayeeFormInfo(
        payeeId: Int,
    ): RequestResult<ResponseSubscriptionPayeeFormInfo>

    /**
     * Argument-free; it returns ResponseSubscriptionAccrual.
     */
    suspend fun getSubscriptionsAccruals(): RequestResult<ResponseSubscriptionAccrual>

    /**
     * Takes a Long id, while getAccrualByUin takes a string.
     */
    suspend fun getSubscriptionsDetailAccrual(
        id: Long
    ): RequestResult<SubscriptionDetailAccrualResponse>

    /**
     * Argument-free; it returns a list of FastPaymentSubscriptionInfoDTO.
     */
    suspend fun getSubscriptionsFastPaymentInfo(): RequestResult<List<FastPaymentSubscriptionInfoDTO>>

    /**
     * docType and docNum are adjacent Strings, so their order is not checked by type.
     */
    suspend fun getSubscriptionsSearchBy(
        docType: String,
        docNum: String,
    ): RequestResult<ResponseAccrualsShortList>

    /**
     * Returns the same list type as the document search.
     */
    suspend fun getSubscriptionsSearchByGis(
        request: RequestSearchGisAccurals
    ): RequestResult<ResponseAccrualsShortList>

    /**
     * Returns a single ResponseAccrualShort, not a list.
     */
    suspend fun getSubscriptionsSearchByUin(
        uin: String,
    ) : RequestResult<ResponseAccrualShort>

    /**
     * Three adjacent Long ids, so named arguments avoid swaps.
     */
    suspend fun getSubscriptionsServiceAccrualPaymentForm(
        payeeId: Long,
        internalId: Long,
        subscriptionId: Long,
    ): RequestResult<SubscriptionsServiceAccrualPaymentFormResponse>

    /**
     * Takes an Int id and returns a single SuggestionDTO.
     */
    suspend fun getSuggestion(
        id: Int
    ): RequestResult<SuggestionDTO>

    /**
     * Argument-free; it returns ResponseSuggestionPreapproved.
     */
    suspend fun getSuggestionsPreapproved(): RequestResult<ResponseSuggestionPreapproved>

    /**
     * Argument-free; it returns AccrualsReferencesDTO.
     */
    suspend fun getSusbcriptionsReferences(): RequestResult<AccrualsReferencesDTO>

    /**
     * The Int overload returns ResponseTariff.
     */
    suspend fun getTariff(
        contractId: Int
    ): RequestResult<ResponseTariff>

    /**
     * The ProductIdDTO overload returns TariffDTO.
     */
    suspend fun getTariff(
        productId: ProductIdDTO
    ): RequestResult<TariffDTO>

    /**
     * Same type as getGIBDDAccruals.
     */
    suspend fun getTaxAccruals(): RequestResult<ResponseAccrualBlock>

    /**
     * Takes an Int id and returns ResponseTemplateDetail.
     */
    suspend fun getTemplateDetail(
        id: Int
    ): RequestResult<ResponseTemplateDetail>

    /**
     * Argument-free; it returns ResponseTemplate.
     */
    suspend fun getTemplates(): RequestResult<ResponseTemplate>

    /**
     * Takes os and version as Strings.
     */
    suspend fun getTourSlides(
        os: String,
        version: String
    ): RequestResult<ResponseTourSlide>

    /**
     * Overloaded with the V2 request. Both return ResponseExternalCommission.
     */
    suspend fun getTransferCommissionExternal(
        request: RequestExternalTransferCommission
    ): RequestResult<ResponseExternalCommission>

    /**
     * The V2 request overload.
     */
    suspend fun getTransferCommissionExternal(
        request: RequestExternalTransferCommissionV2
    ): RequestResult<ResponseExternalCommission>

    /**
     * Takes an Int id and a type String and returns ResponseTransferLimit.
     */
    suspend fun getTransferLimit(
        id: Int,
        type: String,
    ): RequestResult<ResponseTransferLimit>

    /**
     * Argument-free; it returns ResponseTransferProductsRecommendations.
     */
    suspend fun getTransferProductsRecommendations(): RequestResult<ResponseTransferProductsRecommendations>

    /**
     * Argument-free; it returns ResponseTransferTask.
     */
    suspend fun getTransferTasks(): RequestResult<ResponseTransferTask>

    /**
     * Argument-free; it returns ResponseTransfers.
     */
    suspend fun getTransfers(): RequestResult<ResponseTransfers>

    /**
     * Returns UserBannersDTO.
     */
    suspend fun getUserBanners(): RequestResult<UserBannersDTO>

    /**
     * changeFavoriteCardCreate changes the favorite card.
     */
    suspend fun getUserCardsToFavorite(
    ): RequestResult<List<FavoriteCard>>

    /**
     * The phone number comes back as a plain String.
     */
    suspend fun getUserMobilePhone(): RequestResult<String>

    /**
     * A String in and a String out.
     */
    suspend fun getUserPassportState(
        passportState: String,
    ): RequestResult<String>

    /**
     * Takes an Int acceptType and returns ResponsePersonalAgreement.
     */
    suspend fun getUserPersonalAgreement(
        acceptType: Int,
    ): RequestResult<ResponsePersonalAgreement>

    /**
     * saveAvatar is required.
     */
    suspend fun getUserPersonalData(
        saveAvatar: Boolean,
    ): RequestResult<ResponsePersonalData>

    /**
     * Argument-free; it returns ResponseSecuritySettings.
     */
    suspend fun getUserSettingSecurity(): RequestResult<ResponseSecuritySettings>

    /**
     * Argument-free; it returns ResponseEmailInfo.
     */
    suspend fun getUserSettingsPersonalEmail(): RequestResult<ResponseEmailInfo>

    /**
     * Returns List<SuggestionDTO>.
     */
    suspend fun getUserSuggestions(
    ): RequestResult<List<SuggestionDTO>>

    /**
     * Takes an Int id and returns ResponseVirtualCardDetails.
     */
    suspend fun getVirtualCardDetails(
        id: Int,
    ) : RequestResult<ResponseVirtualCardDetails>

    /**
     * amount is a Double.
     */
    suspend fun getVirtualCardFee (
        currency: String,
        amount: Double,
    ) : RequestResult<ResponseVirtualCardFee>

    /**
     * Returns the shared ResponseProductList type.
     */
    suspend fun getVirtualCardSourceList (
    ) : RequestResult<ResponseProductList>

    /**
     * Returns ResponseWebimVisitor.
     */
    suspend fun getWebimClientInfo(): RequestResult<ResponseWebimVisitor>

    /**
     * Returns Unit, while showProduct's result is nullable.
     */
    suspend fun hideProduct(productId: ProductIdDTO)
    : RequestResult<Unit>

    /**
     * Takes a phone String and returns ResponseMobilePaymentReceiver.
     */
    suspend fun identifyPaymentReceiverByPhone(
        phone: String,
    ): RequestResult<ResponseMobilePaymentReceiver>

    /**
     * Returns Unit.
     */
    suspend fun issueCreditCardSignBlank(
        request: RequestCreditCardSignBlank
    ): RequestResult<Unit>

    /**
     * Returns ResponseOtpOperationCreate.
     */
    suspend fun issueVirtualCardCreate(
        request: RequestIssueVirtualCard
    ) : RequestResult<ResponseOtpOperationCreate>

    /**
     * Argument-free; it returns ResponseSubscriptionsCategory.
     */
    suspend fun loadAllCategoriesBySubscription()
            : RequestResult<ResponseSubscriptionsCategory>

    /**
     * Argument-free; it returns ResponseAllSubscriptionCreated.
     */
    suspend fun loadAllSubscriptions()
            : RequestResult<ResponseAllSubscriptionCreated>

    /**
     * Same signature as getAccrualDocuments.
     */
    suspend fun loadDocumentsForSubscription(
        receiverId: Int,
    )
            : RequestResult<ResponseSubscriptionDocument>

    /**
     * Argument-free; it returns ResponseServicePayee.
     */
    suspend fun loadServicesListHousingAndCommunal()
            : RequestResult<ResponseServicePayee>

    /**
     * Returns Unit.
     */
    suspend fun logViewCreditCardOrder(
        request: RequestCardOrderLog
    ): RequestResult<Unit>

    /**
     * confirmation is nullable and has no default.
     */
    suspend fun login(login: String,
                      password: String,
                      confirmation: ConfirmationDTO?,
    ): RequestResult<ResponseLogin>

    /**
     * Takes an Int id and returns Unit.
     */
    suspend fun markStoryAsViewed(
        id: Int,
    ): RequestResult<Unit>

    /**
     * Returns the same ResponseDepositFilter type as fetchDepositFilter.
     */
    suspend fun matchDeposit(
        request: RequestDepositFilter
    ): RequestResult<ResponseDepositFilter>

    /**
     * Same request type as createServiceDynamicSubscription but returns a step.
     */
    suspend fun nextStepServiceDynamicSubscription(
        request: RequestDynamicSubscriptionsNextStep
    ): RequestResult<ResponseDynamicSubscriptionsStep>

    /**
     * Takes a RequestDepositConfirm and returns ResponseConfirmDeposit.
     */
    suspend fun openDepositConfirm(
        request: RequestDepositConfirm
    ): RequestResult<ResponseConfirmDeposit>

    /**
     * Same request type as createDeposit but a different response.
     */
    suspend fun openDepositCreate(
        request: RequestCreateDeposit
    ): RequestResult<ResponseOpenDepositCreate>

    /**
     * Takes a Long actionId.
     */
    suspend fun openNewAccountConfirm(
        actionId: Long
    ): RequestResult<ResponseCurrentAccountConfirm>

    /**
     * Takes an Int productConditionId.
     */
    suspend fun openNewAccountCreate(
        productConditionId: Int
    ): RequestResult<ResponseCurrentAccountCreate>

    /**
     * Closing step after createSavingAccountConfirm.
     */
    suspend fun openSavingAccountConfirmDone(
        request: RequestOperationConfirm
    ): RequestResult<ResponseSavingAccountConfirm>

    /**
     * Argument-free; it returns ResponseCreditCardIssueCheckRequests.
     */
    suspend fun preconditionsRequestsForCreditCard()
            : RequestResult<ResponseCreditCardIssueCheckRequests>

    /**
     * Requires transactionId, while printOperationDocument takes a nullable actionId.
     */
    suspend fun printOperationCertificate(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        transactionId: String,
        printDocumentType: String,
    ): RequestResult<ResponsePrintDocument>

    /**
     * contractId, actionId and petitionId are nullable.
     */
    suspend fun printOperationDocument(
        cardId: Int,
        contractId: Int?,
        type: String,
        date: String,
        actionId: Long?,
        printDocumentType: String,
        petitionId: Long?
    ): RequestResult<ResponsePrintDocument>

    /**
     * Overloaded with a Boolean variant.
     */
    suspend fun pushRegisterDevice(): RequestResult<Unit>

    /**
     * Takes isClientActivated.
     */
    suspend fun pushRegisterDevice(isClientActivated: Boolean): RequestResult<Unit>

    /**
     * Takes the same qrText as getQrCodeTransferInfoV2.
     */
    suspend fun qrcodeTransferInfo(
        qrText: String,
    ): RequestResult<List<QrCodeTransferInfoDTO>>

    /**
     * Single call from RequestReferenceCreate to ResponseReferenceCreate.
     */
    suspend fun referenceCreate(body: RequestReferenceCreate): RequestResult<ResponseReferenceCreate>

    /**
     * Returns Unit.
     */
    suspend fun referenceToEmail(body: RequestReferenceToEmail): RequestResult<Unit>

    /**
     * Зарегистрировать участие в промо-акции Бонус Программы.
     */
    suspend fun registerBonusProgramPromo(request: RequestRegisterPromotion): RequestResult<Unit>

    /**
     * Returns the same ResponseCreditOrder type as checkoutRegisterCreditOrder.
     */
    suspend fun registerCredit(request: RequestCreditOrder): RequestResult<ResponseCreditOrder>

    /**
     * Returns the same ResponseCreditOrderPep type as checkoutRegisterCreditOrderByPep.
     */
    suspend fun registerCreditByPep(request: RequestCreditOrder): RequestResult<ResponseCreditOrderPep>

    /**
     * The RequestResult itself is nullable.
     */
    suspend fun registerCreditOrderApprovalPep(request: RequestCreditOrderApproval): RequestResult<ResponseCreditOrderApproval>?

    /**
     * Зарегистрировать участие в промо-акции
     */
    suspend fun registerPromotion(id: Int): RequestResult<Unit>

    /**
     * All three screenshot calls share RequestIssueCardScreenshot.
     */
    suspend fun registerScreenshotForIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCreditCard>

    /**
     * Takes a RequestIssueCardScreenshot and returns ResponseCreditCardConfirmSign.
     */
    suspend fun registerScreenshotForSigningIssueCreditCard(request: RequestIssueCardScreenshot): RequestResult<ResponseCreditCardConfirmSign>

    /**
     * Takes a RequestIssueCardScreenshot and returns ResponseIssueCardScreenshot.
     */
    suspend fun registerScreenshotIssueDebitCard(request: RequestIssueCardScreenshot): RequestResult<ResponseIssueCardScreenshot>

    /**
     * The RequestResult itself is nullable.
     */
    suspend fun registerSignCreditCardOrder(request: RequestSignCreditCardOrder): RequestResult<ResponseIssueCreditCardFront>?

    /**
     * Зарегистрировать подпись документа
     */
    suspend fun registerSignDocument(
        documentId: Long,
        createActionId: Long?
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns ResponseCreditOrderRejected.
     */
    suspend fun rejectCreditOrder(orderId: Int): RequestResult<ResponseCreditOrderRejected>

    /**
     * Returns Unit.
     */
    suspend fun rejectIssueCreditCard(orderId: Int): RequestResult<Unit>

    /**
     * Same signature as rejectIssueCreditCard.
     */
    suspend fun rejectIssueCreditCardFront(orderId: Int): RequestResult<Unit>

    /**
     * Отказаться от подписи документа
     */
    suspend fun rejectSignDocument(id: Long): RequestResult<Unit>

    /**
     * Takes a Long bindId.
     */
    suspend fun removeBoundedDevice(bindId: Long): RequestResult<Unit>

    /**
     * Переименовать шаблон динамического шаблона
     */
    suspend fun renameDynamicTemplate(request: RequestRenameTemplate): RequestResult<Unit>

    /**
     * Takes an Int actionId.
     */
    suspend fun renameRegularPayment(
        actionId: Int,
        newName: String
    ): RequestResult<Unit>

    /**
     * Its id is named requestId.
     */
    suspend fun renameRegularTransfer(
        requestId: Int, newName: String
    ): RequestResult<Unit>

    /**
     * Переименовать шаблон
     */
    suspend fun renameTemplate(request: RequestRenameTemplate): RequestResult<Unit>

    /**
     * Takes a list of ProductIdDTO and returns Unit.
     */
    suspend fun reorderClientProducts(productIds: List<ProductIdDTO>): RequestResult<Unit>

    /**
     * Takes the same Int actionId as resetPasswordChange.
     */
    suspend fun resetPasswordCancel(actionId: Int): RequestResult<Unit>

    /**
     * password, actionId and uuid are all required.
     */
    suspend fun resetPasswordChange(
        password: String,
        actionId: Int,
        uuid: String,
    ): RequestResult<String>

    /**
     * Takes otpId and otpValue.
     */
    suspend fun resetPasswordConfirm(
        otpId: Int,
        otpValue: String
    ): RequestResult<ResponseResetPasswordInit>

    /**
     * Returns an OtpDTO.
     */
    suspend fun resetPasswordInitCard(
        cardNumber: String, phoneNumber: String
    ): RequestResult<OtpDTO>

    /**
     * Returns an OtpDTO.
     */
    suspend fun resetPasswordInitContract(
        contractNumber: String, phoneNumber: String
    ): RequestResult<OtpDTO>

    /**
     * Returns an OtpDTO.
     */
    suspend fun resetPasswordInitLogin(
        login: String, phoneNumber: String
    ): RequestResult<OtpDTO>

    /**
     * The RequestResult itself is nullable.
     */
    suspend fun revokeAllDocumentForCredit(request: RequestCreditDocumentRevokeAll): RequestResult<Unit>?

    /**
     * Отозвать все документы у заявки на кредитную карту
     */
    suspend fun revokeAllDocumentForCreditCard(request: RequestCreditDocumentCardRevokeAll): RequestResult<Unit>?

    /**
     * Отозвать документ заявки на кредит
     */
    suspend fun revokeDocumentForCredit(request: RequestCreditDocumentRevoke): RequestResult<Unit>?

    /**
     * Отозвать документ заявки на кредит для карты
     */
    suspend fun revokeDocumentForCreditCard(request: RequestCreditDocumentRevoke): RequestResult<Unit>?

    /**
     * Поиск платежей
     */
    suspend fun searchPayments(request: RequestPaymentSearch): RequestResult<ResponseSearchPayments>

    /**
     * Argument-free; it returns ResponsePaymentsSearchChapters.
     */
    suspend fun searchPaymentsChapters(): RequestResult<ResponsePaymentsSearchChapters>

    /**
     * The RequestResult itself is nullable.
     */
    suspend fun selectCreditOrderOffice(body: RequestCreditOrderSelectOffice): RequestResult<Unit>?

    suspend fun sendClaimReject(regNumber: String): RequestResult<ResponseOperation>?

    /**
     * Отправка фото справки о текущем кредите на рефинансирование
     */
    suspend fun sendReferenceForRefinance(image: String): RequestResult<ResponseRefinanceReference>

    /**
     * id and description are nullable.
     */
    suspend fun sendRespond(
        suggestionId: Int,
        id: Int?,
        description: String?,
        type: String,
    ): RequestResult<Unit>

    /**
     * Returns ResponseProlong.
     */
    suspend fun sessionProlong(): RequestResult<ResponseProlong>

    /**
     * Takes an AppealShowRequest and returns Unit.
     */
    suspend fun setAppealShowed(request: AppealShowRequest): RequestResult<Unit>

    /**
     * Takes a regNumber String and returns Unit.
     */
    suspend fun setAppealsNotificationShowed(
        regNumber: String,
    ): RequestResult<Unit>

    /**
     * Returns Unit.
     */
    suspend fun setEsiaBannerViewed(): RequestResult<Unit>

    /**
     * The String overload.
     */
    suspend fun setMobileConfirmationType(confirmationType: String): RequestResult<Unit>

    /**
     * Same request as the OTP variant below, which returns OtpDTO.
     */
    suspend fun setMobileConfirmationType(request: RequestChangeMobileConfirmationType): RequestResult<Unit>

    /**
     * Returns OtpDTO.
     */
    suspend fun setMobileConfirmationTypeWitOTP(request: RequestChangeMobileConfirmationType):
            RequestResult<OtpDTO>

    /**
     * Установить домашний регион для платежей
     */
    suspend fun setPaymentHomeRegion(request: RequestSetPaymentHomeRegion): RequestResult<Unit>

    /**
     * Takes a method string.
     */
    suspend fun setPinConfirm(
        method: String, request: RequestSetPinConfirm
    ): RequestResult<ResponseOtpConfirmation>

    /**
     * Takes an Int cardId.
     */
    suspend fun setPinCreate(cardId: Int): RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns ResponseSetPinInitForm.
     */
    suspend fun setPinInitFrom(cardId: Int): RequestResult<ResponseSetPinInitForm>

    /**
     * Установить лимиты для уведомлений
     *
     *  @param [value] значение лимита
     *  @param [isAmountChanging] меняется ли лимит на сумму
     **/
    suspend fun setTransferLimitForNotification(
        value: String, isAmountChanging: Boolean
    ): RequestResult<OtpDTO>

    /**
     * The RequestResult itself is nullable.
     */
    suspend fun showProduct(productId: ProductIdDTO): RequestResult<Unit>?

    suspend fun signCreditCardOrderFront(request: RequestSignCreditCardOrderFront): RequestResult<RequestCreditCardOrderPepConfirm>

    /**
     * Подписать согласие клиента на страхование
     */
    suspend fun signInsuranceSportClientAcceptance(actionId: Int): RequestResult<Unit>

    /**
     * The RequestResult is nullable and wraps a Long.
     */
    suspend fun signIssueCreditCard(orderId: Int): RequestResult<Long>?

    /**
     * Стартовать сценарий динамических подписок
     */
    suspend fun startServiceDynamicSubscription(awId: String): RequestResult<ResponseDynamicSubscriptionsStep>

    /**
     * Создать подписку
     */
    suspend fun subscribe(request: RequestSubscribe): RequestResult<ResponseSubscription>

    /**
     * Валидация информации отправленной в подписку
     */
    suspend fun subscribtionsValidate(request: RequestSinglePersonalAccount): RequestResult<Unit>

    /**
     * Перевод в бюджет
     */
    suspend fun transferToBudget(
        accrualId: Long,
        source: ProductIdDTO
    ): RequestResult<OtpDTO>

    /**
     * fromQR is required.
     */
    suspend fun transferToBudgetByUin(
        uin: String,
        source: ProductIdDTO,
        fromQR: Boolean
    ): RequestResult<ResponseOtpOperationCreate>

    /**
     * Returns Unit.
     */
    suspend fun transferToBudgetConfirm(
        request: RequestOperationConfirmWithoutValue
    ): RequestResult<Unit>

    /**
     * Returns OtpDTO.
     */
    suspend fun transferToGis(request: RequestGisExternalTransfer): RequestResult<OtpDTO>

    /**
     * Обновить адрес регистрации и проживания клиента
     */
    suspend fun updatePersonalAddress(request: RequestAddressUpdate): RequestResult<Unit>

    /**
     * Запись события с клиентом
     */
    suspend fun userActivityEvent(
        request: RequestUserActivityEvent
    ): RequestResult<Unit>

    /**
     * Событие просмотра сплэш баннера
     */
    suspend fun viewSplashBanner(
        id: Long,
        entityId: Long?
    ): RequestResult<Unit>?
}

package ru.melsarel.brs2.api

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.abroad_transfer.ResponseOperationsCountries
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccount
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountDetail
import ru.melsarel.brs2.rest_api.model.accounts.response.ResponseAccountNew
import ru.melsarel.brs2.rest_api.model.address.CityDTO
import ru.melsarel.brs2.rest_api.model.address.CountryDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCardRequestDetailInfo
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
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
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseAllAvailableDeposits
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositFilter
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferDetail
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseDepositOfferInfo
import ru.melsarel.brs2.rest_api.model.deposit.response.ResponseProductList
import ru.melsarel.brs2.rest_api.model.designs.response.ResponseAllDesignsByCard
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementUrlDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.PaymentFieldsDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseFormResultOrConfirmation
import ru.melsarel.brs2.rest_api.model.general_DTO.ResponseGetDocument
import ru.melsarel.brs2.rest_api.model.general_DTO.address.ResponseCourierAddresses
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseDocumentConfig
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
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

/**
 * Suspending calls that fetch deposits, subscriptions, transfers, accounts, cards,
 * credits and related client data from the bank's REST API.
 */
interface BankNetwork {
    suspend fun getAllSuggestions(): RequestResult<ResponseSuggestionList>
    suspend fun getAutoPayments(): RequestResult<ResponseAutoPayList>
    suspend fun getClaims(): RequestResult<ResponseClaims>
    suspend fun getAllClaims(): RequestResult<ResponseAllClaims>
    /**
     * Claim ids are Long, unlike most contract and card ids in this interface, which are Int.
     */
    suspend fun getClaimDocument(id: Long): RequestResult<ResponseClaimDocument>
    /**
     * Takes several claim ids in one call and, like getClaimDocument, yields a single
     * ResponseClaimDocument rather than one result per id.
     */
    suspend fun getClaimsDocument(ids: List<Long>): RequestResult<ResponseClaimDocument>
    suspend fun getBonusList(): RequestResult<ResponseCashback>
    /**
     * Same result type as getBonusList, narrowed to one product through the instalment request.
     */
    suspend fun getBonusListForProduct(request: RequestIssuedInstalmentInfo): RequestResult<ResponseCashback>
    suspend fun getAbroadTransferCountries(): RequestResult<ResponseOperationsCountries>
    /**
     * Both codes are required, so a notice is always asked for by a place and a system together.
     */
    suspend fun getCommonNotice(placeCode: String, systemCode: String): RequestResult<ResponseCommonNotice>
    /**
     * productType is a free string, so its allowed values come from the server, not from this
     * type.
     */
    suspend fun getClientInfo(
        contractId: Int, productType: String
    ): RequestResult<ClientInfoDTO>
    suspend fun getCourierAddressesForCreditCard(): RequestResult<ResponseCourierAddresses>
    suspend fun getAllCreditCardOrders(): RequestResult<List<CardOrderInfoDTO>>
    /**
     * Overload of getAllCreditCardOrders that adds an Int options value; both return the same list
     * type.
     */
    suspend fun getAllCreditCardOrders(options: Int): RequestResult<List<CardOrderInfoDTO>>
    suspend fun getCreditCardOrderInfoState(contractId: Int): RequestResult<ResponseCreditOrderState>
    suspend fun getCardOrderDetail(contractId: Int): RequestResult<CardOrderIDetailDTO>
    /**
     * Overload of getCardOrderDetail that adds an Int options value while keeping the same result
     * type.
     */
    suspend fun getCardOrderDetail(contractId: Int, options: Int): RequestResult<CardOrderIDetailDTO>
    suspend fun getAddDocumentConfigForCredit(): RequestResult<ResponseDocumentConfig>
    suspend fun getAddDocumentConfigForCreditCard(): RequestResult<ResponseDocumentConfig>
    /**
     * parentId selects the level of the address tree whose cities are listed; getCitiesByZip looks
     * them up by postal code instead.
     */
    suspend fun getCities(parentId: Int): RequestResult<List<CityDTO>>
    suspend fun getCitiesByZip(zip: String) : RequestResult<List<CityDTO>>
    suspend fun getCountries(): RequestResult<List<CountryDTO>>
    suspend fun getCreditDebt(
        id: Int
    ): RequestResult<ResponseCreditDebt>

    /**
     * The value comes back as Any because config parameters have no single shape; the caller casts
     * it to the type it expects for the given name.
     */
    suspend fun getCommonAppConfigParams(name: String): RequestResult<Any>

    /**
     * getAccountDetailInfo is keyed by a product template id and getAccountNewDetailInfo by a
     * product condition id; both also take a code.
     */
    suspend fun getAccountDetailInfo(productTemplateId: Int, code: String): RequestResult<ResponseAccount>
    suspend fun getAccountNewDetailInfo(productConditionId: Int, code: String): RequestResult<ResponseAccountNew>
    suspend fun getBonusProgramForm(program: String): RequestResult<BonusProgramFormDTO>
    /**
     * from and to are plain strings bounding the operation period; their format is set by the
     * caller and the server.
     */
    suspend fun getBonusProgramOperations(code: String, from: String, to: String): RequestResult<ResponseBonusProgramOperations>
    suspend fun getBonusProgramDetail(program: String): RequestResult<ResponseBonusProgramDetail>
    suspend fun getBonusTransferFusionForm(program: String): RequestResult<ResponseFusionTransferForm>
    suspend fun getBonusProgramCards(contractId: Int): RequestResult<ResponseBonusProgramCards>
    suspend fun getBonusProgramPromo(contractId: Int): RequestResult<ResponseBonusProgramPromo>
    suspend fun getAutoPayDetail(name: String, actionId: Int): RequestResult<ResponseFromModel>
    suspend fun getAutoPayHistory(actionId: Int): RequestResult<ResponseAutoPayHistory>
    /**
     * positiveOnly selects whether only positive balances count toward the total.
     */
    suspend fun getClientTotalBalance(positiveOnly: Boolean): RequestResult<ResponseClientTotalBalance>
    /**
     * The result is a plain Boolean: true or false answers the question of whether the given kbk
     * exists.
     */
    suspend fun getCheckKbkExist(kbk: String): RequestResult<Boolean>
    suspend fun getAllProductsClient(): RequestResult<ResponseAllProducts>
    /**
     * Returns an operation to be confirmed by one-time code rather than the card data itself;
     * getConfidentialInfoVirtualCard takes the same request and returns the same type.
     */
    suspend fun getConfidentialInfoCard(
        request: RequestVirtualCardConfidentialData
    ): RequestResult<ResponseOtpOperationCreate>
    suspend fun getAccountDetail(id: Int): RequestResult<ResponseAccountDetail>
    suspend fun getAllDesignsByCard(cardId: Int): RequestResult<ResponseAllDesignsByCard>
    suspend fun getAllBoundedDevices(): RequestResult<ResponseUserBoundedDevice>
    /**
     * Returns a single Boolean for the appeals sticker, with no further detail.
     */
    suspend fun getAppealsSticker(): RequestResult<Boolean>
    suspend fun getAppealsFraudForm(transactionId: String, cardId: Int): RequestResult<AppealFraudFormDTO>
    /**
     * Both the result and its map may be null, so callers must handle a successful call that
     * carries no text parameters.
     */
    suspend fun getAppConfigParamsText(name: String): RequestResult<Map<String, String>?>
    suspend fun getAppeals(): RequestResult<ResponseAppeals>
    suspend fun getCategories(): RequestResult<ResponsePayments>
    suspend fun getCardOperationReceipt(
        cardId: Int,
        transactionId: String
    ): RequestResult<ResponseReceipt>
    suspend fun getChangeCreditPaymentDateForm(
        id: Int
    ): RequestResult<ResponseChangePaymentDateForm>

    suspend fun getCreditClientInfo(
        orderId: Int): RequestResult<ResponseCreditClientInfo>
    /**
     * cardId and contractId are both nullable, so one call serves card and contract operation
     * lists; productType is required to tell them apart, and from and to are passed as strings, so
     * their date format is fixed by the caller and the server, not by this type.
     */
    suspend fun getCardOperations(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        from: String,
        to: String
    ): RequestResult<ResponseProductOperations>
    suspend fun getCardDetailRate(
        cardId: Int
    ): RequestResult<ResponseContractRate>
    suspend fun getCardDetailMore(
        cardId: Int
    ): RequestResult<ResponseCardDetailAdditional>
    suspend fun getCardDetail(
        cardId: Int
    ): RequestResult<ResponseCardDetail>
    suspend fun getAccountRequisites(
        contractId: Int
    ): RequestResult<ResponseAccountRequisites>
    /**
     * Unlock and block share ResponseCardBlockInitForm, so one form model serves both directions
     * for a card.
     */
    suspend fun getCardUnlockInitFrom(
        cardId: Int
    ): RequestResult<ResponseCardBlockInitForm>
    suspend fun getCardBlockInitFrom(
        cardId: Int
    ): RequestResult<ResponseCardBlockInitForm>
    /**
     * Unlike the other card calls, the card and contract ids here are Strings, so callers convert
     * their Int ids before calling.
     */
    suspend fun getCardLimitList(
        cardId: String, contractId: String
    ): RequestResult<ResponseLimitList>
    /**
     * fetchSourceProductList and fetchTargetProductList take the same transfer-type request, so
     * each side of a transfer gets its own product list for that type.
     */
    suspend fun fetchSourceProductList(
        request: RequestTransferType
    ): RequestResult<ResponseProductList>
    suspend fun fetchTargetProductList(
        request: RequestTransferType
    ): RequestResult<ResponseProductList>
    /**
     * receiverId and categoryId are nullable, so a payment can be sent by name and form fields
     * alone; the result is either a finished form or a request for confirmation.
     */
    suspend fun generalPayment(
        name: String, receiverId: Int?, categoryId: Int?, body: PaymentFieldsDTO
    ): RequestResult<ResponseFormResultOrConfirmation>
    suspend fun fetchPreFilledAmountsForTransfer(
        request: RequestTransferPreFilledAmount
    ): RequestResult<ResponseTransferPreFilledAmount>
    suspend fun getCardRequestDetailInfo(
        contractId: Int
    ): RequestResult<ResponseCardRequestDetailInfo>
    suspend fun getCardStatement(
        id: Int
    ): RequestResult<List<CardStatementMonthDTO>>
    /**
     * statementNumber picks one statement of the card id; getCardStatement supplies the months it
     * can be chosen from.
     */
    suspend fun getCardStatementDetail(
        id: Int,
        statementNumber: Int
    ): RequestResult<CardStatementUrlDTO>
    /**
     * maturityDate is a string, so the date format is agreed with the server and not checked by
     * this type.
     */
    suspend fun getCreditFullRepaymentAmount(
        creditId: Int,
        maturityDate: String
    ): RequestResult<ResponseCreditRepaymentFullAmount>
    suspend fun getCreditDetail(
        id: Int
    ): RequestResult<ResponseCreditDetail>

    suspend fun getCreditCardTurnover(
        id: Int
    ): RequestResult<ResponseCreditCardTurnover>
    /**
     * actionId is a Long here and in fetchSavingAccountPdfDocument, unlike the Int ids used by the
     * other calls.
     */
    suspend fun getCreditCardPdfDocumentForSigning(
        actionId: Long
    ): RequestResult<ResponseGetDocument>
    suspend fun getArrestInfo(
        contractId: Int
    ) : RequestResult<ArrestInfoDTO>
    suspend fun getCoolingOffPeriod(
        contractId: Int
    ): RequestResult<CoolingOffPeriodDTO>
    suspend fun fetchFilials() : RequestResult<ResponseFilials>
    suspend fun fetchSavingAccountPdfDocument(
        actionId: Long
    ): RequestResult<ResponseGetDocument>
    suspend fun getConfidentialInfoVirtualCard(
        request: RequestVirtualCardConfidentialData
    ): RequestResult<ResponseOtpOperationCreate>
    suspend fun fetchAllAvailableDeposits(): RequestResult<ResponseAllAvailableDeposits>
    /**
     * One deposit offer can be fetched per currency, so the same id may give different details for
     * each currency.
     */
    suspend fun fetchDepositOfferDetail(
        id: Int,
        currency: String
    ): RequestResult<ResponseDepositOfferDetail>
    suspend fun fetchDepositOfferInfo(
        request: RequestDepositOffer
    ): RequestResult<ResponseDepositOfferInfo>
    suspend fun fetchDepositFilter(): RequestResult<ResponseDepositFilter>
    suspend fun fetchProfileSubscription(): RequestResult<ResponseSubscriptions>
    suspend fun fetchProfileServiceSubscription(): RequestResult<ResponseServiceSubscriptions>
    /**
     * categoryId limits the payee list to one service category.
     */
    suspend fun fetchProfileServiceSubscriptionPayee(categoryId: Int): RequestResult<ResponseServiceSubscriptionShort>
    suspend fun getAccrualDocuments(receiverId: Int): RequestResult<ResponseSubscriptionDocument>
    suspend fun getAccrualByUin(uin: String): RequestResult<SubscriptionDetailAccrualResponse>
    /**
     * Sends a list of contact strings and receives a list of strings back; the result is typed the
     * same as the input, so callers can compare it directly with the contacts they sent.
     */
    suspend fun filterBrsClients(contacts: List<String>): RequestResult<List<String>>
}

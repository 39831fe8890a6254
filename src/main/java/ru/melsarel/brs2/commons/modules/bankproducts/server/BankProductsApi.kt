/*
 * Declares the Retrofit calls that read and change cards, accounts, deposits, credits and
 * installments. Every call goes to a single index.php endpoint, where the server operation is
 * chosen by the action query parameter, or by r for two routes. Each method turns its arguments
 * into a form-encoded POST body, or into a query string for the GET calls, and returns an RxJava 1
 * Single. Most results are wrapped in Response, so an HTTP error status arrives as a value to
 * inspect; the few that return the body type directly fail the Single instead. Changes are split
 * into a prepare call that carries the product fields and an execute call that carries
 * transactionId with optional apin and otp, and the interface keeps no state between the two.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.server

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.bankproducts.domain.Account
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Card
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardFullData
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardLimitIncrease
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Credit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditEarlyRepaymentDocument
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsCheckInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditVacationsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.Deposit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.KeyIntPair
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MerchantCategory
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PfmChart
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList
import ru.melsarel.brs2.commons.modules.bankproducts.server.model.BankProductsLoadResultDTO
import ru.melsarel.brs2.commons.modules.bankproducts.server.model.InstallmentCountResultDto
import ru.melsarel.brs2.commons.modules.core.domain.BankOperation
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO
import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.CreditCancelRepaymentResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment.CreditEarlyRepaymentResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin.CardPinOperation

import rx.Single

interface BankProductsApi {

    /**
     * Two flag styles are mixed here: the Int flags go out as 1 or 0, while the Boolean ones are
     * written as true or false, so each key must keep its own type. With all defaults the body is
     * showVirtual=1&loadRSCashback=0&loadMoneyBox=0&loadLoyaltyPrograms=1&loadExternalCards=1&loadInstallment=1&loadInstallmentCounter=false&loadWildberries=true&loadInactiveCards=true.
     * origin has no default and goes in the query string next to action.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadBankProducts(
        @Field("showVirtual") showVirtual: Int = 1,
        @Field("loadRSCashback") loadRSCashback: Int = 0, // 1 - загружать счет RS кешбек, 0 - нет
        @Field("loadMoneyBox") loadMoneyBox: Int = 0, // 1 - загружать счет "Копилка" (MoneyBox), 0 - нет
        @Field("loadLoyaltyPrograms") loadLoyaltyPrograms: Int = 1, // 1 - загружать счета лоялти-программ (Bonus program points), 0 - нет
        @Field("loadExternalCards") loadExternalCards: Int = 1, // 1 - загружать счета кредитных и дебетовых карт (External cards), 0 - нет
        @Field("loadInstallment") loadInstallment: Int = 1, // 1 - загружать счета рассрочек (Installment), 0 - нет
        @Field("loadInstallmentCounter") loadInstallmentCounter: Boolean = false,
        @Field("loadWildberries") loadWildberries: Boolean = true,
        @Field("loadInactiveCards") loadInactiveCards: Boolean = true,
        @Query("origin") origin: String,
        @Query("action") action: String = "BankProducts"
    ): Single<Response<BankProductsLoadResultDTO>>

    /**
     * The new name is sent under the key alias, not under the parameter's name, and the reply is
     * parsed as a BankProduct.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun renameBankProduct(
        @Field("idBlank") idBlank: String,
        @Field("alias") newName: String,
        @Query("action") action: String = "AccountAliasModify"
    ): Single<Response<BankProduct>>

    /**
     * Like the other single-product detail loaders, this sends only idBlank. The loaders differ
     * only in action and in the type the body is parsed into.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadCardDetail(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetCardDetails"
    ): Single<Response<Card>>

    /**
     * Posts ApplyCheckCreditVacations and parses only a ServerResult. It is separate from
     * checkCreditVacations below, which uses another action and another result type.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun applyCheckCreditVacations(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "ApplyCheckCreditVacations"
    ): Single<Response<ServerResult>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadAccountDetail(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetAccountDetails"
    ): Single<Response<Account>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadDepositDetail(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetDepositDetails"
    ): Single<Response<Deposit>>

    /**
     * Routed by the r query parameter with a path value instead of by action. It returns the DTO
     * directly rather than inside a Response, so a non-2xx status fails the Single instead of
     * being handed to the caller.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadInstallmentsCount(
        @Field("idBlank") idBlank: String,
        @Query("r") route: String = "private/bankProducts/installmentDetails"
    ): Single<InstallmentCountResultDto>

    /**
     * Also routed by r, but unlike loadInstallmentsCount it keeps the Response wrapper.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadRsCashbackBonusDetail(
        @Field("idBlank") idBlank: String,
        @Query("r") route: String = "private/bankProducts/rsCashBackBonusDetails"
    ): Single<Response<RSCashbackBonus>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadAccountCredentials(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetAccountCredentials"
    ): Single<Response<AccountCredentials>>

    /**
     * Both dates are optional. When they are null they are left out of the body and only idBlank
     * is sent. The dates go out as the strings given, with no formatting applied here.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadStatementList(
        @Field("idBlank") idBlank: String,
        @Field("startDate") startDate: String? = null,
        @Field("endDate") endDate: String? = null,
        @Query("action") action: String = "LastTransactionsList"
    ): Single<Response<TransactionList>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadCreditDetail(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetCreditDetails"
    ): Single<Response<Credit>>

    /**
     * date and enableCheck have no defaults, so each caller must pass them. A null is dropped from
     * the body, and a Boolean is sent as true or false. The flag key here is enableCheck, while
     * the list calls use enableHasCheck.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementDetail(
        @Field("idBlank") idBlank: String,
        @Field("id") id: String,
        @Field("date") date: String?,
        @Field("enableCheck") enableCheck: Boolean?,
        @Query("action") action: String = "PFMStatement"
    ): Single<Response<ItemList<BankProductTransactionItem>>>

    @FormUrlEncoded
    @POST("index.php")
    fun getCreditVacationsInfo(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetCreditVacationsInfo"
    ): Single<Response<CreditVacationsInfo>>

    @FormUrlEncoded
    @POST("index.php")
    fun checkCreditVacations(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "CheckCreditVacations"
    ): Single<Response<CreditVacationsCheckInfo>>

    /**
     * Returns the document type without a Response wrapper, so HTTP failures reach the subscriber
     * as errors.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun creditEarlyRepaymentForm(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "CreditEarlyRepaymentForm"
    ): Single<CreditEarlyRepaymentDocument>

    /**
     * The amount is a Long and is sent as decimal text, so 150000 becomes repaymentAmount=150000.
     * The result is a bare KeyIntPair, so an error status fails the Single.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun creditEarlyRepaymentCalcAmount(
        @Field("idBlank") idBlank: String,
        @Field("repaymentDate") repaymentDate: String,
        @Field("repaymentAmount") newRepaymentAmount: Long,
        @Query("action") action: String = "CreditEarlyRepaymentCalcAmount"
    ): Single<KeyIntPair>

    /**
     * Takes the amount as a String and sends it unchanged, unlike creditEarlyRepaymentCalcAmount,
     * so any formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun creditEarlyRepaymentPrepare(
        @Field("idBlank") idBlank: String,
        @Field("repaymentDate") repaymentDate: String,
        @Field("repaymentAmount") repaymentAmount: String,
        @Query("action") action: String = "CreditEarlyRepaymentPrepare"
    ): Single<Response<CreditEarlyRepaymentResult>>

    /**
     * Sends only transactionId and otp, with no apin field; a null otp is left out.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun creditEarlyRepaymentExecute(
        @Field("transactionId") id: String,
        @Field("otp") otpCode: String?,
        @Query("action") action: String = "CreditEarlyRepaymentExecute"
    ): Single<Response<BankOperationDTO>>

    /**
     * Needs only idBlank. Its execute step, creditEarlyRepaymentCancelExecute, has the same
     * transactionId and otp shape as creditEarlyRepaymentExecute.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun creditEarlyRepaymentCancelPrepare(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "CreditEarlyRepaymentCancelPrepare"
    ): Single<Response<CreditCancelRepaymentResult>>

    @FormUrlEncoded
    @POST("index.php")
    fun creditEarlyRepaymentCancelExecute(
        @Field("transactionId") id: String,
        @Field("otp") otpCode: String?,
        @Query("action") action: String = "CreditEarlyRepaymentCancelExecute"
    ): Single<Response<BankOperationDTO>>

    /**
     * The product key is the lowercase idblank here, as in the deposit-tacit and insurance calls.
     * Changing the annotation changes the key the server receives.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadInsuranceInfo(
        @Field("idblank") idBlank: String,
        @Query("action") action: String = "GetInsuranceProgramList"
    ): Single<Response<ItemList<InsuranceProgram>>>

    /**
     * Identifies the card by cardHash rather than by idBlank.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun blockCardPrepare(
        @Field("cardHash") cardHash: String,
        @Query("action") action: String = "CardBlockPrepare"
    ): Single<Response<BankOperation>>

    /**
     * The execute calls below share this shape. apin and otp are both nullable and left out when
     * null, so a request can carry either, both or neither; transactionId is always required.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun blockCardExecute(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "CardBlockExecute"
    ): Single<Response<BankOperation>>

    @FormUrlEncoded
    @POST("index.php")
    fun loadLimits(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "CardLimitList"
    ): Single<Response<ItemList<CardLimit>>>

    /**
     * Every limit defaults to null, and null fields are left out, so only the limits passed are
     * sent. For example, updateLimits(id, newDailySpendingLimit = 5000) posts
     * idBlank=id&dailySpendingLimit=5000 and nothing about the other seven limits.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun updateLimits(
        @Field("idBlank") idBlank: String,
        @Field("dailySpendingLimit") newDailySpendingLimit: Long? = null,
        @Field("monthlySpendingLimit") newMonthlySpendingLimit: Long? = null,
        @Field("dailyCashingLimit") newDailyCashingLimit: Long? = null,
        @Field("monthlyCashingLimit") newMonthlyCashingLimit: Long? = null,
        @Field("dailyInternetLimit") newDailyInternetLimit: Long? = null,
        @Field("monthlyInternetLimit") newMonthlyInternetLimit: Long? = null,
        @Field("dailyInternationalLimit") newDailyInternationalLimit: Long? = null,
        @Field("monthlyInternationalLimit") newMonthlyInternationalLimit: Long? = null,
        @Query("action") action: String = "CardLimitSet"
    ): Single<Response<ServerResult>>

    /**
     * The new value is an Int sent under the key tacit, and the product key is the lowercase
     * idblank.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareDepositTacitChange(
        @Field("idblank") idBlank: String,
        @Field("tacit") newValue: Int,
        @Query("action") action: String = "SetDepositTacitPrepare"
    ): Single<Response<BankOperation>>


    @FormUrlEncoded
    @POST("index.php")
    fun executeDepositTacitChange(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "SetDepositTacitExecute"
    ): Single<Response<BankOperation>>

    @GET("index.php")
    fun loadMerchantCategoryList(
        @Query("action") action: String = "MCCList"
    ): Single<Response<ItemList<MerchantCategory>>>

    /**
     * All three fields, idBlank, id and mccCode, are required and always sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun changeMerchantCategory(
        @Field("idBlank") idBlank: String,
        @Field("id") id: String,
        @Field("mccCode") mccCode: String,
        @Query("action") action: String = "SetMCC"
    ): Single<Response<BankOperation>>

    /**
     * A GET with no arguments besides action; it returns a list rather than data for one card.
     */
    @GET("index.php")
    fun loadCardAvailableLimitList(
        @Query("action") action: String = "CardsLimitIncList"
    ): Single<Response<ItemList<CardAvailLimit>>>

    /**
     * Keys the card as cardNumberHash, not the cardHash used by blockCardPrepare. The Long amount
     * is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareCardLimit(
        @Field("cardNumberHash") cardHash: String,
        @Field("amount") amount: Long,
        @Query("action") action: String = "CardLimitIncPrepare"
    ): Single<Response<CardLimitIncrease>>

    @FormUrlEncoded
    @POST("index.php")
    fun executeCardLimit(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "CardLimitIncExecute"
    ): Single<Response<BankOperation>>

    /**
     * Takes only transactionId and returns a ServerResult instead of a BankOperation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun cancelCardLimit(
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "CardLimitIncCancel"
    ): Single<Response<ServerResult>>

    @GET("index.php")
    fun loadMailInfo(
        @Query("action") action: String = "GetInfoMailStatus"
    ): Single<Response<MailInfo>>

    /**
     * The Int status goes under the key switch, together with the email it applies to.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareMailInfoChange(
        @Field("email") email: String,
        @Field("switch") status: Int,
        @Query("action") action: String = "SwitchMailInfoPrepare"
    ): Single<Response<BankOperation>>

    @FormUrlEncoded
    @POST("index.php")
    fun executeMailInfoChange(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "SwitchMailInfo"
    ): Single<Response<BankOperation>>

    /**
     * The program code and the Int status are sent under program and active, and the product key
     * is the lowercase idblank.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareInsuranceChange(
        @Field("idblank") idBlank: String,
        @Field("program") programCode: String,
        @Field("active") status: Int,
        @Query("action") action: String = "SwitchInsuranceProgramPrepare"
    ): Single<Response<BankOperation>>

    @FormUrlEncoded
    @POST("index.php")
    fun executeInsuranceChange(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "SwitchInsuranceProgram"
    ): Single<Response<BankOperation>>

    /**
     * Its execute step below is parsed as CardFullData, while this prepare step still returns a
     * BankOperation.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareLoadFullCredentials(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "GetCardFullDataPrepare"
    ): Single<Response<BankOperation>>

    /**
     * Returns CardFullData, so this execute step yields the card data itself rather than an
     * operation status.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeLoadFullCredentials(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "GetCardFullDataExecute"
    ): Single<Response<CardFullData>>

    /**
     * The defaults page the list as startIndex=0&count=25. Both are nullable, so passing null
     * removes the paging fields from the body. mccCode, startDate and endDate are optional filters
     * that are left out when null.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementList(
        @Field("idBlank") idBlank: String,
        @Field("mccCode") mccCode: String? = null,
        @Field("startDate") startDate: String? = null,
        @Field("endDate") endDate: String? = null,
        @Field("startIndex") startIndex: Int? = 0,
        @Field("count") count: Int? = 25,
        @Field("enableHasCheck") enableHasCheck: Boolean = true,
        @Query("action") action: String = "PFMStatementList"
    ): Single<Response<TransactionList>>

    /**
     * Sends the same action without startIndex or count, and adds a separate date field that the
     * paged variant lacks.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementListUnlimited(
            @Field("idBlank") idBlank: String,
            @Field("mccCode") mccCode: String? = null,
            @Field("startDate") startDate: String? = null,
            @Field("endDate") endDate: String? = null,
            @Field("date") date: String? = null,
            @Field("enableHasCheck") enableHasCheck: Boolean = true,
            @Query("action") action: String = "PFMStatementList"
    ): Single<Response<TransactionList>>

    /**
     * Posts only idBlank, and the response is parsed as a list of chart entries.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPFMChart(
        @Field("idBlank") idBlank: String,
        @Query("action") action: String = "PFMChart"
    ): Single<Response<ItemList<PfmChart>>>

    /**
     * Each filter entry becomes one more form field, and Retrofit refuses null keys or values in
     * the map. A key that repeats a named field, such as count, is added as a second pair rather
     * than replacing the first.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementListWithFilter(
        @Field("idBlank") idBlank: String,
        @FieldMap filter: Map<String, String>,
        @Field("startIndex") startIndex: Int = 0,
        @Field("count") count: Int = 25,
        @Field("enableHasCheck") enableHasCheck: Boolean = true,
        @Query("action") action: String = "PFMStatementList"
    ): Single<Response<TransactionList>>

    /**
     * A date-bounded variant with no paging, no mccCode and no filter map.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementListForDates(
        @Field("idBlank") idBlank: String,
        @Field("startDate") startDate: String? = null,
        @Field("endDate") endDate: String? = null,
        @Field("enableHasCheck") enableHasCheck: Boolean = true,
        @Query("action") action: String = "PFMStatementList"
    ): Single<Response<TransactionList>>

    /**
     * The filter map defaults to an empty map, so the call can go out with only the dates and
     * flags. This variant sends no paging fields.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementListWithFilterUnlimited(
            @Field("idBlank") idBlank: String,
            @Field("startDate") startDate: String? = null,
            @Field("endDate") endDate: String? = null,
            @FieldMap filter: Map<String, String>? = emptyMap(),
            @Field("enableHasCheck") enableHasCheck: Boolean = true,
            @Query("action") action: String = "PFMStatementList"
    ): Single<Response<TransactionList>>

    /**
     * Paging without filters. startIndex and count are non-null here, so they are always sent, as
     * 0 and 25 by default.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadPfmStatementListNoFilter(
            @Field("idBlank") idBlank: String,
            @Field("startIndex") startIndex: Int = 0,
            @Field("count") count: Int = 25,
            @Field("enableHasCheck") enableHasCheck: Boolean = true,
            @Query("action") action: String = "PFMStatementList"
    ): Single<Response<TransactionList>>

    /**
     * A GET that sends only action in the query string.
     */
    @GET("index.php")
    fun loadSmsServiceInfo(
        @Query("action") action: String = "GetSMSServiceList"
    ): Single<Response<SMSServiceInfo>>

    /**
     * Like prepareCardLimit, this keys the card by cardNumberHash. switch carries the Int status
     * and phone carries the number it applies to.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareSmsServiceChange(
        @Field("cardNumberHash") cardHash: String,
        @Field("switch") status: Int,
        @Field("phone") phone: String,
        @Query("action") action: String = "SwitchSMSServicePrepare"
    ): Single<Response<BankOperation>>

    @FormUrlEncoded
    @POST("index.php")
    fun executeSmsServiceChange(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Query("action") action: String = "SwitchSMSService"
    ): Single<Response<BankOperation>>

    /**
     * Uses the lowercase idblank, matching prepareDepositTacitChange.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun loadDepositTacitInfo(
        @Field("idblank") idBlank: String,
        @Query("action") action: String = "GetDepositTacitInfo"
    ): Single<Response<DepositTacitInfo>>

    /**
     * The result is a bare CardPinOperation, so an error status fails the Single rather than
     * arriving as a Response. The new value goes under the key pin.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun prepareCardPinChange(
        @Field("idBlank") idBlank: String,
        @Field("pin") newPin: String,
        @Query("action") action: String = "SetCardPinPrepare"
     ): Single<CardPinOperation>

    /**
     * Besides the usual apin, otp and transactionId, this requires a key field carrying the value
     * passed as encryptedNewPin. Its result is the same CardPinOperation type as the prepare step.
     */
    @FormUrlEncoded
    @POST("index.php")
    fun executeCardPinChange(
        @Field("apin") apin: String?,
        @Field("otp") otp: String?,
        @Field("transactionId") transactionId: String,
        @Field("key") encryptedNewPin: String,
        @Query("action") action: String = "SetCardPinExecute"
    ): Single<CardPinOperation>

}

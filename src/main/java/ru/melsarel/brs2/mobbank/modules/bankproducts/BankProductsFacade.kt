/*
 * Opens product-related screens of the mobile bank app and hands each screen its input data. Every
 * function takes an IntentStarter and either builds an intent with createIntent, fills extras and
 * calls start(intent, requestCode, options), or delegates to a static start/show function of the
 * target screen. Data reaches a screen in one of three ways: plain extras, Gson JSON strings, or a
 * random UUID key whose object is first put into ObjectStorage. The only state involved is those
 * ObjectStorage entries. Some functions filter the options bundle through android7Options and
 * others forward it unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts

import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import java.util.UUID
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentials
import ru.melsarel.brs2.commons.modules.bankproducts.domain.createInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CardAvailLimit
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleModel
import ru.melsarel.brs2.commons.modules.bankproducts.domain.DepositTacitInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSService
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard.AddAnotherCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.deletecard.DeleteAnotherBankCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.blockcard.BlockCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardlimit.CardIncreaseLimitActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.cardreissue.ui.ReissueCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.AccountCredentialsV2Activity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.BankProductsDetailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui.CreditPaymentScheduleActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.joinactivity.LoyaltyPromotionJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.promotions.activity.LoyaltyProgramPromotionsActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementCategoryActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.statement.StatementDetailsActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui.SetFavouriteCardActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.loyalty.joinprogram.LoyaltyProgramJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable.QPSDisableActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.join.QPSJoinActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.setfavbank.SetFavBankActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.rscashback.joinpromotion.RsCashbackJoinPromotionActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.autoprolongation.DepositTacitActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.creditvacation.CreditVacationActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.depositbind.DepositBindActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.infomail.InfoMailActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.insurance.InsuranceActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.pfmchart.PfmChartActivity
import ru.melsarel.brs2.mobbank.modules.bankproducts.services.sms.SmsServiceActivity
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsuranceRequestActivity
import ru.melsarel.brs2.mobbank.modules.nfccardreader.domain.NfcScanResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest.AccountRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.CardRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest.DepositRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.digitalcardrequest.DigitalCardRequestActivity
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.CardOnlineFacade
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.ui.request.model.CardOnlineRequestParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.model.CashCreditParams
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request.CashCreditOnlineRequestActivity
import ru.melsarel.brs2.mobbank.modules.virtualcard.ui.VirtualCardRequestActivity
import timber.log.Timber

/**
 * Holds no fields; each call creates its own intent, Gson instance and UUID, so calls do not
 * depend on each other or on call order.
 */
object BankProductsFacade {

    // Start options are passed on only below Android 7
    private fun android7Options(options: Bundle?): Bundle? {
        // Example: with SDK_INT 23 the given bundle is returned as is; with SDK_INT 24
        // (VERSION_CODES.N) or higher the result is null whatever was passed, including a null
        // bundle.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> null
            else -> options
        }
    }

    /**
     * The detail screen receives only the product's blank id and the tab name, not the whole
     * BankProductInfo; a null defaultTab is still written as an extra.
     */
    fun showDetailView(
        intentStarter: IntentStarter,
        bankProductInfo: BankProductInfo,
        requestCode: Int = -1,
        options: Bundle? = null,
        defaultTab: String? = null
    ) {
        val intent = intentStarter.createIntent(BankProductsDetailActivity::class.java)
        // idBlank must be non-null, otherwise the !! operator throws NullPointerException before
        // any intent is started.
        intent.putExtra("blankId", bankProductInfo.idBlank!!)
        intent.putExtra("defaultTab", defaultTab)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun blockCard(
        intentStarter: IntentStarter,
        bankProductInfo: BankProductInfo,
        requestCode: Int,
        options: Bundle?
    ) {
        // The whole BankProductInfo goes to the screen as one JSON string under the screen's own
        // key constant, and the receiver has to parse it back with Gson into the same type;
        // options are passed unchanged on every Android version.
        val intent = intentStarter.createIntent(BlockCardActivity::class.java)
        val gson = Gson()
        intent.putExtra(BlockCardActivity.KEY_BANK_PRODUCT_INFO_JSON, gson.toJson(bankProductInfo))
        intentStarter.start(intent, requestCode, options)
    }

    fun showAccountCredentials(
        intentStarter: IntentStarter,
        bankProductInfo: BankProductInfo,
        credentials : AccountCredentials? = null,
        requestCode: Int = -1

    ) {
        // The credentials screen receives the short form of the product built by createShortInfo,
        // not the full BankProductInfo.
        val cardShortInfo = bankProductInfo.createShortInfo()
        // When credentials are null, callerBP is null, and the screen is started with
        // credentialsInfo = null.
        val callerBP = credentials?.createInfo()
        // This function has no options parameter, so the screen is always started with options =
        // null.
        AccountCredentialsV2Activity.show(intentStarter,requestCode, options = null, bankProductInfo = cardShortInfo, credentialsInfo = callerBP)
    }

    fun showCreditPayments(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        bankProduct: BankProductInfo,
        model: CreditPaymentScheduleModel?
    ) {
        // A null model is forwarded as is, so the schedule screen must handle the case where no
        // precomputed schedule is supplied.
        CreditPaymentScheduleActivity.show(
            intentStarter,
            requestCode,
            android7Options(options),
            bankProduct.createShortInfo(),
            model
        )
    }

    fun showStatementDetails(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        bankProductShortInfo: BankProductShortInfo,
        productPermissions: ProductPermissions,
        bankProductTransactionItem: BankProductTransactionItem
    ) {
        // Unlike most launchers here, the options bundle goes through unfiltered, so it also
        // reaches the screen on Android 7 and later.
        StatementDetailsActivity.start(
            intentStarter,
            requestCode,
            options,
            bankProductShortInfo,
            productPermissions,
            bankProductTransactionItem
        )
    }

    fun changeStatementCategory(
        intentStarter: IntentStarter,
        statement: BankProductTransactionItem,
        requestCode: Int = -1,
        options: Bundle? = null
    ) {
        // Both the operation's blank id and its operationId are required; if either is null only a
        // toast is shown and no screen starts, so the request code gets no result.
        if (statement.idBlank == null || statement.operationId == null) {
            intentStarter.context().toast("Невозможно изменить категорию операции")
        } else {
            val intent = intentStarter.createIntent(StatementCategoryActivity::class.java)
            intent.putExtra("idBlank", statement.idBlank)
            intent.putExtra("operationId", statement.operationId)
            // statementId and merchantCategory are not checked and may be written as null extras.
            intent.putExtra("statementId", statement.id)
            intent.putExtra("merchantCategory", statement.merchantCategory)
            intentStarter.start(intent, requestCode, options)
        }
    }

    fun increaseCardCreditLimit(
        intentStarter: IntentStarter,
        bankProductInfo: BankProductInfo,
        limit: CardAvailLimit,
        requestCode: Int,
        options: Bundle?
    ) {
        // Two separate JSON strings are sent, the limit under KEY_LIMIT and the card under
        // KEY_CARD_INFO, both produced by the same Gson instance.
        val intent = intentStarter.createIntent(CardIncreaseLimitActivity::class.java)
        val gson = Gson()
        intent.putExtra(CardIncreaseLimitActivity.KEY_LIMIT, gson.toJson(limit))
        intent.putExtra(CardIncreaseLimitActivity.KEY_CARD_INFO, gson.toJson(bankProductInfo))
        intentStarter.start(intent, requestCode, options)
    }

    fun changeInfoMailStatus(
        intentStarter: IntentStarter,
        mailInfo: MailInfo,
        requestCode: Int,
        options: Bundle?,
        editEmail : Boolean
    ){
        // MailInfo is flattened into its enabled status and email plus the editEmail flag, so
        // fields of MailInfo other than these two never reach the screen.
        val intent = intentStarter.createIntent(InfoMailActivity::class.java)
        intent.putExtra("enabledStatus", mailInfo.enabledStatus)
        intent.putExtra("email", mailInfo.email)
        intent.putExtra("editEmail", editEmail)
        intentStarter.start(intent, requestCode, options)
    }

    fun changeSmsServiceStatus(
        intentStarter: IntentStarter,
        smsService: SMSService,
        phoneNumber: String?,
        bankProductInfo: BankProductInfo,
        requestCode: Int,
        options: Bundle?,
        editPhone : Boolean
    ){
        // smsService and bankProductInfo travel as JSON strings, while phoneNumber (possibly null)
        // and the editPhone flag are plain extras; the extra names are literal strings the
        // receiving screen must match.
        val intent = intentStarter.createIntent(SmsServiceActivity::class.java)
        val gson = Gson()
        intent.putExtra("smsService", gson.toJson(smsService))
        intent.putExtra("bankProductInfo", gson.toJson(bankProductInfo))
        intent.putExtra("phoneNumber", phoneNumber)
        intent.putExtra("editPhone", editPhone)
        intentStarter.start(intent, requestCode, options)
    }

    fun changeInsuranceProgramStatus(
        intentStarter: IntentStarter,
        bankProductInfo: BankProductInfo,
        insuranceProgram: InsuranceProgram,
        requestCode: Int,
        options: Bundle?
    ){
        // Both the program and the product are sent as JSON strings under literal keys; options
        // are not filtered by Android version.
        val intent = intentStarter.createIntent(InsuranceActivity::class.java)
        val gson = Gson()
        intent.putExtra("insuranceProgram", gson.toJson(insuranceProgram))
        intent.putExtra("bankProductInfo", gson.toJson(bankProductInfo))
        intentStarter.start(intent, requestCode, options)
    }

    fun showOutlayAnalysis(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        bankProductShortInfo: BankProductShortInfo,
        productPermissions: ProductPermissions
    ) {
        // Forwards to the chart screen's own start function with the options unchanged.
        PfmChartActivity.start(intentStarter, requestCode, options, bankProductShortInfo, productPermissions)
    }

    fun requestNewCard(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        cardOffer: CardOffer,
        targetedOfferId: String? = null,
        isLoyaltyOffer : Boolean = false
    ) {
        // Example: an offer with isOnlineSignAvailable = true goes to CardOnlineFacade with the
        // options unchanged and no ObjectStorage entry; with false it opens CardRequestActivity,
        // stores the offer and filters the options through android7Options.
        if (cardOffer.isOnlineSignAvailable) {
            val params = CardOnlineRequestParams(cardOffer,isLoyaltyOffer, targetedOfferId)
            CardOnlineFacade.requestCard(intentStarter, requestCode, options, params)
        } else {
            val intent = intentStarter.createIntent(CardRequestActivity::class.java)
            // A fresh random key per call keeps offers from repeated requests under distinct
            // ObjectStorage entries; the intent carries only this key string.
            val cardOfferKey = UUID.randomUUID().toString()
            ObjectStorage.put(cardOfferKey, cardOffer)
            intent.putExtra("key: offer-id", cardOfferKey)
            intent.putExtra("key: targeted-offer-id", targetedOfferId)
            // ShowOffersParams is put directly with putExtra, so it has to be Parcelable or
            // Serializable to match an Intent overload; its first argument is fixed to false here.
            intent.putExtra("params", ShowOffersParams(false, BankProductOfferType.CARD,isLoyaltyOffer))
            intentStarter.start(intent, requestCode, android7Options(options))
        }
    }

    fun requestDigitalCard(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        cardOffer: CardOffer,
        targetedOfferId : String? = null
    ) {
        // Same ObjectStorage pattern as the offline card branch of requestNewCard, but with no
        // online check and no ShowOffersParams extra.
        val intent = intentStarter.createIntent(DigitalCardRequestActivity::class.java)
        val cardOfferKey = UUID.randomUUID().toString()
        ObjectStorage.put(cardOfferKey, cardOffer)
        intent.putExtra("key: offer-id", cardOfferKey)
        intent.putExtra("key: targeted-offer-id", targetedOfferId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun requestCashCredit(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        cashCreditParams: CashCreditParams? = null
    ) {
        // cashCreditParams defaults to null, so the request screen can be opened without prefilled
        // parameters; options are forwarded unfiltered.
        CashCreditOnlineRequestActivity.start(
            intentStarter,
            requestCode,
            options,
            cashCreditParams
        )
    }

    fun requestNewDeposit(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        depositOfferId: String,
        targetedOfferId: String? = null
    ) {
        // The deposit offer is identified only by its id string; nothing is put into ObjectStorage
        // for this screen.
        val intent = intentStarter.createIntent(DepositRequestActivity::class.java)
        intent.putExtra("offerId", depositOfferId)
        intent.putExtra("key: targeted-offer-id", targetedOfferId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun requestVirtualCard(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        paymentId: String? = null,
        quickRepeatOperationId: String? = null,
        targetedOfferId: String? = null,
    ) {
        val intent = intentStarter.createIntent(VirtualCardRequestActivity::class.java)
        // paymentId is written under the extra name "paymentData"; every extra here may be null
        // because all three parameters default to null.
        intent.putExtra("paymentData", paymentId)
        intent.putExtra("quickRepeatOperationId", quickRepeatOperationId)
        intent.putExtra("key: targeted-offer-id", targetedOfferId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun requestNewAccount(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        cardOffer: AccountOffer,
        targetedOfferId: String? = null
    ) {
        val intent = intentStarter.createIntent(AccountRequestActivity::class.java)
        // The AccountOffer parameter keeps the name cardOffer; it is stored in ObjectStorage under
        // a random key and the intent carries only the key under "key: offer-id".
        val offerKey = UUID.randomUUID().toString()
        ObjectStorage.put(offerKey, cardOffer)
        intent.putExtra("key: offer-id", offerKey)
        intent.putExtra("key: targeted-offer-id", targetedOfferId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun requestNewInsurance(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        insuranceOffer: InsuranceOffer,
        quickRepeatOperationId: String? = null,
        targetedOfferId: String? = null
    ) {
        // Only the embeddedClassName "TravelInsurance" is handled; any other value, including
        // null, reaches the else branch and throws IllegalArgumentException, so callers must pass
        // travel offers or catch the exception.
        when (insuranceOffer.embeddedClassName) {
            "TravelInsurance" -> {
                val intent = intentStarter.createIntent(TravelInsuranceRequestActivity::class.java)
                intent.putExtra("insuranceOffer", insuranceOffer)
                // The quickRepeatOperationId argument is written under the extra name "blankId",
                // and the offer object itself is put directly, which needs InsuranceOffer to be
                // Parcelable or Serializable.
                intent.putExtra("blankId", quickRepeatOperationId)
                intent.putExtra("key: targeted-offer-id", targetedOfferId)
                intentStarter.start(intent, requestCode, android7Options(options))
            }
            else -> throw IllegalArgumentException("Неизвестный вид страховки: ${insuranceOffer.embeddedClassName}")
        }
    }

    fun changeDepositTacitStatus(
        intentStarter: IntentStarter,
        info: DepositTacitInfo,
        requestCode: Int,
        options: Bundle?
    ) {
        val intent = intentStarter.createIntent(DepositTacitActivity::class.java)
        val gson = Gson()
        // The extra key is the simple class name, so the value is stored under "DepositTacitInfo"
        // and the screen must read that exact name.
        intent.putExtra(DepositTacitInfo::class.java.simpleName, gson.toJson(info))
        intentStarter.start(intent, requestCode, options)
    }

    fun showLoyaltyPromotionActivity(
        intentStarter: IntentStarter,
        loyaltyProgramName: String,
        cardBlankId: String,
        loyaltyProgramBlankId: String,
        requestCode: Int,
        options: Bundle?
    ) {
        // The program name is passed under "title", while the card's and the program's blank ids
        // go as two separate extras.
        val intent = intentStarter.createIntent(LoyaltyProgramPromotionsActivity::class.java)
        intent.putExtra("blankId", cardBlankId)
        intent.putExtra("loyaltyProgramBlankId", loyaltyProgramBlankId)
        intent.putExtra("title", loyaltyProgramName)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun joinRsCashbackPromotion(
        intentStarter: IntentStarter,
        blankId: String,
        promotion: Promotion,
        requestCode: Int,
        options: Bundle?
    ) {
        // Debug logging only; it does not affect which screen opens or what it receives.
        Timber.d("... joinRsCashbackPromotion")
        val intent = intentStarter.createIntent(RsCashbackJoinPromotionActivity::class.java)
        intent.putExtra("blankId", blankId)
        val key = UUID.randomUUID().toString()
        // The promotion object is stored under a fresh UUID key and the intent carries that key
        // under "key: promotion", alongside the plain blank id.
        ObjectStorage.put(key, promotion)
        intent.putExtra("key: promotion", key)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun joinLoyaltyProgram(
        intentStarter: IntentStarter,
        loyaltyProgramId: String,
        requestCode: Int,
        options: Bundle?
    ) {
        Timber.d("... joinLoyaltyProgram $loyaltyProgramId")
        val intent = intentStarter.createIntent(LoyaltyProgramJoinActivity::class.java)
        // The loyalty program id is written under the extra name "blankId", matching the key that
        // other screens here use for product ids.
        intent.putExtra("blankId", loyaltyProgramId)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun joinLoyaltyPromotion(
        intentStarter: IntentStarter,
        promotion: LoyaltyPromotion,
        requestCode: Int,
        options: Bundle?
    ) {
        Timber.d("... joinLoyaltyPromotion $promotion")
        val promotionKey = UUID.randomUUID().toString()
        // The object is stored before the intent is built, and the key goes under
        // "objectStorageKeyValue" instead of the "key: ..." names used by the other ObjectStorage
        // launchers.
        ObjectStorage.put(promotionKey, promotion)
        val intent = intentStarter.createIntent(LoyaltyPromotionJoinActivity::class.java)
        intent.putExtra("objectStorageKeyValue", promotionKey)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun addAnotherBankCard(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        nfcScanResult: NfcScanResult? = null
    ) {
        // nfcScanResult defaults to null, so the add-card screen can start either with scanned
        // card data or empty; options are forwarded unfiltered.
        AddAnotherCardActivity.start(intentStarter, requestCode, options, nfcScanResult)
    }

    fun deleteAnotherBankCard(
        intentStarter: IntentStarter,
        idBlank: String,
        requestCode: Int,
        options: Bundle?
    ) {
        // Only the blank id of the card to delete is sent, under "blankId", with options filtered
        // by Android version.
        val intent = intentStarter.createIntent(DeleteAnotherBankCardActivity::class.java)
        intent.putExtra("blankId", idBlank)
        intentStarter.start(intent, requestCode, android7Options(options))
    }

    fun setFavoriteCard(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        cardnumber: String?,
        isFromDetail : Boolean,
        showActive : Boolean
    ) {
        // Options are filtered through android7Options here, unlike the other launchers that call
        // a screen's own start function.
        SetFavouriteCardActivity.start(intentStarter, requestCode, android7Options(options), cardnumber, isFromDetail, showActive)
    }

    fun joinQuickPaymentsSystem(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        cardnumber: String? = null,
        setFavoriteOrigin: Boolean = false,
        isRepeat: Boolean = false
    ) {
        // Every parameter except intentStarter has a default, so a bare call opens the screen with
        // requestCode -1, no options, no card number and both flags false.
        QPSJoinActivity.start(
            intentStarter,
            requestCode,
            options,
            cardnumber,
            setFavoriteOrigin,
            isRepeat
        )
    }

    fun setQPSFavBank(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?,
        selectedCardInfo: BankProductShortInfo
    ) {
        // The selected card is passed as BankProductShortInfo straight to the screen's start
        // function, options unchanged.
        SetFavBankActivity.start(intentStarter, requestCode, options, selectedCardInfo)
    }

    fun bindDeposit(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        idDeposit: String?,

    ) {
        // idDeposit is nullable and has no default, so callers must name it explicitly, possibly
        // as null.
        DepositBindActivity.start(intentStarter, requestCode, options, idDeposit)

    }

    fun leaveQuickPaymentsSystem(
        intentStarter: IntentStarter,
        requestCode: Int,
        options: Bundle?
    ) {
        // Only the request code and options are passed; the disable screen gets no product data
        // from this facade.
        QPSDisableActivity.start(
            intentStarter,
            requestCode,
            options
        )
    }

    fun reissueCard(
        intentStarter: IntentStarter,
        requestCode: Int = -1,
        options: Bundle? = null,
        bankProductId: String,
        offerId: String? = null,
    ) {
        // bankProductId is required while offerId defaults to null; options are forwarded
        // unfiltered.
        ReissueCardActivity.start(intentStarter, requestCode, options, bankProductId, offerId)
    }

    fun takeCreditVacation(
        intentStarter: IntentStarter,
        requestCode: Int,
        idBlank: String
    ) {
        // There is no options parameter, so only the request code and the product's blank id reach
        // the vacation screen.
        CreditVacationActivity.start(intentStarter, requestCode, idBlank)
    }
}

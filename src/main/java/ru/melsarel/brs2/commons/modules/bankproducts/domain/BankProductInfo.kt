/*
 * Models one bank product whose raw flags may be null, with accessors that read a missing flag as
 * false. The companion supplies sentinels (NULL, NULL_LIST) that isNullResult recognises, plus
 * comparators that order products by type and then by the server-given itemOrder. matches applies
 * a BankProductFilter rule by rule, and updateFrom refreshes the mutable balance and card-state
 * fields from a newer copy. createShortInfo freezes current values into a BankProductShortInfo,
 * and the transfer-to-self checks combine the hidden flag with permissions from the
 * bankproductconstraints model.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import java.util.Date
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList

/**
 * The list check uses identity (===), so only the NULL_LIST instance itself counts as a null
 * result; any other empty list, even one equal to it, returns false.
 */
fun isNullResult(list: List<BankProductInfo>?): Boolean {
    return list == null || list === BankProductInfo.NULL_LIST
}

data class BankProductInfo(
        override val idBlank: String?,
        override val productName: String?,
        override val productType: BankProductType,
        val productTypeCode: Int?,
        override var remains: Long?,
        override val currency: String?,
        val creditLimitAmount: Long?,
        val hashedCardNumber: String?,
        override val maskedCardNumber: String?,
        override val accountNumber: String?,
        val accountKind: AccountKind?,
        val contractNumber: String?,
        override val icon: String?,
        private val iconUpdateTime: Date?,
        var itemOrder: Int = 0,
        private val isMainCard: Boolean?,
        private val isMainRawValue: Boolean?,
        val isCreditCard: Boolean?,
        override val status: BankProductStatus,
        private var insuranceLoaded: Boolean?,
        private var pfmLoaded: Boolean?,
        override val backgroundColor: Int?,
        private val isRefillAvailable: Boolean?,
        private val isPrepaidCard: Boolean?,
        val loyaltyIdBlank: String?,
        val loyaltyName: String?,
        val loyaltyStatus: Boolean?,
        val cardExpiry: String?,
        var favoriteCardState: FavoriteCardState = FavoriteCardState.NONE,
        val isTechnicalCard: Boolean = false,
        var isHidden: Boolean = false,
        private val isInstallmentAvailable: Boolean,
        val isAdditionalCard: Boolean = false,
        var instTransCounter: Int? = null,
        val operationConstraints: OperationConstraints? = null,
        val isDigital: Boolean? = false,
        val isQPSRegisterAvailable: Boolean = false,
        val isQPSTransferSource: Boolean = false,
        val isQPSPaymentSource: Boolean = false,
        val isDepositCard: Boolean = false,
        val creditInfo: CreditProductInfo? = null,
        val isCardReissueAvailable: Boolean?,
        val isCardExpiringOrExpired: Boolean?,
        val loyaltyProps: LoyaltyProps? = null,
        val isVisaAliasAllowed: Boolean = false,
        val isGetCardDetailsAvailable: Boolean = false,
) : IBankProductShortInfo {

        companion object {
                val NULL_LIST: List<BankProductInfo> = ArrayList<BankProductInfo>()

                /**
                 * Shared placeholder product with idBlank "NULL", type BankProductType.NULL,
                 * status UNKNOWN and itemOrder -1, so it sorts before same-type products with a
                 * non-negative order; its var fields are mutable, so a change to it is seen by
                 * every holder.
                 */
                val NULL = BankProductInfo(
                        idBlank = "NULL",
                        productName = "",
                        productType = BankProductType.NULL,
                        productTypeCode = null,
                        remains = null,
                        currency = null,
                        creditLimitAmount = null,
                        hashedCardNumber = null,
                        maskedCardNumber = null,
                        accountNumber = null,
                        accountKind = null,
                        contractNumber = null,
                        icon = null,
                        iconUpdateTime = null,
                        itemOrder = -1,
                        isMainCard = null,
                        isMainRawValue = null,
                        isCreditCard = null,
                        status = BankProductStatus.UNKNOWN,
                        insuranceLoaded = null,
                        pfmLoaded = null,
                        backgroundColor = null,
                        isRefillAvailable = null,
                        isPrepaidCard = null,
                        loyaltyIdBlank = null,
                        loyaltyName = null,
                        loyaltyStatus = null,
                        cardExpiry = null,
                        favoriteCardState = FavoriteCardState.NONE,
                        isTechnicalCard = false,
                        isHidden = false,
                        isInstallmentAvailable = false,
                        isAdditionalCard = false,
                        instTransCounter = null,
                        operationConstraints = null,
                        isDigital = false,
                        isQPSRegisterAvailable = false,
                        isQPSTransferSource = false,
                        isQPSPaymentSource = false,
                        isDepositCard = false,
                        creditInfo = null,
                        isCardReissueAvailable = null,
                        isCardExpiringOrExpired = null,
                        loyaltyProps = null,
                        isVisaAliasAllowed = false,
                        isGetCardDetailsAvailable = false,
                )

                /**
                 * Orders by productType first and uses itemOrder only within one type; e.g. two
                 * CARDs with itemOrder 5 and 2 sort as 2, 5, while products of different types are
                 * ordered by type alone, whatever their itemOrder.
                 */
                val TYPE_SERVER_ORDER_COMPARATOR: Comparator<BankProductInfo> = Comparator { info1, info2 ->
                        return@Comparator if (info1.productType == info2.productType) {
                                info1.itemOrder.compareTo(info2.itemOrder)
                        } else {
                                info1.productType.compareTo(info2.productType)
                        }
                }
                /**
                 * Puts ANOTHER_BANK_CARD products first: when only one side is another bank's
                 * card, that side sorts earlier, so [CARD, ANOTHER_BANK_CARD] becomes
                 * [ANOTHER_BANK_CARD, CARD]; otherwise it orders like
                 * TYPE_SERVER_ORDER_COMPARATOR.
                 */
                val ANOTHER_BANK_COMPARATOR: Comparator<BankProductInfo> = Comparator { info1, info2 ->
                        return@Comparator when {
                                info1.isAnotherBankCard() != info2.isAnotherBankCard() -> if (info1.isAnotherBankCard()) -1 else 1
                                info1.productType == info2.productType -> info1.itemOrder.compareTo(info2.itemOrder)
                                else -> info1.productType.compareTo(info2.productType)
                        }
                }
        }

        override fun ist(bankProductType: BankProductType): Boolean {
                return super.ist(bankProductType)
        }

        override fun istNot(bankProductType: BankProductType): Boolean {
                return super.istNot(bankProductType)
        }

        fun setInsuranceLoaded(insuranceLoaded: Boolean?) {
                this.insuranceLoaded = insuranceLoaded
        }

        // A null flag is read as false, so under the default allOwners = false in matches, a card
        // whose main flag is null is filtered out.
        fun isMainCard(): Boolean {
                return isMainCard ?: false
        }

        // A null flag is read as false, so excludePrepaidCards keeps a card whose prepaid flag is
        // unknown.
        fun isPrepaidCard(): Boolean {
                return isPrepaidCard ?: false
        }

        // A null flag is read as false, so depositsRefillableOnly drops deposits whose refill flag
        // is unknown.
        fun isRefillable(): Boolean {
                return isRefillAvailable ?: false
        }

        fun getIdBlankValue(): String {
                return idBlank ?: ""
        }

        // Needs both the CARD type and an exact, case-sensitive "RUR" currency; a lower-case "rur"
        // would not match here, unlike the case-insensitive check in isBonusProduct.
        fun isRurCard(): Boolean {
                return ist(BankProductType.CARD) && "RUR" == currency
        }

        // For cards the prepaid flag wins over the credit flag, and a null isCreditCard yields the
        // debit label; every type other than CARD and WALLET_WILDBERRIES gets an empty string.
        fun getCardTypeTitle(): String {
                return when (productType) {
                        BankProductType.CARD -> when {
                                isPrepaidCard() -> "предоплаченная"
                                isCreditCard == true -> "кредитная"
                                else -> "дебетовая"
                        }
                        BankProductType.WALLET_WILDBERRIES -> "кошелёк"
                        else -> ""
                }
        }

        override val cardTypeText: String
                get() = getCardTypeTitle()

        // A null filter accepts every product. Otherwise the when branches are reject rules
        // checked top to bottom: the first that holds returns false, and only a product passing
        // all of them reaches else. In the loyalty and RS_CASHBACK_ACCOUNT rules, a null
        // operationConstraints or currencyExchange makes the ?. chain yield null, and null ==
        // false is false, so such products pass; only an explicit false rejects them.
        fun matches(bankProductFilter: BankProductFilter?): Boolean {
                bankProductFilter ?: return true

                when {
                        bankProductFilter.productTypes.isNotEmpty() &&
                                !bankProductFilter.productTypes.contains(productType) -> return false
                        isHidden && !bankProductFilter.showHidden -> return false
                        // The list holds non-null strings, so a product with a null accountNumber
                        // is never excluded by this rule.
                        bankProductFilter.excludedAccountNumbers.isNotEmpty() &&
                                accountNumber in bankProductFilter.excludedAccountNumbers -> return false
                        // A null currency also fails this rule, because null != "RUR".
                        bankProductFilter.rurOnly &&
                                (currency != "RUR") -> return false
                        // With a non-empty currencies list, a product with a null currency is
                        // rejected, since null cannot be among the listed strings.
                        bankProductFilter.currencies.isNotEmpty() &&
                                currency !in bankProductFilter.currencies -> return false
                        bankProductFilter.excludedCurrencies.isNotEmpty() &&
                                currency in bankProductFilter.excludedCurrencies -> return false
                        // Applies only to ACCOUNT products; an account with a null accountKind is
                        // rejected once the list is non-empty.
                        bankProductFilter.accountTypes.isNotEmpty() &&
                                ist(BankProductType.ACCOUNT) &&
                                !bankProductFilter.accountTypes.contains(accountKind) -> return false
                        // Only CARD products with productTypeCode 10 are affected; other types
                        // with that code pass.
                        !bankProductFilter.showCard10 &&
                                ist(BankProductType.CARD) &&
                                productTypeCode == 10 -> return false
                        !bankProductFilter.allOwners &&
                                ist(BankProductType.CARD) &&
                                !isMainCard() -> return false
                        // A null statusSet disables the status check; the filter default admits
                        // only ACTIVE.
                        bankProductFilter.statusSet != null &&
                                !bankProductFilter.statusSet.contains(status) -> return false
                        bankProductFilter.excludePrepaidCards &&
                                isPrepaidCard() -> return false
                        !bankProductFilter.showMoneyBox &&
                                ist(BankProductType.MONEY_BOX) -> return false
                        !bankProductFilter.allowCreditCards &&
                                isCreditCard == true -> return false
                        bankProductFilter.depositsRefillableOnly &&
                                ist(BankProductType.DEPOSIT) &&
                                !isRefillable() -> return false
                        (ist(BankProductType.LOYALTY_PROGRAM) || ist(BankProductType.RS_CASHBACK_ACCOUNT)) &&
                                bankProductFilter.loyaltyProgramsWithdrawCurrenciesNotEmptyOnly &&
                                operationConstraints?.isCurrencyExchangeWithdrawalAllowed() == false -> return false
                        (ist(BankProductType.LOYALTY_PROGRAM) || ist(BankProductType.RS_CASHBACK_ACCOUNT)) &&
                                bankProductFilter.loyaltyProgramsAcceptCurrenciesNotEmptyOnly &&
                                operationConstraints?.isCurrencyExchangeAcceptanceAllowed() == false -> return false
                        (ist(BankProductType.LOYALTY_PROGRAM) || ist(BankProductType.RS_CASHBACK_ACCOUNT)) &&
                                bankProductFilter.loyaltyProgramCheckMinMaxLimits &&
                                operationConstraints?.currencyExchange?.areLimitsValid() == false -> return false
                        // Checked for every product type, not only cards.
                        !bankProductFilter.allowTechnicalCards &&
                                isTechnicalCard -> return false
                        else -> return true
                }
        }

        override val isFavCard: Boolean
                get() = isFavoriteCard()

        // Only the ACTIVE state counts; AVAILABLE is reported separately by
        // isFavoriteCardCandidate.
        fun isFavoriteCard(): Boolean {
                return FavoriteCardState.ACTIVE == favoriteCardState
        }

        fun isFavoriteCardCandidate(): Boolean {
                return FavoriteCardState.AVAILABLE == favoriteCardState
        }

        fun isBonusProduct(): Boolean {
                // True for any LOYALTY_PROGRAM product or any currency equal to "BNS" in any
                // letter case; a null currency yields false.
                return ist(BankProductType.LOYALTY_PROGRAM) || currency?.equals("BNS", true) == true
        }

        fun isAnotherBankCard(): Boolean {
                return ist(BankProductType.ANOTHER_BANK_CARD)
        }

        // Copies only remains, favoriteCardState and instTransCounter, nulls included, without
        // checking that both objects share an idBlank; all other fields keep their current values.
        fun updateFrom(aBankProductInfo: BankProductInfo) {
                remains = aBankProductInfo.remains
                favoriteCardState = aBankProductInfo.favoriteCardState
                instTransCounter = aBankProductInfo.instTransCounter
        }

        // Takes a snapshot: isFavCard and cardTypeText are computed now, so later changes to
        // favoriteCardState or remains on this object do not reach the returned short info.
        fun createShortInfo(): BankProductShortInfo {
                return BankProductShortInfo(
                        idBlank = idBlank,
                        status = status,
                        productName = productName,
                        productType = productType,
                        maskedCardNumber = maskedCardNumber,
                        accountNumber = accountNumber,
                        remains = remains,
                        currency = currency,
                        icon = icon,
                        isFavCard = isFavoriteCard(),
                        backgroundColor = backgroundColor,
                        cardTypeText = getCardTypeTitle()
                )
        }

        // A hidden product is never offered as a source, whatever the permissions say.
        fun isTransferToSelfSource(productPermissions: ProductPermissions): Boolean {
                return if (isHidden) {
                        false
                } else productPermissions.isTransferToSelfAsSourceAvailable
        }

        // Reads the source's permissions, not this product's: true only when the source's
        // transfer-to-self filter lists this idBlank among its targets. E.g. if source A's targets
        // are [B, C], C answers true for A; a null source, a hidden target, or a null filter or
        // targets list gives false.
        fun isTransferToSelfTarget(source: BankProductInfo?, permissionsList: ProductPermissionsList): Boolean {
                return if (source == null || isHidden) {
                        false
                } else permissionsList.getPermissionsFor(source).getTransferToSelfFilter()?.targets
                        ?.any { it == idBlank } == true
        }

        fun supportsOperations(): Boolean {
                return true
        }
}

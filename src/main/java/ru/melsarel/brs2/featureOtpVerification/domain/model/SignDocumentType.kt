/*
 * A closed set of parcelable sign requests, each variant naming one kind of document the user
 * signs and carrying the identifiers that kind needs. Because the base class is sealed, code that
 * switches on a SignDocumentType with an exhaustive when must handle every variant here, so adding
 * one forces those sites to change. Variants also implement marker interfaces, PepSignDocumentType
 * and the UserActivityLogger ones, so callers can pick out groups of variants by type check
 * instead of listing them. @Parcelize generates each parcel writer from the primary constructor,
 * so every constructor property must be a type Parcelize can write.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

import android.os.Parcelable
import java.io.File
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.data.ProductForOperation
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.SignOperationCreate

/**
 * Being Parcelable lets any variant travel in a Bundle or navigation argument and be restored as
 * the same concrete subclass.
 */
sealed class SignDocumentType : Parcelable {
    /**
     * Nullable in every variant, so consumers must handle a sign request that carries no document
     * file.
     */
    abstract val file: File?

    @Parcelize
    data class SignOpenDeposit(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignOpenCurrentAccount(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * One of only two variants that do not implement PepSignDocumentType, so checks for that
     * interface skip it.
     */
    @Parcelize
    data class SignOpenSavingAccount(
        override val file: File?,
        val actionId: Long
    ) : SignDocumentType()

    @Parcelize
    data class SignCreditCard(
        override val file: File?,
        val actionId: Long
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignCreditCardFront(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * The only variant that carries a registration number and caption as strings alongside its
     * numeric id.
     */
    @Parcelize
    data class SignClaim(
        override val file: File?,
        val id: Long,
        val regNumber: String,
        val caption: String
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignRegisterCreditOrder(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * Unlike plain SignRegisterCreditOrder, this adds loan details, all nullable, so each may be
     * absent when the screen is built.
     */
    @Parcelize
    data class SignCheckoutRegisterCreditOrder(
        override val file: File?,
        val signOperationCreate: SignOperationCreate,
        val product: ProductForOperation?,
        val monthlyPayment: String?,
        val term: Int?,
        val amount: String?
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * Both ids are Int here, while most other actionId and documentId fields are Long, so values
     * must be converted when passed between them.
     */
    @Parcelize
    data class SignIssueCreditCard(
        override val file: File?,
        val actionId: Int,
        val orderId: Int
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignIssueDigitalCard(
        override val file: File?,
        val actionId: Long
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignCreditCardOrder(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignCreditCardOrderStep2(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignInsuranceSport(
        override val file: File?,
        val insuranceId: Int
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * The mayBeDeclined flag is held only by this variant, so decline handling cannot rely on any
     * other variant providing it.
     */
    @Parcelize
    data class SignDocument(
        override val file: File?,
        val documentId: Long,
        val mayBeDeclined: Boolean
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignChangeCreditPaymentDate(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * The second variant without PepSignDocumentType and the only one holding an Otp. beginDate
     * and nonConditionFeeAmount default to null, so named arguments can omit them while otp must
     * still be given.
     */
    @Parcelize
    data class SignRefinance(
        override val file: File?,
        val cardId: Int,
        val targetCardNumber: String,
        val amount: ProductBalance,
        val targetCardLimit: ProductBalance,
        val beginDate: Calendar? = null,
        val nonConditionFeeAmount: ProductBalance? = null,
        val otp: Otp
    ) : SignDocumentType()

    /**
     * Tagged with UserActivityLogger.Create only, whereas the FirstDocument and SecondDocument
     * variants also carry Confirm.
     */
    @Parcelize
    data class SignRegisterCreditOrderApproval(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType, UserActivityLogger.Create

    /**
     * One of three variants that implement both UserActivityLogger.Create and
     * UserActivityLogger.Confirm, so each type check on either interface matches it.
     */
    @Parcelize
    data class SignRegisterCreditOrderApprovalFirstDocument(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(),
        PepSignDocumentType,
        UserActivityLogger.Create,
        UserActivityLogger.Confirm

    @Parcelize
    data class SignRegisterCreditOrderWithSecondDocument(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(),
        PepSignDocumentType,
        UserActivityLogger.Create,
        UserActivityLogger.Confirm

    @Parcelize
    data class SignInstallmentAdditionalAgreement(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignIssueCreditCardFront(
        override val file: File?,
        val signOperationCreate: SignOperationCreate
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * The Step2 variants take a documentId and createActionId instead of a SignOperationCreate.
     */
    @Parcelize
    data class SignIssueCreditCardFrontStep2(
        override val file: File?,
        val documentId: Long,
        val createActionId: Long
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * This variant keeps both UserActivityLogger markers, while SignIssueCreditCardFrontStep2,
     * with the same fields, has none.
     */
    @Parcelize
    data class SignRegisterCreditOrderWithSecondDocumentStep2(
        override val file: File?,
        val documentId: Long,
        val createActionId: Long
    ) : SignDocumentType(),
        PepSignDocumentType,
        UserActivityLogger.Create,
        UserActivityLogger.Confirm

    /**
     * These personal agreement variants pair an action id with a document id, both Long.
     */
    @Parcelize
    data class SignInsuranceProgramPersonalAgreement(
        override val file: File?,
        val actionId: Long,
        val documentId: Long
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignReissueCardPersonalAgreement(
        override val file: File?,
        val actionId: Long,
        val documentId: Long
    ) : SignDocumentType(), PepSignDocumentType

    @Parcelize
    data class SignFastPaymentPersonalAgreement(
        override val file: File?,
        val actionId: Long,
        val documentId: Long
    ) : SignDocumentType(), PepSignDocumentType

    /**
     * Same shape as the agreements above, but its action id is named createActionId.
     */
    @Parcelize
    data class SignInsuranceSportPersonalDataAgreement(
        override val file: File?,
        val createActionId: Long,
        val documentId: Long
    ) : SignDocumentType(), PepSignDocumentType
}

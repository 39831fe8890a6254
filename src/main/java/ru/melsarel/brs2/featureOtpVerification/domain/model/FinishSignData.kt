/*
 * Models the distinct finish-sign cases as a sealed hierarchy, so a when over FinishSignData can
 * list every case without an else branch. Each case carries only the identifiers it needs: most
 * hold a Long actionId, some add a nullable documentId2, the objects hold nothing, and one uses
 * Int identifiers.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

sealed class FinishSignData {
    /**
     * A plain class rather than a data class, so two instances with equal actionId compare equal
     * only when they are the same object, and no copy or componentN is generated.
     */
    class FinishSignInstallmentAdditionalAgreement(
        val actionId: Long,
    ) : FinishSignData()

    /**
     * documentId2 is nullable, so readers must handle the case where no second document id is
     * given.
     */
    data class FinishSignCreditCardOrder(
        val actionId: Long,
        val documentId2: Long?,
    ) : FinishSignData()

    data class FinishSignCreditCardFront(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignIssueCreditCardFront(
        val actionId: Long,
        val documentId2: Long?,
    ) : FinishSignData()

    data class FinishSignFastPaymentPersonalAgreement(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignInsuranceProgramPersonalAgreement(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignReissueCardPersonalAgreement(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignChangeCreditPaymentDate(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignDocumentForCreditOrder(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignDocumentForCreditOrderWithSecondDocument(
        val actionId: Long,
        val documentId2: Long?,
    ) : FinishSignData()

    data class FinishSignDocumentForCheckoutRegisterCreditOrder(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignDocumentForRegisterCreditOrderApproval(
        val actionId: Long,
    ) : FinishSignData()


    data class FinishSignDocumentForRegisterCreditOrderApprovalFirstDocument(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignDigitalCard(
        val actionId: Long,
    ) : FinishSignData()

    data class FinishSignDocumentForOpenDeposit(
        val actionId: Long,
    ) : FinishSignData()

    /**
     * A singleton with no payload; one shared instance serves every use.
     */
    object FinishSignCreditCard : FinishSignData()
    data class FinishSignDocumentForOpenCurrentAccount(
        val actionId: Long,
    ) : FinishSignData()

    object FinishSignDocumentAndBack : FinishSignData()
    object FinishSignDocument : FinishSignData()

    /**
     * Identifiers here are Int, so a Long actionId from another case needs toInt, which keeps only
     * the low 32 bits.
     */
    data class FinishSignDocumentForIssueCreditCard(
        val actionId: Int,
        val orderId: Int,
    ) : FinishSignData()
    object FinishSignClaim : FinishSignData()
}

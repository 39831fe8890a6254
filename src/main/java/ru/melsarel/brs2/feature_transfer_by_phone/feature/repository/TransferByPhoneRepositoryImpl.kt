/*
 * Adapts the bank's network API and a local contact-frequency store to the phone-transfer domain
 * repository. Each network method forwards its arguments or a request built from domain data to
 * one BankNetwork call, then maps the response payload into a domain model through
 * RequestResult.map. The only method that touches local storage keeps a per-phone counter of
 * fast-payment transfers. The class holds no mutable state of its own beyond the two injected
 * dependencies.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_payments_help.model.toBankModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_transfer_by_phone.feature.domain.TransferByPhoneRepository
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.TransferData
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.toFastPaymentTransferRequest
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.toInternalTransferRequest
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.toProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.transfer.request.RequestCommissionTransferInternal
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.CommissionModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentClientModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTransferLimitModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.otp.OtpWithAdditionalData

/**
 * Both dependencies are supplied by constructor injection, and the class is internal to its
 * module, so callers reach it only through the TransferByPhoneRepository interface.
 */
internal class TransferByPhoneRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val contactTransferFrequencyDb: ContactTransferFrequencyDb,
) : TransferByPhoneRepository {
    /**
     * Reduces the activity response to its isActivated flag, discarding any other fields of the
     * response.
     */
    override suspend fun checkFastPaymentActivity(): RequestResult<Boolean> =
        network.checkFastPaymentActivity().map { activity -> activity.response.isActivated }

    /**
     * TransferData is converted to the fast-payment request shape, and only the OTP portion of the
     * creation response reaches the caller.
     */
    override suspend fun createFastPaymentTransfer(data: TransferData): RequestResult<Otp> =
        network.createFastPaymentTransfer(data.toFastPaymentTransferRequest())
            .map { create -> create.otp.toData() }

    /**
     * Uses the internal request shape instead of the fast-payment one, and returns the OTP
     * together with its additional data.
     */
    override suspend fun createInternalTransfer(data: TransferData): RequestResult<OtpWithAdditionalData> =
        network.createInternalTransfer(data.toInternalTransferRequest())
            .map { response -> response.response.toData() }

    /**
     * fpsRequestId is nullable and is forwarded to the network call unchanged, including when it
     * is null.
     */
    override suspend fun getFastPaymentCommission(
        amount: Double,
        contractId: String,
        fpsRequestId: String?
    ): RequestResult<CommissionModel> =
        network.getFastPaymentCommission(amount, contractId, fpsRequestId).map { commission ->
            commission.response.toData()
        }

    /**
     * Each bank goes through two conversions, first to the shared data model and then to the
     * payments-help Bank.BankModel that this method returns.
     */
    override suspend fun getFastPaymentSourceBanks(): RequestResult<List<Bank.BankModel>> {
        return network.getFastPaymentSourceBanks().map {
            it.banks.map { bank ->
                bank.toData().toBankModel()
            }
        }
    }

    /**
     * Cards are converted to the shared data model and then to ProductModel.Product, so they can
     * be shown alongside other products.
     */
    override suspend fun getFastPaymentSourceCards(): RequestResult<List<ProductModel.Product>> {
        return network.getFastPaymentSourceCards().map {
            it.cards.map { card ->
                card.toData().toProductModel()
            }
        }
    }

    /**
     * Delegates to the network method named getStateFastPayment and maps its fastPayment field.
     */
    override suspend fun getFastPaymentState(): RequestResult<FastPaymentModel> {
        return network.getStateFastPayment().map {
            it.fastPayment.toData()
        }
    }

    /**
     * Unlike the source-bank list, target banks stop at the shared BankModel and are not converted
     * a second time.
     */
    override suspend fun getFastPaymentTargetBanks(phone: String): RequestResult<List<BankModel>> =
        network.getFastPaymentTargetBanks(phone).map { it.banks.map { bank -> bank.toData() } }

    override suspend fun getFastPaymentTargetClientBrs(phone: String): RequestResult<FastPaymentClientModel> =
        network.getFastPaymentTargetClientBrs(phone).map { client -> client.response.toData() }

    /**
     * Looking up a client at another bank needs the phone number, that bank's id and the contract
     * id, all passed through unchanged.
     */
    override suspend fun getFastPaymentTargetClientExternal(
        mobileNumber: String,
        bankId: String,
        contractId: String
    ): RequestResult<FastPaymentClientModel> =
        network.getFastPaymentTargetClientExternal(mobileNumber, bankId, contractId)
            .map { client -> client.response.toData() }

    /**
     * isMe2Me is forwarded as is, so the endpoint decides which limit applies.
     */
    override suspend fun getFastPaymentTransferLimits(isMe2Me: Boolean): RequestResult<FastPaymentTransferLimitModel> =
        network.getFastPaymentTransferLimits(isMe2Me).map { limit -> limit.limit.toData() }

    /**
     * The commission request is built positionally: source and amount are converted to DTOs, the
     * second argument is null, the channel and mode strings are fixed, and value is passed in the
     * fifth position.
     */
    override suspend fun getInternalTransferCommission(
        amount: ProductBalance,
        value: String,
        source: ProductId
    ): RequestResult<CommissionModel> =
        network.getInternalTransferCommission(
            RequestCommissionTransferInternal(
                source.toDTO(),
                null,
                amount.toDTO(),
                "MOBILE",
                value,
                "NORMAL",
            )
        )
            .map { response ->
                response.commission.toData()
            }

    /**
     * Fetches the user's daily payment limit for the given currency and maps the response body to
     * the domain model.
     */
    override suspend fun getPaymentDayLimit(currency: String): RequestResult<UserDayLimitModel> =
        network.getPaymentDayLimit(currency)
            .map { limit -> limit.response.toData() }

    /**
     * Read-modify-write on one row: when no row exists for the phone, counting starts from 0, so
     * the first call stores 1, and a stored count of 4 becomes 5.
     */
    override suspend fun incrementContactTransferFrequency(phone: String) {
        val frequencyRow = contactTransferFrequencyDb.getContact(phone)
            ?: ContactTransferFrequencyDBO(phone = phone, fastPaymentCount = 0)
        contactTransferFrequencyDb.addContact(
            frequencyRow.copy(
                fastPaymentCount = frequencyRow.fastPaymentCount + 1
            )
        )
    }
}

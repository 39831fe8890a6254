/*
 * Converts REST DTOs from the claims, statement, preview-screen and appeals responses into this
 * feature's model classes, and turns one Statement model into the request that creates a
 * statement. Each function is a stateless extension, and nested DTOs go through their own mapper,
 * so ResponseAllClaims relies on ClaimDTO.toData and AppealDTO relies on DocumentDTO.toData.
 * Several mappers replace nullable response fields with fixed defaults such as an empty string, 0,
 * -1, false or an empty list, so the models built there hold non-null values.
 */
package ru.melsarel.brs2.profile.featureProfile.model

import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.appeals.DocumentModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimDocumentModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimStatus
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimsModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denomination
import ru.melsarel.brs2.profile.featureProfile.model.claims.Denominations
import ru.melsarel.brs2.profile.featureProfile.model.claims.Image
import ru.melsarel.brs2.profile.featureProfile.model.claims.OtpModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Statement
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.StatementType
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenModel
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenResponseParamModel
import ru.melsarel.brs2.rest_api.model.claims.ClaimDTO
import ru.melsarel.brs2.rest_api.model.claims.DateDTO
import ru.melsarel.brs2.rest_api.model.claims.DenominationDTO
import ru.melsarel.brs2.rest_api.model.claims.request.RequestCreateStatement
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseAllClaims
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseClaimDocument
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseStatementInfo
import ru.melsarel.brs2.rest_api.model.documents.PreviewScreenResponseParamDTO
import ru.melsarel.brs2.rest_api.model.documents.ResponsePreviewScreen
import ru.melsarel.brs2.rest_api.model.general_DTO.AtmDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.profile.appeals.AppealDTO
import ru.melsarel.brs2.rest_api.model.profile.appeals.DocumentDTO
import ru.melsarel.brs2.utils.convertToDateDMY
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentProductType

/**
 * The response nests the list one level deep, so the claim list and both flags are read from the
 * inner claims object, and each claim goes through ClaimDTO.toData.
 */
fun ResponseAllClaims.toData(): ClaimsModel {
    return ClaimsModel(
        claims = this.claims.claims.map { it.toData() },
        orderStatementEnabled = this.claims.orderStatementEnabled,
        signAllAvailable = this.claims.signAllAvailable
    )
}

/**
 * Enums are sent by name (productType, cashMethodEnum), currency by its ISO code, and the ATM
 * number is wrapped in an AtmDTO. Denominations with a count of 0 are dropped before mapping, so
 * [(100, 2), (500, 0)] sends only (100, 2), and an all-zero list sends an empty list.
 */
fun Statement.toRequest(): RequestCreateStatement {
    return RequestCreateStatement(
        productId = ProductIdDTO(
            contractId = this.productId.contractId,
            cardId = this.productId.cardId,
            productType = this.productId.productType.name
        ),
        cashMethod = this.cashMethodEnum.name,
        date = DateDTO(
            exact = this.date.exact,
            from = this.date.from,
            to = this.date.to
        ),
        atm = AtmDTO(
            number = this.atmNumber
        ),
        type = this.type,
        currency = this.currencyIsoCode.code,
        denominations = this.denominations.filterNot { it.count == 0 }.map { DenominationDTO(value = it.value, count = it.count) }
    )
}

/**
 * The creation date is reformatted through convertToDateDMY and the raw status text is parsed by
 * ClaimStatus.fromString. The product's image fields are copied one by one into an Image model.
 */
fun ClaimDTO.toData(): Claim {
    return Claim(
        id = this.id,
        regNumber = this.regNumber,
        caption = this.caption,
        creationDate = this.creationDate.convertToDateDMY(),
        status = ClaimStatus.fromString(this.status),
        image = Image(
            image = this.product.image.image,
            default = this.product.image.default,
            backgroundColor = this.product.image.backgroundColor,
            color = this.product.image.color,
            logoNeeded = this.product.image.logoNeeded
        ),
        productName = this.product.name,
        topic = this.topic
    )
}

fun ResponseClaimDocument.toData(): ClaimDocumentModel {
    return ClaimDocumentModel(file = this.claimDocument)
}

/**
 * A null otpNumber or confirmType becomes an empty string, while otpId is copied as it is.
 */
fun ResponseOtpOperationCreate.toData(): OtpModel {
    return OtpModel(
        otpId = this.otp.otpId,
        otpNumber = this.otp.otpNumber ?: "",
        confirmType = this.otp.confirmType?: ""
    )
}

/**
 * Both result lists are built from maps in statementInfo, with one model per map entry, so their
 * order follows the map's iteration order.
 */
fun ResponseStatementInfo.toData(): StatementInfoModel {
    // The key is parsed by StatementType.Type.getType and the value is kept as the message text
    // for that type.
    val types = statementInfo.statementType.entries.map {
        StatementType(
            type = StatementType.Type.getType(it.key),
            message = it.value
        )
    }

    // Each key is resolved with CurrencyIsoCode.codeOf and each value in its list becomes one
    // Denomination, so a key with [100, 500] gives one entry holding two Denomination objects.
    val denominations = statementInfo.denominations.entries.map {
        Denominations(
            currency = CurrencyIsoCode.codeOf(it.key),
            denominations = it.value.map { value -> Denomination(value = value) }
        )
    }

    return StatementInfoModel(
        statementType = types,
        denominations = denominations
    )
}

/**
 * A missing cardType becomes -1 and a missing productType reaches DocumentProductType.getValue as
 * an empty string. The image stays null when it is absent, and missing params or links give empty
 * lists.
 */
fun ResponsePreviewScreen.toData(): PreviewScreenModel {
    return PreviewScreenModel(
        cardType = cardType ?: -1,
        productType = DocumentProductType.getValue(this.productType ?: ""),
        image = image?.toData(),
        params = params?.map { it.toData() } ?: emptyList(),
        links = links?.map { it.toData() }?: emptyList()
    )
}

/**
 * A missing priority becomes 0 and missing text fields become empty strings, while promptText is
 * passed on without a default.
 */
fun PreviewScreenResponseParamDTO.toData(): PreviewScreenResponseParamModel {
    return PreviewScreenResponseParamModel(
        priority = priority ?: 0,
        teg = teg ?: "",
        name = name ?: "",
        value = value ?: "",
        promptText = this.promptText
    )
}

/**
 * isReviewed is true only when the raw status exactly equals STATUS_REVIEWED; a null status
 * gives false even though the model then holds an empty string.
 */
fun AppealDTO.toData(): AppealModel {
    // Every nullable text field falls back to an empty string and a missing isFirstVisible to
    // false. Each document is mapped through DocumentDTO.toData.
    return AppealModel(
        isFirstVisible = isFirstVisible ?: false,
        saveDate = saveDate ?: "",
        regNumber = regNumber ?: "",
        theme = this.theme ?: "",
        status = this.status ?: "",
        requestText = this.requestText ?: "",
        bankSolution = this.bankSolution ?: "",
        isReviewed = this.status == STATUS_REVIEWED,
        documents = this.documents?.map { it.toData() } ?: emptyList()
    )
}

fun DocumentDTO.toData(): DocumentModel {
    return DocumentModel(
        fileName = this.fileName,
        file = this.file
    )
}

/**
 * Compared verbatim with the server status text, so any change in wording or case makes
 * isReviewed false.
 */
private const val STATUS_REVIEWED = "Рассмотрено"

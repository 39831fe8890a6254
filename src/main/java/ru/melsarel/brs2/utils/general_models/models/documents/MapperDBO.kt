/*
 * Converts signed documents between the app model and the database model, storing the product type
 * as its enum name text.
 */
package ru.melsarel.brs2.utils.general_models.models.documents

import ru.melsarel.brs2.core_db.model.deposit_detail_info.SignedDocumentModelDBO

fun SignedDocumentsModel.toDBO(): SignedDocumentModelDBO {
    return SignedDocumentModelDBO(
        id = this.id,
        topic = this.topic,
        createDate = this.createDate,
        saveDate = this.saveDate,
        productType = this.productType.name,
        isForViewOnly = this.isForViewOnly,
        isNew = this.isNew
    )
}

/**
 * A stored product type name that matches no entry reads back as OTHER instead of failing, so
 * unknown values lose their original text.
 */
fun SignedDocumentModelDBO.toData(): SignedDocumentsModel {
    return SignedDocumentsModel(
        id = this.id,
        topic = this.topic,
        createDate = this.createDate,
        saveDate = this.saveDate,
        productType = DocumentProductType.getValue(this.productType),
        isForViewOnly = this.isForViewOnly,
        isNew = this.isNew
    )
}

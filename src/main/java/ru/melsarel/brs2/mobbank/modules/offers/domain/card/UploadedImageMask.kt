/*
 * Plain mutable holder of four nullable fields, all null until assigned.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

class UploadedImageMask {
    var logoType: String? = null
    var logoColor: String? = null
    var idCardType: Int? = null

    var url: String? = null
}

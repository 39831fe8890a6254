/*
 * Card transfer variant that adds a logo field and supports repeating from a template.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class CardTransferDocument : BaseCardTransferDocument() {
    val logo: String? = null

    override fun isRepeatFromTemplateSupported(): Boolean = true
}

/*
 * Card transfer variant that reports repeat-from-template as supported.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class CardExtTransferDocument: BaseCardTransferDocument() {
    override fun isRepeatFromTemplateSupported(): Boolean = true
}

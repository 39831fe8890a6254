package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Операция через шаблон
 */
class ITemplateThroughPayDocument : TemplatePayDocument()

package ru.melsarel.brs2.commons.modules.payments.templates2.domain.model

/**
 * Класс с видом операции, для которой может быть шаблон.
 */
enum class TemplateOperationKind {
    /**
     * isTemplateFor matches these names as substrings of transferTypeCodes, ignoring case, so
     * renaming a constant changes which templates match.
     */
    INTERNAL_ACCOUNT,
    INTERNAL_ACCOUNT_SELF,
    INTERNAL_ACCOUNT_SELF_CURRENCY,
    INTERNAL_PHONE,
    INTERNAL_EMAIL,
    EXTERNAL_ACCOUNT,
    EXTERNAL_ACCOUNT_SELF,
    EXTERNAL_P2P,
    EXTERNAL_P2P_SELF,
    INTERNATIONAL_P2P,
    CONTRACTOR,
}

package ru.melsarel.brs2.commons.modules.core.domain

class BankOperation3DSecureDTO : BankOperationDTO() {
    private var url: String? = null
    private var returnUrl: String? = null
    override fun toDomain(): BankOperation3DSecureResult {
        // A missing url or returnUrl becomes the literal "empty", never null.
        return BankOperation3DSecureResult(super.toDomain(), url ?: "empty", returnUrl ?: "empty")
    }
}

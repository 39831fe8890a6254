/*
 * Holds a document type's code and name, and either one may be null.
 */
package ru.elletix.feature_transfer_to_budget.feature.model

data class DocumentType(
    val code: String?,
    val name: String?
)

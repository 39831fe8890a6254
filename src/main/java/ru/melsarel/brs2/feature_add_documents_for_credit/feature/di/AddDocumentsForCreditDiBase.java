/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di;

public abstract class AddDocumentsForCreditDiBase {
}

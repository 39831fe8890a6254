/*
 * Declares an empty abstract base with no members or behavior.
 */
package com.example.feature_document_list.feature.ui;

public abstract class DocumentListUiBase {

}

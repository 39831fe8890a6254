/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package com.example.feature_document_list.feature.di;

public abstract class DocumentListDiMarker {}

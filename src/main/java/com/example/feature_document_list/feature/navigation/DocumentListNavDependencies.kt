/*
 * Supplies the router and the PDF viewer screen factory this feature navigates with.
 */
package com.example.feature_document_list.feature.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import java.io.File

interface DocumentListNavDependencies {

    val globalRouter: Router

    fun PdfViewrScreen(file: File): Screen
}

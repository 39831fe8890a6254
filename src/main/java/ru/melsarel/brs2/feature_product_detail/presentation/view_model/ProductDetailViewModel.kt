/*
 * Exposes back navigation and PDF viewing for the product detail screen through the injected
 * global router. It keeps no state of its own.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies

class ProductDetailViewModel @Inject constructor(
    private val navigation: ProductDetailNavDependencies
) : ViewModel() {

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * The URL is passed unchanged to the PDF viewer screen.
     */
    fun openPdf(pdfUrl: String) {
        navigation.globalRouter.navigateTo(
            navigation.PdfViewerScreen(pdfUrl)
        )
    }
}

/*
 * ViewModel for the SBP agreement screen that hands both of its actions to
 * QrPaymentsNavDependencies. It can build a PDF viewer screen or leave the screen through the
 * global router. Its Factory gets the dependency only when a ViewModel is created.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies
import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModel для экрана соглашения СБП.
 */
class AgreementSbpViewModel @Inject constructor(
    private val navigation: QrPaymentsNavDependencies
) : ViewModel() {

    /**
     * Only builds the screen and does not navigate; the caller chooses how to show it.
     */
    fun getPdfScreen(pdfUrl: String, canBeShared: Boolean): Screen =
        navigation.PdfViewerScreen(pdfUrl, canBeShared)

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    /**
     * The Provider means the navigation dependency is fetched on each create call, not when the
     * factory is built.
     */
    class Factory @Inject constructor(
        private val navigation: Provider<QrPaymentsNavDependencies>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes if the requested class is AgreementSbpViewModel or any supertype of
            // it.
            if (modelClass.isAssignableFrom(AgreementSbpViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AgreementSbpViewModel(navigation.get()) as T
            }
            // For any other class this throws IllegalStateException.
            error("Unknown ViewModel class")
        }
    }
}

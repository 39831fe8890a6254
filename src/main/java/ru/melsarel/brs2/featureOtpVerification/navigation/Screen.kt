/*
 * Builds Cicerone FragmentScreen entries that open DocumentOtpVerificationFragment for a document
 * type, with optional title and agree-button text. The second overload also passes a request key
 * and result key to the fragment.
 */
package ru.melsarel.brs2.featureOtpVerification.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationFragment
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {
    /**
     * Both overloads use the same screen key, "DocumentOtpVerificationScreen", so the back stack
     * cannot tell them apart by key. The fragment is only created when the router resolves the
     * screen.
     */
    fun DocumentOtpVerificationScreen(
        documentType: SignDocumentType,
        title: TextData?,
        agreeButton: TextData?
    ) = FragmentScreen("DocumentOtpVerificationScreen") {
        DocumentOtpVerificationFragment.newInstance(documentType, title, agreeButton)
    }

    fun DocumentOtpVerificationScreen(
        requestKey: String,
        resultKey: String,
        documentType: SignDocumentType,
        title: TextData?,
        agreeButton: TextData?
    ) = FragmentScreen("DocumentOtpVerificationScreen") {
        DocumentOtpVerificationFragment.newInstance(
            requestKey,
            resultKey,
            documentType,
            title,
            agreeButton
        )
    }
}

/*
 * Builds the profile feature's own screens as Cicerone FragmentScreens, each with a fixed string
 * key and a lambda that creates the fragment. The lambda captures the arguments and runs only when
 * a navigator applies the command. Its arguments go through the fragment's getInstance or
 * newInstance, or it calls a no-argument constructor. AppealDetailScreen and ReferencesGroupScreen
 * each have two overloads that share one key.
 */
package ru.melsarel.brs2.profile.featureProfile.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroup
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.ui.ProfileFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignOperationFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimSignedFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.ClaimsFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.CreateStatementFragment
import ru.melsarel.brs2.profile.featureProfile.ui.claims.StatementCreatedFragment
import ru.melsarel.brs2.profile.featureProfile.ui.documents.DocumentsFragment
import ru.melsarel.brs2.profile.featureProfile.ui.documents.PreviewDocumentFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealDetailFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.AppealsListFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferenceInfoFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesGroupFragment
import ru.melsarel.brs2.profile.featureProfile.ui.references.fragments.ReferencesListFragment
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * This object has the same simple name as Cicerone's Screen interface. Files in this package that
 * import Cicerone's Screen explicitly get the interface, because an explicit import takes
 * precedence over a declaration in the same package.
 */
object Screen {

    /**
     * No arguments, so the fragment is built with its plain constructor.
     */
    fun ClaimsScreen() = FragmentScreen("ClaimsScreen") { ClaimsFragment() }

    /**
     * The Claim is captured by the lambda and handed to the fragment factory only when the screen
     * is created.
     */
    fun ClaimSignedScreen(
        claim: Claim,
    ) = FragmentScreen("ClaimSignedScreen") {
        ClaimSignedFragment.getInstance(
            claim
        )
    }

    fun ClaimSignOperationScreen(
        claim: Claim,
    ) = FragmentScreen("ClaimSignOperationScreen") {
        ClaimSignOperationFragment.getInstance(
            claim
        )
    }

    fun CreateStatementScreen() = FragmentScreen("CreateStatementScreen") {
        CreateStatementFragment()
    }

    /**
     * regNumber is nullable and passed through unchanged, so the fragment has to cope with null.
     */
    fun StatementCreatedScreen(
        regNumber: String?,
    ) = FragmentScreen("StatementCreatedScreen") {
        StatementCreatedFragment.getInstance(
            regNumber,
        )
    }

    /**
     * id defaults to null, so DocumentScreen() and DocumentScreen(5L) both open DocumentsFragment,
     * with null or 5 passed to newInstance.
     */
    fun DocumentScreen(
        id: Long? = null,
    ) = FragmentScreen("DocumentScreen") {
        DocumentsFragment.newInstance(
            id
        )
    }

    /**
     * requestKey and resultKey are passed to the fragment alongside the document data, in the
     * order getInstance expects.
     */
    fun PreviewDocumentScreen(
        id: Long,
        mayBeDeclined: Boolean,
        preview: PreviewScreenModel,
        requestKey: String,
        resultKey: String
    ) = FragmentScreen("PreviewDocumentScreen") {
        PreviewDocumentFragment.getInstance(id, mayBeDeclined, preview, requestKey, resultKey)
    }

    fun ReferencesListScreen() = FragmentScreen("ReferencesListScreen")  {
        ReferencesListFragment()
    }

    /**
     * This overload takes a whole ReferenceGroup. The one further down takes a name and a list,
     * and both use the key "ReferencesGroupScreen".
     */
    fun ReferencesGroupScreen(
        group: ReferenceGroup,
    ) = FragmentScreen("ReferencesGroupScreen") {
        ReferencesGroupFragment.newInstance(
            group
        )
    }

    fun ReferenceInfoScreen(
        referenceModel: ReferenceModel,
    ) = FragmentScreen("ReferenceInfoScreen") {
        ReferenceInfoFragment.newInstance(
            referenceModel
        )
    }

    fun AppealsListScreen() = FragmentScreen("AppealsListScreen") {
        AppealsListFragment()
    }

    fun AppealDetailScreen(
        appeal: AppealModel,
    ) = FragmentScreen("AppealDetailScreen") {
        AppealDetailFragment.newInstance(
            appeal
        )
    }

    fun ProfileScreen() = FragmentScreen("ProfileScreen") { ProfileFragment() }

    /**
     * Overload of the AppealModel version that opens the same fragment from only a registration
     * number. Both use the key "AppealDetailScreen", so keys alone don't tell them apart.
     */
    fun AppealDetailScreen(
        regNumber: String,
    ) = FragmentScreen("AppealDetailScreen") {
        AppealDetailFragment.newInstance(
            regNumber
        )
    }

    /**
     * Builds the group screen from a TextData name and a reference list instead of a
     * ReferenceGroup, and passes both to newInstance in that order.
     */
    fun ReferencesGroupScreen(
        groupName: TextData,
        references: List<ReferenceModel>,
    ) = FragmentScreen("ReferencesGroupScreen") {
        ReferencesGroupFragment.newInstance(
            groupName,
            references,
        )
    }


}

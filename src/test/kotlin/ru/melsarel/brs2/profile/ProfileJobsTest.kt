/*
 * Covers four profile view models: personal data, claims, references and documents. Each is built
 * over fake repositories from the shared fake helper and checked through its state flows after
 * waitFor. A fake throws on any method it has no answer for, and answers for setters return Unit
 * because a null answer also counts as unexpected.
 */
package ru.melsarel.brs2.profile

import android.app.Application
import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.example.feature_document_list.feature.domain.DocumentStickerCounter
import com.github.terrakok.cicerone.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.CookieManager
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosuslugiRepository
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.SetEsiaBannerViewedUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferenceDocumentUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.GetOrderedReferencesUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.ProfileStickerUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.claims.ClaimsRepository
import ru.melsarel.brs2.profile.featureProfile.domain.claims.GetClaimsUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository
import ru.melsarel.brs2.profile.featureProfile.domain.references.ReferencesRepository
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimStatus
import ru.melsarel.brs2.profile.featureProfile.model.claims.ClaimsModel
import ru.melsarel.brs2.profile.featureProfile.model.claims.Image
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ClaimsDataState
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalData
import ru.melsarel.brs2.profile.featureProfile.model.references.OrderedReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroup
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroupsModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesGroupUiModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferencesUiModel
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.repository.ProfileRepository
import ru.melsarel.brs2.profile.featureProfile.viewModel.ProfileViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.claims.ClaimsViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.DocumentsViewModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.ReferencesListViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentProductType
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_function.FileHelp
import java.io.File

/**
 * All tests run under Robolectric with a plain Application, and the view models are built by hand
 * from fakes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {

    /**
     * Each getGlobalRouter call gets a new Router; nothing here checks navigation through it.
     */
    private val navigation = fake<ProfileNavDependencies>("getGlobalRouter" to { _ -> Router() })

    /**
     * fullVersion is the only setting that differs between tests; the ESIA agreement is always on
     * and its sticker is always hidden.
     */
    private fun prefs(fullVersion: Boolean) = fake<PrefsManager>(
        "getIsFullVersion" to { _ -> fullVersion },
        "getIsEsiaAgreement" to { _ -> true },
        "getEsiaStickerVisibility" to { _ -> false },
        "setDocumentStickerCount" to { _ -> Unit },
        "setAppealsStickerVisibility" to { _ -> Unit }
    )

    private fun profileViewModel(fullVersion: Boolean): ProfileViewModel {
        // saveUserInfo stores the data and getUserInfo returns it, so whatever the view model
        // saves after loading is what it later reads back.
        var saved = PersonalData()
        val repository = fake<ProfileRepository>(
            "getUserInfo" to { _ -> saved },
            "loadUserInfo" to { _ -> RequestResult.Success(PersonalData(fullName = "Иванов Иван")) },
            "saveUserInfo" to { args -> saved = args[0] as PersonalData; Unit },
            "getUserPersonalEmail" to { _ -> RequestResult.Success(EmailInfoModel("", isVerified = false, isSigned = null)) }
        )
        // The gosuslugi repository has no answers, so any call to it throws.
        val gosuslugi = fake<GosuslugiRepository>()
        // One prefs fake serves both the view model and the banner visibility use case.
        val prefs = prefs(fullVersion)
        return ProfileViewModel(
            repository, ProfileStickerUseCase(repository), navigation, prefs, fake<CookieManager>(),
            fake<SessionManager>(), SetEsiaBannerViewedUseCase(gosuslugi), GetEsiaBannerVisibilityUseCase(gosuslugi, prefs)
        )
    }

    @Test
    fun theProfileShowsTheLoadedNameAndMarksAMissingEmail() {
        val vm = profileViewModel(fullVersion = true)
        vm.loadUserPersonalData()
        // Loading runs in the background, so the test waits for the loaded name before reading the
        // other flags.
        waitFor { vm.personalDataState.value.fullName == "Иванов Иван" }
        // The fake email is empty and unverified, which is expected to raise the email sticker.
        assertTrue(vm.personalDataState.value.emailSticker)
        // The prefs fake answers true for getIsEsiaAgreement.
        assertTrue(vm.personalDataState.value.isEsiaAgreement)
    }

    @Test
    fun withoutTheFullVersionTheMenuAsksForIdentificationInstead() {
        // Without the full version, opening claims is expected to emit a dialog event instead of a
        // screen change; the event is read right after the call.
        val vm = profileViewModel(fullVersion = false)
        vm.openClaimsScreen()
        assertTrue(vm.eventState.value.getValue() is DocumentsEventState.Dialog)
    }

    @Test
    fun theClaimsListIsLoaded() {
        val claim = Claim(5L, "R-5", "Заявление на выписку", "01.01.2026", ClaimStatus.WAITING,
            Image(null, null, null, null, false), "Карта", null)
        // Only getAllClaims is answered, so any other repository call made while loading would
        // throw.
        val repository = fake<ClaimsRepository>("getAllClaims" to { _ ->
            RequestResult.Success(ClaimsModel(listOf(claim), orderStatementEnabled = true, signAllAvailable = false))
        })
        val vm = ClaimsViewModel(GetClaimsUseCase(repository), navigation)
        vm.getClaims()
        waitFor { vm.claimDataState.value is ClaimsDataState.Claim.Success }
        // The loaded model's claims are compared with the single claim supplied.
        assertEquals(listOf(claim), (vm.claimDataState.value as ClaimsDataState.Claim.Success).claimsModel.claims)
    }

    @Test
    fun referencesAndOrderedReferencesAreShownOnTheirTabs() {
        val ordered = OrderedReferenceModel(3, "Справка о счёте", "01.01.2026", "01.02.2026", "")
        // Appeals are empty; the catalogue holds one loose reference numbered 1 and one group
        // containing one reference, and one reference has been ordered.
        val repository = fake<ReferencesRepository>(
            "getAppeals" to { _ -> RequestResult.Success(emptyList<Any>()) },
            "getReferencesGroups" to { _ ->
                RequestResult.Success(ReferenceGroupsModel(
                    listOf(ReferenceModel(1, "Справка о доходах")),
                    listOf(ReferenceGroup(2, "Счета", listOf(ReferenceModel(4, "Выписка")), null)),
                    null
                ))
            },
            "getOrderedReferences" to { _ -> RequestResult.Success(listOf(ordered)) }
        )
        val vm = ReferencesListViewModel(
            AppealsReferencesListUseCase(repository), GetOrderedReferencesUseCase(repository),
            GetOrderedReferenceDocumentUseCase(repository), AppealShowedUseCase(repository, prefs(true)),
            FileHelp(File("build")), navigation
        )
        // No load method is called first, so loading is expected to start when the view model is
        // built. The wait covers both the available list and the ordered references.
        waitFor { vm.viewState.value.uiListAvailable.isNotEmpty() && !vm.viewState.value.isOrderedLoading }
        val available = vm.viewState.value.uiList
        // On the default tab the list starts with the group item, and the loose reference numbered
        // 1 comes second.
        assertTrue(available[0] is ReferencesGroupUiModel)
        assertEquals(1, (available[1] as ReferencesUiModel).number)

        // Passing false switches to the ordered tab, whose list is exactly the ordered references.
        vm.switchActiveReference(false)
        assertEquals(listOf(ordered), vm.viewState.value.uiList)
    }

    @Test
    fun documentsAreSplitIntoSignedAndToSign() {
        // Six signed documents and none to sign.
        val signed = (1L..6L).map { SignedDocumentsModel(it, "Договор $it", "2026-01-0$it", "", DocumentProductType.OTHER, false, false) }
        val repository = fake<DocumentsRepository>(
            "getDocumentsList" to { _ -> RequestResult.Success(DocumentsListModel(signed, emptyList())) },
            "getClaims" to { _ -> RequestResult.Success(emptyList<Claim>()) }
        )
        // The sticker counter reads a count of zero.
        val stickers = DocumentStickerCounter(fake<DocumentListRepository>("getDocumentSticker" to { _ -> RequestResult.Success(0) }), prefs(true))
        val vm = DocumentsViewModel(repository, navigation, stickers)
        vm.loadAllDocuments()
        waitFor { vm.uiDataState.value.signedDocumentsList.isNotEmpty() }
        val state = vm.uiDataState.value
        // Six signed documents are expected to show the signed block together with its show-all
        // button.
        assertTrue(state.isSignedBlockVisible && state.showAllButton)
        // With nothing to sign, neither the to-sign block nor the empty block is expected to show.
        assertTrue(!state.isForSignBlockVisible && !state.showEmptyBlock)
    }
}

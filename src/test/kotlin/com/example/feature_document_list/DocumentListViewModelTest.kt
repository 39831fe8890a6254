/*
 * Tests DocumentListViewModel under Robolectric with a fake repository and fake navigation. A
 * Cicerone navigator records every command the router applies into applied, so a tap on a document
 * is checked through the Forward command's screen key, which the fake screen factory sets to the
 * PDF file's name. The second test checks the dialog event sent when no list is given.
 */
package com.example.feature_document_list

import android.app.Application
import android.os.Looper
import com.example.feature_document_list.feature.domain.DocumentListRepository
import com.example.feature_document_list.feature.model.UiEvents
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies
import com.example.feature_document_list.feature.presenter.DocumentListViewModel
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentProductType
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentListViewModelTest {

    /**
     * One document to list and to tap; the fake repository ignores its id.
     */
    private val document = SignedDocumentsModel(7, "Договор", "01.01.2026", "02.01.2026", DocumentProductType.values().first(), false, true)
    private val pdf = File("договор.pdf")
    private val applied = mutableListOf<Command>()

    /**
     * Each call builds a new Cicerone whose router feeds applied, and a repository that returns
     * fetched for any document.
     */
    private fun viewModel(fetched: RequestResult<File?>): DocumentListViewModel {
        val cicerone = Cicerone.create(Router())
        cicerone.getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied.addAll(commands)
            }
        })
        val navigation = object : DocumentListNavDependencies {
            override val globalRouter = cicerone.router
            override fun PdfViewrScreen(file: File): Screen = FragmentScreen(key = file.name) { androidx.fragment.app.Fragment() }
        }
        val repository = object : DocumentListRepository {
            override suspend fun fetchDocument(id: Long) = fetched
            // The sticker call always succeeds with 0, so only fetchDocument varies between tests.
            override suspend fun getDocumentSticker(): RequestResult<Int?> = RequestResult.Success(0)
        }
        return DocumentListViewModel(repository, navigation)
    }

    @Test
    fun tappingADocumentOpensItsPdf() {
        val viewModel = viewModel(RequestResult.Success(pdf))
        viewModel.initList(listOf(document))
        assertEquals(listOf(document), viewModel.uiState.value.documents)

        viewModel.onDocumentClick(document)
        // Idling the main looper lets the work the click started on the main thread finish before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(pdf.name, (applied.single() as Forward).screen.screenKey)
        // Loading is off again once the document has been opened.
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun aMissingListShowsAnErrorThatClosesTheScreen() {
        val viewModel = viewModel(RequestResult.Failure(ApiException("ошибка")))
        // initList(null) sends a Dialog event, read here from eventState's current value.
        viewModel.initList(null)
        val dialog = viewModel.eventState.value.getValue() as UiEvents.Dialog
        // The dialog is flagged to exit the screen when cancel is tapped.
        assertTrue(dialog.isExitOnCancelClick)
    }
}

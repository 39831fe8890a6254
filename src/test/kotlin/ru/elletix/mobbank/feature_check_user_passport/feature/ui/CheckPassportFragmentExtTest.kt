/*
 * Tests that an error dialog from the passport check, shown on a fragment through
 * observeCheckPassportState, runs the screen's after-dialog action exactly once and then the
 * dialog's own close callback, whether it is closed by its negative button or cancelled.
 * closeErrorDialog hosts a fragment in a fresh activity and gives it a fake view model whose only
 * live part is a MutableStateFlow of events. It pushes a Dialog event and drains the main looper
 * so the dialog shows. It then closes the dialog taken from LastShownDialogHolder with the given
 * lambda, drains the looper again and returns the calls recorded in order.
 */
package ru.elletix.mobbank.feature_check_user_passport.feature.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elletix.mobbank.feature_check_user_passport.api.CheckPassportViewModelApi
import ru.elletix.mobbank.feature_check_user_passport.feature.model.ui.CheckPassportEvents
import ru.melsarel.brs2.utils.dialogs.LastShownDialogHolder
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

/** The passport check's dialog on a screen: the screen's after-dialog action runs once per dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckPassportFragmentExtTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so it is in place before any view or dialog
            // of this activity is built.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
            // The container gets the CONTAINER id so the fragment transaction can add the screen
            // into it.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    class Screen : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            FrameLayout(requireContext())
    }

    /**
     * Returns what ran after closing, in order: "after" from the screen's action and "close" from
     * the dialog's callback.
     */
    private fun closeErrorDialog(close: (MaterialDialog) -> Unit): List<String> {
        val calls = mutableListOf<String>()
        // The flow starts at None, so nothing shows until the Dialog event replaces it.
        val events = MutableStateFlow(EventData<CheckPassportEvents>(CheckPassportEvents.None))
        val checkPassport = object : CheckPassportViewModelApi {
            override val eventState = events
            // Both calls are no-ops, because the observer under test only reads eventState.
            override fun checkPassport(navigateBack: Boolean, replaceCurrentScreen: Boolean, action: () -> Unit) {}
            override fun init(viewModelScope: CoroutineScope) {}
        }
        val screen = Screen()
        // setup() drives the activity to resumed, and commitNow attaches the fragment at once, so
        // the screen is ready before it starts observing.
        Robolectric.buildActivity(Host::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(CONTAINER, screen).commitNow()
        screen.observeCheckPassportState(checkPassport, actionAfterDialog = { calls += "after" })
        events.value = EventData(CheckPassportEvents.Dialog(DialogData.getErrorDialog(TextData.set("Ошибка")) { calls += "close" }))
        // Runs the queued main-looper work so the collector can show the dialog before it is read
        // from the holder.
        shadowOf(Looper.getMainLooper()).idle()
        close(LastShownDialogHolder.dialog!!)
        // Drains the looper again so callbacks posted while the dialog is dismissed run before the
        // list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun theErrorDialogRunsTheAfterDialogActionOnceByItsButtonOrByBack() {
        // Each call builds its own activity, flow and list, so the two ways of closing are checked
        // apart; a second "after" would fail the test.
        assertEquals(listOf("after", "close"), closeErrorDialog { it.getActionButton(WhichButton.NEGATIVE).performClick() })
        assertEquals(listOf("after", "close"), closeErrorDialog { it.cancel() })
    }

    private companion object {
        const val CONTAINER = 4242
    }
}

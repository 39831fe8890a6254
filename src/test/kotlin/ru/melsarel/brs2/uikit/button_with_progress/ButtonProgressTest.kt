/*
 * Checks ButtonProgress under Robolectric in a Material theme. One test builds the view from an
 * attribute set carrying titleText and reads the inner button's text. The other binds a loading
 * model together with a root view, then checks that the root's other views are disabled while the
 * button and its dot progress bar stay usable and shown.
 */
package ru.melsarel.brs2.uikit.button_with_progress

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.uikit.dot_progress_bar.DotProgressBar
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonProgressTest {

    /**
     * MaterialButton needs a MaterialComponents theme to inflate, so the application context is
     * wrapped in one.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    private fun buttonProgress(title: String): ButtonProgress {
        // The attribute id is read from the styleable array at the titleText index.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.styleable.ButtonProgress[R.styleable.ButtonProgress_titleText], title)
            .build()
        return ButtonProgress(context, attrs)
    }

    @Test
    fun titleTextAttributeIsShownOnTheButton() {
        val view = buttonProgress("Перевести")

        val button = view.requireViewById<MaterialButton>(R.id.button)
        assertEquals("Перевести", button.text.toString())
    }

    @Test
    fun loadingModelLocksTheScreenAndShowsTheDots() {
        val root = LinearLayout(context)
        val field = View(context)
        val view = buttonProgress("Оплатить")
        root.addView(field)
        root.addView(view)

        view.bind(ButtonProgressModel(isEnabled = true, isLoading = true), root)
        // Runs whatever bind posted to the main looper before the checks.
        ShadowLooper.idleMainLooper()

        val button = view.requireViewById<MaterialButton>(R.id.button)
        // single() also asserts that exactly one DotProgressBar is among the view's direct
        // children.
        val dots = (0 until view.childCount).map(view::getChildAt).filterIsInstance<DotProgressBar>().single()
        // Loading disables the other views under root but leaves the button itself enabled.
        assertFalse(field.isEnabled)
        assertTrue(button.isEnabled)
        assertEquals(View.VISIBLE, dots.visibility)
    }
}

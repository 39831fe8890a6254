package ru.melsarel.brs2.mobbank

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The first screens a person reaches from the start, by touch, on a phone of 360 by 740 dp (texts
 * measured as drawn): each text and control they show has a size that holds its words, lies on the
 * screen or in a list that scrolls to it, and takes the touch on its middle, which goes on.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenStandInTest : StandInApp() {

    private val faults = mutableListOf<String>()

    @Test
    fun firstScreens_fitAPhone_andTakeTouches() {
        check("sign-in")
        type("Номер телефона", "+7 (999) 123-45-67")
        touch("Продолжить")
        waitFor("the OTP screen") { otpScreen() != null }
        check("OTP")
        confirmOtp()
        waitFor("the password screen") { word("Пароль") != null }
        check("password")
        type("Пароль", "Passw0rd!")
        touch("Продолжить")
        waitFor("the PIN pad") { word("1") != null }
        check("PIN")
        repeat(2) { for (key in listOf("1", "2", "3", "4")) touch(key) }
        check("biometrics")
        touch("Пропустить")
        waitFor("the products on the home screen, the app's first work done") { "Дебетовая карта" in screenText() && appIdle() }
        check("home and its questions")
        if ("Уведомления о звонках" in screenText()) touch("Закрыть")
        if ("Автоматическое обновление" in screenText()) touch("Не получать обновления")
        check("home")
        touch("Дебетовая карта")
        waitFor("the card's carousel") { shown("toolbar_footer") != null }
        check("card")
        back()
        for (tab in listOf("Платежи", "События", "Акции", "Чат", "Мой банк")) {
            touch(tab)
            check(tab)
            if (tab == "Платежи") { touch("Отмена"); touch("Поиск"); check("payments' search"); back() }
            if (tab == "События") { touch("Такси"); check("an event"); back() }
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    private fun word(word: String): View? = shownViews().lastOrNull { view ->
        (view as? TextView)?.text?.toString()?.trim() == word || view.contentDescription?.toString() == word || (view as? TextView)?.hint?.toString() == word
    }

    /** Touches the middle of the view on which a person reads [word], as a finger does, once the app's work is done. */
    private fun touch(word: String) {
        waitFor("\"$word\" on the screen") { word(word) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the app's background work") { appIdle() }
        val view = word(word)!!
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        val x = place[0] + view.width / 2f
        val y = place[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** Notes each text or control of the [screen] that has no size, lies off the screen, is squeezed below its longest word or is covered. */
    private fun check(screen: String) {
        waitFor("the $screen screen's work") { appIdle() }
        for (root in shownViews().filter { it.parent !is View }) check(screen, root, Rect(0, 0, root.width, root.height), false)
    }

    private fun check(screen: String, view: View, window: Rect, scrolls: Boolean) {
        if (!view.isShown) return
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        val at = Rect(place[0], place[1], place[0] + view.width, place[1] + view.height)
        val text = (view as? TextView)?.text?.toString()
        val control = view.isClickable && view.isEnabled && text?.isNotEmpty() ?: true
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val what = "$screen: ${view.javaClass.simpleName} $id \"${text?.take(25) ?: ""}\" at ${at.left},${at.top} ${view.width}x${view.height}"
        if (!text.isNullOrEmpty() || view is EditText || control || (view is ImageView && view.drawable != null)) when {
            view.width <= 0 || view.height <= 0 -> faults += "0 px: $what"
            !scrolls && !window.contains(at) -> faults += "off the screen: $what"
            view is TextView && view !is EditText && !text.isNullOrBlank() && view.width - view.totalPaddingLeft - view.totalPaddingRight <
                minOf(text.split(' ', '\n').maxOf { view.paint.measureText(it) }, 150f) -> faults += "squeezed: $what"
            control && !scrolls && hit(view.rootView, at.centerX(), at.centerY()).let { hit ->
                hit != null && generateSequence(hit) { it.parent as? View }.none { it === view } &&
                    generateSequence(view) { it.parent as? View }.none { it === hit } } -> faults += "covered: $what"
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) check(screen, view.getChildAt(i), window,
            scrolls || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView || view is RecyclerView || view is ViewPager)
    }

    /** The view a touch at [x], [y] goes to: the last drawn clickable view there. */
    private fun hit(view: View, x: Int, y: Int): View? {
        val place = IntArray(2).also { view.getLocationInWindow(it) }
        if (!view.isShown || x < place[0] || y < place[1] || x >= place[0] + view.width || y >= place[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return if (view.isClickable) view else null
    }
}

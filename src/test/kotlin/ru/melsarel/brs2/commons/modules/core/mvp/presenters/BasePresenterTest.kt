/*
 * Checks doIfResumedAndWasNotShown on BasePresenter. It runs an action for an id only while the
 * presenter is resumed, and it skips an id equal to the one shown last.
 */
package ru.melsarel.brs2.commons.modules.core.mvp.presenters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasePresenterTest {

    /**
     * This is the smallest concrete subclass, and exitView does nothing because the test never
     * leaves the view.
     */
    private class Presenter : BasePresenter<Any>() {
        override fun exitView() {}
    }

    @Test
    fun eventIsShownOnlyWhileResumedAndNotTwiceInARow() {
        val presenter = Presenter()
        val shown = mutableListOf<String>()
        val show = { id: String -> presenter.doIfResumedAndWasNotShown(id) { shown += id } }

        show("a") // view not resumed yet
        presenter.onResume()
        show("a")
        show("a") // replayed
        show("b")
        presenter.onPause()
        show("c")
        presenter.onResume()
        presenter.resetLastShownId()
        show("b")

        // Trace: the first "a" is dropped before resume, the second shows, and the third repeats
        // it and is skipped. Then "b" shows, and "c" is dropped while paused. After
        // resetLastShownId, "b" shows again.
        assertEquals(listOf("a", "b", "b"), shown)
    }
}

/*
 * Drives SingleOnErrorReturn and SingleObserveOn with hand-made sources that call onSubscribe and
 * finish at once, inside subscribe. Recorder logs every terminal event as a string.
 * QueueDispatcher holds posted blocks until the test runs them, so the test decides when delivery
 * happens and can dispose between onSubscribe and the terminal event.
 */
package ru.rustore.sdk.reactive.single

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatcher

class SingleOperatorsTest {

    private class FailingSingle(private val error: Throwable) : Single<String>() {
        override fun subscribe(downstream: SingleObserver<String>) {
            downstream.onSubscribe(NoopDisposable)
            downstream.onError(error)
        }
    }

    private class JustSingle(private val value: String) : Single<String>() {
        override fun subscribe(downstream: SingleObserver<String>) {
            downstream.onSubscribe(NoopDisposable)
            downstream.onSuccess(value)
        }
    }

    /**
     * Never reports itself disposed, unlike the operator's own disposable.
     */
    private object NoopDisposable : Disposable {
        override fun dispose() = Unit
        override val isDisposed = false
    }

    private class Recorder : SingleObserver<String> {
        val events = mutableListOf<String>()
        var disposable: Disposable? = null
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }
        override fun onSuccess(item: String) {
            events += "success:$item"
        }
        override fun onError(e: Throwable) {
            events += "error:${e.message}"
        }
    }

    /** Holds tasks until run, like a thread the work is posted to. */
    private class QueueDispatcher : Dispatcher {
        val tasks = ArrayDeque<() -> Unit>()
        override fun execute(block: () -> Unit) {
            tasks.addLast(block)
        }
        fun runAll() {
            while (tasks.isNotEmpty()) tasks.removeFirst().invoke()
        }
    }

    @Test
    fun onErrorReturnTurnsTheErrorIntoTheMappedValue() {
        val recorder = Recorder()

        // The mapper receives the original error, so "boom" reaches the fallback text.
        SingleOnErrorReturn(FailingSingle(IllegalStateException("boom"))) { "fallback ${it.message}" }.subscribe(recorder)

        assertEquals(listOf("success:fallback boom"), recorder.events)
    }

    @Test
    fun observeOnDeliversOnTheDispatcherAndDropsWhatArrivesAfterDispose() {
        val dispatcher = QueueDispatcher()
        val recorder = Recorder()

        SingleObserveOn(JustSingle("v"), dispatcher).subscribe(recorder)
        // Nothing reaches the recorder during subscribe: delivery waits in the dispatcher's queue.
        assertTrue(recorder.events.isEmpty())
        // Running only the first queued task delivers onSubscribe and hands the recorder the
        // operator's disposable.
        dispatcher.tasks.removeFirst().invoke() // onSubscribe
        recorder.disposable!!.dispose()
        // The queued success runs after dispose and is dropped, so no event is recorded.
        dispatcher.runAll()

        assertTrue(recorder.events.isEmpty())
        assertTrue(recorder.disposable!!.isDisposed)
    }
}

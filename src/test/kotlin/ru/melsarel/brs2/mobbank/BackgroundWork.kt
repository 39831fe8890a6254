package ru.melsarel.brs2.mobbank

/**
 * True when no thread but the caller's is inside code whose class name starts with [prefix]. The
 * view models' background answers read a screen's state and write it back, so a test acts on the
 * state only once none of them is left in that code. [states] limits the threads that count.
 */
fun noOtherThreadIn(prefix: String, vararg states: Thread.State): Boolean =
    Thread.getAllStackTraces().none { (thread, stack) ->
        thread != Thread.currentThread() && (states.isEmpty() || thread.state in states) &&
            stack.any { it.className.startsWith(prefix) }
    }

package ru.melsarel.brs2.mobbank.modules.auth.sessionunlock.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wrong-PIN / wrong-graphic-key lockout: five failed attempts lock, a success resets. */
class SessionUnlockCounterTest {

    @Test
    fun theFifthFailedAttemptLocksAndTheSavedCountFollowsIt() {
        val counter = SessionUnlockCounter(3)
        counter.increase()
        assertFalse(counter.isExceeded())
        counter.increase()
        assertTrue(counter.isExceeded())
        // The DAO saves count: it must carry the attempts made, so the lock survives a restart.
        assertEquals(5, counter.count)
    }

    @Test
    fun resetClearsTheLockAndTheSavedCount() {
        val counter = SessionUnlockCounter(5)
        counter.reset()
        assertFalse(counter.isExceeded())
        assertEquals(0, counter.count)
    }
}

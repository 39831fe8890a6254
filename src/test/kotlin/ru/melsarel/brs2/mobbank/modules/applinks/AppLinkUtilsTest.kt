package ru.melsarel.brs2.mobbank.modules.applinks

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppLinkUtilsTest {

    @Test
    fun onlyTheBankHostsPrivatePathsArePrivateTargets() {
        assertTrue(AppLinkUtils.isPrivateTarget("https://Bank.Example/private/cards"))
        assertFalse(AppLinkUtils.isPrivateTarget("https://bank.example/public/offices"))
        // A private path on another host is not an app link at all.
        assertFalse(AppLinkUtils.isPrivateTarget("https://other.example/private/cards"))
    }

    @Test
    fun theSchemeIsDroppedBeforeTheHostIsCompared() {
        assertTrue(AppLinkUtils.isAppLink("http://bank.example/recovery"))
        assertTrue(AppLinkUtils.isAppLink("bank.example/getapp"))
        assertFalse(AppLinkUtils.isAppLink("ftp://bank.example/getapp"))
    }
}

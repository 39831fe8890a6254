/*
 * Checks the JSON form of call signalling messages: an incoming handleReInvite parsed through a
 * Gson with Utils.messageCallTypeFactory registered, and an outgoing M_createCall serialized with
 * plain Gson. Each message is an object with a name and a positional params array, and the factory
 * turns the name into the concrete WSMessageCall subtype the test casts to.
 */
package com.melbevex.sdk.internal.proto

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.webrtc.SessionDescription

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallSignallingMessagesTest {

    /**
     * Only this instance knows the subtype factory. Plain Gson() just builds the input text and
     * serializes outgoing messages.
     */
    private val parser: Gson = GsonBuilder().registerTypeAdapterFactory(Utils.messageCallTypeFactory).create()

    @Test
    fun reInviteFromGatewayGivesCausesWithPlacesAndEndpointMids() {
        // The info text is itself JSON and travels as a string param. Causes refer to endpoints by
        // id, and the endpoints map each id to a place and its mid table.
        val info = """{"reinviteCauses":[{"event":"added","id":"ep1","displayName":"Ann"}],""" +
            """"endpoints":{"ep1":{"place":2,"mids":{"0":"audio","1":"video"}}}}"""
        // The params are, in order: the call id, an empty map, the SDP text and the info string.
        val text = Gson().toJson(mapOf("name" to "handleReInvite", "params" to listOf("call1", emptyMap<String, String>(), "v=0", info)))

        val message = parser.fromJson(text, WSMessageCall::class.java) as M_handleReInvite

        // displayName/username are optional, the place comes from the endpoint with the cause's id
        assertEquals(
            "ReinviteCause[event = added, id = ep1, displayName = Ann, username = , place = 2]",
            message.reinviteCauses!!.single().toString()
        )
        assertEquals(mapOf("ep1" to mapOf("0" to "audio", "1" to "video")), message.endpointsMids)
        // sdpOffer wraps the SDP param, here "v=0", as an OFFER description.
        assertEquals(SessionDescription.Type.OFFER, message.sdpOffer().type)
    }

    @Test
    fun reInviteWithoutEndpointsHasNoCauses() {
        // An empty cause list with no endpoints key yields null reinviteCauses, not an empty list.
        val text = Gson().toJson(mapOf("name" to "handleReInvite", "params" to listOf("call1", emptyMap<String, String>(), "v=0", """{"reinviteCauses":[]}""")))

        val message = parser.fromJson(text, WSMessageCall::class.java) as M_handleReInvite

        assertNull(message.reinviteCauses)
    }

    @Test
    fun createCallGoesOutWithItsParamsInWireOrder() {
        val sdp = SessionDescription(SessionDescription.Type.OFFER, "v=0")
        // Constructor order differs from wire order. "+700" lands at params[3], "user" at
        // params[1] and the flag at params[2], while params[0] holds -1 although no argument
        // supplies it.
        val message = M_createCall("+700", "user", true, mapOf("X-Id" to "7"), sdp, mapOf("codec" to "opus"))

        val json = JsonParser.parseString(Gson().toJson(message)).asJsonObject

        assertEquals("createCall", json["name"].asString)
        val params = json["params"].asJsonArray
        // There are ten slots in all. Only 0, 1, 2, 3, 6 and 8 are pinned: the map at 6 still
        // holds X-Id, and the SDP text sits at 8.
        assertEquals(10, params.size())
        assertEquals(-1, params[0].asInt)
        assertEquals("user", params[1].asString)
        assertTrue(params[2].asBoolean)
        assertEquals("+700", params[3].asString)
        assertEquals("7", params[6].asJsonObject["X-Id"].asString)
        assertEquals("v=0", params[8].asString)
    }
}

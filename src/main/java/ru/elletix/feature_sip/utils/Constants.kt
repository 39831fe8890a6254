package ru.elletix.feature_sip.utils

/**
 * Константы для SIP
 */
const val APP_TAG = "RSB.Mobbank.New.Melbevex"
const val TIMER_DELAY_MS = 1000L
const val ACTION_ANSWER_INCOMING_CALL = "action_answer_incoming_call"
/**
 * Broadcast actions that the decline and hang-up notification buttons fire.
 */
const val ACTION_DECLINE_INCOMING_CALL = "action_decline_incoming_call"
const val ACTION_HANGUP_ONGOING_CALL = "action_hangup_ongoing_call"
/**
 * Who an outgoing call to the bank goes to in the VoIP cloud; set for the bank's account.
 */
const val CALL_DESTINATION = "<MELBEVEX_CALL_DESTINATION>"
/**
 * Call header that carries the bank client id, so the operator sees who calls.
 */
const val HEADER_CLIENT_ID = "X-Client-Id"

package com.torsavio.partner.socket

import com.torsavio.partner.repository.data.source.network.requiest.EventData

/**
 * Receives relayed event data and the login, close and failure events.
 */
interface WebSocketMessageCallback {
    fun onNewMessage(newMessage: EventData)
    fun onFailure()
    fun onDisconnected()
    fun onConnected()
}

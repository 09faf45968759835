/*
 * Holds one OkHttp WebSocket connection, authenticated by appending a JWT to the configured URL,
 * and turns its events into `WebSocketMessageCallback` calls. `onOpen` only sets the connected
 * flag. The callback's `onConnected` fires later, when a `login` message arrives. Each `relay`
 * message has its data tagged with the WebSocket source and forwarded to the callback. Closing and
 * most failures clear the flag and notify the callback.
 */
package com.torsavio.partner.socket

import android.util.Log
import com.torsavio.partner.BuildConfig
import com.torsavio.partner.repository.data.source.network.requiest.WebSocketMessage
import com.torsavio.partner.util.COMMUNICATION_SOURCE_WEB_SOCKET
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener

class WebSocket(
    private var listener: WebSocketMessageCallback? = null,
    private var isConnected: Boolean = false
) : WebSocketListener() {

    companion object {
        private const val TAG = "WebSocketListener"
        /**
         * These live in the companion object, so every instance of this class shares one socket
         * and one client. Calling `connect` on another instance replaces the socket reference.
         */
        private var webSocket: okhttp3.WebSocket? = null
        private var okHttpClient = OkHttpClient()
    }

    fun connect(jwt: String) {
        if (!isConnected) {
            webSocket = okHttpClient.newWebSocket(createRequest(jwt), this)
        }
    }

    private fun createRequest(jwt: String): Request {
        // The token is joined straight onto the base URL with no separator added, so
        // `WEBSOCKET_URL` must already end where the token belongs.
        val url = BuildConfig.WEBSOCKET_URL + jwt
        return Request.Builder().url(url).build()
    }

    fun disconnect() {
        // Code 1000 is the normal-closure status. Nothing is sent unless `onOpen` has already
        // marked the connection as open.
        if (isConnected) webSocket?.close(1000, "Canceled manually")
    }

    fun send(message: String) {
        webSocket?.send(message)
    }

    override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Log.i(TAG, "Connection opened")
        isConnected = true
    }

    override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
        super.onMessage(webSocket, text)
        Log.d(TAG, "WEBSOCKET received a new message: $text")
        proceed(text)
    }

    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Log.i(TAG, "Connection closing: $code $reason")
    }

    override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.i(TAG, "Connection closed: $code $reason")
        listener?.onDisconnected()
        isConnected = false
    }

    override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
        Log.d(TAG, "Connection failed: ${t.message} $response")
        // Failures whose message starts with "Failed to connect to" are only logged. Every other
        // failure, including a null message, reaches `listener.onFailure()`.
        if (t.message?.startsWith("Failed to connect to") != true) {
            listener?.onFailure()
        }
        isConnected = false
        super.onFailure(webSocket, t, response)
    }

    private fun proceed(text: String) {
        val webSocketMessage =  Gson().fromJson(text, WebSocketMessage::class.java)
        listener?.apply {
            when {
                // Message types other than login and relay are ignored, and a relay message with
                // null data is dropped.
                webSocketMessage.type == LOGIN -> onConnected()
                webSocketMessage.type == RELAY -> {
                    webSocketMessage.data?.apply {
                        this.source = COMMUNICATION_SOURCE_WEB_SOCKET
                        onNewMessage(this)

                    }

                }
            }
        }
    }
}

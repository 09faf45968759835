/*
 * Single-integer availability body, also used for the server's reply.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

class Availability(@SerializedName("availability") var availability: Int) {
}

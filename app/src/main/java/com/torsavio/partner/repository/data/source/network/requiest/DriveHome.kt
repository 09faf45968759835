/*
 * Gson request body holding a single integer status field.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.google.gson.annotations.SerializedName

class DriveHome(@SerializedName("status") var status: Int)

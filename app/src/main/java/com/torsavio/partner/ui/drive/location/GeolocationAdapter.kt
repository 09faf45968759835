/*
 * Shows geolocations in a RecyclerView by inflating one data-binding row layout per item and
 * giving each row its geolocation, the shared click listener and a flag for whether it is the last
 * row. Callers replace the whole list with submit or empty it with clearData, and both redraw
 * every row because no diff is computed.
 */
package com.torsavio.partner.ui.drive.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.partner.BR
import com.torsavio.partner.R
import com.torsavio.partner.repository.data.source.network.requiest.Geolocation

class GeolocationAdapter(
    private val geolocations: MutableList<Geolocation> = mutableListOf(),
    private val listener: AddressClickListener
) : RecyclerView.Adapter<GeolocationAdapter.GeolocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeolocationViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_address_result,
                parent,
                false
            )
        return GeolocationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return geolocations.size
    }

    fun submit(list: List<Geolocation>) {
        geolocations.clear()
        geolocations.addAll(list)
        // A full redraw is used because rows are not compared, and the row that used to be last
        // also needs its last-item flag rebound.
        this.notifyDataSetChanged()
    }

    fun clearData() {
        submit(mutableListOf())
    }

    override fun onBindViewHolder(holder: GeolocationViewHolder, position: Int) {
        // The flag is true only at the final position, so with three items only position 2 gets
        // isLastItem true.
        holder.bind(geolocations[position], position == geolocations.size - 1)
    }

    inner class GeolocationViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(geolocation: Geolocation, isLastItem: Boolean) {
           binding.setVariable(BR.geolocation, geolocation)
           binding.setVariable(BR.listener, listener)
           binding.setVariable(BR.isLastItem, isLastItem)
        }
    }
}

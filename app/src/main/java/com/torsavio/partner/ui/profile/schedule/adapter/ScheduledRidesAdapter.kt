/*
 * RecyclerView adapter that shows a list of Ride objects, one data-bound row each, inflated from
 * item_scheduled_ride. Binding a row hands it its Ride and, when one was supplied, the shared
 * listener as the layout's callback for the row's action taps.
 */
package com.torsavio.partner.ui.profile.schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.partner.R
import com.torsavio.partner.databinding.ItemScheduledRideBinding
import com.torsavio.partner.repository.data.source.network.requiest.Ride

class ScheduledRidesAdapter(
    private var rides: List<Ride> = ArrayList<Ride>(),
    private val listener: ScheduledRideListener? = null
) : RecyclerView.Adapter<ScheduledRidesAdapter.ScheduledRideViewHolder>() {

    inner class ScheduledRideViewHolder(private val binding: ItemScheduledRideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ride: Ride) {
            binding.ride = ride
            // With a null listener the callback variable is left unset on every row.
            listener?.let { binding.callback = it }
        }
    }

    /**
     * The host implements these actions and the layout reaches them through the bound callback.
     */
    interface ScheduledRideListener {
        fun onAcceptClicked(ride: Ride)
        fun onRejectClicked(ride: Ride)
        fun onLetsGoClicked(ride: Ride)
        fun onSeeMoreClicked(ride: Ride)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledRideViewHolder {
        return ScheduledRideViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_scheduled_ride, parent, false
            )
        )
    }

    override fun getItemCount(): Int = rides.size

    /**
     * The position runs from 0 to getItemCount() minus one, so it indexes rides directly.
     */
    override fun onBindViewHolder(holder: ScheduledRideViewHolder, position: Int) =
        holder.bind(rides[position])
}

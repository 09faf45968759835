/*
 * Shows a list of MapIntegration rows, each inflated from item_external_map through data binding.
 * Each view holder sets the row's integration and the shared listener on the layout as the
 * integration and interactionListener variables, so taps are wired in the layout itself. submit
 * swaps the shown items and rebinds every row.
 */
package com.torsavio.partner.ui.drive.map.integration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.partner.BR
import com.torsavio.partner.R

/**
 * The list is kept by reference, so submit clears and refills whatever list the caller passed
 * here.
 */
class MapIntegrationAdapter(
    private var integrations: MutableList<MapIntegration> = mutableListOf(),
    private val listener: MapIntegrationInteractionListener? = null
) : RecyclerView.Adapter<MapIntegrationAdapter.IntegrationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegrationViewHolder {
        // A generic ViewDataBinding is used, so the layout variables are set by their BR ids
        // rather than through typed setters.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_external_map,
                parent,
                false
            )
        return IntegrationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return integrations.size
    }

    /**
     * Clears and refills the constructor's list in place, then rebinds every row.
     */
    fun submit(list: List<MapIntegration>) {
        integrations.clear()
        integrations.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IntegrationViewHolder, position: Int) {
        holder.bind(integrations[position])
    }

    inner class IntegrationViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(integration: MapIntegration) {
            binding.setVariable(BR.integration, integration)
            // The same listener reaches every row and is passed as it is, null included when none
            // was given.
            binding.setVariable(BR.interactionListener, listener)
        }
    }

    /**
     * Gets the integration of the row that was tapped.
     */
    interface MapIntegrationInteractionListener {

        fun onMapItemClicked(integration: MapIntegration)
    }
}

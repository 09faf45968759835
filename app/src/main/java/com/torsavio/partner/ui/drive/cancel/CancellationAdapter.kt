/*
 * Lists cancellation reasons as item_cancellation_reason rows, each bound through generic
 * data-binding variables for the reason and the shared click listener. submit replaces the
 * adapter's own list contents and redraws every row.
 */
package com.torsavio.partner.ui.drive.cancel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torsavio.partner.BR
import com.torsavio.partner.R

class CancellationAdapter(
    private var cancellation: MutableList<CancellationReason> = mutableListOf(),
    private val listener: CancellationReasonListener? = null,
) : RecyclerView.Adapter<CancellationAdapter.CancellationViewHolder>() {

    /**
     * The binding is untyped, so values are set by BR id, and the layout must declare reason and
     * cancellationListener variables for them to take effect.
     */
    inner class CancellationViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reason: CancellationReason) {
            binding.setVariable(BR.reason, reason)
            binding.setVariable(BR.cancellationListener, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationAdapter.CancellationViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cancellation_reason, parent, false)
        return CancellationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cancellation.size
    }

    /**
     * Clears and refills the existing list instead of swapping the reference. notifyDataSetChanged
     * then rebinds all rows, since no per-item diff is computed.
     */
    fun submit(list: List<CancellationReason>) {
        this.cancellation.clear()
        this.cancellation.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CancellationAdapter.CancellationViewHolder, position: Int) {
        holder.bind(cancellation[position])
    }

    /**
     * Click callback handed to every row's binding; its argument is nullable.
     */
    interface CancellationReasonListener {
        fun onCancellationItemClicked(cancellation: CancellationReason?)
    }
}

/*
 * RecyclerView adapter that binds each Compliment into an item data binding. The preview flag is
 * fixed for the whole adapter by isEditable, and submit() swaps the entire list.
 */
package com.torsavio.partner.ui.profile.compliments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.partner.databinding.ItemComplimentBinding
import com.torsavio.partner.repository.model.Compliment

/**
 * An editable list shows each compliment's checkbox; otherwise each row is a preview with its
 * total.
 */
class ComplimentsAdapter(
    private val isEditable: Boolean,
    private var compliments: MutableList<Compliment> = mutableListOf()
) : RecyclerView.Adapter<ComplimentsAdapter.ComplimentViewHolder>() {

    inner class ComplimentViewHolder(private val binding: ItemComplimentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(compliment: Compliment) {
            binding.compliment = compliment
            // isPreview is the inverse of isEditable, so every row in one adapter shows the same
            // mode.
            binding.isPreview = !isEditable
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplimentViewHolder {
        return ComplimentViewHolder(
            ItemComplimentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later changes to that
     * list appear only after the next notify.
     */
    fun submit(list: MutableList<Compliment>) {
        compliments = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = compliments.size

    override fun onBindViewHolder(holder: ComplimentViewHolder, position: Int) {
        holder.bind(compliments[position])
    }
}

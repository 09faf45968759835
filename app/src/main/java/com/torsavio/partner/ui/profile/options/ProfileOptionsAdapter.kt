/*
 * Renders a list of ProfileOption entries as item_profile_option rows using data binding.
 * onCreateViewHolder inflates a generic binding for each row. onBindViewHolder passes the row's
 * option, the shared click listener and a last-row flag into that binding. submit swaps the
 * backing list and redraws every row.
 */
package com.torsavio.partner.ui.profile.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.partner.BR
import com.torsavio.partner.R

/**
 * The list is held by reference, so later changes to it made elsewhere show up only after a
 * redraw.
 */
class ProfileOptionsAdapter(
    private var profileOptionsList: MutableList<ProfileOption> = mutableListOf(),
    private val listener: ProfileOptionOnClickListener? = null
) : RecyclerView.Adapter<ProfileOptionsAdapter.ProfileOptionViewHolder>() {

    inner class ProfileOptionViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: ProfileOption, isLastItem: Boolean) {
            // Variables are set by BR id on a generic binding, so item_profile_option must declare
            // option, listener and isLastItem.
            binding.setVariable(BR.option, option)
            // The listener may be null, and it is then passed to the layout unchanged.
            binding.setVariable(BR.listener, listener)
            binding.setVariable(BR.isLastItem, isLastItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileOptionViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_profile_option,
            parent, false
        )
        return ProfileOptionViewHolder(binding)
    }

    /**
     * Stores the given list itself rather than a copy, and notifyDataSetChanged rebinds every row,
     * which keeps the last-row flag correct when the size changes.
     */
    fun submit(options: MutableList<ProfileOption>) {
        profileOptionsList = options
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = profileOptionsList.size

    override fun onBindViewHolder(holder: ProfileOptionViewHolder, position: Int) {
        // For example, with four options only position 3 receives isLastItem true.
        holder.bind(profileOptionsList[position], position == itemCount - 1)
    }
}

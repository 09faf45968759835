/*
 * Shows a list of Bubble items in a RecyclerView, using one of five row layouts per item.
 * getItemViewType maps each bubble's BubbleType and the adapter-wide colour scheme to a view-type
 * constant. onCreateViewHolder turns that constant into the matching binding and holder, and
 * onBindViewHolder recomputes the same constant to cast the holder back before binding. Priority
 * bubbles ignore the scheme and get a red tint, while the other types get a plain or grey layout,
 * with or without an icon.
 */
package com.torsavio.partner.ui.drive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsavio.partner.R
import com.torsavio.partner.databinding.ItemBubbleBinding
import com.torsavio.partner.databinding.ItemBubbleGreyBinding
import com.torsavio.partner.databinding.ItemBubbleWithIconBinding
import com.torsavio.partner.databinding.ItemBubbleWithIconGreyBinding
import com.torsavio.partner.ui.drive.model.Bubble
import com.torsavio.partner.ui.drive.model.BubbleType

/**
 * The adapter has no method to change bubbles and never calls a notify method, so the row count
 * comes from the list passed in, and the colour scheme is fixed for the adapter's lifetime.
 */
class BubbleAdapter(
    private val bubbles: List<Bubble> = mutableListOf(),
    private val colorScheme: BubbleColorScheme = BubbleColorScheme.DEFAULT
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they only
     * need to differ from each other.
     */
    companion object {
        private const val VIEW_TYPE_BUBBLE = 0
        private const val VIEW_TYPE_BUBBLE_WITH_ICON = 1
        private const val VIEW_TYPE_BUBBLE_GREY = 2
        private const val VIEW_TYPE_BUBBLE_WITH_ICON_GREY = 3
        private const val VIEW_TYPE_BUBBLE_RED = 4
    }

    /**
     * Any id not matched below, including VIEW_TYPE_BUBBLE, falls to the else branch and gets the
     * plain BubbleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BUBBLE_WITH_ICON ->
                BubbleWithIconViewHolder(
                    ItemBubbleWithIconBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            VIEW_TYPE_BUBBLE_GREY ->
                GreyBubbleViewHolder(
                    ItemBubbleGreyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            VIEW_TYPE_BUBBLE_WITH_ICON_GREY ->
                GreyBubbleWithIconViewHolder(
                    ItemBubbleWithIconGreyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            // The red row reuses the plain bubble layout, and the tint is applied later in
            // ReddishBubbleViewHolder.bind.
            VIEW_TYPE_BUBBLE_RED ->
                ReddishBubbleViewHolder(
                    ItemBubbleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            else ->
                BubbleViewHolder(
                    ItemBubbleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }

    override fun getItemCount(): Int = bubbles.size

    override fun getItemViewType(position: Int): Int {
        // The when is used as a value with no else branch, so it must cover every BubbleType
        // subtype. Example: a CarClass bubble with the GRAY scheme gives VIEW_TYPE_BUBBLE_GREY
        // (2), which then inflates ItemBubbleGreyBinding.
        return when (bubbles[position].type) {
            is BubbleType.Priority -> VIEW_TYPE_BUBBLE_RED
            is BubbleType.ChildSeat,
            is BubbleType.ExtraBaggage,
            is BubbleType.PetFriendly -> {
                when (colorScheme) {
                    BubbleColorScheme.DEFAULT -> VIEW_TYPE_BUBBLE_WITH_ICON
                    BubbleColorScheme.GRAY -> VIEW_TYPE_BUBBLE_WITH_ICON_GREY
                }
            }
            is BubbleType.CarClass -> {
                when (colorScheme) {
                    BubbleColorScheme.DEFAULT -> VIEW_TYPE_BUBBLE
                    BubbleColorScheme.GRAY -> VIEW_TYPE_BUBBLE_GREY
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView only binds a holder at a position whose view type matches the type it was
        // created with, so these casts hold. Changing one mapping without the other would throw
        // ClassCastException.
        when (getItemViewType(position)) {
            VIEW_TYPE_BUBBLE_WITH_ICON -> {
                val bubbleHolder = holder as BubbleWithIconViewHolder
                bubbleHolder.bind(bubbles[position])
            }
            VIEW_TYPE_BUBBLE_GREY -> {
                val greyBubbleHolder = holder as GreyBubbleViewHolder
                greyBubbleHolder.bind(bubbles[position])
            }
            VIEW_TYPE_BUBBLE_WITH_ICON_GREY -> {
                val greyWithIconHolder = holder as GreyBubbleWithIconViewHolder
                greyWithIconHolder.bind(bubbles[position])
            }
            VIEW_TYPE_BUBBLE_RED -> {
                val reddishBubbleHolder = holder as ReddishBubbleViewHolder
                reddishBubbleHolder.bind(bubbles[position])
            }
            else -> {
                val bubbleHolder = holder as BubbleViewHolder
                bubbleHolder.bind(bubbles[position])
            }
        }
    }

    inner class BubbleViewHolder(
        private val binding: ItemBubbleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bubble: Bubble) {
            binding.bubble = bubble
        }
    }

    inner class BubbleWithIconViewHolder(
        private val binding: ItemBubbleWithIconBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bubble: Bubble) {
            binding.bubble = bubble
        }
    }

    inner class GreyBubbleViewHolder(
        private val binding: ItemBubbleGreyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bubble: Bubble) {
            binding.bubble = bubble
        }
    }

    inner class GreyBubbleWithIconViewHolder(
        private val binding: ItemBubbleWithIconGreyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bubble: Bubble) {
            binding.bubble = bubble
        }
    }

    /**
     * Shares ItemBubbleBinding with BubbleViewHolder but has its own view type, so a tinted view
     * is only recycled into another Priority row; nothing here resets the tint.
     */
    inner class ReddishBubbleViewHolder(
        private val binding: ItemBubbleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bubble: Bubble) {
            binding.bubble = bubble
            // Priority rows tint the bubble container, with the colour list looked up from the
            // row's own context on every bind.
            binding.clBubble.backgroundTintList =
                binding.root.context.getColorStateList(R.color.reddish_tint_list)
        }
    }
}

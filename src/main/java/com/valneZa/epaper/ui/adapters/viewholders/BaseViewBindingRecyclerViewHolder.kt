/*
 * RecyclerView holder base that takes its item view from the binding's root and keeps the binding
 * for subclasses.
 */
package com.valneZa.epaper.ui.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingRecyclerViewHolder<M, B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

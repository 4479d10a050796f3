/*
 * Adds no behaviour to GroupAdapter and serves only as an open base type.
 */
package com.valneZa.epaper.ui.adapters

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

open class MainGroupAdapter<VH : ViewHolder> : GroupAdapter<VH>()

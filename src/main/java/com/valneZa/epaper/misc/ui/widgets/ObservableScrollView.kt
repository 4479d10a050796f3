package com.valneZa.epaper.misc.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scrolling page of a story. */
class ObservableScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs)

package com.valneZa.epaper.misc.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager of the PDF viewer's pages. */
class PDFViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)

/*
 * A FrameLayout that fills its AuthManager from the application's component while it is being
 * constructed.
 */
package com.valneZa.epaper.ui.customElements

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.valneZa.epaper.EPApplication
import com.valneZa.epaper.domain.account.AuthManager
import javax.inject.Inject

class Toolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Both casts require the context to be an AppCompatActivity whose application is an
     * EPApplication; any other context throws ClassCastException.
     */
    init {
        (((context as AppCompatActivity).application) as EPApplication).appComponent.inject(this)
    }
}

/*
 * newInstance stores the URL, tracking id and content in the arguments. onViewCreated reads them
 * back and places a PianoTemplateDialogFragment in its own container. The host must call
 * onBackPressed itself, since it is not an override. Piano.init must have run first.
 */
package ch.valneza.unity.piano.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import ch.valneza.piano.R
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.ui.custom.PianoTemplateDialogFragment
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

/**
 * Shows a composer template full size. The template's page events and back presses go to the
 * overlay listener given to Piano.init.
 */
class PianoContainerFragment : Fragment() {
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment rebuilt by the system
     * passes null here.
     */
    private var showTemplate: ShowTemplate? = null
    private val content: Serializable? by lazy { arguments?.getSerializable(KEY_CONTENT) }

    /**
     * The container needs an id because the child transaction places the template by view id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.piano_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A missing URL opens about:blank, and a missing tracking id becomes empty.
        val template = PianoTemplateDialogFragment.newInstance(
            args.getString(KEY_URL) ?: "about:blank", args.getString(KEY_TRACKING_ID) ?: "", content
        )
        template.pianoUIEventsListener = Piano.serviceLocator.pianoOverlayListener
        // commitNow adds the template before onViewCreated returns. replace keeps at most one
        // template in the container.
        childFragmentManager.beginTransaction().replace(view.id, template).commitNow()
    }

    fun onBackPressed() {
        Piano.serviceLocator.pianoOverlayListener.onBackPressed(false, showTemplate, content)
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TRACKING_ID = "trackingId"
        private const val KEY_CONTENT = "content"

        fun newInstance(event: Event<ShowTemplate>, content: Serializable?) = PianoContainerFragment().apply {
            showTemplate = event.eventData
            arguments = Bundle().apply {
                putString(KEY_URL, event.eventData.url)
                putString(KEY_TRACKING_ID, event.eventExecutionContext.trackingId)
                putSerializable(KEY_CONTENT, content)
            }
        }
    }
}

/*
 * Holds an edition's list state and tells listeners when its download progress or its supplement
 * list changes. The listeners run on the thread that sets the property, and each property has room
 * for one listener.
 */
package com.valneZa.epaper.data.models.local

import com.valneZa.epaper.config.model.RefinedEditionStatus
import com.valneZa.epaper.data.models.interfaces.ValueChangeListener

/**
 * An edition as the lists show it. editionId is numeric text; a supplement has a
 * parentEditionId and a name. editionStatus is a RefinedEditionStatus value; productId and
 * storePrice are those of its single purchase. The listeners are transient, so a stored copy
 * carries none.
 */
class RefinedLightEdition(
    val editionId: String,
    val parentEditionId: String? = null,
    var editionStatus: Int = RefinedEditionStatus.NOT_LOADED,
    val isDemoEdition: Boolean = false,
    val previewAspectRatio: Float? = null,
    val updatedTime: String? = null,
    val pdfURL: String? = null,
    supplements: List<SupplementPair> = listOf(),
    val productId: String? = null,
    val publicationDate: String? = null,
    val storePrice: String? = null,
    val name: String? = null
) {

    /**
     * Public, so callers set or clear it directly.
     */
    @Transient
    var progressChangeListener: ValueChangeListener<Pair<Int, Int>>? = null

    /**
     * Private with no getter; only setSupplementsChangeListener changes it.
     */
    @Transient
    private var supplementsChangeListener: ValueChangeListener<List<SupplementPair>>? = null

    /**
     * 0..100. A change hands the pair (old, new) to the progress listener.
     */
    var progress: Int = 0
        set(value) {
            // The field is updated before the call, so a listener that reads progress sees the new
            // value: 40 set to 55 passes (40, 55), and 55 set to 55 calls nothing.
            val old = field
            field = value
            if (old != value) {
                progressChangeListener?.onValueChanged(Pair(old, value))
            }
        }

    /**
     * Setting the list hands it to the supplements listener.
     */
    var supplements: List<SupplementPair> = supplements
        set(value) {
            // Unlike progress, every assignment notifies, even with the same list; the constructor
            // value goes straight to the field and notifies nobody.
            field = value
            supplementsChangeListener?.onValueChanged(value)
        }

    fun setSupplementsChangeListener(listener: ValueChangeListener<List<SupplementPair>>) {
        supplementsChangeListener = listener
    }
}

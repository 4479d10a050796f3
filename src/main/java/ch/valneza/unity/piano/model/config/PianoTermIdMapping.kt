/*
 * One term-to-product pair; either side may be missing and null.
 */
package ch.valneza.unity.piano.model.config

data class PianoTermIdMapping(val termId: String?, val productId: String?)

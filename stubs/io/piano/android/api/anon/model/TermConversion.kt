// Stand-in for the Piano API client: a recorded conversion of a term by a purchase.
package io.piano.android.api.anon.model

data class TermConversion(
    val termConversionId: String,
    val aid: String,
    val termId: String,
    val fields: String
)

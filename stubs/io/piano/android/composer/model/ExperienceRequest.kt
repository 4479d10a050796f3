// Stand-in for the Piano Composer SDK: an experience request and its builder.
package io.piano.android.composer.model

class ExperienceRequest private constructor(
    val tags: List<String>,
    val debug: Boolean,
    val customVariables: Map<String, String>,
    val referer: String?
) {
    class Builder {
        private var tags: List<String> = emptyList()
        private var debug = false
        private var customVariables: Map<String, String> = emptyMap()
        private var referer: String? = null

        fun tags(tags: List<String>) = apply { this.tags = tags }

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun setCustomVariables(customVariables: MutableMap<String, String>) = apply { this.customVariables = customVariables }

        fun referer(referer: String) = apply { this.referer = referer }

        fun build() = ExperienceRequest(tags, debug, customVariables, referer)
    }
}

/*
 * Decides whether a token should always be refreshed by checking a rule string against the
 * caller's email-verified and premium strings. A rule is a literal true or false, a single
 * claim=value term, or terms joined by one kind of operator. The && operator is checked first, so
 * in a mixed rule each piece still holding || fails its = check.
 */
package ch.valneza.unity.piano.misc

object TokenAlwaysRefreshUtils {
    private const val AND = "&&"
    private const val OR = "||"
    private const val EQUAL = "="
    private const val TRUE = "true"
    private const val FALSE = "false"
    private const val ONE = "1"
    private const val HAS_EMAIL_VERIFIED = "hasEmailVerified"
    private const val PREMIUM = "premium"

    fun checkTokenAlwaysRefreshStatus(
        status: String,
        hasEmailVerified: String,
        premium: String
    ): Boolean {
        if (status.isEmpty()) {
            return false
        }
        if (status.trim() == TRUE) {
            return true
        }
        if (status.trim() == FALSE) {
            return false
        }
        if (status.contains(AND)) {
            status.split(AND).forEach {
                if (!matchesEntitlementTerm(it, hasEmailVerified, premium)) {
                    return false
                }
            }
            return true
        }
        if (status.contains(OR)) {
            status.split(OR).forEach {
                if (matchesEntitlementTerm(it, hasEmailVerified, premium)) {
                    return true
                }
            }
            return false
        }
        return matchesEntitlementTerm(status, hasEmailVerified, premium)
    }

    private fun matchesEntitlementTerm(
        term: String,
        hasEmailVerified: String,
        premium: String
    ): Boolean {
        // For example, "premium = 1" matches only when premium is "true", since any value but 1
        // maps to "false"; a term without exactly one = or with an unknown claim never matches.
        val split = term.split(EQUAL)
        if (split.size != 2) return false
        val claim = split[0].trim()
        return when (claim) {
            HAS_EMAIL_VERIFIED -> getFlagValue(split) == hasEmailVerified
            PREMIUM -> getFlagValue(split) == premium
            else -> false
        }
    }

    private fun getFlagValue(split: List<String>) =
        if (split[1].trim() == ONE) TRUE else FALSE
}

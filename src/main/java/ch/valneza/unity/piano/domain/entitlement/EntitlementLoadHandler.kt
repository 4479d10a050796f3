/*
 * A single call asking the implementer to load the entitlement.
 */
package ch.valneza.unity.piano.domain.entitlement

interface EntitlementLoadHandler {
    fun loadEntitlement()
}

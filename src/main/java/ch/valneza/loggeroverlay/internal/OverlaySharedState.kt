/*
 * Mutable overlay state the view writes into and restores from; zero or empty means unset.
 */
package ch.valneza.loggeroverlay.internal

internal class OverlaySharedState(
    var height: Int = 0,
    var y: Int = 0,
    var selectedLogType: String = "",
    var isFilterActive: Boolean = false,
    var filterValue: String = ""
)

/*
 * Both callbacks do nothing by default, so implementers override only those they need.
 */
package com.valneZa.epaper.misc.controllers

/**
 * Told by ApplicationStateController when the whole app goes to the background or comes back.
 */
interface ActivityStateListener {
    fun onApplicationPause() {}

    fun onApplicationResume() {}
}

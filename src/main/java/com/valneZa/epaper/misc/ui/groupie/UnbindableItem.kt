package com.valneZa.epaper.misc.ui.groupie

import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * An item whose subclasses release what they bound (listeners, image loads) in unbind.
 */
abstract class UnbindableItem : Item()

/*
 * A callback that is handed each new value of a watched property.
 */
package com.valneZa.epaper.data.models.interfaces

interface ValueChangeListener<T> {
    fun onValueChanged(value: T)
}

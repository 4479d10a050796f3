/*
 * Gets an object from one of the private provider fields of the app's generated Dagger component
 * by reflection, so tests use the same bindings as the app.
 */
package com.valneZa.epaper.data.network.interactors

import com.valneZa.epaper.EPApplication
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/** An object of the app's own graph, by its provider field in DaggerAppComponent. */
@Suppress("UNCHECKED_CAST")
internal fun <T> fromAppGraph(providerField: String): T {
    val component = (RuntimeEnvironment.getApplication() as EPApplication).appComponent
    // A wrong or renamed field name fails here with NoSuchFieldException.
    val field = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }
    return (field.get(component) as Provider<T>).get()
}

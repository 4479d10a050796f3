/*
 * Qualifier, kept at runtime, that picks one of several same-typed bindings.
 */
package com.valneZa.epaper.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaywallAppPreference

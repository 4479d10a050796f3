/*
 * One push subscription, known only by its name.
 */
package com.valneZa.epaper.data.models.network

class PushSubscription(val name: String? = null)

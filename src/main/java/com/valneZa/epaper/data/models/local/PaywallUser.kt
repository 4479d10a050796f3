/*
 * Name, id and email of a paywall user.
 */
package com.valneZa.epaper.data.models.local

class PaywallUser(
    val firstName: String,
    val lastName: String,
    val userId: String,
    val email: String
)

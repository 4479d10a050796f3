/*
 * Derives the paywall user's id or display name, preferring first plus last name, then either name
 * alone, then the email.
 */
package com.valneZa.epaper.misc.extensions.domain

import com.valneZa.epaper.domain.account.AuthManager

fun AuthManager.getPaywallUserId(): String? {
  return paywallUser?.userId
}

fun AuthManager.getUserName(): String {
  return when {
    // With no paywall user this branch yields an empty string.
    paywallUser == null ->{
      paywallUser?.email ?:""
    }
    paywallUser!!.firstName.isNotBlank()&&paywallUser!!.lastName.isNotBlank() -> paywallUser!!.firstName + " " + paywallUser!!.lastName
    paywallUser!!.lastName.isNotBlank() -> paywallUser!!.lastName.trim()
    paywallUser!!.firstName.isNotBlank() -> paywallUser!!.firstName.trim()
    else -> paywallUser!!.email.trim()
  }
}

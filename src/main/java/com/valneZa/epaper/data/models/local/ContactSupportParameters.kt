/*
 * Addresses and subject for a support email; only the main address is required.
 */
package com.valneZa.epaper.data.models.local

class ContactSupportParameters(
    val supportEmail: String,
    val supportEmailCC: String?,
    val supportEmailBCC: String?,
    val subject: String?
)

package com.valneZa.epaper.data.models.local

/**
 * Row types: 1 item, 2 link, 3 login header, 4 paywall-disabled header, 5 logged-in header,
 * 6 abo offer, 7 spacer, 8 subscribed header.
 */
open class MenuItemModel(val rowType: Int, val title: String, val actionType: Int)

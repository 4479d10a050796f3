package com.valneZa.epaper.data.models.local

/**
 * The subscription offer row: the product name doubles as the row title.
 */
class AboMenuItemModel(rowType: Int, val name: String, val price: String, actionType: Int) :
    MenuItemModel(rowType, name, actionType)

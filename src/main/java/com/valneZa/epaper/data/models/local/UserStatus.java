/*
 * Holds, without setters, whether the user is logged in and subscribed, and which products were
 * bought. The products collection is stored and returned as the same reference, so later changes
 * its owner makes to it show through.
 */
package com.valneZa.epaper.data.models.local;

import java.util.Collection;

public class UserStatus {
    private final boolean isUserLoggedIn;
    private final boolean isUserSubscribed;
    private final Collection<String> purchasedProducts;

    public UserStatus(boolean isUserLoggedIn, boolean isUserSubscribed, Collection<String> purchasedProducts) {
        this.isUserLoggedIn = isUserLoggedIn;
        this.isUserSubscribed = isUserSubscribed;
        this.purchasedProducts = purchasedProducts;
    }

    public boolean isUserLoggedIn() {
        return isUserLoggedIn;
    }

    public boolean isUserSubscribed() {
        return isUserSubscribed;
    }

    public Collection<String> getPurchasedProducts() {
        return purchasedProducts;
    }
}

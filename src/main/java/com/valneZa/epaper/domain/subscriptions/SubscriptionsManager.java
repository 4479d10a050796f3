/*
 * Bridges billing and the rest of the app: listeners register here, and events come from two
 * sources. The InAppManager sends them through the relay once setInAppManager has been called.
 * Remote config loads send them through the listener added in the constructor, which rereads both
 * products from AboProductsManager. Every dispatch walks a copy of the listener list, and
 * purchases can only start after an InAppManager has been set.
 */
package com.valneZa.epaper.domain.subscriptions;

import com.android.billingclient.api.BillingClient;
import com.valneZa.epaper.data.models.network.AboProduct;
import com.valneZa.epaper.domain.firebase.FirebaseRemoteConfigManager;
import com.valneZa.epaper.domain.inapp.AboProductsManager;
import com.valneZa.epaper.domain.inapp.InAppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's view of subscriptions and edition purchases. It hears the billing service once an
 * InAppManager is handed over, and passes what it reports to every registered listener.
 */
@Singleton
public class SubscriptionsManager {

    /**
     * Only onUserSubscriptionPresent must be implemented; the other callbacks do nothing by
     * default.
     */
    public interface SubscriptionStatusChanged {
        void onUserSubscriptionPresent();

        default void onUserSubscriptionRemoved() {
        }

        default void onUserReceivedAccessToEdition(String productId) {
        }

        default void onSubscribeObjectsChanged(AboProduct subscriptionAboProduct, AboProduct singleItemAboProduct) {
        }
    }

    private final AboProductsManager aboProductsManager;
    /**
     * Not synchronized; every dispatch loops over a copy, so a listener can add or remove
     * listeners while being told.
     */
    private final List<SubscriptionStatusChanged> listeners = new ArrayList<>();
    private InAppManager inAppManager;

    @Inject
    public SubscriptionsManager(AboProductsManager aboProductsManager,
                                FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        this.aboProductsManager = aboProductsManager;
        // A new config may bring a new products file.
        firebaseRemoteConfigManager.addFirebaseConfigUpdateListener(new FirebaseRemoteConfigManager.FirebaseConfigLoadingListener() {
            @Override
            public void onLoadingFinished() {
                AboProduct subscription = getSubscriptionAboProduct();
                AboProduct single = getSingleItemAboProduct();
                for (SubscriptionStatusChanged listener : new ArrayList<>(listeners)) {
                    listener.onSubscribeObjectsChanged(subscription, single);
                }
            }

            // On a failed load listeners are not told, so they keep the products they saw last.
            @Override
            public void onLoadingFailed() {
            }
        });
    }

    public AboProduct getSubscriptionAboProduct() {
        return aboProductsManager.getSubscriptionProduct();
    }

    public AboProduct getSingleItemAboProduct() {
        return aboProductsManager.getSingleItemProduct();
    }

    public InAppManager getInAppManager() {
        return inAppManager;
    }

    public void setInAppManager(InAppManager inAppManager) {
        this.inAppManager = inAppManager;
        if (inAppManager != null) {
            // The relay is attached before updatePurchases, so whatever that refresh finds reaches
            // the listeners. Java field initializers run before the constructor body, so relay is
            // already set when this runs.
            inAppManager.setStatusListener(relay);
            inAppManager.updatePurchases();
        }
    }

    /** Without an InAppManager handed over there is no store to buy from, and nothing happens. */
    public void initiateSubscription() {
        if (inAppManager != null) inAppManager.startSubscription();
    }

    public void initiatePurchase(String productId) {
        // SkuType.INAPP marks a one-time purchase, as opposed to a subscription.
        if (inAppManager != null) inAppManager.launchPurchase(productId, BillingClient.SkuType.INAPP);
    }

    public void addPurchaseStatusListener(SubscriptionStatusChanged listener) {
        // A listener added twice is kept once, so it hears each event once and one removal takes
        // it out fully.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removePurchaseStatusListener(SubscriptionStatusChanged listener) {
        listeners.remove(listener);
    }

    /** Passes what the InAppManager reports on to every listener. */
    private final SubscriptionStatusChanged relay = new SubscriptionStatusChanged() {
        // The relay keeps the no-op default for onSubscribeObjectsChanged, so product changes
        // reach listeners only from the config listener.
        @Override
        public void onUserSubscriptionPresent() {
            for (SubscriptionStatusChanged listener : new ArrayList<>(listeners)) listener.onUserSubscriptionPresent();
        }

        @Override
        public void onUserSubscriptionRemoved() {
            for (SubscriptionStatusChanged listener : new ArrayList<>(listeners)) listener.onUserSubscriptionRemoved();
        }

        @Override
        public void onUserReceivedAccessToEdition(String productId) {
            for (SubscriptionStatusChanged listener : new ArrayList<>(listeners)) listener.onUserReceivedAccessToEdition(productId);
        }
    };
}

/*
 * Stand-in for the publisher's SDK (com.supersdkintl.open), which no reachable registry serves.
 * It has only the members that the game's code calls; see SuperSDK for what the stand-in does.
 */
package com.supersdkintl.open;

/** The stand-in has no price list, so a product carries its id and empty price and text. */
public class ProductInfo {
    private final String productId;

    ProductInfo(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getDisplayPrice() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getPrice() {
        return "";
    }
}

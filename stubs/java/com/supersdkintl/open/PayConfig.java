/*
 * Stand-in for the publisher's SDK (com.supersdkintl.open), which no reachable registry serves.
 * It has only the members that the game's code calls; see SuperSDK for what the stand-in does.
 */
package com.supersdkintl.open;

public class PayConfig {
    private String price;
    private String productId;
    private String productName;
    private String cpOrder;
    private String currency;
    private GameInfo gameInfo;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCpOrder(String cpOrder) {
        this.cpOrder = cpOrder;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    @Override
    public String toString() {
        return "PayConfig{cpOrder=" + cpOrder + ", productId=" + productId + ", productName="
                + productName + ", price=" + price + ", currency=" + currency + ", " + gameInfo + "}";
    }
}

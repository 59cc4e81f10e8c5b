package billing;

/** Price of one plan of a product: its offer token, shown price, amount in currency units and currency code. */
public final class ProductPrice {
    public final String offerToken;
    public final String formattedPrice;
    public final float price;
    public final String currency;

    public ProductPrice(String offerToken, String formattedPrice, float price, String currency) {
        this.offerToken = offerToken;
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.currency = currency;
    }

    public boolean isAvailable() {
        return offerToken != null;
    }
}

/**
 * Plain data holder with four public string fields and no behaviour.
 */
public class ProductInfo {

    public String displayPrice;
    public String sku;
    public String description;
    public String marketName;

}

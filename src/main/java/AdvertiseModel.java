/*
 * Data holder: an int total plus a list of entries that each hold one URL.
 */
import java.util.List;

public class AdvertiseModel {

    public int total;
    public List<AdvertiseUrl> context;

    public static class AdvertiseUrl {
        public String url;
    }
}

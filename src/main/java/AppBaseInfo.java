/*
 * Basic app fields that AppDetailsModel inherits; Icon pairs a URL with a list of integer types
 * and prints both in toString.
 */
import java.util.List;

public class AppBaseInfo {
    public String name;
    public String packageName;
    public long appSuiteId;
    public List<Icon> icon;

    public static class Icon {
        public List<Integer> type;
        public String url;

        @Override
        public String toString() {
            return "Icon [type=" + type + ", url=" + url + "]";
        }
    }
}

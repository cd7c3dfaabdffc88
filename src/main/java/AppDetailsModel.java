/*
 * Plain data holder for one app's details, adding public fields to those inherited from
 * AppBaseInfo; its only behaviour is the toString methods of its nested types.
 */
import java.util.List;

public class AppDetailsModel extends AppBaseInfo{

    public String appKey;

    public int versionCode;

    public String versionName;

    /**
     * Uses the Icon declared below, which shadows AppBaseInfo.Icon inside this class, while the
     * inherited icon field still uses AppBaseInfo.Icon.
     */
    public List<List<Icon>> screenshot;

    public String description;

    public String terCategory;

    public String createTime ;

    public String createBy;

    public String updateBy;

    public String devName;

    public List<String> terCategorys;

    public long updateTime;

    public String downUrl;

    public String size;
    public long byteSize;

    public int downCount;

    public int zanCount;

    public String englishName;
    
    public String pinyinName;

    public List<DeviceCategory> deviceCategory;

    public String superScriptName;

    public int superScriptId;

    public ProductInfo productInfo;

    public ScreenShot screenUrl;

    public static class ScreenShot {
        public List<String> tiny;
        public List<String> large;
    }

    public static class Icon {
        public List<Integer> type;
        public String url;

        @Override
        public String toString() {
            return "Icon [type=" + type + ", url=" + url + "]";
        }
    }

    /**
     * Non-static inner class, so each instance needs an enclosing AppDetailsModel; its icon list
     * also uses this class's own Icon.
     */
    public class DeviceCategory {
        public String appSuiteId;
        public String key;
        public String name;
        public List<Icon> icon;
        public int firstDevice;

        @Override
        public String toString() {
            return "DeviceCategory [appSuiteId=" + appSuiteId + ", key="
                    + key + ", name=" + name + ", icon=" + icon
                    + ", firstDevice=" + firstDevice + "]";
        }
    }

    /**
     * Holds further AppDetailsModel objects, so one model can contain others of the same shape.
     */
    public List<AppDetailsModel> xgyy;

    public String superScriptIcon;


    public List<TagInfo> tags;
    public List<IntroductInfo> authCategory;

    public String backPic;
}

/**
 * Plain data holder: an integer tag id, a name and an icon string.
 */
public class IntroductInfo {

    public int tagId;
    public String name;
    public String icon;
}

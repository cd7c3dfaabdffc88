/**
 * Plain data holder for a tag: id, name, two counts and text fields.
 */
public class TagInfo {

    public int tagId;
    public String name;

    public int userCount;
    public int appCount;
    public String icon;
    public String iconACheck;

    public String username;

    public String operType;
}

/*
 * Title and description pair shown as one row of the permission list; both stay null if the
 * no-argument constructor is used.
 */
package sdk.platform.core.model;

public class PermissionItem {

    private String title;

    private String desc;

    public PermissionItem() {
    }

    public PermissionItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

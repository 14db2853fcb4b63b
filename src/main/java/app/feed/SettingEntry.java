package app.feed;

/**
 * Plain data holder; the three-argument constructor leaves label null.
 */
public class SettingEntry {
    public String name;
    public String value;
    public int type;
    public String label;
    public SettingEntry(String name,String value,int type){
        this.name=name;
        this.value=value;
        this.type=type;
    }
    public SettingEntry(String name,String value,int type,String label){
        this.name=name;
        this.value=value;
        this.type=type;
        this.label=label;
    }
}

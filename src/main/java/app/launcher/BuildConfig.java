package app.launcher;

public final class BuildConfig {
  public static final boolean DEBUG = false;


  public static final String APPLICATION_ID = "qlib.core.system";


  public static final String BUILD_TYPE = "release";

}

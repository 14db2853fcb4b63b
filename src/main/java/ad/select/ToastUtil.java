package ad.select;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

  /**
   * 显示短时间的Toast
   * 
   * @param context
   * @param msg
   */
  public static void showToast(Context context, CharSequence msg) {
    showToastWithDuration(context, msg, Toast.LENGTH_SHORT);
  }

  /**
   * 显示短时间的Toast
   * 
   * @param context
   * @param resId
   */
  public static void showResToast(Context context, int resId) {
    showToastWithDuration(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
  }

  /**
   * 显示格式化字符串形式的指定时间Toast
   * 
   * @param context
   * @param resId
   * @param duration
   * @param args
   */
  public static void showFormattedResToast(Context context, int resId, int duration, Object... args) {
	  String str = context.getResources().getString(resId);
	  str = String.format(str, args);
	  showToastWithDuration(context, str, duration);
  }

  /**
   * 显示指定时间的Toast
   * 
   * @param context
   * @param resId
   * @param duration
   */
  public static void showResToastWithDuration(Context context, int resId, int duration) {
    showToastWithDuration(context, context.getResources().getText(resId), duration);
  }

  /**
   * 显示短时间的携带参数的Toast
   * 
   * @param context
   * @param resId
   * @param args
   */
  public static void showFormattedResToastDefault(Context context, int resId, Object... args) {
	  String str = context.getResources().getString(resId);
	  str = String.format(str, args);
	  showToastWithDuration(context, str, Toast.LENGTH_SHORT);
  }

  /**
   * 拼格式化字符串，显示指定时间的Toast
   * 
   * @param context
   * @param format
   * @param duration
   * @param args
   */
  public static void showFormattedToast(Context context, String format, int duration, Object... args) {
	  String str = String.format(format, args);
	  showToastWithDuration(context, str, duration);
  }

  /**
   * 显示短时间的携带参数的Toast
   * 
   * @param context
   * @param format
   * @param args
   */
  public static void showFormattedTextToast(Context context, String format, Object... args) {
	  String str = String.format(format, args);
	  showToastWithDuration(context, str, Toast.LENGTH_SHORT);
  }

  /**
   * 显示指定时间的Toast
   * 
   * @param context
   * @param text
   * @param duration
   */
  public static void showToastWithDuration(Context context, CharSequence text, int duration) {
    Toast.makeText(context, text, duration).show();
  }

}

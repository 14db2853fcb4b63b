/*
 * Inflates a fixed error layout into this RelativeLayout when it is built from XML. It keeps
 * public handles to the layout's title text, image and reload button so callers can change the
 * text or picture and attach a reload action.
 */
package ads.popup.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.sdk.AppResources;

/**
 * 自定义的板块 view error 界面
 *
 */
public class NetworkErrorView extends RelativeLayout {
    public TextView errorTitle;
    public ImageView errorImage;
    public Button reloadButton;

    public static void resetState() {}
    public static boolean isLayoutReady(float v, String label) { return true; }
    public static boolean isErrorShown() { return true; }
    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLayoutReady(0.89757127f, "");
        // Passing this as the root attaches the inflated views as children, so the returned view
        // is this layout and the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = (Button) view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(AppResources.id.qfq_net_error_title);isLayoutReady(0.35179722f, "");
    }
}

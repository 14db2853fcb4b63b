/*
 * Renders a self-rendered GMNativeAd into a caller's container view. bindNativeAd picks a layout
 * and a tag by the ad's image mode, and ensureAdContainer makes sure the container holds a root
 * view that can be found by that tag. Then bindPicAd, bindGroupAd or bindVideoAd looks up child
 * views by tag strings, hides sections that belong to other ad styles and builds a GMViewBinder
 * from the found views' ids. Each of them calls bindViewData, which wires the dislike button,
 * registers click and creative views with the ad, and fills texts, icon and call-to-action label.
 * Every lookup goes through resource tag strings, so layouts and the tag ids passed along must
 * agree.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.sdk.core.R;
import jalrozo.framework.app.SdkApplication;

import app.feed.ImageLoader;
import app.util4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Holds only static helpers and no fields; each call receives the activity, container, ad and
 * callback it works on, and tag strings are read from SdkApplication.instance resources.
 */
public class WithdrawHelper {
    /**
     * 绑定非渲染广告对象
     */
    public static void bindNativeAd(Activity activity, int feedLayout, ViewGroup container, GMNativeAd ad, final QfqAdLoader.QfqFeedCallback callback) {
        // 只处理自渲染广告，模板广告直接忽略
        if (ad == null || ad.isExpressAd() || container == null) {
            // Express ads, a null ad and a null container all return here with nothing bound, so
            // the container keeps whatever it showed before.
            return;
        }
        String message = "bindingNativeAd: " + ad.getAdImageMode();
        // Image modes with no case below, for example 1, fall out of the switch and bind nothing.
        // Modes 2, 3 and 16 all go to bindPicAd and differ only in layout and tag; 5 and 15 share
        // the video path.
        switch (ad.getAdImageMode()) {
            case 5:
            case 15:
                // The tag id returned can differ from the one passed in: when the container
                // already holds a root tagged with the shared 'all' tag, that tag comes back and
                // the bind method works on that root instead.
                int rvTagId = ensureAdContainer(activity, container, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, feedLayout, container, rvTagId, ad, callback);
                break;
            case 3:
                rvTagId = ensureAdContainer(activity, container, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindPicAd(activity, feedLayout, container, rvTagId, ad, callback);
                break;
            case 2:
                rvTagId = ensureAdContainer(activity, container, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                bindPicAd(activity, feedLayout, container, rvTagId, ad, callback);
                break;
            case 4:
                rvTagId = ensureAdContainer(activity, container, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, feedLayout, container, rvTagId, ad, callback);
                break;
            case 16:
                rvTagId = ensureAdContainer(activity, container, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, feedLayout, container, rvTagId, ad, callback);
                break;
        }
    }

    /**
     * 保证广告View层级的存在
     *
     * @return 实际使用的rootView的tag资源id
     */
    private static int ensureAdContainer(Activity activity, ViewGroup container, int rvTagId, int layout) {
        //绑定控件之前需要判定下rootView的type
        View nativeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        // A root tagged with the shared 'all' tag wins over a style-specific root, so one layout
        // holding every section can serve every image mode; only when it is absent is the style
        // tag searched.
        if (nativeView != null) {
            rvTagId = R.string.qfq_tag_gm_native_type_all;
        } else {
            nativeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(rvTagId));
        }
        // With no root found the container is emptied and the style layout inflated; attachToRoot
        // is false, so the addView call is the single attach. The bind methods then find the root
        // again by tag.
        if (nativeView == null) {
            //创建个view添加到视图中
            container.removeAllViews();
            container.addView(LayoutInflater.from(SdkApplication.instance).inflate(layout, container, false));
        } else {
            // A found root that is already a TTNativeAdView is reused as is, so repeated binds
            // into the same container do not wrap it a second time.
            if (!(nativeView instanceof TTNativeAdView)) {
                //移除原view，包进TTNativeAdView后添加到父容器中
                container.removeView(nativeView);
                nativeView.setVisibility(View.VISIBLE);
                // 清空旧view的tag
                nativeView.setTag(null);
                // The wrapper is created as a TTNativeAdView, the type this branch requires around
                // a root before it is bound.
                FrameLayout nativeParentView = new TTNativeAdView(activity);
                nativeParentView.addView(nativeView);
                nativeParentView.setTag(SdkApplication.instance.getResources().getString(rvTagId));
                container.addView(nativeParentView);
            }
        }
        // Returns the tag under which the root can now be found: the 'all' tag when such a root
        // existed, otherwise the style tag passed in.
        return rvTagId;
    }

    /**
     * 绑定大图样式广告view（大图、小图、窄图）
     */
    private static void bindPicAd(Activity activity, int feedLayout, @NonNull View container, int rvTagId, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback callback) {
        // The holder collects views found by tag; a slot stays null when the layout lacks that
        // tag, and each builder call below is skipped for a null slot.
        PicViewHolder vh = new PicViewHolder();
        //绑定控件之前需要判定下rootView的type
        View rootView = container.findViewWithTag(SdkApplication.instance.getResources().getString(rvTagId));
        vh.titleView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        vh.sourceView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        vh.descriptionView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        vh.mainImageView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        vh.iconView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        vh.callToActionView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        vh.logoContainer = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        vh.dislikeView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // On a shared root the group and video sections sit beside the picture section, so they
        // are hidden here; on a style-specific layout these lookups return null and nothing
        // changes.
        View groupView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        View videoView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        // The binder is built from feedLayout plus the ids of the views that were found; views not
        // found add no id.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(feedLayout);
        // 添加需要渲染的view
        if (vh.titleView != null) {
            builder.titleId(vh.titleView.getId());
        }
        if (vh.sourceView != null) {
            builder.sourceId(vh.sourceView.getId());
        }
        if (vh.descriptionView != null) {
            builder.descriptionTextId(vh.descriptionView.getId());
        }
        if (vh.mainImageView != null) {
            // The main image is made visible again because a group or video bind on the same
            // shared root hides it.
            vh.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(vh.mainImageView.getId());
        }
        if (vh.callToActionView != null) {
            builder.callToActionId(vh.callToActionView.getId());
        }
        if (vh.iconView != null) {
            builder.iconImageId(vh.iconView.getId());
        }
        if (vh.logoContainer != null) {
            // Old logo children are removed before the container is reused, and it is raised above
            // its siblings so it is drawn over the ad content.
            vh.logoContainer.removeAllViews();
            vh.logoContainer.bringToFront();
            builder.logoLayoutId(vh.logoContainer.getId());
        }

        vh.binder = builder.build();
        // Registration and text filling happen first; the main image URL is loaded afterwards, and
        // only when the ad reports one.
        bindViewData(activity, container, rvTagId, vh, ad, vh.binder, callback);
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(activity, ad.getImageUrl(), vh.mainImageView);
        }
    }

    /**
     * 绑定组图样式广告view
     */
    private static void bindGroupAd(Activity activity, int feedLayout, @NonNull View container, int rvTagId, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback callback) {
        // Follows the same lookup, hide and build steps as bindPicAd, with three group image slots
        // in place of one main image.
        GroupViewHolder vh = new GroupViewHolder();
        //绑定控件之前需要判定下rootView的type
        View rootView = container.findViewWithTag(SdkApplication.instance.getResources().getString(rvTagId));
        //为自渲染广告，将自渲染区域置为可见
        if (R.string.qfq_tag_gm_native_type_all == rvTagId) {
            View groupView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupView.setVisibility(View.VISIBLE);
        }
        //隐藏其它类型广告的区域
        View imageView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        View videoView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        vh.titleView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        vh.sourceView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        vh.descriptionView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        vh.iconView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        vh.callToActionView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        vh.logoContainer = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        vh.groupImage1View = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        vh.groupImage2View = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        vh.groupImage3View = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        vh.dislikeView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        //使用GMViewBinder的Builder创建GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(feedLayout);
        if (vh.titleView != null) {
            builder.titleId(vh.titleView.getId());
        }
        if (vh.sourceView != null) {
            builder.sourceId(vh.sourceView.getId());
        }
        if (vh.descriptionView != null) {
            builder.descriptionTextId(vh.descriptionView.getId());
        }
        // 第一张组图同时作为主图
        if (vh.groupImage1View != null) {
            builder.mainImageId(vh.groupImage1View.getId());
        }
        if (vh.callToActionView != null) {
            builder.callToActionId(vh.callToActionView.getId());
        }
        if (vh.iconView != null) {
            builder.iconImageId(vh.iconView.getId());
        }
        if (vh.logoContainer != null) {
            vh.logoContainer.removeAllViews();
            vh.logoContainer.bringToFront();
            builder.logoLayoutId(vh.logoContainer.getId());
        }

        if (vh.groupImage1View != null) {
            builder.groupImage1Id(vh.groupImage1View.getId());
        }
        if (vh.groupImage2View != null) {
            builder.groupImage2Id(vh.groupImage2View.getId());
        }
        if (vh.groupImage3View != null) {
            builder.groupImage3Id(vh.groupImage3View.getId());
        }
        vh.binder = builder.build();
        bindViewData(activity, container, rvTagId, vh, ad, vh.binder, callback);

        // Images load only when the ad lists at least three URLs; with two URLs, for example, none
        // of the slots is filled here. Null entries among the first three are skipped one by one,
        // and entries past the third are ignored.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String imgUrl1 = ad.getImageList().get(0);
            String imgUrl2 = ad.getImageList().get(1);
            String imgUrl3 = ad.getImageList().get(2);
            if (imgUrl1 != null) {
                ImageLoader.loadImage(activity, imgUrl1, vh.groupImage1View);
            }
            if (imgUrl2 != null) {
                ImageLoader.loadImage(activity, imgUrl2, vh.groupImage2View);
            }
            if (imgUrl3 != null) {
                ImageLoader.loadImage(activity, imgUrl3, vh.groupImage3View);
            }
        }
    }

    //绑定可以设置点击事件的控件以及渲染数据
    private static void bindViewData(Activity activity, View container, int rvTagId, AdViewHolder vh, GMNativeAd ad, GMViewBinder binder, final QfqAdLoader.QfqFeedCallback callback) {
        String message = "bindData dislike: " + ad.hasDislike();
        // With dislike support the button is shown and wired; without it the button is hidden, so
        // a reused root does not keep a button from an earlier ad.
        if (ad.hasDislike()) {
            if (vh.dislikeView != null) {
                // The dialog is fetched once at bind time and captured by the listener; when it is
                // null a click does nothing.
                final GMAdDislike gmAdDislike = ad.getDislikeDialog(activity);
                vh.dislikeView.setVisibility(View.VISIBLE);
                vh.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (gmAdDislike != null) {
                            gmAdDislike.showDislikeDialog();
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {
                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    //用户选择不喜欢原因后，移除广告展示
                                    if (container != null) {
                                        // Choosing a reason hides the whole container passed to
                                        // bindNativeAd, not just the ad root. Only a callback of
                                        // the native feed subtype hears about it through
                                        // onDislike; other callback types and null are skipped.
                                        container.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (vh.dislikeView != null) {
                vh.dislikeView.setVisibility(View.GONE);
            }
        }

        // Click views start with the container itself, then source, title, description and icon.
        // The style views added are chosen by the holder's runtime subclass: the main image for
        // pictures, the media view for video, all three images for groups.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(container);
        if (vh.sourceView != null) {
            clickViews.add(vh.sourceView);
        }
        clickViews.add(vh.titleView);
        clickViews.add(vh.descriptionView);
        if (vh.iconView != null) {
            clickViews.add(vh.iconView);
        }
        if (vh instanceof PicViewHolder) {
            clickViews.add(((PicViewHolder) vh).mainImageView);
        } else if (vh instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) vh).mediaView);
        } else if (vh instanceof GroupViewHolder) {
            clickViews.add(((GroupViewHolder) vh).groupImage1View);
            clickViews.add(((GroupViewHolder) vh).groupImage2View);
            clickViews.add(((GroupViewHolder) vh).groupImage3View);
        }

        //重要信息加入到creativeView
        List<View> creativeViews = new ArrayList<>();
        // Only the call-to-action view goes into the creative list, which registerView receives
        // apart from the plain click views.
        creativeViews.add(vh.callToActionView);
        //nativeAdContainer为最外层的容器view
        View nativeAdContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(rvTagId));
        nativeAdContainer.setVisibility(View.VISIBLE);

        // The root is cast to ViewGroup, so the tagged view must be one or the cast throws
        // ClassCastException; the TTNativeAdView wrapper from ensureAdContainer is a FrameLayout
        // and passes.
        ad.registerView((ViewGroup) nativeAdContainer, clickViews, creativeViews, binder);

        if (vh.titleView != null) {
            vh.titleView.setText(ad.getTitle());
        }
        if (vh.descriptionView != null) {
            vh.descriptionView.setText(ad.getDescription());
        }
        if (vh.sourceView != null) {
            // A null or empty source shows a fixed placeholder text instead.
            vh.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }
        String iconUrl = ad.getIconUrl();
        if (iconUrl != null) {
            ImageLoader.loadImage(activity, iconUrl, vh.iconView);
        }
        if (vh.callToActionView != null) {
            // The interaction type picks the label: types 4, 2 and 3 show the ad's action text
            // with a fixed fallback when it is empty, type 5 shows a fixed dial label, and any
            // other type hides the view. Button is tested before TextView only for the cast, since
            // both set the same text; a view that is neither is shown with its text unchanged.
            switch (ad.getInteractionType()) {
                case 4:
                    vh.callToActionView.setVisibility(View.VISIBLE);
                    if (vh.callToActionView instanceof Button) {
                        ((Button) vh.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    } else if (vh.callToActionView instanceof TextView) {
                        ((TextView) vh.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                    }
                    break;
                case 5://打电话
                    vh.callToActionView.setVisibility(View.VISIBLE);
                    if (vh.callToActionView instanceof Button) {
                        ((Button) vh.callToActionView).setText("立即拨打");
                    } else if (vh.callToActionView instanceof TextView) {
                        ((TextView) vh.callToActionView).setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    vh.callToActionView.setVisibility(View.VISIBLE);
                    if (vh.callToActionView instanceof Button) {
                        ((Button) vh.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    } else if (vh.callToActionView instanceof TextView) {
                        ((TextView) vh.callToActionView).setText(TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                    }
                    break;
                default:
                    vh.callToActionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Slots shared by all ad styles, filled by tag lookups in the bind methods; binder keeps the
     * GMViewBinder built by the picture and group paths.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View callToActionView;
        public ViewGroup logoContainer;
        public View dislikeView;
        public GMViewBinder binder;
    }

    /**
     * 加载大图信息流
     */
    public static class PicViewHolder extends AdViewHolder {
        /**
         * Filled only by bindPicAd; bindViewData adds it to the click views and the image URL is
         * loaded into it.
         */
        public ImageView mainImageView;
    }

    /**
     * 加载视频信息流
     */
    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Found by the video tag; on a shared root it can be the TTMediaView that bindVideoAd
         * inflates.
         */
        public FrameLayout mediaView;
    }

    /**
     * 加载组图信息流
     */
    public static class GroupViewHolder extends AdViewHolder {
        /**
         * groupImage1View also serves as the binder's main image; all three go into the click
         * views.
         */
        public ImageView groupImage1View;
        public ImageView groupImage2View;
        public ImageView groupImage3View;
    }

    /**
     * 绑定视频广告view
     */
    private static void bindVideoAd(Activity activity, int feedLayout, @NonNull View container, int rvTagId, @NonNull GMNativeAd ad, final QfqAdLoader.QfqFeedCallback callback) {
        // Hides the picture and group sections, adds a media view to a shared 'all' root when none
        // is present, then looks up views and builds the binder like the other styles.
        VideoViewHolder vh = new VideoViewHolder();
        //绑定控件之前需要判定下rootView的type
        View rootView = container.findViewWithTag(SdkApplication.instance.getResources().getString(rvTagId));
        //隐藏其它类型广告的区域
        View imageView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        View groupView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        // Only the shared root gets a media view inserted; a style-specific video root is used as
        // inflated.
        if (R.string.qfq_tag_gm_native_type_all == rvTagId) {
            View videoView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                //需要将视频view添加到主容器中
                ViewGroup vg = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                // The inflated view is cast to TTMediaView, so the layout's root must be that type
                // or the cast throws ClassCastException.
                FrameLayout mediaView = (TTMediaView) LayoutInflater.from(SdkApplication.instance).inflate(R.layout.qfq_ad_tt_video, vg, false);
                // The height is half of the screen width minus a 76 dp margin; for example, a 1080
                // px screen with the margin at 228 px gives width 852 and height 426, and integer
                // division drops any odd half pixel.
                int videoWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
                int videoHeight = videoWidth / 2;
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                if (layoutParams != null) {
                    // Width is forced to MATCH_PARENT, so videoWidth only feeds the height; when
                    // the inflated view has no layout params the size is not set here and addView
                    // falls back to its defaults.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    mediaView.setLayoutParams(layoutParams);
                }
                vg.addView(mediaView);
            }

        }
        vh.titleView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        vh.sourceView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        vh.descriptionView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        vh.iconView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        vh.callToActionView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        vh.logoContainer = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        vh.mediaView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        vh.dislikeView = rootView.findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        //使用GMViewBinder的Builder创建GMViewBinder
        GMViewBinder.Builder builder = new GMViewBinder.Builder(feedLayout);
        if (vh.titleView != null) {
            builder.titleId(vh.titleView.getId());
        }
        if (vh.sourceView != null) {
            builder.sourceId(vh.sourceView.getId());
        }
        if (vh.descriptionView != null) {
            builder.descriptionTextId(vh.descriptionView.getId());
        }
        // The media view is shown again because a picture or group bind on the same shared root
        // hides the video section.
        if (vh.mediaView != null) {
            vh.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(vh.mediaView.getId());
        }
        if (vh.callToActionView != null) {
            builder.callToActionId(vh.callToActionView.getId());
        }
        if (vh.iconView != null) {
            builder.iconImageId(vh.iconView.getId());
        }
        if (vh.logoContainer != null) {
            vh.logoContainer.removeAllViews();
            vh.logoContainer.bringToFront();
            builder.logoLayoutId(vh.logoContainer.getId());
        }
        // Here the binder goes straight to bindViewData and is not kept in vh.binder, unlike the
        // picture and group paths.
        bindViewData(activity, container, rvTagId, vh, ad, builder.build(), callback);

    }
}

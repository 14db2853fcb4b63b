/*
 * Small loading dialog that shows the coin_loading drawable, loaded through Glide into iv_content.
 * It keeps the base dialog setup and only shrinks the window to wrap its content, after the base
 * onStart has set it to fill the screen.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.ContextHint;
import annotation.NonNull2;

import com.bumptech.glide.Glide;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {
    private ImageView contentImage;

    @Override
    public void onStart() {
        // Must run first: the base call sets center gravity and the transparent background, and
        // the lines below then replace only the width and height.
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentImage = view.findViewById(R.id.iv_content);
        // Runs in onViewCreated, while the fragment is attached, so getContext() is available for
        // Glide.
        Glide.with(getContext()).load(R.drawable.coin_loading).into(contentImage);
    }
}

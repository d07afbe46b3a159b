package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

/**
 * The type Activity img list layout binding.
 */
public final class ActivityImgListLayoutBinding implements ViewBinding {
    /**
     * Binding for R.layout.activity_img_list_layout. nativeAd and toolbar wrap included layouts as
     * their own bindings, not plain views.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Flora.
     */
    @NonNull
    public final Flow flora;
    /**
     * The Mid guide.
     */
    @NonNull
    public final Guideline midGuide;
    /**
     * The Native ad.
     */
    @NonNull
    public final LayoutNativeAdFrameSmallBinding nativeAd;
    /**
     * The Saved img.
     */
    @NonNull
    public final MaterialButton savedImg;
    /**
     * The Select img.
     */
    @NonNull
    public final MaterialButton selectImg;
    /**
     * The Toolbar.
     */
    @NonNull
    public final ToolbarInnerBinding toolbar;

    private ActivityImgListLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Flow flora,
            @NonNull Guideline midGuide,
            @NonNull LayoutNativeAdFrameSmallBinding nativeAd,
            @NonNull MaterialButton savedImg,
            @NonNull MaterialButton selectImg,
            @NonNull ToolbarInnerBinding toolbar
    ) {
        this.rootView = rootView;
        this.flora = flora;
        this.midGuide = midGuide;
        this.nativeAd = nativeAd;
        this.savedImg = savedImg;
        this.selectImg = selectImg;
        this.toolbar = toolbar;
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity img list layout binding.
     *
     * @param inflater the inflater
     * @return the activity img list layout binding
     */
    @NonNull
    public static ActivityImgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity img list layout binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity img list layout binding
     */
    @NonNull
    public static ActivityImgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the inflated root. Passing attachToParent through would
        // hand bind() the parent instead. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_img_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity img list layout binding.
     *
     * @param rootView the root view
     * @return the activity img list layout binding
     */
    @NonNull
    public static ActivityImgListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookups run in field order, and the first missing id ends the block. Later ids are not
        // checked, so a layout with several gaps reports only one name per run.
        missingId: {
            id = R.id.flora;
            Flow flora = ViewBindings.findChildViewById(rootView, id);
            if (flora == null) {
                break missingId;
            }

            // Guideline and Flow are views too. They must be present as children with these ids,
            // or binding fails like any other view.
            id = R.id.mid_guide;
            Guideline midGuide = ViewBindings.findChildViewById(rootView, id);
            if (midGuide == null) {
                break missingId;
            }

            id = R.id.nativeAd;
            View nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }
            // The ad layout is bound at once, so its own missing views throw from
            // LayoutNativeAdFrameSmallBinding.bind with that binding's message.
            LayoutNativeAdFrameSmallBinding binding_nativeAd = LayoutNativeAdFrameSmallBinding.bind(nativeAd);

            id = R.id.saved_img;
            MaterialButton savedImg = ViewBindings.findChildViewById(rootView, id);
            if (savedImg == null) {
                break missingId;
            }

            id = R.id.select_img;
            MaterialButton selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

            return new ActivityImgListLayoutBinding((ConstraintLayout) rootView, flora, midGuide,
                    binding_nativeAd, savedImg, selectImg, binding_toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

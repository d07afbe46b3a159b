/*
 * Binds the photo theme screen to typed fields: inflate builds the tree from
 * R.layout.activity_photo_theme, and bind finds eleven children, wraps the two included layouts,
 * include4 and toolbar, in their own binding classes, and hands all of them to the private
 * constructor. The public fields are final and set once there, so callers use them directly
 * without further lookups. Any missing child makes bind throw with the name of the first absent
 * id, so no binding with null fields is ever returned.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

/**
 * The type Activity photo theme binding.
 */
public final class ActivityPhotoThemeBinding implements ViewBinding {
    /**
     * Kept private so the root is read only through getRoot, whose return type ConstraintLayout
     * spares callers a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Apply button.
     */
    @NonNull
    public final ImageView applyButton;
    /**
     * The Cancel button.
     */
    @NonNull
    public final ImageView cancelButton;
    /**
     * The Illustration.
     */
    @NonNull
    public final ImageView illustration;
    /**
     * The Image layout.
     */
    @NonNull
    public final CardView imageLayout;
    /**
     * The Image view photo theme.
     */
    @NonNull
    public final ImageView imageViewPhotoTheme;
    /**
     * The Include 4.
     */
    @NonNull
    public final LayoutNativeAdFrameBinding include4;
    /**
     * The Layout apply cancel.
     */
    @NonNull
    public final ConstraintLayout layoutApplyCancel;
    /**
     * The Layout picker.
     */
    @NonNull
    public final ConstraintLayout layoutPicker;
    /**
     * The Picker button.
     */
    @NonNull
    public final ImageView pickerButton;
    /**
     * The Progress bar.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The Toolbar.
     */
    @NonNull
    public final ToolbarInnerBinding toolbar;

    /**
     * Reached only from bind, after all eleven lookups and both nested binds have succeeded, so
     * every argument is non-null.
     */
    private ActivityPhotoThemeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView applyButton,
            @NonNull ImageView cancelButton,
            @NonNull ImageView illustration,
            @NonNull CardView imageLayout,
            @NonNull ImageView imageViewPhotoTheme,
            @NonNull LayoutNativeAdFrameBinding include4,
            @NonNull ConstraintLayout layoutApplyCancel,
            @NonNull ConstraintLayout layoutPicker,
            @NonNull ImageView pickerButton,
            @NonNull ProgressBar progressBar,
            @NonNull ToolbarInnerBinding toolbar
    ) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.illustration = illustration;
        this.imageLayout = imageLayout;
        this.imageViewPhotoTheme = imageViewPhotoTheme;
        this.include4 = include4;
        this.layoutApplyCancel = layoutApplyCancel;
        this.layoutPicker = layoutPicker;
        this.pickerButton = pickerButton;
        this.progressBar = progressBar;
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
     * Inflate activity photo theme binding.
     *
     * @param inflater the inflater
     * @return the activity photo theme binding
     */
    @NonNull
    public static ActivityPhotoThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means this overload never calls addView and the root is
        // returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity photo theme binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity photo theme binding
     */
    @NonNull
    public static ActivityPhotoThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent the inflater builds LayoutParams suited to it; false makes it return the
        // layout's own root instead of the parent, and attaching is left to the explicit step
        // below.
        View root = inflater.inflate(R.layout.activity_photo_theme, parent, false);
        // A true flag needs a non-null parent, as addView is then called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Bind activity photo theme binding.
     *
     * @param rootView the root view
     * @return the activity photo theme binding
     */
    @NonNull
    public static ActivityPhotoThemeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Every failed check breaks out of this labeled block with id set to the id it searched; a
        // complete pass returns from inside and skips the throw.
        missingId: {
            // Lookups follow the alphabetical order of the field names; with both pickerButton and
            // progressBar missing, pickerButton comes first and is the one named in the message.
            id = R.id.applyButton;
            ImageView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            // The result is cast to CardView at this assignment, so a view of another type under
            // imageLayout fails here with ClassCastException, not with the missing-view message.
            id = R.id.imageLayout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoTheme;
            ImageView imageViewPhotoTheme = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPhotoTheme == null) {
                break missingId;
            }

            // The include is found as a plain View and bound as its own layout on the following
            // line.
            id = R.id.include4;
            View include4 = ViewBindings.findChildViewById(rootView, id);
            if (include4 == null) {
                break missingId;
            }
            // LayoutNativeAdFrameBinding.bind runs before the remaining lookups, so any exception
            // it throws leaves this method before layoutApplyCancel and later views are searched.
            LayoutNativeAdFrameBinding binding_include4 = LayoutNativeAdFrameBinding.bind(include4);

            id = R.id.layoutApplyCancel;
            ConstraintLayout layoutApplyCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutApplyCancel == null) {
                break missingId;
            }

            id = R.id.layoutPicker;
            ConstraintLayout layoutPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicker == null) {
                break missingId;
            }

            id = R.id.pickerButton;
            ImageView pickerButton = ViewBindings.findChildViewById(rootView, id);
            if (pickerButton == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // toolbar is wrapped the same way as include4: the found view becomes the root of its
            // own ToolbarInnerBinding.
            ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // throws ClassCastException here after all lookups have passed.
            return new ActivityPhotoThemeBinding((ConstraintLayout) rootView, applyButton,
                    cancelButton, illustration, imageLayout, imageViewPhotoTheme, binding_include4,
                    layoutApplyCancel, layoutPicker, pickerButton, progressBar, binding_toolbar);
        }
        // getResourceName yields the full name in package:type/entry form, so the exception names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException keeps the NonNull promise of bind and both inflate
        // overloads instead of handing back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

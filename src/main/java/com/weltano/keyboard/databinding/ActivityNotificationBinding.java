/*
 * Binds the notification screen layout to typed fields: inflate creates the tree from
 * R.layout.activity_notification and bind locates seven children, turning the two included layouts
 * into their own binding objects before the constructor stores everything. Callers reach the
 * image, title and text views directly, and the ad frame and toolbar through those nested
 * bindings. A missing view ends bind with an exception naming it, so a partly filled binding is
 * never built.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

/**
 * The type Activity notification binding.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    /**
     * rootView is the very view given to bind, whereas constraintLayout4, though of the same type,
     * is a separate child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Constraint layout 4.
     */
    @NonNull
    public final ConstraintLayout constraintLayout4;
    /**
     * The Native ad.
     */
    @NonNull
    public final LayoutNativeAdFrameSmallBinding nativeAd;
    /**
     * The Notification image.
     */
    @NonNull
    public final ImageView notificationImage;
    /**
     * The Notification text.
     */
    @NonNull
    public final TextView notificationText;
    /**
     * The Notification title.
     */
    @NonNull
    public final TextView notificationTitle;
    /**
     * The Scroll view.
     */
    @NonNull
    public final ScrollView scrollView;
    /**
     * The Toolbar.
     */
    @NonNull
    public final ToolbarInnerBinding toolbar;

    /**
     * nativeAd and toolbar arrive as binding objects, not views, so their inner widgets are
     * reached through those bindings' own fields rather than by further lookups here.
     */
    private ActivityNotificationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull LayoutNativeAdFrameSmallBinding nativeAd,
            @NonNull ImageView notificationImage,
            @NonNull TextView notificationText,
            @NonNull TextView notificationTitle,
            @NonNull ScrollView scrollView,
            @NonNull ToolbarInnerBinding toolbar
    ) {
        this.rootView = rootView;
        this.constraintLayout4 = constraintLayout4;
        this.nativeAd = nativeAd;
        this.notificationImage = notificationImage;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.scrollView = scrollView;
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
     * Inflate activity notification binding.
     *
     * @param inflater the inflater
     * @return the activity notification binding
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload always passes a null parent and false, so it can never hit the addView
        // call in the three-argument version.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity notification binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity notification binding
     */
    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root gets matching LayoutParams; false
        // makes inflate return the layout root itself, which bind requires.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        // When this is true, parent must not be null, since addView is called on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity notification binding.
     *
     * @param rootView the root view
     * @return the activity notification binding
     */
    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Leaving this block by break means some lookup failed; id then holds the id of that
        // lookup and feeds the error message after the block.
        missingId: {
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            // The include's id is looked up as a plain View because its contents are bound
            // separately on the next line.
            id = R.id.nativeAd;
            View nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }
            // The nested bind runs at once, so an exception from it ends this method before
            // notification_image and the later views are searched.
            LayoutNativeAdFrameSmallBinding binding_nativeAd = LayoutNativeAdFrameSmallBinding.bind(nativeAd);

            id = R.id.notification_image;
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.notificationText;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            // Order follows the field names alphabetically, so with notificationTitle and toolbar
            // both absent, only notificationTitle is named in the exception.
            id = R.id.notificationTitle;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // toolbar is handled like nativeAd: the view found by id becomes the root of its own
            // ToolbarInnerBinding.
            ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout, even though every child lookup succeeded.
            return new ActivityNotificationBinding((ConstraintLayout) rootView, constraintLayout4,
                    binding_nativeAd, notificationImage, notificationText, notificationTitle,
                    scrollView, binding_toolbar);
        }
        // The resource name, not the integer id, goes into the message so a missing view can be
        // identified from the exception text alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

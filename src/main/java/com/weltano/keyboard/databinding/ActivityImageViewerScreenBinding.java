package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;
import com.weltano.keyboard.utils.ZoomClass;

/**
 * The type Activity image viewer screen binding.
 */
public final class ActivityImageViewerScreenBinding implements ViewBinding {
    /**
     * Binding for R.layout.activity_image_viewer_screen. Every field is set once in the
     * constructor and is never null, because bind() throws rather than return a partial binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Img viewer.
     */
    @NonNull
    public final ZoomClass imgViewer;
    /**
     * The Include 5.
     */
    @NonNull
    public final ImageViewerToolbarBinding include5;

    private ActivityImageViewerScreenBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ZoomClass imgViewer,
            @NonNull ImageViewerToolbarBinding include5
    ) {
        this.rootView = rootView;
        this.imgViewer = imgViewer;
        this.include5 = include5;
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
     * Inflate activity image viewer screen binding.
     *
     * @param inflater the inflater
     * @return the activity image viewer screen binding
     */
    @NonNull
    public static ActivityImageViewerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity image viewer screen binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity image viewer screen binding
     */
    @NonNull
    public static ActivityImageViewerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it returns the layout's own root, which is what
        // bind() needs. Attaching happens separately. If attachToParent is true, parent must not
        // be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_image_viewer_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity image viewer screen binding.
     *
     * @param rootView the root view
     * @return the activity image viewer screen binding
     */
    @NonNull
    public static ActivityImageViewerScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Each break skips the return and lands on the throw below, with id still holding the
        // lookup that failed.
        missingId: {
            id = R.id.img_viewer;
            ZoomClass imgViewer = ViewBindings.findChildViewById(rootView, id);
            if (imgViewer == null) {
                break missingId;
            }

            id = R.id.include5;
            View include5 = ViewBindings.findChildViewById(rootView, id);
            if (include5 == null) {
                break missingId;
            }
            // The toolbar is bound here, so a view missing inside the included layout throws from
            // the nested bind before this method builds anything.
            ImageViewerToolbarBinding binding_include5 = ImageViewerToolbarBinding.bind(include5);

            // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
            return new ActivityImageViewerScreenBinding((ConstraintLayout) rootView, imgViewer,
                    binding_include5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

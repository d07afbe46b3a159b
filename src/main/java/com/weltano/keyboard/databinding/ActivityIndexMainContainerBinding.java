package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.weltano.keyboard.R;

/**
 * The type Activity index main container binding.
 */
public final class ActivityIndexMainContainerBinding implements ViewBinding {
    /**
     * Binding whose root is the DrawerLayout itself, so rootView and drawerLayout always refer to
     * the same object.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The Drawer layout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * The Include layout.
     */
    @NonNull
    public final NewIndexScreenLayoutBinding includeLayout;
    /**
     * The Nav view.
     */
    @NonNull
    public final NavigationView navView;

    private ActivityIndexMainContainerBinding(
            @NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout,
            @NonNull NewIndexScreenLayoutBinding includeLayout,
            @NonNull NavigationView navView
    ) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.includeLayout = includeLayout;
        this.navView = navView;
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity index main container binding.
     *
     * @param inflater the inflater
     * @return the activity index main container binding
     */
    @NonNull
    public static ActivityIndexMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity index main container binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity index main container binding
     */
    @NonNull
    public static ActivityIndexMainContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps bind() working on the inflated DrawerLayout rather than on the parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_index_main_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity index main container binding.
     *
     * @param rootView the root view
     * @return the activity index main container binding
     */
    @NonNull
    public static ActivityIndexMainContainerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast rather than looked up because findChildViewById searches only below
            // rootView and would not find the root's own id. A root that is not a DrawerLayout
            // throws ClassCastException here, before any id is recorded.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.include_layout;
            View includeLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout == null) {
                break missingId;
            }
            // A view missing inside the included screen throws from
            // NewIndexScreenLayoutBinding.bind here, so nav_view is never reached in that case.
            NewIndexScreenLayoutBinding binding_includeLayout = NewIndexScreenLayoutBinding.bind(includeLayout);

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityIndexMainContainerBinding((DrawerLayout) rootView, drawerLayout,
                    binding_includeLayout, navView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

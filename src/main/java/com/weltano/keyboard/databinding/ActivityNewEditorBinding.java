/*
 * Connects the editor screen layout to typed references: inflate builds the view tree from
 * R.layout.activity_new_editor and hands its root to bind, which looks up twelve child views by id
 * and passes them, with the root, to the private constructor. Every field is final, so each one
 * keeps pointing at the same view for the life of the binding. If any required child is absent,
 * bind throws instead of returning, so a caller gets either all twelve references or none.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * The type Activity new editor binding.
 */
public final class ActivityNewEditorBinding implements ViewBinding {
    /**
     * The root stays private and is reached only through getRoot, which returns the
     * ConstraintLayout type so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Bottom guide.
     */
    @NonNull
    public final Guideline bottomGuide;
    /**
     * The Header.
     */
    @NonNull
    public final View header;
    /**
     * The Img redo.
     */
    @NonNull
    public final ImageView imgRedo;
    /**
     * The Img save.
     */
    @NonNull
    public final ImageView imgSave;
    /**
     * The Img undo.
     */
    @NonNull
    public final ImageView imgUndo;
    /**
     * The Photo view.
     */
    @NonNull
    public final PhotoEditorView photoView;
    /**
     * The R filters.
     */
    @NonNull
    public final RecyclerView rFilters;
    /**
     * The R tools.
     */
    @NonNull
    public final RecyclerView rTools;
    /**
     * The Tool title.
     */
    @NonNull
    public final TextView toolTitle;
    /**
     * The Top guide.
     */
    @NonNull
    public final Guideline topGuide;
    /**
     * The V redo.
     */
    @NonNull
    public final View vRedo;
    /**
     * The V undo.
     */
    @NonNull
    public final View vUndo;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
     * is null when it runs.
     */
    private ActivityNewEditorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline bottomGuide,
            @NonNull View header,
            @NonNull ImageView imgRedo,
            @NonNull ImageView imgSave,
            @NonNull ImageView imgUndo,
            @NonNull PhotoEditorView photoView,
            @NonNull RecyclerView rFilters,
            @NonNull RecyclerView rTools,
            @NonNull TextView toolTitle,
            @NonNull Guideline topGuide,
            @NonNull View vRedo,
            @NonNull View vUndo
    ) {
        this.rootView = rootView;
        this.bottomGuide = bottomGuide;
        this.header = header;
        this.imgRedo = imgRedo;
        this.imgSave = imgSave;
        this.imgUndo = imgUndo;
        this.photoView = photoView;
        this.rFilters = rFilters;
        this.rTools = rTools;
        this.toolTitle = toolTitle;
        this.topGuide = topGuide;
        this.vRedo = vRedo;
        this.vUndo = vUndo;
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
     * Inflate activity new editor binding.
     *
     * @param inflater the inflater
     * @return the activity new editor binding
     */
    @NonNull
    public static ActivityNewEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the inflater has no container from which to build LayoutParams for
        // the root; passing false keeps that null parent from ever reaching addView.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity new editor binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity new editor binding
     */
    @NonNull
    public static ActivityNewEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the inflater build LayoutParams suited to
        // parent while still returning the layout's own root, not the parent, which is what bind
        // needs to search.
        View root = inflater.inflate(R.layout.activity_new_editor, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the root is already inside parent
        // when the exception leaves this method.
        return bind(root);
    }

    /**
     * Bind activity new editor binding.
     *
     * @param rootView the root view
     * @return the activity new editor binding
     */
    @NonNull
    public static ActivityNewEditorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A failed check jumps out of this labeled block with id still holding the id just
        // searched; a full pass returns from inside the block and never reaches the throw below.
        missingId: {
            // Lookups run in alphabetical order of the field names, so only the first missing view
            // in that order is reported: with both header and v_undo absent, the message names
            // header.
            id = R.id.bottom_guide;
            // The lookup result is cast to Guideline at this assignment, so a view of another type
            // under this id throws ClassCastException here rather than the missing-view error.
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.header;
            // header, vRedo and vUndo are held as plain View, so any widget type under these ids
            // passes and no cast can fail for them.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_redo;
            ImageView imgRedo = ViewBindings.findChildViewById(rootView, id);
            if (imgRedo == null) {
                break missingId;
            }

            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.img_undo;
            ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
            if (imgUndo == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoEditorView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.r_filters;
            RecyclerView rFilters = ViewBindings.findChildViewById(rootView, id);
            if (rFilters == null) {
                break missingId;
            }

            id = R.id.r_tools;
            RecyclerView rTools = ViewBindings.findChildViewById(rootView, id);
            if (rTools == null) {
                break missingId;
            }

            id = R.id.tool_title;
            TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolTitle == null) {
                break missingId;
            }

            id = R.id.top_guide;
            Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
            if (topGuide == null) {
                break missingId;
            }

            id = R.id.v_redo;
            View vRedo = ViewBindings.findChildViewById(rootView, id);
            if (vRedo == null) {
                break missingId;
            }

            id = R.id.v_undo;
            View vUndo = ViewBindings.findChildViewById(rootView, id);
            if (vUndo == null) {
                break missingId;
            }

            // bind throws ClassCastException here, after all twelve lookups have passed, if the
            // layout's top element is not a ConstraintLayout.
            return new ActivityNewEditorBinding((ConstraintLayout) rootView, bottomGuide, header,
                    imgRedo, imgSave, imgUndo, photoView, rFilters, rTools, toolTitle, topGuide,
                    vRedo, vUndo);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

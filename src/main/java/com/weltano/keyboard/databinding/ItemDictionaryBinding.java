/*
 * Binds the views of the item_dictionary layout, whose root is a ScrollView, to typed fields so
 * callers reach them without their own lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind looks up fourteen child views by ID in a fixed order and builds the
 * holder only when all of them are found. A caller that already has an inflated tree can call bind
 * directly. A missing child stops the chain at the first absent ID and raises a
 * NullPointerException naming it, so no partly filled binding is ever returned.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was bound to; a new tree needs a new call to bind.
 */
public final class ItemDictionaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView copyDic;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView definitionHeading;

  @NonNull
  public final LinearLayout definitionLayout;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleHeading;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final TextView rightSyno;

  @NonNull
  public final ImageView shareDic;

  @NonNull
  public final ImageView speakerExample;

  @NonNull
  public final ImageView speakerHeading;

  @NonNull
  public final TextView synonymsHeading;

  /**
   * view and view1 are held as plain View, so a caller that needs a subclass must cast them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking that
   * none is missing.
   */
  private ItemDictionaryBinding(@NonNull ScrollView rootView, @NonNull ImageView copyDic,
      @NonNull TextView definition, @NonNull TextView definitionHeading,
      @NonNull LinearLayout definitionLayout, @NonNull TextView example,
      @NonNull TextView exampleHeading, @NonNull TextView leftSyno, @NonNull TextView rightSyno,
      @NonNull ImageView shareDic, @NonNull ImageView speakerExample,
      @NonNull ImageView speakerHeading, @NonNull TextView synonymsHeading, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.copyDic = copyDic;
    this.definition = definition;
    this.definitionHeading = definitionHeading;
    this.definitionLayout = definitionLayout;
    this.example = example;
    this.exampleHeading = exampleHeading;
    this.leftSyno = leftSyno;
    this.rightSyno = rightSyno;
    this.shareDic = shareDic;
    this.speakerExample = speakerExample;
    this.speakerHeading = speakerHeading;
    this.synonymsHeading = synonymsHeading;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Declared to return ScrollView, narrower than the View that ViewBinding declares, so callers
    // can use scrolling methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // the parent's type, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the ID it was looking for.
    int id;
    // id is declared before the label so the value set just before a failed lookup survives the
    // break. For example, if copyDic is found but definition is not, id still holds
    // R.id.definition when the message is built.
    missingId: {
      id = R.id.copyDic;
      ImageView copyDic = ViewBindings.findChildViewById(rootView, id);
      if (copyDic == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definition_heading;
      TextView definitionHeading = ViewBindings.findChildViewById(rootView, id);
      if (definitionHeading == null) {
        break missingId;
      }

      id = R.id.definitionLayout;
      LinearLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_heading;
      TextView exampleHeading = ViewBindings.findChildViewById(rootView, id);
      if (exampleHeading == null) {
        break missingId;
      }

      id = R.id.left_syno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.right_syno;
      TextView rightSyno = ViewBindings.findChildViewById(rootView, id);
      if (rightSyno == null) {
        break missingId;
      }

      id = R.id.shareDic;
      ImageView shareDic = ViewBindings.findChildViewById(rootView, id);
      if (shareDic == null) {
        break missingId;
      }

      id = R.id.speakerExample;
      ImageView speakerExample = ViewBindings.findChildViewById(rootView, id);
      if (speakerExample == null) {
        break missingId;
      }

      id = R.id.speakerHeading;
      ImageView speakerHeading = ViewBindings.findChildViewById(rootView, id);
      if (speakerHeading == null) {
        break missingId;
      }

      id = R.id.synonyms_heading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView, and it runs only after all fourteen lookups
      // succeed, so a missing child is reported before any cast problem could arise.
      return new ItemDictionaryBinding((ScrollView) rootView, copyDic, definition,
          definitionHeading, definitionLayout, example, exampleHeading, leftSyno, rightSyno,
          shareDic, speakerExample, speakerHeading, synonymsHeading, view, view1);
    }
    // Turns the numeric ID into its resource name, such as "com.weltano.keyboard:id/copyDic", so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

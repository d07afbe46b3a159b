/*
 * Binds the more_tools_layout view tree, whose root is a ToolsMenuView, to typed references so
 * that tool code can reach its views directly. inflate builds the tree and passes the root to
 * bind. bind resolves each id under the root in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root is held twice, as the private rootView and as the
 * public toolsInput field, and both point to the same object.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hindi.chat.keyboard.R;
import hindi.chat.keyboard.ime.tools.ToolsMenuView;

public final class MoreToolsLayoutBinding implements ViewBinding {
  @NonNull
  private final ToolsMenuView rootView;

  @NonNull
  public final ImageView backSpaceTools;

  @NonNull
  public final LinearLayout banglaLayout;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final TextView inputTV;

  @NonNull
  public final ImageView keyboarIconTools;

  @NonNull
  public final LinearLayout layoutMicIcon;

  @NonNull
  public final LinearLayout layoutbackSpace;

  @NonNull
  public final LinearLayout layoutkeyboardTools;

  @NonNull
  public final TextView listeningTv;

  @NonNull
  public final LottieAnimationView micIconTools;

  @NonNull
  public final TextView outputTV;

  /**
   * This field is not looked up by id: bind assigns the root itself here, so toolsInput and
   * getRoot() return the same object for every instance.
   */
  @NonNull
  public final ToolsMenuView toolsInput;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final FrameLayout toolsLayout2;

  private MoreToolsLayoutBinding(@NonNull ToolsMenuView rootView, @NonNull ImageView backSpaceTools,
      @NonNull LinearLayout banglaLayout, @NonNull LinearLayout englishLayout,
      @NonNull TextView inputTV, @NonNull ImageView keyboarIconTools,
      @NonNull LinearLayout layoutMicIcon, @NonNull LinearLayout layoutbackSpace,
      @NonNull LinearLayout layoutkeyboardTools, @NonNull TextView listeningTv,
      @NonNull LottieAnimationView micIconTools, @NonNull TextView outputTV,
      @NonNull ToolsMenuView toolsInput, @NonNull LinearLayout toolsLayout,
      @NonNull FrameLayout toolsLayout2) {
    this.rootView = rootView;
    this.backSpaceTools = backSpaceTools;
    this.banglaLayout = banglaLayout;
    this.englishLayout = englishLayout;
    this.inputTV = inputTV;
    this.keyboarIconTools = keyboarIconTools;
    this.layoutMicIcon = layoutMicIcon;
    this.layoutbackSpace = layoutbackSpace;
    this.layoutkeyboardTools = layoutkeyboardTools;
    this.listeningTv = listeningTv;
    this.micIconTools = micIconTools;
    this.outputTV = outputTV;
    this.toolsInput = toolsInput;
    this.toolsLayout = toolsLayout;
    this.toolsLayout2 = toolsLayout2;
  }

  @Override
  @NonNull
  public ToolsMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and addView
    // is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the parent only shapes the root's layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.more_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreToolsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups stop at the first missing id, and its value stays in id for the message built after
    // the block.
    missingId: {
      id = R.id.backSpaceTools;
      ImageView backSpaceTools = ViewBindings.findChildViewById(rootView, id);
      if (backSpaceTools == null) {
        break missingId;
      }

      id = R.id.banglaLayout;
      LinearLayout banglaLayout = ViewBindings.findChildViewById(rootView, id);
      if (banglaLayout == null) {
        break missingId;
      }

      id = R.id.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.inputTV;
      TextView inputTV = ViewBindings.findChildViewById(rootView, id);
      if (inputTV == null) {
        break missingId;
      }

      id = R.id.keyboarIconTools;
      ImageView keyboarIconTools = ViewBindings.findChildViewById(rootView, id);
      if (keyboarIconTools == null) {
        break missingId;
      }

      id = R.id.layoutMicIcon;
      LinearLayout layoutMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicIcon == null) {
        break missingId;
      }

      id = R.id.layoutbackSpace;
      LinearLayout layoutbackSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutbackSpace == null) {
        break missingId;
      }

      id = R.id.layoutkeyboardTools;
      LinearLayout layoutkeyboardTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutkeyboardTools == null) {
        break missingId;
      }

      id = R.id.listeningTv;
      TextView listeningTv = ViewBindings.findChildViewById(rootView, id);
      if (listeningTv == null) {
        break missingId;
      }

      id = R.id.micIconTools;
      // A view of a type other than LottieAnimationView under this id fails the assignment with
      // ClassCastException rather than with the missing-view error.
      LottieAnimationView micIconTools = ViewBindings.findChildViewById(rootView, id);
      if (micIconTools == null) {
        break missingId;
      }

      id = R.id.outputTV;
      TextView outputTV = ViewBindings.findChildViewById(rootView, id);
      if (outputTV == null) {
        break missingId;
      }

      // The root is cast before toolsLayout and toolsLayout2 are looked up. A root that is not a
      // ToolsMenuView therefore fails here with ClassCastException even when those two views are
      // also missing, and no missing-view message is produced.
      ToolsMenuView toolsInput = (ToolsMenuView) rootView;

      id = R.id.toolsLayout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.toolsLayout2;
      FrameLayout toolsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as toolsInput.
      return new MoreToolsLayoutBinding((ToolsMenuView) rootView, backSpaceTools, banglaLayout,
          englishLayout, inputTV, keyboarIconTools, layoutMicIcon, layoutbackSpace,
          layoutkeyboardTools, listeningTv, micIconTools, outputTV, toolsInput, toolsLayout,
          toolsLayout2);
    }
    // getResourceName gives the full name of the last id tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view inflated from the purple_exo_player layout, whose root is itself a media3
 * PlayerView, so the root and the playerView field refer to the same object. Callers either
 * inflate a fresh layout through one of the two inflate overloads, which both end in bind, or call
 * bind directly on a view that is already inflated.
 */
package uk.co.zalrilix.purplecrying.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import uk.co.zalrilix.purplecrying.R;

public final class PurpleExoPlayerBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView playerView;

  private PurpleExoPlayerBinding(@NonNull PlayerView rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurpleExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
    // layout parameters when not attaching; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.purple_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurpleExoPlayerBinding bind(@NonNull View rootView) {
    // A null argument fails here with a named exception instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root view is not a PlayerView.
    PlayerView playerView = (PlayerView) rootView;

    return new PurpleExoPlayerBinding((PlayerView) rootView, playerView);
  }
}

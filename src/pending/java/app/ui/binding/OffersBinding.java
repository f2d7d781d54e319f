package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.ActionCardView;
import com.solsaren.poweredby.ui.common.EndLessRecyclerView;

public final class OffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorEmptyLoadingLayout;

  @NonNull
  public final FrameLayout feedRootView;

  @NonNull
  public final EndLessRecyclerView endlessRecyclerView;

  @NonNull
  public final TextView noOffers;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ActionCardView actionCardView;

  @NonNull
  public final RecyclerView inlineHeaderRecyclerView;

  private OffersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorEmptyLoadingLayout, @NonNull FrameLayout feedRootView, @NonNull EndLessRecyclerView endlessRecyclerView, @NonNull TextView noOffers, @NonNull TextView footer, @NonNull ActionCardView actionCardView, @NonNull RecyclerView inlineHeaderRecyclerView) {
    this.rootView = rootView;
    this.errorEmptyLoadingLayout = errorEmptyLoadingLayout;
    this.feedRootView = feedRootView;
    this.endlessRecyclerView = endlessRecyclerView;
    this.noOffers = noOffers;
    this.footer = footer;
    this.actionCardView = actionCardView;
    this.inlineHeaderRecyclerView = inlineHeaderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.errorEmptyLoadingLayout;
      LinearLayout errorEmptyLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorEmptyLoadingLayout == null) {
        break missingId;
      }

      id = R.id.feedRootView;
      FrameLayout feedRootView = ViewBindings.findChildViewById(rootView, id);
      if (feedRootView == null) {
        break missingId;
      }

      id = R.id.endlessRecyclerView;
      EndLessRecyclerView endlessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (endlessRecyclerView == null) {
        break missingId;
      }

      id = R.id.noOffers;
      TextView noOffers = ViewBindings.findChildViewById(rootView, id);
      if (noOffers == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.actionCardView;
      ActionCardView actionCardView = ViewBindings.findChildViewById(rootView, id);
      if (actionCardView == null) {
        break missingId;
      }

      id = R.id.inlineHeaderRecyclerView;
      RecyclerView inlineHeaderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inlineHeaderRecyclerView == null) {
        break missingId;
      }

      return new OffersBinding((LinearLayout) rootView, errorEmptyLoadingLayout, feedRootView, endlessRecyclerView, noOffers, footer, actionCardView, inlineHeaderRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

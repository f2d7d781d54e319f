/*
 * Holds typed references to the views of an account menu layout, so callers do not repeat id
 * lookups. The static bind method is the only way to build an instance. It walks a fixed list of
 * ids, looks each one up under the given root, and hands every result to the private constructor,
 * which stores them in final fields. If any lookup returns null, bind stops at that id and throws
 * a NullPointerException naming it, so no instance is ever built with a view left unset. The root
 * must itself be a ConstraintLayout, and it is kept twice: as the private root and as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every view field
 * is public and final and is set once, in the constructor.
 */
public final class AccountMenuBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same object that is exposed publicly as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks, so a layout without it fails before any other view is looked up.
   */
  @NonNull
  public final LinearLayout accountsAndCardsRow;

  @NonNull
  public final TextView accountsAndCardsRowText;

  @NonNull
  public final LinearLayout addReferralCodeRow;

  @NonNull
  public final TextView addReferralCodeRowText;

  @NonNull
  public final LinearLayout debugMenuRow;

  @NonNull
  public final TextView debugMenuRowText;

  /**
   * The only ImageView here. Its lookup fails like the others if the id is absent from the layout.
   */
  @NonNull
  public final ImageView doshMenuIcon;

  @NonNull
  public final LinearLayout favoritesRow;

  @NonNull
  public final TextView favoritesRowText;

  @NonNull
  public final TextView logOut;

  /**
   * Not found by id. bind casts the root view itself, so this is the very object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Custom NavigationBarLayout type. The generic lookup casts unchecked, so a view of another
   * class under this id throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final NavigationBarLayout navigationBar;

  @NonNull
  public final LinearLayout policiesAndAgreementsRow;

  @NonNull
  public final TextView policiesAndAgreementsRowText;

  @NonNull
  public final LinearLayout profileRow;

  @NonNull
  public final TextView profileRowText;

  @NonNull
  public final LinearLayout referRow;

  @NonNull
  public final TextView referRowText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout supportAndHelpRow;

  @NonNull
  public final TextView supportAndHelpRowText;

  /**
   * Last id checked, so a missing versionLabel is reported only when every earlier view was found.
   */
  @NonNull
  public final TextView versionLabel;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   * The constructor only assigns.
   */
  private AccountMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accountsAndCardsRow, @NonNull TextView accountsAndCardsRowText,
      @NonNull LinearLayout addReferralCodeRow, @NonNull TextView addReferralCodeRowText,
      @NonNull LinearLayout debugMenuRow, @NonNull TextView debugMenuRowText,
      @NonNull ImageView doshMenuIcon, @NonNull LinearLayout favoritesRow,
      @NonNull TextView favoritesRowText, @NonNull TextView logOut,
      @NonNull ConstraintLayout rootLayout,
      @NonNull NavigationBarLayout navigationBar,
      @NonNull LinearLayout policiesAndAgreementsRow,
      @NonNull TextView policiesAndAgreementsRowText, @NonNull LinearLayout profileRow,
      @NonNull TextView profileRowText, @NonNull LinearLayout referRow,
      @NonNull TextView referRowText, @NonNull ScrollView scrollView,
      @NonNull LinearLayout supportAndHelpRow, @NonNull TextView supportAndHelpRowText,
      @NonNull TextView versionLabel) {
    this.rootView = rootView;
    this.accountsAndCardsRow = accountsAndCardsRow;
    this.accountsAndCardsRowText = accountsAndCardsRowText;
    this.addReferralCodeRow = addReferralCodeRow;
    this.addReferralCodeRowText = addReferralCodeRowText;
    this.debugMenuRow = debugMenuRow;
    this.debugMenuRowText = debugMenuRowText;
    this.doshMenuIcon = doshMenuIcon;
    this.favoritesRow = favoritesRow;
    this.favoritesRowText = favoritesRowText;
    this.logOut = logOut;
    this.rootLayout = rootLayout;
    this.navigationBar = navigationBar;
    this.policiesAndAgreementsRow = policiesAndAgreementsRow;
    this.policiesAndAgreementsRowText = policiesAndAgreementsRowText;
    this.profileRow = profileRow;
    this.profileRowText = profileRowText;
    this.referRow = referRow;
    this.referRowText = referRowText;
    this.scrollView = scrollView;
    this.supportAndHelpRow = supportAndHelpRow;
    this.supportAndHelpRowText = supportAndHelpRowText;
    this.versionLabel = versionLabel;
  }

  /**
   * Returns the root view given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is the top view of the matching layout and is a ConstraintLayout;
   * otherwise the cast below throws ClassCastException.
   */
  @NonNull
  public static AccountMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block serves as a single failure exit. Every null check breaks out of it, and
    // only the return at its end produces a binding.
    missingId: {
      // Lookups run in a fixed order. When several ids are missing, the error names the first in
      // this sequence; for example, accountsAndCardsRow is reported before logOut.
      id = R.id.accountsAndCardsRow;
      LinearLayout accountsAndCardsRow = ViewBindings.findChildViewById(rootView, id);
      if (accountsAndCardsRow == null) {
        break missingId;
      }

      id = R.id.accountsAndCardsRowText;
      TextView accountsAndCardsRowText = ViewBindings.findChildViewById(rootView, id);
      if (accountsAndCardsRowText == null) {
        break missingId;
      }

      id = R.id.addReferralCodeRow;
      LinearLayout addReferralCodeRow = ViewBindings.findChildViewById(rootView, id);
      if (addReferralCodeRow == null) {
        break missingId;
      }

      id = R.id.addReferralCodeRowText;
      TextView addReferralCodeRowText = ViewBindings.findChildViewById(rootView, id);
      if (addReferralCodeRowText == null) {
        break missingId;
      }

      id = R.id.debugMenuRow;
      LinearLayout debugMenuRow = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuRow == null) {
        break missingId;
      }

      id = R.id.debugMenuRowText;
      TextView debugMenuRowText = ViewBindings.findChildViewById(rootView, id);
      if (debugMenuRowText == null) {
        break missingId;
      }

      id = R.id.doshMenuIcon;
      ImageView doshMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (doshMenuIcon == null) {
        break missingId;
      }

      id = R.id.favoritesRow;
      LinearLayout favoritesRow = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRow == null) {
        break missingId;
      }

      id = R.id.favoritesRowText;
      TextView favoritesRowText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRowText == null) {
        break missingId;
      }

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it gets no null check. A root of another type
      // throws ClassCastException here, after the ten lookups above have already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.navigationBar;
      NavigationBarLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.policiesAndAgreementsRow;
      LinearLayout policiesAndAgreementsRow = ViewBindings.findChildViewById(rootView, id);
      if (policiesAndAgreementsRow == null) {
        break missingId;
      }

      id = R.id.policiesAndAgreementsRowText;
      TextView policiesAndAgreementsRowText = ViewBindings.findChildViewById(rootView, id);
      if (policiesAndAgreementsRowText == null) {
        break missingId;
      }

      id = R.id.profileRow;
      LinearLayout profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = R.id.profileRowText;
      TextView profileRowText = ViewBindings.findChildViewById(rootView, id);
      if (profileRowText == null) {
        break missingId;
      }

      id = R.id.referRow;
      LinearLayout referRow = ViewBindings.findChildViewById(rootView, id);
      if (referRow == null) {
        break missingId;
      }

      id = R.id.referRowText;
      TextView referRowText = ViewBindings.findChildViewById(rootView, id);
      if (referRowText == null) {
        break missingId;
      }

      // This is the imported R class written out with its full name, so the id is the same kind as
      // the others.
      id = com.solsaren.client.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.supportAndHelpRow;
      LinearLayout supportAndHelpRow = ViewBindings.findChildViewById(rootView, id);
      if (supportAndHelpRow == null) {
        break missingId;
      }

      id = R.id.supportAndHelpRowText;
      TextView supportAndHelpRowText = ViewBindings.findChildViewById(rootView, id);
      if (supportAndHelpRowText == null) {
        break missingId;
      }

      id = R.id.versionLabel;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the private root and the public rootLayout field
      // with the same view.
      return new AccountMenuBinding(rootLayout, accountsAndCardsRow,
          accountsAndCardsRowText, addReferralCodeRow, addReferralCodeRowText, debugMenuRow,
          debugMenuRowText, doshMenuIcon, favoritesRow, favoritesRowText, logOut, rootLayout,
          navigationBar, policiesAndAgreementsRow, policiesAndAgreementsRowText, profileRow,
          profileRowText, referRow, referRowText, scrollView, supportAndHelpRow,
          supportAndHelpRowText, versionLabel);
    }
    // Reached only through a break. At that point id holds the first id whose lookup returned
    // null, and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. The layout file and this class must list the
    // same ids, or binding fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

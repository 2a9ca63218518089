/*
 * Binds the search page: a LinearLayout root holding a RecyclerView list, an included
 * empty-content layout, a tab container and eleven tab text views. Inflation from layout_search
 * always goes through bind, which resolves fourteen ids in a fixed order matching the
 * constructor's parameters after the root. The included layout is wrapped in its own
 * LayoutEmptyContentBinding as soon as it is found, so callers reach it through layoutEmpty rather
 * than a raw view. Any id not found stops bind with an exception naming that id, so a returned
 * binding never carries a null field.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * Search page
 */
public final class LayoutSearchBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * Holds the binding built from the view found under layout_empty, not that view itself.
  */
 @NonNull
 public final LayoutEmptyContentBinding layoutEmpty;

 @NonNull
 public final RecyclerView rvList;

 @NonNull
 public final TextView tabA;

 @NonNull
 public final TextView tabAdditive;

 /**
  * ALL
  */
 @NonNull
 public final TextView tabAll;

 /**
  * ALL
  */
 @NonNull
 public final TextView tabAll2;

 @NonNull
 public final TextView tabB;

 @NonNull
 public final TextView tabBMinus;

 @NonNull
 public final TextView tabC;

 /**
  * Label container
  */
 @NonNull
 public final LinearLayout tabContainer;

 @NonNull
 public final TextView tabD;

 @NonNull
 public final TextView tabFlavor;

 @NonNull
 public final TextView tabFood;

 @NonNull
 public final TextView tabIngredient;

 @NonNull
 public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is not allowed to attach; addView below does so when asked, which needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.layout_search, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 /**
  * Parameters follow the same order as the lookups in bind, which is alphabetical by id name.
  */
 private LayoutSearchBinding(@NonNull LinearLayout rootView,
     @NonNull LayoutEmptyContentBinding layoutEmpty, @NonNull RecyclerView rvList,
     @NonNull TextView tabA, @NonNull TextView tabAdditive, @NonNull TextView tabAll,
     @NonNull TextView tabAll2, @NonNull TextView tabB, @NonNull TextView tabBMinus,
     @NonNull TextView tabC, @NonNull LinearLayout tabContainer, @NonNull TextView tabD,
     @NonNull TextView tabFlavor, @NonNull TextView tabFood, @NonNull TextView tabIngredient) {
  this.rootView = rootView;
  this.layoutEmpty = layoutEmpty;
  this.rvList = rvList;
  this.tabA = tabA;
  this.tabAdditive = tabAdditive;
  this.tabAll = tabAll;
  this.tabAll2 = tabAll2;
  this.tabB = tabB;
  this.tabBMinus = tabBMinus;
  this.tabC = tabC;
  this.tabContainer = tabContainer;
  this.tabD = tabD;
  this.tabFlavor = tabFlavor;
  this.tabFood = tabFood;
  this.tabIngredient = tabIngredient;
 }

 @NonNull
 public static LayoutSearchBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.layout_empty;
   // Kept as a plain View because it is only passed on to the nested bind.
   View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
   if (layoutEmpty == null) {
    break missingId;
   }
   // The nested binding is created before the remaining ids are searched and is discarded if a
   // later lookup breaks out.
   LayoutEmptyContentBinding binding_layoutEmpty = LayoutEmptyContentBinding.bind(layoutEmpty);

   id = R.id.rv_list;
   RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
   if (rvList == null) {
    break missingId;
   }

   id = R.id.tab_a;
   TextView tabA = ViewBindings.findChildViewById(rootView, id);
   if (tabA == null) {
    break missingId;
   }

   id = R.id.tab_additive;
   TextView tabAdditive = ViewBindings.findChildViewById(rootView, id);
   if (tabAdditive == null) {
    break missingId;
   }

   id = R.id.tab_all;
   TextView tabAll = ViewBindings.findChildViewById(rootView, id);
   if (tabAll == null) {
    break missingId;
   }

   id = R.id.tab_all2;
   TextView tabAll2 = ViewBindings.findChildViewById(rootView, id);
   if (tabAll2 == null) {
    break missingId;
   }

   id = R.id.tab_b;
   TextView tabB = ViewBindings.findChildViewById(rootView, id);
   if (tabB == null) {
    break missingId;
   }

   id = R.id.tab_b_minus;
   TextView tabBMinus = ViewBindings.findChildViewById(rootView, id);
   if (tabBMinus == null) {
    break missingId;
   }

   id = R.id.tab_c;
   TextView tabC = ViewBindings.findChildViewById(rootView, id);
   if (tabC == null) {
    break missingId;
   }

   id = R.id.tab_container;
   LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
   if (tabContainer == null) {
    break missingId;
   }

   id = R.id.tab_d;
   TextView tabD = ViewBindings.findChildViewById(rootView, id);
   if (tabD == null) {
    break missingId;
   }

   id = R.id.tab_flavor;
   TextView tabFlavor = ViewBindings.findChildViewById(rootView, id);
   if (tabFlavor == null) {
    break missingId;
   }

   id = R.id.tab_food;
   TextView tabFood = ViewBindings.findChildViewById(rootView, id);
   if (tabFood == null) {
    break missingId;
   }

   id = R.id.tab_ingredient;
   TextView tabIngredient = ViewBindings.findChildViewById(rootView, id);
   if (tabIngredient == null) {
    break missingId;
   }

   // Reached only after all fourteen lookups succeed; the cast then needs the root to be a
   // LinearLayout.
   return new LayoutSearchBinding((LinearLayout) rootView, binding_layoutEmpty, rvList, tabA,
       tabAdditive, tabAll, tabAll2, tabB, tabBMinus, tabC, tabContainer, tabD, tabFlavor, tabFood,
       tabIngredient);
  }
  // id holds the first failed id in lookup order: with both rv_list and tab_d missing, the message
  // names rv_list, since the search stops there.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}

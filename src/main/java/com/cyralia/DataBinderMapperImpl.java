/*
 * Resolves a layout id and the tag on its root view into the matching data binding class for 28
 * layouts, and answers the reverse lookups. getDataBinder converts the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 28, then requires the view tag to
 * equal that layout's exact "layout/<name>_0" string before constructing the binding. getLayoutId
 * runs the other way, from tag string to layout id via InnerLayoutIdLookup, and
 * convertBrIdToString turns BR variable numbers back into names. The constants, both lookup tables
 * and the switch must list the same layouts, so adding one touches all four.
 */
package com.cyralia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyralia.databinding.AddEditEventBindingImpl;
import com.cyralia.databinding.AppBarHomeBindingImpl;
import com.cyralia.databinding.BrideDetailsActivityBindingImpl;
import com.cyralia.databinding.ContactsAdapterBindingImpl;
import com.cyralia.databinding.ContactsBindingImpl;
import com.cyralia.databinding.DraftsActivityBindingImpl;
import com.cyralia.databinding.EventDetailAdapterBindingImpl;
import com.cyralia.databinding.EventDetailsBindingImpl;
import com.cyralia.databinding.EventListAdapterBindingImpl;
import com.cyralia.databinding.HomeActivityBindingImpl;
import com.cyralia.databinding.HomeActivityBindingV1Impl;
import com.cyralia.databinding.HomeFragmentBindingImpl;
import com.cyralia.databinding.LoginActivityBindingImpl;
import com.cyralia.databinding.OutboxFragmentBindingImpl;
import com.cyralia.databinding.PhotoGalleryBindingImpl;
import com.cyralia.databinding.ProfileFragmentBindingImpl;
import com.cyralia.databinding.RewardHistoryAdapterBindingImpl;
import com.cyralia.databinding.RewardTypeAdapterBindingImpl;
import com.cyralia.databinding.RewardsHistoryFragmentBindingImpl;
import com.cyralia.databinding.RewardsInfoActivityBindingImpl;
import com.cyralia.databinding.SelectWishMessageBindingImpl;
import com.cyralia.databinding.TransactionDetailsActivityBindingImpl;
import com.cyralia.databinding.TrnsactionHistoryAdapterBindingImpl;
import com.cyralia.databinding.VarietyInvitationAdapterBindingImpl;
import com.cyralia.databinding.VerifyActivityBindingImpl;
import com.cyralia.databinding.VerifyActivityV2BindingImpl;
import com.cyralia.databinding.WeddingStoriesBindingImpl;
import com.cyralia.databinding.WishMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads 0 as a layout this mapper does not handle, so no constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYBRIDEGROOMDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCONTACTS = 2;

  private static final int LAYOUT_ACTIVITYDRAFTS = 3;

  private static final int LAYOUT_ACTIVITYEVENTADDEDIT = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYHOMEV1 = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMANAGEEVENTS = 8;

  private static final int LAYOUT_ACTIVITYREWARDSINFO = 9;

  private static final int LAYOUT_ACTIVITYREWARDSTRANSACTIONSDETAILS = 10;

  private static final int LAYOUT_ACTIVITYSELECTWISHMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYVERIFYOTPV1 = 12;

  private static final int LAYOUT_ACTIVITYVERIFYOTPV2 = 13;

  private static final int LAYOUT_ACTIVITYWEDDINGCARDPHOTOS = 14;

  private static final int LAYOUT_ACTIVITYWEDDINGSTORIES = 15;

  private static final int LAYOUT_APPBARHOME = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTOUTBOX = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTREWARDSHISTORY = 20;

  private static final int LAYOUT_ITEMCONTACT = 21;

  private static final int LAYOUT_ITEMEVENTCARD = 22;

  private static final int LAYOUT_ITEMEVENTSLIST = 23;

  private static final int LAYOUT_ITEMREWARDHISTORY = 24;

  private static final int LAYOUT_ITEMREWARDTYPE = 25;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 26;

  private static final int LAYOUT_ITEMWEDDINGTYPE1 = 27;

  private static final int LAYOUT_ITEMWISHMESSAGE = 28;

  /**
   * Keys are the layout ids put in the static block below and values are the local constants
   * above; the capacity of 28 equals the number of entries put, one per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each constant is put exactly once; a layout missing here yields 0 in getDataBinder and
    // returns null instead of a binding, even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_bride_groom_details, LAYOUT_ACTIVITYBRIDEGROOMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_drafts, LAYOUT_ACTIVITYDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_event_add_edit, LAYOUT_ACTIVITYEVENTADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_home_v1, LAYOUT_ACTIVITYHOMEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_manage_events, LAYOUT_ACTIVITYMANAGEEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_rewards_info, LAYOUT_ACTIVITYREWARDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_rewards_transactions_details, LAYOUT_ACTIVITYREWARDSTRANSACTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_select_wish_message, LAYOUT_ACTIVITYSELECTWISHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_verify_otp_v1, LAYOUT_ACTIVITYVERIFYOTPV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_verify_otp_v2, LAYOUT_ACTIVITYVERIFYOTPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_wedding_card_photos, LAYOUT_ACTIVITYWEDDINGCARDPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.activity_wedding_stories, LAYOUT_ACTIVITYWEDDINGSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.fragment_outbox, LAYOUT_FRAGMENTOUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.fragment_rewards_history, LAYOUT_FRAGMENTREWARDSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_event_card, LAYOUT_ITEMEVENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_events_list, LAYOUT_ITEMEVENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_reward_history, LAYOUT_ITEMREWARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_reward_type, LAYOUT_ITEMREWARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_wedding_type1, LAYOUT_ITEMWEDDINGTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyralia.R.layout.item_wish_message, LAYOUT_ITEMWISHMESSAGE);
  }

  /**
   * Example: for the activity_login layout id the lookup gives 7, the view's tag must then be the
   * string "layout/activity_login_0", and a new LoginActivityBindingImpl is built over that view;
   * any other tag throws IllegalArgumentException, while a layout id absent from the table skips
   * all checks and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 28, so views of other
      // layouts are never required to carry a tag; a null view throws NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root view is an error rather than a null result, so the
        // missing-tag and wrong-tag cases both throw, unlike the quiet null for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 28 has a case, and each case either returns a binding or throws,
      // so control reaches the final return only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBRIDEGROOMDETAILS: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_bride_groom_details_0".equals(tag)) {
            // The view and bindingComponent are passed to the constructor as received;
            // bindingComponent is not checked for null here.
            return new BrideDetailsActivityBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so the mismatching view can be identified from
          // the exception alone.
          throw new IllegalArgumentException("The tag for activity_bride_groom_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTS: {
          if ("layout/activity_drafts_0".equals(tag)) {
            return new DraftsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTADDEDIT: {
          if ("layout/activity_event_add_edit_0".equals(tag)) {
            // The binding class for activity_event_add_edit is AddEditEventBindingImpl; several
            // class names in this switch do not follow their layout names, so this switch is where
            // to look up which class a layout gets.
            return new AddEditEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // activity_home and activity_home_v1 are separate layouts with separate tags and binding
        // classes; a view built from one fails the tag check of the other.
        case  LAYOUT_ACTIVITYHOMEV1: {
          if ("layout/activity_home_v1_0".equals(tag)) {
            return new HomeActivityBindingV1Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEEVENTS: {
          if ("layout/activity_manage_events_0".equals(tag)) {
            // activity_manage_events is bound by EventDetailsBindingImpl, not by a class named
            // after the layout.
            return new EventDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_events is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSINFO: {
          if ("layout/activity_rewards_info_0".equals(tag)) {
            return new RewardsInfoActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDSTRANSACTIONSDETAILS: {
          if ("layout/activity_rewards_transactions_details_0".equals(tag)) {
            return new TransactionDetailsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards_transactions_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWISHMESSAGE: {
          if ("layout/activity_select_wish_message_0".equals(tag)) {
            return new SelectWishMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_wish_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTPV1: {
          if ("layout/activity_verify_otp_v1_0".equals(tag)) {
            return new VerifyActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTPV2: {
          if ("layout/activity_verify_otp_v2_0".equals(tag)) {
            return new VerifyActivityV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEDDINGCARDPHOTOS: {
          if ("layout/activity_wedding_card_photos_0".equals(tag)) {
            // activity_wedding_card_photos is bound by PhotoGalleryBindingImpl.
            return new PhotoGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wedding_card_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEDDINGSTORIES: {
          if ("layout/activity_wedding_stories_0".equals(tag)) {
            return new WeddingStoriesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wedding_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTBOX: {
          if ("layout/fragment_outbox_0".equals(tag)) {
            return new OutboxFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDSHISTORY: {
          if ("layout/fragment_rewards_history_0".equals(tag)) {
            return new RewardsHistoryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewards_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ContactsAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTCARD: {
          if ("layout/item_event_card_0".equals(tag)) {
            return new EventDetailAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_event_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSLIST: {
          if ("layout/item_events_list_0".equals(tag)) {
            return new EventListAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_events_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDHISTORY: {
          if ("layout/item_reward_history_0".equals(tag)) {
            return new RewardHistoryAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDTYPE: {
          if ("layout/item_reward_type_0".equals(tag)) {
            return new RewardTypeAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORY: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new TrnsactionHistoryAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEDDINGTYPE1: {
          if ("layout/item_wedding_type1_0".equals(tag)) {
            // item_wedding_type1 is bound by VarietyInvitationAdapterBindingImpl.
            return new VarietyInvitationAdapterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wedding_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHMESSAGE: {
          if ("layout/item_wish_message_0".equals(tag)) {
            return new WishMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not put in INTERNAL_LAYOUT_ID_LOOKUP, so the lookup
    // returned 0 and the view was never inspected.
    return null;
  }

  /**
   * Takes several root views for one layout. A null or empty array gives null at once; for a known
   * layout only views[0] is checked for a tag, and since no layout here has a case in this method,
   * every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_contact_0" gives the item_contact
   * layout id, while a null tag or one not in InnerLayoutIdLookup gives 0, the same not-found
   * value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and the conditional turns that into 0 before
    // unboxing, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads InnerBrLookup, so 1 gives "data" and 10 gives "phoneNo"; an id never put there, such as
   * 11 or any negative number, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers, from the androidx base adapters package and the carbon package;
   * fresh instances and a fresh list are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled when sKeys is first read by convertBrIdToString,
   * rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 10 and their names repeat the constants in BR one for one; a BR constant added or
     * renumbered needs the same change here, or convertBrIdToString returns a wrong or null name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewHolder");
      sKeys.put(3, "mViewModel");
      sKeys.put(4, "dateutils");
      sKeys.put(5, "activity");
      sKeys.put(6, "obj");
      sKeys.put(7, "themeObject");
      sKeys.put(8, "model");
      sKeys.put(9, "text");
      // phoneNo at 10 is the highest id; the array was created with capacity 12 for these 11
      // entries, and SparseArray grows if more are put.
      sKeys.put(10, "phoneNo");
    }
  }

  /**
   * Also nested, so the tag table is built on the first getLayoutId call with a non-null tag; it
   * holds the same 28 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integer layout ids, which getLayoutId unboxes only after its null check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each tag here is the one getDataBinder accepts for that layout. A tag renamed in one place must
      // be renamed in getDataBinder too.
      sKeys.put("layout/activity_bride_groom_details_0", com.cyralia.R.layout.activity_bride_groom_details);
      sKeys.put("layout/activity_contacts_0", com.cyralia.R.layout.activity_contacts);
      sKeys.put("layout/activity_drafts_0", com.cyralia.R.layout.activity_drafts);
      sKeys.put("layout/activity_event_add_edit_0", com.cyralia.R.layout.activity_event_add_edit);
      sKeys.put("layout/activity_home_0", com.cyralia.R.layout.activity_home);
      sKeys.put("layout/activity_home_v1_0", com.cyralia.R.layout.activity_home_v1);
      sKeys.put("layout/activity_login_0", com.cyralia.R.layout.activity_login);
      sKeys.put("layout/activity_manage_events_0", com.cyralia.R.layout.activity_manage_events);
      sKeys.put("layout/activity_rewards_info_0", com.cyralia.R.layout.activity_rewards_info);
      sKeys.put("layout/activity_rewards_transactions_details_0", com.cyralia.R.layout.activity_rewards_transactions_details);
      sKeys.put("layout/activity_select_wish_message_0", com.cyralia.R.layout.activity_select_wish_message);
      sKeys.put("layout/activity_verify_otp_v1_0", com.cyralia.R.layout.activity_verify_otp_v1);
      sKeys.put("layout/activity_verify_otp_v2_0", com.cyralia.R.layout.activity_verify_otp_v2);
      sKeys.put("layout/activity_wedding_card_photos_0", com.cyralia.R.layout.activity_wedding_card_photos);
      sKeys.put("layout/activity_wedding_stories_0", com.cyralia.R.layout.activity_wedding_stories);
      sKeys.put("layout/app_bar_home_0", com.cyralia.R.layout.app_bar_home);
      sKeys.put("layout/fragment_home_0", com.cyralia.R.layout.fragment_home);
      sKeys.put("layout/fragment_outbox_0", com.cyralia.R.layout.fragment_outbox);
      sKeys.put("layout/fragment_profile_0", com.cyralia.R.layout.fragment_profile);
      sKeys.put("layout/fragment_rewards_history_0", com.cyralia.R.layout.fragment_rewards_history);
      sKeys.put("layout/item_contact_0", com.cyralia.R.layout.item_contact);
      sKeys.put("layout/item_event_card_0", com.cyralia.R.layout.item_event_card);
      sKeys.put("layout/item_events_list_0", com.cyralia.R.layout.item_events_list);
      sKeys.put("layout/item_reward_history_0", com.cyralia.R.layout.item_reward_history);
      sKeys.put("layout/item_reward_type_0", com.cyralia.R.layout.item_reward_type);
      sKeys.put("layout/item_transaction_history_0", com.cyralia.R.layout.item_transaction_history);
      sKeys.put("layout/item_wedding_type1_0", com.cyralia.R.layout.item_wedding_type1);
      // A repeated tag key would overwrite the earlier entry in the HashMap, so every tag string
      // here must be unique, and each must match its literal in getDataBinder character for
      // character.
      sKeys.put("layout/item_wish_message_0", com.cyralia.R.layout.item_wish_message);
    }
  }
}

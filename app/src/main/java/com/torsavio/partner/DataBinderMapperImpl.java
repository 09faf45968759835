/*
 * Picks the data binding class for each bound layout in the app, and answers the reverse lookups
 * that the Android data binding library asks of a mapper. When a binding is needed, getDataBinder
 * turns the layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against the expected "layout/<name>_0" or "layout-land/<name>_0"
 * string and constructs the matching binding implementation. getLayoutId goes the other way, from
 * tag string to resource id, and convertBrIdToString turns a numeric property id into its name.
 * All state is in static tables that are filled once in static initializers and only read
 * afterwards. collectDependencies hands the library one further mapper, from its base adapters
 * package, to consult alongside this one.
 */
package com.torsavio.partner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.partner.databinding.BannerCashRideBindingImpl;
import com.torsavio.partner.databinding.BannerDoNotCallClientBindingImpl;
import com.torsavio.partner.databinding.BannerNextRideAcceptedBindingImpl;
import com.torsavio.partner.databinding.BannerOfflineBindingImpl;
import com.torsavio.partner.databinding.BannerWarningRedBindingImpl;
import com.torsavio.partner.databinding.BannerWarningYellowBindingImpl;
import com.torsavio.partner.databinding.DialogCargoBindingImpl;
import com.torsavio.partner.databinding.DriveFragmentBindingImpl;
import com.torsavio.partner.databinding.FragmentDriverStatusBindingImpl;
import com.torsavio.partner.databinding.FragmentEditDestinationBindingImpl;
import com.torsavio.partner.databinding.FragmentNoInternetConnectionBindingImpl;
import com.torsavio.partner.databinding.FragmentPermissionTabBindingImpl;
import com.torsavio.partner.databinding.FragmentQrCodeBindingImpl;
import com.torsavio.partner.databinding.FragmentRateBindingImpl;
import com.torsavio.partner.databinding.FragmentRideAssignedBindingImpl;
import com.torsavio.partner.databinding.FragmentRideAssignedBindingLandImpl;
import com.torsavio.partner.databinding.FragmentRideBindingImpl;
import com.torsavio.partner.databinding.FragmentRideRequestBindingImpl;
import com.torsavio.partner.databinding.FragmentRideRequestBindingLandImpl;
import com.torsavio.partner.databinding.FragmentRideSummaryBindingImpl;
import com.torsavio.partner.databinding.FragmentSelectAddressBindingImpl;
import com.torsavio.partner.databinding.FragmentStatisticBindingImpl;
import com.torsavio.partner.databinding.ItemAddressResultBindingImpl;
import com.torsavio.partner.databinding.ItemBubbleBindingImpl;
import com.torsavio.partner.databinding.ItemBubbleGreyBindingImpl;
import com.torsavio.partner.databinding.ItemBubbleWithIconBindingImpl;
import com.torsavio.partner.databinding.ItemBubbleWithIconGreyBindingImpl;
import com.torsavio.partner.databinding.ItemCancellationReasonBindingImpl;
import com.torsavio.partner.databinding.ItemComplimentBindingImpl;
import com.torsavio.partner.databinding.ItemExternalMapBindingImpl;
import com.torsavio.partner.databinding.ItemProfileOptionBindingImpl;
import com.torsavio.partner.databinding.ItemScheduledRideBindingImpl;
import com.torsavio.partner.databinding.LayoutAvailabilityStatusBarBindingImpl;
import com.torsavio.partner.databinding.LayoutBasicRideAddressesBindingImpl;
import com.torsavio.partner.databinding.LayoutCashOutBindingImpl;
import com.torsavio.partner.databinding.LayoutDriveOnlineBindingImpl;
import com.torsavio.partner.databinding.LayoutProfileCarInfoBindingImpl;
import com.torsavio.partner.databinding.LayoutProfileDriverInfoBindingImpl;
import com.torsavio.partner.databinding.LayoutRideBubblesBindingImpl;
import com.torsavio.partner.databinding.LayoutUserInfoBindingImpl;
import com.torsavio.partner.databinding.ProfileFragmentBindingImpl;
import com.torsavio.partner.databinding.ProfileFragmentBindingLandImpl;
import com.torsavio.partner.databinding.ScheduledRideInfoPreviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 40 with no gaps, one per bound layout. Zero is left
   * unused on purpose: SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_BANNERCASHRIDE = 1;

  private static final int LAYOUT_BANNERDONOTCALLCLIENT = 2;

  private static final int LAYOUT_BANNERNEXTRIDEACCEPTED = 3;

  private static final int LAYOUT_BANNEROFFLINE = 4;

  private static final int LAYOUT_BANNERWARNINGRED = 5;

  private static final int LAYOUT_BANNERWARNINGYELLOW = 6;

  private static final int LAYOUT_DIALOGCARGO = 7;

  private static final int LAYOUT_DRIVEFRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTDRIVERSTATUS = 9;

  private static final int LAYOUT_FRAGMENTEDITDESTINATION = 10;

  private static final int LAYOUT_FRAGMENTNOINTERNETCONNECTION = 11;

  private static final int LAYOUT_FRAGMENTPERMISSIONTAB = 12;

  private static final int LAYOUT_FRAGMENTQRCODE = 13;

  private static final int LAYOUT_FRAGMENTRATE = 14;

  private static final int LAYOUT_FRAGMENTRIDE = 15;

  private static final int LAYOUT_FRAGMENTRIDEASSIGNED = 16;

  private static final int LAYOUT_FRAGMENTRIDEREQUEST = 17;

  private static final int LAYOUT_FRAGMENTRIDESUMMARY = 18;

  private static final int LAYOUT_FRAGMENTSELECTADDRESS = 19;

  private static final int LAYOUT_FRAGMENTSTATISTIC = 20;

  private static final int LAYOUT_ITEMADDRESSRESULT = 21;

  private static final int LAYOUT_ITEMBUBBLE = 22;

  private static final int LAYOUT_ITEMBUBBLEGREY = 23;

  private static final int LAYOUT_ITEMBUBBLEWITHICON = 24;

  private static final int LAYOUT_ITEMBUBBLEWITHICONGREY = 25;

  private static final int LAYOUT_ITEMCANCELLATIONREASON = 26;

  private static final int LAYOUT_ITEMCOMPLIMENT = 27;

  private static final int LAYOUT_ITEMEXTERNALMAP = 28;

  private static final int LAYOUT_ITEMPROFILEOPTION = 29;

  private static final int LAYOUT_ITEMSCHEDULEDRIDE = 30;

  private static final int LAYOUT_LAYOUTAVAILABILITYSTATUSBAR = 31;

  private static final int LAYOUT_LAYOUTBASICRIDEADDRESSES = 32;

  private static final int LAYOUT_LAYOUTCASHOUT = 33;

  private static final int LAYOUT_LAYOUTDRIVEONLINE = 34;

  private static final int LAYOUT_LAYOUTPROFILECARINFO = 35;

  private static final int LAYOUT_LAYOUTPROFILEDRIVERINFO = 36;

  private static final int LAYOUT_LAYOUTRIDEBUBBLES = 37;

  private static final int LAYOUT_LAYOUTUSERINFO = 38;

  private static final int LAYOUT_PROFILEFRAGMENT = 39;

  private static final int LAYOUT_SCHEDULEDRIDEINFOPREVIEWFRAGMENT = 40;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The capacity of 40 equals
   * the number of layouts registered in the static block below. Landscape variants share their
   * portrait resource id, so they need no entries of their own here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each bound layout is registered exactly once. Adding a layout takes four matching edits: a
    // new LAYOUT_ constant, an entry here, a case in getDataBinder, and its tag strings in
    // InnerLayoutIdLookup. If any one is left out, the lookups below return null or 0, or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_cash_ride, LAYOUT_BANNERCASHRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_do_not_call_client, LAYOUT_BANNERDONOTCALLCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_next_ride_accepted, LAYOUT_BANNERNEXTRIDEACCEPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_offline, LAYOUT_BANNEROFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_warning_red, LAYOUT_BANNERWARNINGRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_warning_yellow, LAYOUT_BANNERWARNINGYELLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cargo, LAYOUT_DIALOGCARGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drive_fragment, LAYOUT_DRIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_status, LAYOUT_FRAGMENTDRIVERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_destination, LAYOUT_FRAGMENTEDITDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet_connection, LAYOUT_FRAGMENTNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_tab, LAYOUT_FRAGMENTPERMISSIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate, LAYOUT_FRAGMENTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride, LAYOUT_FRAGMENTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_assigned, LAYOUT_FRAGMENTRIDEASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_request, LAYOUT_FRAGMENTRIDEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_summary, LAYOUT_FRAGMENTRIDESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_address, LAYOUT_FRAGMENTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_result, LAYOUT_ITEMADDRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bubble, LAYOUT_ITEMBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bubble_grey, LAYOUT_ITEMBUBBLEGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bubble_with_icon, LAYOUT_ITEMBUBBLEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bubble_with_icon_grey, LAYOUT_ITEMBUBBLEWITHICONGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancellation_reason, LAYOUT_ITEMCANCELLATIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compliment, LAYOUT_ITEMCOMPLIMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_external_map, LAYOUT_ITEMEXTERNALMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_option, LAYOUT_ITEMPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_ride, LAYOUT_ITEMSCHEDULEDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_availability_status_bar, LAYOUT_LAYOUTAVAILABILITYSTATUSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basic_ride_addresses, LAYOUT_LAYOUTBASICRIDEADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cash_out, LAYOUT_LAYOUTCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drive_online, LAYOUT_LAYOUTDRIVEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_car_info, LAYOUT_LAYOUTPROFILECARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_driver_info, LAYOUT_LAYOUTPROFILEDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ride_bubbles, LAYOUT_LAYOUTRIDEBUBBLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_info, LAYOUT_LAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheduled_ride_info_preview_fragment, LAYOUT_SCHEDULEDRIDEINFOPREVIEWFRAGMENT);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not registered
   * here. It throws RuntimeException when the root view has no tag, and IllegalArgumentException
   * when the tag does not match any variant of that layout. For example, R.layout.fragment_rate
   * maps to 14, so the view's tag must equal "layout/fragment_rate_0" before a
   * FragmentRateBindingImpl is created.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0 here, because that is SparseIntArray's default for a
    // missing key. The check below then skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals. A tag that is present but is not one of the
      // expected strings, including a tag that is not a String at all, ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 40 local constants have a case, and every case either returns a binding or throws. A
      // value that passed the check above therefore never falls out of the switch. There is no
      // default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERCASHRIDE: {
          if ("layout/banner_cash_ride_0".equals(tag)) {
            return new BannerCashRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_cash_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERDONOTCALLCLIENT: {
          if ("layout/banner_do_not_call_client_0".equals(tag)) {
            return new BannerDoNotCallClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_do_not_call_client is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERNEXTRIDEACCEPTED: {
          if ("layout/banner_next_ride_accepted_0".equals(tag)) {
            return new BannerNextRideAcceptedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_next_ride_accepted is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNEROFFLINE: {
          if ("layout/banner_offline_0".equals(tag)) {
            return new BannerOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERWARNINGRED: {
          if ("layout/banner_warning_red_0".equals(tag)) {
            return new BannerWarningRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_warning_red is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERWARNINGYELLOW: {
          if ("layout/banner_warning_yellow_0".equals(tag)) {
            return new BannerWarningYellowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_warning_yellow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARGO: {
          if ("layout/dialog_cargo_0".equals(tag)) {
            return new DialogCargoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cargo is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVEFRAGMENT: {
          if ("layout/drive_fragment_0".equals(tag)) {
            return new DriveFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drive_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERSTATUS: {
          if ("layout/fragment_driver_status_0".equals(tag)) {
            return new FragmentDriverStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDESTINATION: {
          if ("layout/fragment_edit_destination_0".equals(tag)) {
            return new FragmentEditDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNETCONNECTION: {
          if ("layout/fragment_no_internet_connection_0".equals(tag)) {
            return new FragmentNoInternetConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONTAB: {
          if ("layout/fragment_permission_tab_0".equals(tag)) {
            return new FragmentPermissionTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATE: {
          if ("layout/fragment_rate_0".equals(tag)) {
            return new FragmentRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDE: {
          if ("layout/fragment_ride_0".equals(tag)) {
            return new FragmentRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride is invalid. Received: " + tag);
        }
        // This layout has two variants, so two tags are accepted. The portrait tag is tested
        // first, then "layout-land/fragment_ride_assigned_0". Each variant gets its own binding
        // class, because the two layout files can hold different views.
        case  LAYOUT_FRAGMENTRIDEASSIGNED: {
          if ("layout/fragment_ride_assigned_0".equals(tag)) {
            return new FragmentRideAssignedBindingImpl(component, view);
          }
          if ("layout-land/fragment_ride_assigned_0".equals(tag)) {
            return new FragmentRideAssignedBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_assigned is invalid. Received: " + tag);
        }
        // Same two-variant pattern as fragment_ride_assigned. A view inflated from the landscape
        // file gets FragmentRideRequestBindingLandImpl, and any other tag outside these two
        // throws.
        case  LAYOUT_FRAGMENTRIDEREQUEST: {
          if ("layout/fragment_ride_request_0".equals(tag)) {
            return new FragmentRideRequestBindingImpl(component, view);
          }
          if ("layout-land/fragment_ride_request_0".equals(tag)) {
            return new FragmentRideRequestBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDESUMMARY: {
          if ("layout/fragment_ride_summary_0".equals(tag)) {
            return new FragmentRideSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTADDRESS: {
          if ("layout/fragment_select_address_0".equals(tag)) {
            return new FragmentSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTIC: {
          if ("layout/fragment_statistic_0".equals(tag)) {
            return new FragmentStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSRESULT: {
          if ("layout/item_address_result_0".equals(tag)) {
            return new ItemAddressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUBBLE: {
          if ("layout/item_bubble_0".equals(tag)) {
            return new ItemBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUBBLEGREY: {
          if ("layout/item_bubble_grey_0".equals(tag)) {
            return new ItemBubbleGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bubble_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUBBLEWITHICON: {
          if ("layout/item_bubble_with_icon_0".equals(tag)) {
            return new ItemBubbleWithIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bubble_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUBBLEWITHICONGREY: {
          if ("layout/item_bubble_with_icon_grey_0".equals(tag)) {
            return new ItemBubbleWithIconGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bubble_with_icon_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELLATIONREASON: {
          if ("layout/item_cancellation_reason_0".equals(tag)) {
            return new ItemCancellationReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancellation_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLIMENT: {
          if ("layout/item_compliment_0".equals(tag)) {
            return new ItemComplimentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compliment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTERNALMAP: {
          if ("layout/item_external_map_0".equals(tag)) {
            return new ItemExternalMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEOPTION: {
          if ("layout/item_profile_option_0".equals(tag)) {
            return new ItemProfileOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDRIDE: {
          if ("layout/item_scheduled_ride_0".equals(tag)) {
            return new ItemScheduledRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheduled_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVAILABILITYSTATUSBAR: {
          if ("layout/layout_availability_status_bar_0".equals(tag)) {
            return new LayoutAvailabilityStatusBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_availability_status_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICRIDEADDRESSES: {
          if ("layout/layout_basic_ride_addresses_0".equals(tag)) {
            return new LayoutBasicRideAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_ride_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASHOUT: {
          if ("layout/layout_cash_out_0".equals(tag)) {
            return new LayoutCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVEONLINE: {
          if ("layout/layout_drive_online_0".equals(tag)) {
            return new LayoutDriveOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drive_online is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILECARINFO: {
          if ("layout/layout_profile_car_info_0".equals(tag)) {
            return new LayoutProfileCarInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_car_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROFILEDRIVERINFO: {
          if ("layout/layout_profile_driver_info_0".equals(tag)) {
            return new LayoutProfileDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_driver_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIDEBUBBLES: {
          if ("layout/layout_ride_bubbles_0".equals(tag)) {
            return new LayoutRideBubblesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ride_bubbles is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERINFO: {
          if ("layout/layout_user_info_0".equals(tag)) {
            return new LayoutUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_info is invalid. Received: " + tag);
        }
        // Third and last layout with a landscape variant. The tag alone decides between
        // ProfileFragmentBindingImpl and ProfileFragmentBindingLandImpl, since both variants share
        // R.layout.profile_fragment.
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          if ("layout-land/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEDRIDEINFOPREVIEWFRAGMENT: {
          if ("layout/scheduled_ride_info_preview_fragment_0".equals(tag)) {
            return new ScheduledRideInfoPreviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scheduled_ride_info_preview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the layout, so another mapper can be tried.
    return null;
  }

  /**
   * Overload for layouts whose content is several root views. It validates the tag of the first
   * view for a registered layout and then returns null in every case, so this mapper builds no
   * binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This guarantees that views[0] exists
    // when it is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a registered layout, an untagged first view still throws, even though the method goes on
    // to return null. An unregistered layout skips the check entirely.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a layout tag string to its R.layout
   * resource id. A null tag and an unknown tag both give 0. For example,
   * "layout-land/profile_fragment_0" and "layout/profile_fragment_0" both give
   * R.layout.profile_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary below turns that into 0 rather than
    // letting the Integer unbox and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric property id into its property name using InnerBrLookup. For example, 23
   * gives "ride" and 0 gives "_all". SparseArray.get returns null for an id outside 0 to 31, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list is sized for its single element. Only the base adapters mapper from the androidx data
   * binding library is listed; this mapper names no other module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so the returned list is not shared between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested static class. By Java class-initialization rules, the
   * table is built on the first access to sKeys rather than when the outer class loads. Its 32
   * entries use keys 0 to 31 with no gaps, matching the capacity given.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is "_all", and ids 1 to 31 follow in alphabetical order of property name, from
      // "appVersion" to "user". A name's id therefore depends on its position in that sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "appVersion");
      sKeys.put(2, "balance");
      sKeys.put(3, "bubble");
      sKeys.put(4, "callback");
      sKeys.put(5, "cancellationListener");
      sKeys.put(6, "cashPrice");
      sKeys.put(7, "compliment");
      sKeys.put(8, "customer");
      sKeys.put(9, "geolocation");
      sKeys.put(10, "integration");
      sKeys.put(11, "interactionListener");
      sKeys.put(12, "isLastItem");
      sKeys.put(13, "isMapLoading");
      sKeys.put(14, "isNetworkPoor");
      sKeys.put(15, "isPreview");
      sKeys.put(16, "isSelected");
      sKeys.put(17, "limit");
      sKeys.put(18, "listener");
      sKeys.put(19, "neutralButtons");
      sKeys.put(20, "option");
      sKeys.put(21, "permission");
      sKeys.put(22, "reason");
      sKeys.put(23, "ride");
      sKeys.put(24, "showCallButton");
      sKeys.put(25, "showNoInternetDialog");
      sKeys.put(26, "showWarning");
      sKeys.put(27, "state");
      sKeys.put(28, "statistic");
      sKeys.put(29, "text");
      sKeys.put(30, "title");
      sKeys.put(31, "user");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map that getLayoutId reads; like InnerBrLookup, it is
   * filled on first access. It has 43 entries: one portrait tag for each of the 40 layouts, plus
   * the three "layout-land" tags for fragment_ride_assigned, fragment_ride_request and
   * profile_fragment.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Every tag here has the form "<folder>/<layout name>_0". Each string must stay identical to
      // the one compared in getDataBinder, or getLayoutId and getDataBinder stop agreeing about
      // which tags belong to which layout.
      sKeys.put("layout/banner_cash_ride_0", R.layout.banner_cash_ride);
      sKeys.put("layout/banner_do_not_call_client_0", R.layout.banner_do_not_call_client);
      sKeys.put("layout/banner_next_ride_accepted_0", R.layout.banner_next_ride_accepted);
      sKeys.put("layout/banner_offline_0", R.layout.banner_offline);
      sKeys.put("layout/banner_warning_red_0", R.layout.banner_warning_red);
      sKeys.put("layout/banner_warning_yellow_0", R.layout.banner_warning_yellow);
      sKeys.put("layout/dialog_cargo_0", R.layout.dialog_cargo);
      sKeys.put("layout/drive_fragment_0", R.layout.drive_fragment);
      sKeys.put("layout/fragment_driver_status_0", R.layout.fragment_driver_status);
      sKeys.put("layout/fragment_edit_destination_0", R.layout.fragment_edit_destination);
      sKeys.put("layout/fragment_no_internet_connection_0", R.layout.fragment_no_internet_connection);
      sKeys.put("layout/fragment_permission_tab_0", R.layout.fragment_permission_tab);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_rate_0", R.layout.fragment_rate);
      sKeys.put("layout/fragment_ride_0", R.layout.fragment_ride);
      sKeys.put("layout/fragment_ride_assigned_0", R.layout.fragment_ride_assigned);
      // The landscape tag maps to the same resource id as the portrait one. getLayoutId therefore
      // cannot tell the orientations apart; only getDataBinder tells them apart, by comparing the
      // tag itself.
      sKeys.put("layout-land/fragment_ride_assigned_0", R.layout.fragment_ride_assigned);
      sKeys.put("layout/fragment_ride_request_0", R.layout.fragment_ride_request);
      sKeys.put("layout-land/fragment_ride_request_0", R.layout.fragment_ride_request);
      sKeys.put("layout/fragment_ride_summary_0", R.layout.fragment_ride_summary);
      sKeys.put("layout/fragment_select_address_0", R.layout.fragment_select_address);
      sKeys.put("layout/fragment_statistic_0", R.layout.fragment_statistic);
      sKeys.put("layout/item_address_result_0", R.layout.item_address_result);
      sKeys.put("layout/item_bubble_0", R.layout.item_bubble);
      sKeys.put("layout/item_bubble_grey_0", R.layout.item_bubble_grey);
      sKeys.put("layout/item_bubble_with_icon_0", R.layout.item_bubble_with_icon);
      sKeys.put("layout/item_bubble_with_icon_grey_0", R.layout.item_bubble_with_icon_grey);
      sKeys.put("layout/item_cancellation_reason_0", R.layout.item_cancellation_reason);
      sKeys.put("layout/item_compliment_0", R.layout.item_compliment);
      sKeys.put("layout/item_external_map_0", R.layout.item_external_map);
      sKeys.put("layout/item_profile_option_0", R.layout.item_profile_option);
      sKeys.put("layout/item_scheduled_ride_0", R.layout.item_scheduled_ride);
      sKeys.put("layout/layout_availability_status_bar_0", R.layout.layout_availability_status_bar);
      sKeys.put("layout/layout_basic_ride_addresses_0", R.layout.layout_basic_ride_addresses);
      sKeys.put("layout/layout_cash_out_0", R.layout.layout_cash_out);
      sKeys.put("layout/layout_drive_online_0", R.layout.layout_drive_online);
      sKeys.put("layout/layout_profile_car_info_0", R.layout.layout_profile_car_info);
      sKeys.put("layout/layout_profile_driver_info_0", R.layout.layout_profile_driver_info);
      sKeys.put("layout/layout_ride_bubbles_0", R.layout.layout_ride_bubbles);
      sKeys.put("layout/layout_user_info_0", R.layout.layout_user_info);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      // Last of the three landscape tags. If a fourth landscape layout is added, it needs an entry
      // like this as well as a second tag check in its getDataBinder case.
      sKeys.put("layout-land/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/scheduled_ride_info_preview_fragment_0", R.layout.scheduled_ride_info_preview_fragment);
    }
  }
}

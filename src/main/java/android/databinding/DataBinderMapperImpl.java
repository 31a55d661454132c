/*
 * Maps layout resource ids and layout tag strings to binding objects, and small integer ids to
 * variable names. getDataBinder takes a layout id and an already inflated view, checks that the
 * view's tag is the exact string expected for that layout, and returns a new binding built from
 * the component and the view. A missing or wrong tag throws, and an id with no case returns null.
 * getLayoutId works the other way, from tag string to layout id, and returns 0 for a null or
 * unknown key. No instance state is kept, so the calls need no particular order.
 */
package android.databinding;

import android.view.View;

import com.fenvator.meetlive.R;
import com.fenvator.meetlive.databinding.ActivityAvatarUploadBinding;
import com.fenvator.meetlive.databinding.ActivityDiscountBinding;
import com.fenvator.meetlive.databinding.ActivityLanguageChooseBinding;
import com.fenvator.meetlive.databinding.ActivityPrivateVideoBinding;
import com.fenvator.meetlive.databinding.ActivitySearchBinding;
import com.fenvator.meetlive.databinding.ActivitySvipupgradeBinding;
import com.fenvator.meetlive.databinding.ActivityTobeHostBinding;
import com.fenvator.meetlive.databinding.ActivityTobeHostEmailSuccessBinding;
import com.fenvator.meetlive.databinding.ActivityVideoShowDetailBinding;
import com.fenvator.meetlive.databinding.ActivityWebPayBinding;
import com.fenvator.meetlive.databinding.AutoMatchingActivityLayoutBinding;
import com.fenvator.meetlive.databinding.AutoVideoTalkActivityLayoutBinding;
import com.fenvator.meetlive.databinding.BelivehostActivityLayoutBinding;
import com.fenvator.meetlive.databinding.BelivehostUploademailActivityLayoutBinding;
import com.fenvator.meetlive.databinding.BelivehostuploadcompleteActivityLayoutBinding;
import com.fenvator.meetlive.databinding.BigfansRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.BlacklistactivityLayoutBinding;
import com.fenvator.meetlive.databinding.BlacklistactivityRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.CallLayoutBinding;
import com.fenvator.meetlive.databinding.CalledLayoutBinding;
import com.fenvator.meetlive.databinding.ConfirmwithdrawActivityLayoutBinding;
import com.fenvator.meetlive.databinding.ConsumeActivityHistoryLayoutBinding;
import com.fenvator.meetlive.databinding.ConsumeHistoryRecyclerviewItem1Binding;
import com.fenvator.meetlive.databinding.ConsumeHistoryRecyclerviewItem2Binding;
import com.fenvator.meetlive.databinding.CreditCardPayRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.CreditCardWebviewLayoutBinding;
import com.fenvator.meetlive.databinding.EditActivityLayoutBinding;
import com.fenvator.meetlive.databinding.EditcoverActivityLayoutBinding;
import com.fenvator.meetlive.databinding.EditprofileActivityLayoutBinding;
import com.fenvator.meetlive.databinding.FeaturedGirlRecyclerviewItemBinding;
import com.fenvator.meetlive.databinding.FeaturedgirlActivityLayoutBinding;
import com.fenvator.meetlive.databinding.FeaturedgirlDetailsActivityLayoutBinding;
import com.fenvator.meetlive.databinding.FollowActivityLayoutBinding;
import com.fenvator.meetlive.databinding.FolloweRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.FollowerFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.FollowingFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.FragmentAnchorOfflineDialogBinding;
import com.fenvator.meetlive.databinding.FragmentAnchorVideoShowBinding;
import com.fenvator.meetlive.databinding.FragmentBeAnchorDialogBinding;
import com.fenvator.meetlive.databinding.FragmentBeAnchorLoginDialogBinding;
import com.fenvator.meetlive.databinding.FragmentFinalDiscountBinding;
import com.fenvator.meetlive.databinding.FragmentProfileBinding;
import com.fenvator.meetlive.databinding.FragmentRanking2Binding;
import com.fenvator.meetlive.databinding.FragmentRegisterLanguageStepBinding;
import com.fenvator.meetlive.databinding.FragmentSvipupgradeDialogBinding;
import com.fenvator.meetlive.databinding.FragmentUpgradeSvipdialogBinding;
import com.fenvator.meetlive.databinding.FragmentVideoPriceBinding;
import com.fenvator.meetlive.databinding.FragmentVideoShowBinding;
import com.fenvator.meetlive.databinding.FragmentVideoShowPlayBinding;
import com.fenvator.meetlive.databinding.FragmentVideoShowXBinding;
import com.fenvator.meetlive.databinding.GoogleInappPayRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.HomepageActivityLayoutBinding;
import com.fenvator.meetlive.databinding.HomepageHostDiscoverfragmentLayoutBinding;
import com.fenvator.meetlive.databinding.HomepageHostPersonalfragmentLayoutBinding;
import com.fenvator.meetlive.databinding.HomepagePersonalFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.HomepageRankingFgmtLayoutBinding;
import com.fenvator.meetlive.databinding.HomepageUserFgmtLayoutBinding;
import com.fenvator.meetlive.databinding.HostDiscoverItemFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.HostDiscoverRecyclerviewItem1Binding;
import com.fenvator.meetlive.databinding.HostDiscoverRecyclerviewItem2Binding;
import com.fenvator.meetlive.databinding.InstantMsgActivityLayoutBinding;
import com.fenvator.meetlive.databinding.InstantMsgSelfTalkItemLayoutBinding;
import com.fenvator.meetlive.databinding.InstantMsgSpeakToWhoTalkItemLayoutBinding;
import com.fenvator.meetlive.databinding.InstantMsgTalkInputLayoutBinding;
import com.fenvator.meetlive.databinding.ItemAlbumListBinding;
import com.fenvator.meetlive.databinding.ItemAnchorVideoListBinding;
import com.fenvator.meetlive.databinding.ItemAnchorXratedVideoBinding;
import com.fenvator.meetlive.databinding.ItemBannerBinding;
import com.fenvator.meetlive.databinding.ItemFollowListBinding;
import com.fenvator.meetlive.databinding.ItemPaymentTermsBinding;
import com.fenvator.meetlive.databinding.ItemPersonPrivateVideoBinding;
import com.fenvator.meetlive.databinding.ItemRankingListBinding;
import com.fenvator.meetlive.databinding.ItemRechargeProductListBinding;
import com.fenvator.meetlive.databinding.ItemSearchResultBinding;
import com.fenvator.meetlive.databinding.ItemVideoShowListBinding;
import com.fenvator.meetlive.databinding.ItemVideoShowPrivateBinding;
import com.fenvator.meetlive.databinding.LoginActivityLayoutBinding;
import com.fenvator.meetlive.databinding.LoginRegisterActivityLayoutBinding;
import com.fenvator.meetlive.databinding.MessageCallsFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.MessageCallsVtrecordholderItemLayoutBinding;
import com.fenvator.meetlive.databinding.MessageFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.MessageMessagesFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.MessageMessagesRecordholderItemLayoutBinding;
import com.fenvator.meetlive.databinding.MyBigfansActivityLayoutBinding;
import com.fenvator.meetlive.databinding.NormalUserPersonalDetailsActivityLayoutBinding;
import com.fenvator.meetlive.databinding.PaypalActivityLayoutBinding;
import com.fenvator.meetlive.databinding.PaypalRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.PaypalWebviewLayoutBinding;
import com.fenvator.meetlive.databinding.PersonalDetailsActivityLayoutBinding;
import com.fenvator.meetlive.databinding.RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.RankingFavoriteFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.RankingRichFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.RechargeFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.RechargeactivityLayoutBinding;
import com.fenvator.meetlive.databinding.RegisterActivityLayoutBinding;
import com.fenvator.meetlive.databinding.RegisterFirstFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.RegisterSecondFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.RegisterThirdFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.SettingActivityLayoutBinding;
import com.fenvator.meetlive.databinding.ShareactivityLayoutBinding;
import com.fenvator.meetlive.databinding.UserNewFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.UserNewRecyclerviewItemLayoutBinding;
import com.fenvator.meetlive.databinding.UserPopularFragmentLayoutBinding;
import com.fenvator.meetlive.databinding.UserPopularRecyclerviewItemsLayoutBinding;
import com.fenvator.meetlive.databinding.VideoTalkGiftLayoutBinding;
import com.fenvator.meetlive.databinding.VideotalkActivityLayoutBinding;
import com.fenvator.meetlive.databinding.VideotalkRechargeLayoutBinding;
import com.fenvator.meetlive.databinding.WithdrawActivtityLayoutBinding;
import com.fenvator.meetlive.databinding.WithdrawApplySuccessActivityBinding;
import com.fenvator.meetlive.databinding.WithdrawRecordActivityLayoutBinding;
import com.fenvator.meetlive.databinding.WithdrawRecordRecylcerviewItem1LayoutBinding;
import com.fenvator.meetlive.databinding.WithdrawRecordRecylcerviewItem2LayoutBinding;

/**
 * Implements the three lookups of DataBinderMapper over fixed tables: a chain of switch statements
 * on layout ids, one switch on strings, and a static name array. The tables must agree with each
 * other. A layout added to getDataBinder with the tag "layout/x_0" also needs the key "layout/x_0"
 * in getLayoutId, returning the same id. Without that key, a tag found on a view resolves to 0
 * instead of its layout. All 115 layouts in getDataBinder appear again as keys in getLayoutId.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Sets up no fields. Every answer comes from the static array or from literals in the method
     * bodies, so separate instances give the same results for the same arguments.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Returns a binding for one root view. The layout id selects a case somewhere in a chain of
     * switch statements. Within that case, the view's tag must equal "layout/<layout name>_0"
     * exactly. A matching tag gives a new binding of that layout's class. A null tag throws
     * RuntimeException and any other tag throws IllegalArgumentException. An id with no case in
     * any switch returns null. Each successful call builds a fresh binding; nothing is cached
     * here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Declared once and shared by every case in all the switches below. Each case assigns it
        // from view.getTag() before reading it, so no value carries over from one case to the
        // next.
        Object tag;
        // The cases are spread over a sequence of switch statements rather than one. Inside each
        // switch, every case ends in return or throw, so no case falls into the next. Once an id
        // matches, no later switch runs. An id that matches nothing reaches default: break and
        // moves on to the next switch. Case labels must be constant expressions, so every R.layout
        // field used here has to be a compile-time int constant.
        switch(layoutId) {
        // Trace: getDataBinder(c, v, R.layout.activity_avatar_upload) with v.getTag() equal to
        // "layout/activity_avatar_upload_0" returns new ActivityAvatarUploadBinding(c, v). No
        // later switch is looked at. With any other tag on v, the call ends in one of the two
        // throws of this case instead.
        case R.layout.activity_avatar_upload:
            // The tag is read only from the view passed in. No child views are searched and no
            // other source is consulted, so the caller must pass the view that carries the layout
            // tag.
            tag = view.getTag();
            // Checked before the string comparison so that a view with no tag gets its own
            // message. Without it, the equals call below would return false and the failure would
            // show as IllegalArgumentException with "Received: null". IllegalArgumentException is
            // itself a RuntimeException. A catch of RuntimeException therefore covers both
            // failures, while a catch of IllegalArgumentException alone lets this one through.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // The literal is the receiver of equals, so the comparison works for a tag of any type
            // and cannot throw. A tag that is not a String, or a String that differs in any
            // character, letter case or suffix, is unequal and falls to the throw below.
            if("layout/activity_avatar_upload_0".equals(tag)) {
                // The component argument is forwarded unchanged together with the view. This
                // method neither inspects it nor substitutes another, so whatever the caller
                // passes, null included, reaches the binding constructor as is.
                return new ActivityAvatarUploadBinding(dataBindingComponent, view);
            }

            // Example: the tag "layout/activity_avatar_upload_1" fails the exact match above and
            // gives the message "The tag for activity_avatar_upload is invalid. Received:
            // layout/activity_avatar_upload_1". The tag is joined by string concatenation, so a
            // non-String tag such as the Integer 7 shows as "Received: 7".
            throw new IllegalArgumentException("The tag for activity_avatar_upload is invalid. Received: " + tag);
        // Same three steps as the case above: read the tag, reject null, require the one exact
        // string. Trace: the tag "layout/activity_discount_0" yields ActivityDiscountBinding. The
        // tag "layout/activity_discount", without the _0 suffix, is unequal and throws
        // IllegalArgumentException naming activity_discount.
        case R.layout.activity_discount:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_discount_0".equals(tag)) {
                return new ActivityDiscountBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_discount is invalid. Received: " + tag);
        case R.layout.activity_language_choose:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_language_choose_0".equals(tag)) {
                return new ActivityLanguageChooseBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_language_choose is invalid. Received: " + tag);
        // Only the id chooses the case; the tag is just checked against it. A view tagged
        // "layout/activity_search_0" but passed with R.layout.activity_private_video is not
        // redirected to the search binding. It throws IllegalArgumentException naming
        // activity_private_video.
        case R.layout.activity_private_video:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_private_video_0".equals(tag)) {
                return new ActivityPrivateVideoBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_private_video is invalid. Received: " + tag);
        case R.layout.activity_search:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_search_0".equals(tag)) {
                return new ActivitySearchBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case R.layout.activity_svipupgrade:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_svipupgrade_0".equals(tag)) {
                return new ActivitySvipupgradeBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_svipupgrade is invalid. Received: " + tag);
        // activity_tobe_host and activity_tobe_host_email_success are separate ids with separate
        // keys. The check is whole-string equality, not a prefix test. So the tag
        // "layout/activity_tobe_host_email_success_0" on a view passed with
        // R.layout.activity_tobe_host is rejected, even though it starts with the shorter name.
        case R.layout.activity_tobe_host:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_tobe_host_0".equals(tag)) {
                return new ActivityTobeHostBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_tobe_host is invalid. Received: " + tag);
        case R.layout.activity_tobe_host_email_success:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_tobe_host_email_success_0".equals(tag)) {
                return new ActivityTobeHostEmailSuccessBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_tobe_host_email_success is invalid. Received: " + tag);
        // No case in this switch matched the id. Control leaves the switch and the same id is
        // tried against the next one. Nothing is returned here; the null result is reached only
        // through the default of the last switch.
        default:
            break;
        }

        // Second group, reached only by ids that are absent from the first switch. The ids here
        // differ from those above, so swapping the two switches would not change any result. If
        // one id appeared in two switches, the earlier switch would decide, because its case
        // returns or throws before the later switch runs.
        switch(layoutId) {
        case R.layout.activity_video_show_detail:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_video_show_detail_0".equals(tag)) {
                return new ActivityVideoShowDetailBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_video_show_detail is invalid. Received: " + tag);
        // Trace: R.layout.activity_web_pay misses all eight cases of the first switch, reaches
        // default: break, and matches here. With the tag "layout/activity_web_pay_0" it returns
        // ActivityWebPayBinding. With a null tag it throws RuntimeException("view must have a
        // tag").
        case R.layout.activity_web_pay:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/activity_web_pay_0".equals(tag)) {
                return new ActivityWebPayBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for activity_web_pay is invalid. Received: " + tag);
        // The key is the layout name with its _activity_layout part kept whole. Only
        // "layout/auto_matching_activity_layout_0" is accepted. A shortened form such as
        // "layout/auto_matching_0" is unequal and throws.
        case R.layout.auto_matching_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/auto_matching_activity_layout_0".equals(tag)) {
                return new AutoMatchingActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for auto_matching_activity_layout is invalid. Received: " + tag);
        case R.layout.auto_video_talk_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/auto_video_talk_activity_layout_0".equals(tag)) {
                return new AutoVideoTalkActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for auto_video_talk_activity_layout is invalid. Received: " + tag);
        // Ids not found in the first two switches continue from here. The result for any id
        // depends only on which switch holds its case, never on the order of the switches.
        default:
            break;
        }

        // Group holding the three belivehost layouts, the bigfans item and both blacklist layouts.
        // Trace for R.layout.blacklistactivity_recyclerview_item_layout: it misses the two earlier
        // switches and matches here. With the tag
        // "layout/blacklistactivity_recyclerview_item_layout_0" it returns
        // BlacklistactivityRecyclerviewItemLayoutBinding.
        switch(layoutId) {
        case R.layout.belivehost_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/belivehost_activity_layout_0".equals(tag)) {
                return new BelivehostActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for belivehost_activity_layout is invalid. Received: " + tag);
        case R.layout.belivehost_uploademail_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/belivehost_uploademail_activity_layout_0".equals(tag)) {
                return new BelivehostUploademailActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for belivehost_uploademail_activity_layout is invalid. Received: " + tag);
        // belivehostuploadcomplete is written as one word, while belivehost_uploademail has an
        // underscore after belivehost. Each key is matched character by character, so a tag must
        // keep exactly the spelling used in its own case.
        case R.layout.belivehostuploadcomplete_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/belivehostuploadcomplete_activity_layout_0".equals(tag)) {
                return new BelivehostuploadcompleteActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for belivehostuploadcomplete_activity_layout is invalid. Received: " + tag);
        // The binding class drops the underscores of the layout name, but the check compares the
        // underscored key. So the key here is "layout/bigfans_recyclerview_item_layout_0", not
        // anything spelled like the class name.
        case R.layout.bigfans_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/bigfans_recyclerview_item_layout_0".equals(tag)) {
                return new BigfansRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for bigfans_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.blacklistactivity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/blacklistactivity_layout_0".equals(tag)) {
                return new BlacklistactivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for blacklistactivity_layout is invalid. Received: " + tag);
        case R.layout.blacklistactivity_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/blacklistactivity_recyclerview_item_layout_0".equals(tag)) {
                return new BlacklistactivityRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for blacklistactivity_recyclerview_item_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Two-case group. call_layout and called_layout differ only by the letters "ed". Matching
        // is whole-string, so a view tagged "layout/called_layout_0" but passed with
        // R.layout.call_layout throws. The message names call_layout and shows the called tag.
        switch(layoutId) {
        case R.layout.call_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/call_layout_0".equals(tag)) {
                return new CallLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for call_layout is invalid. Received: " + tag);
        // Trace: R.layout.called_layout passes the defaults of the three switches above and
        // matches here. The tag "layout/called_layout_0" gives CalledLayoutBinding, and no later
        // switch is evaluated.
        case R.layout.called_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/called_layout_0".equals(tag)) {
                return new CalledLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for called_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Group for the confirmwithdraw layout, the consume history layouts and the two credit
        // card layouts. Reached after the four earlier switches have each run their default and
        // found no case for the id.
        switch(layoutId) {
        case R.layout.confirmwithdraw_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/confirmwithdraw_activity_layout_0".equals(tag)) {
                return new ConfirmwithdrawActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for confirmwithdraw_activity_layout is invalid. Received: " + tag);
        // The key for this layout keeps the double underscore before "layout". A tag written with
        // a single underscore is unequal and throws. The class name
        // ConsumeActivityHistoryLayoutBinding shows no trace of the double underscore, so the key
        // cannot be rebuilt from the class name.
        case R.layout.consume_activity_history__layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/consume_activity_history__layout_0".equals(tag)) {
                return new ConsumeActivityHistoryLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for consume_activity_history__layout is invalid. Received: " + tag);
        // item1 and item2 below are distinct ids with distinct keys. A view tagged
        // "layout/consume_history_recyclerview_item1_0" but passed with the item2 id throws
        // IllegalArgumentException. The message names consume_history_recyclerview_item2.
        case R.layout.consume_history_recyclerview_item1:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/consume_history_recyclerview_item1_0".equals(tag)) {
                return new ConsumeHistoryRecyclerviewItem1Binding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for consume_history_recyclerview_item1 is invalid. Received: " + tag);
        case R.layout.consume_history_recyclerview_item2:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/consume_history_recyclerview_item2_0".equals(tag)) {
                return new ConsumeHistoryRecyclerviewItem2Binding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for consume_history_recyclerview_item2 is invalid. Received: " + tag);
        // Trace: the tag "layout/credit_card_pay_recyclerview_item_layout_0" with this id returns
        // CreditCardPayRecyclerviewItemLayoutBinding. The webview case just below needs
        // "layout/credit_card_webview_layout_0" and rejects this item's tag.
        case R.layout.credit_card_pay_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/credit_card_pay_recyclerview_item_layout_0".equals(tag)) {
                return new CreditCardPayRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for credit_card_pay_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.credit_card_webview_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/credit_card_webview_layout_0".equals(tag)) {
                return new CreditCardWebviewLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for credit_card_webview_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Group for edit_activity_layout and editcover_activity_layout.
        // editprofile_activity_layout is not here; its case sits in the last switch. A call with
        // that id therefore runs every switch before it matches. Where a case sits affects only
        // how many switches are checked, not the result.
        switch(layoutId) {
        case R.layout.edit_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/edit_activity_layout_0".equals(tag)) {
                return new EditActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for edit_activity_layout is invalid. Received: " + tag);
        // Trace: the tag "layout/editcover_activity_layout_0" gives
        // EditcoverActivityLayoutBinding. The tag "layout/edit_activity_layout_0" under this id is
        // unequal and throws, naming editcover_activity_layout.
        case R.layout.editcover_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/editcover_activity_layout_0".equals(tag)) {
                return new EditcoverActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for editcover_activity_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Largest group, with eleven cases. Trace for R.layout.fragment_be_anchor_login_dialog
        // with a null tag: it misses the six switches before this one and matches its case here.
        // It then throws RuntimeException("view must have a tag") without comparing any string.
        switch(layoutId) {
        case R.layout.featured_girl_recyclerview_item:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/featured_girl_recyclerview_item_0".equals(tag)) {
                return new FeaturedGirlRecyclerviewItemBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for featured_girl_recyclerview_item is invalid. Received: " + tag);
        // featured_girl_recyclerview_item, just above, keeps an underscore between featured and
        // girl, while this key and the details key below do not. Each tag must use the spelling of
        // its own case exactly.
        case R.layout.featuredgirl_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/featuredgirl_activity_layout_0".equals(tag)) {
                return new FeaturedgirlActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for featuredgirl_activity_layout is invalid. Received: " + tag);
        case R.layout.featuredgirl_details_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/featuredgirl_details_activity_layout_0".equals(tag)) {
                return new FeaturedgirlDetailsActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for featuredgirl_details_activity_layout is invalid. Received: " + tag);
        case R.layout.follow_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/follow_activity_layout_0".equals(tag)) {
                return new FollowActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for follow_activity_layout is invalid. Received: " + tag);
        // followe_recyclerview_item_layout, follower_fragment_layout and following_fragment_layout
        // are three separate keys. A tag of "layout/follower_recyclerview_item_layout_0" matches
        // none of them and, under this id, throws.
        case R.layout.followe_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/followe_recyclerview_item_layout_0".equals(tag)) {
                return new FolloweRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for followe_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.follower_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/follower_fragment_layout_0".equals(tag)) {
                return new FollowerFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for follower_fragment_layout is invalid. Received: " + tag);
        case R.layout.following_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/following_fragment_layout_0".equals(tag)) {
                return new FollowingFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for following_fragment_layout is invalid. Received: " + tag);
        // The two anchor dialog cases and the anchor video show case each accept only their own
        // key. Trace: the tag "layout/fragment_anchor_offline_dialog_0" with this id gives
        // FragmentAnchorOfflineDialogBinding.
        case R.layout.fragment_anchor_offline_dialog:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_anchor_offline_dialog_0".equals(tag)) {
                return new FragmentAnchorOfflineDialogBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_anchor_offline_dialog is invalid. Received: " + tag);
        case R.layout.fragment_anchor_video_show:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_anchor_video_show_0".equals(tag)) {
                return new FragmentAnchorVideoShowBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_anchor_video_show is invalid. Received: " + tag);
        case R.layout.fragment_be_anchor_dialog:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_be_anchor_dialog_0".equals(tag)) {
                return new FragmentBeAnchorDialogBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_be_anchor_dialog is invalid. Received: " + tag);
        case R.layout.fragment_be_anchor_login_dialog:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_be_anchor_login_dialog_0".equals(tag)) {
                return new FragmentBeAnchorLoginDialogBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_be_anchor_login_dialog is invalid. Received: " + tag);
        default:
            break;
        }

        // Four-case group, reached after seven switches have missed. Trace:
        // R.layout.fragment_profile with the tag "layout/fragment_profile_0" returns
        // FragmentProfileBinding.
        switch(layoutId) {
        case R.layout.fragment_profile:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_profile_0".equals(tag)) {
                return new FragmentProfileBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        // The digit belongs to the layout name, and the _0 suffix is added after it. So the
        // accepted tag is "layout/fragment_ranking2_0". A tag of "layout/fragment_ranking_2" or
        // "layout/fragment_ranking2" throws.
        case R.layout.fragment_ranking2:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_ranking2_0".equals(tag)) {
                return new FragmentRanking2Binding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_ranking2 is invalid. Received: " + tag);
        // Trace: a view tagged "layout/fragment_register_language_step_0" and passed with this id
        // yields FragmentRegisterLanguageStepBinding. A null tag throws RuntimeException before
        // any comparison.
        case R.layout.fragment_register_language_step:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_register_language_step_0".equals(tag)) {
                return new FragmentRegisterLanguageStepBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_register_language_step is invalid. Received: " + tag);
        case R.layout.fragment_svipupgrade_dialog:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_svipupgrade_dialog_0".equals(tag)) {
                return new FragmentSvipupgradeDialogBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_svipupgrade_dialog is invalid. Received: " + tag);
        default:
            break;
        }

        // Five-case group. fragment_upgrade_svipdialog here and fragment_svipupgrade_dialog in the
        // previous switch are different ids with different keys. Each checks only its own string,
        // so one layout's tag on the other's id throws.
        switch(layoutId) {
        case R.layout.fragment_upgrade_svipdialog:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_upgrade_svipdialog_0".equals(tag)) {
                return new FragmentUpgradeSvipdialogBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_upgrade_svipdialog is invalid. Received: " + tag);
        case R.layout.fragment_video_price:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_video_price_0".equals(tag)) {
                return new FragmentVideoPriceBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_video_price is invalid. Received: " + tag);
        case R.layout.fragment_video_show:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_video_show_0".equals(tag)) {
                return new FragmentVideoShowBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_video_show is invalid. Received: " + tag);
        case R.layout.fragment_video_show_play:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_video_show_play_0".equals(tag)) {
                return new FragmentVideoShowPlayBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_video_show_play is invalid. Received: " + tag);
        // fragment_video_show, fragment_video_show_play and fragment_video_show_x are three ids in
        // this switch. Whole-string matching keeps them apart: the tag
        // "layout/fragment_video_show_0" under the _x id throws, naming fragment_video_show_x.
        case R.layout.fragment_video_show_x:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_video_show_x_0".equals(tag)) {
                return new FragmentVideoShowXBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_video_show_x is invalid. Received: " + tag);
        default:
            break;
        }

        // Ten-case group for the homepage and host discover layouts and
        // instant_msg_activity_layout. Like every other group, it has no shared handling; each
        // case repeats the read, null and equality steps for its own key.
        switch(layoutId) {
        case R.layout.homepage_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/homepage_activity_layout_0".equals(tag)) {
                return new HomepageActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for homepage_activity_layout is invalid. Received: " + tag);
        case R.layout.homepage_host_discoverfragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/homepage_host_discoverfragment_layout_0".equals(tag)) {
                return new HomepageHostDiscoverfragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for homepage_host_discoverfragment_layout is invalid. Received: " + tag);
        case R.layout.homepage_host_personalfragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/homepage_host_personalfragment_layout_0".equals(tag)) {
                return new HomepageHostPersonalfragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for homepage_host_personalfragment_layout is invalid. Received: " + tag);
        case R.layout.homepage_personal_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/homepage_personal_fragment_layout_0".equals(tag)) {
                return new HomepagePersonalFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for homepage_personal_fragment_layout is invalid. Received: " + tag);
        case R.layout.homepage_ranking_fgmt_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/homepage_ranking_fgmt_layout_0".equals(tag)) {
                return new HomepageRankingFgmtLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for homepage_ranking_fgmt_layout is invalid. Received: " + tag);
        case R.layout.homepage_user_fgmt_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/homepage_user_fgmt_layout_0".equals(tag)) {
                return new HomepageUserFgmtLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for homepage_user_fgmt_layout is invalid. Received: " + tag);
        // Trace: R.layout.host_discover_item_fragment_layout with the tag
        // "layout/host_discover_item_fragment_layout_0" returns
        // HostDiscoverItemFragmentLayoutBinding. Any other tag on that view throws
        // IllegalArgumentException with the tag shown after "Received: ".
        case R.layout.host_discover_item_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/host_discover_item_fragment_layout_0".equals(tag)) {
                return new HostDiscoverItemFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for host_discover_item_fragment_layout is invalid. Received: " + tag);
        // host_discover_recyclerview_item1 and item2 each accept only their own key. A view tagged
        // for item1 but passed with the item2 id throws rather than producing either binding.
        case R.layout.host_discover_recyclerview_item1:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/host_discover_recyclerview_item1_0".equals(tag)) {
                return new HostDiscoverRecyclerviewItem1Binding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for host_discover_recyclerview_item1 is invalid. Received: " + tag);
        case R.layout.host_discover_recyclerview_item2:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/host_discover_recyclerview_item2_0".equals(tag)) {
                return new HostDiscoverRecyclerviewItem2Binding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for host_discover_recyclerview_item2 is invalid. Received: " + tag);
        case R.layout.instant_msg_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/instant_msg_activity_layout_0".equals(tag)) {
                return new InstantMsgActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for instant_msg_activity_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Eight-case group for the remaining instant_msg layouts and the first item_ layouts. Ids
        // reaching it have already run through the defaults of ten switches.
        switch(layoutId) {
        case R.layout.instant_msg_self_talk_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/instant_msg_self_talk_item_layout_0".equals(tag)) {
                return new InstantMsgSelfTalkItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for instant_msg_self_talk_item_layout is invalid. Received: " + tag);
        case R.layout.instant_msg_speak_to_who_talk_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/instant_msg_speak_to_who_talk_item_layout_0".equals(tag)) {
                return new InstantMsgSpeakToWhoTalkItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for instant_msg_speak_to_who_talk_item_layout is invalid. Received: " + tag);
        case R.layout.instant_msg_talk_input_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/instant_msg_talk_input_layout_0".equals(tag)) {
                return new InstantMsgTalkInputLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for instant_msg_talk_input_layout is invalid. Received: " + tag);
        // Trace: a tag of "layout/item_album_list_0" with this id gives ItemAlbumListBinding. The
        // tag "layout/item_album_list_0 ", with a trailing space, is unequal and throws.
        case R.layout.item_album_list:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_album_list_0".equals(tag)) {
                return new ItemAlbumListBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
        case R.layout.item_anchor_video_list:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_anchor_video_list_0".equals(tag)) {
                return new ItemAnchorVideoListBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_anchor_video_list is invalid. Received: " + tag);
        // The key keeps "xrated" exactly as written. Trace: only
        // "layout/item_anchor_xrated_video_0" yields ItemAnchorXratedVideoBinding; anything else
        // on the view throws.
        case R.layout.item_anchor_xrated_video:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_anchor_xrated_video_0".equals(tag)) {
                return new ItemAnchorXratedVideoBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_anchor_xrated_video is invalid. Received: " + tag);
        case R.layout.item_banner:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_banner_0".equals(tag)) {
                return new ItemBannerBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        case R.layout.item_follow_list:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_follow_list_0".equals(tag)) {
                return new ItemFollowListBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_follow_list is invalid. Received: " + tag);
        default:
            break;
        }

        // Seven-case group for the remaining item_ layouts. An id found here means the eleven
        // earlier switches each fell to default: break.
        switch(layoutId) {
        case R.layout.item_payment_terms:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_payment_terms_0".equals(tag)) {
                return new ItemPaymentTermsBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_payment_terms is invalid. Received: " + tag);
        // item_person_private_video and item_video_show_private, further down this switch, are
        // separate ids. The tag check stops one layout's view from being bound with the other's
        // class when the wrong id is passed.
        case R.layout.item_person_private_video:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_person_private_video_0".equals(tag)) {
                return new ItemPersonPrivateVideoBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_person_private_video is invalid. Received: " + tag);
        case R.layout.item_ranking_list:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_ranking_list_0".equals(tag)) {
                return new ItemRankingListBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
        case R.layout.item_recharge_product_list:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_recharge_product_list_0".equals(tag)) {
                return new ItemRechargeProductListBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_recharge_product_list is invalid. Received: " + tag);
        case R.layout.item_search_result:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_search_result_0".equals(tag)) {
                return new ItemSearchResultBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        case R.layout.item_video_show_list:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_video_show_list_0".equals(tag)) {
                return new ItemVideoShowListBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_video_show_list is invalid. Received: " + tag);
        case R.layout.item_video_show_private:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/item_video_show_private_0".equals(tag)) {
                return new ItemVideoShowPrivateBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for item_video_show_private is invalid. Received: " + tag);
        default:
            break;
        }

        // Seven-case group for the login and message layouts. The two login layouts and the
        // message layouts each need their own key; "layout/login_activity_layout_0" under the
        // login_register id throws.
        switch(layoutId) {
        case R.layout.login_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/login_activity_layout_0".equals(tag)) {
                return new LoginActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for login_activity_layout is invalid. Received: " + tag);
        case R.layout.login_register_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/login_register_activity_layout_0".equals(tag)) {
                return new LoginRegisterActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for login_register_activity_layout is invalid. Received: " + tag);
        // Trace: R.layout.message_calls_fragment_layout with the tag
        // "layout/message_calls_fragment_layout_0" returns MessageCallsFragmentLayoutBinding. A
        // null tag throws RuntimeException instead.
        case R.layout.message_calls_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/message_calls_fragment_layout_0".equals(tag)) {
                return new MessageCallsFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for message_calls_fragment_layout is invalid. Received: " + tag);
        case R.layout.message_calls_vtrecordholder_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/message_calls_vtrecordholder_item_layout_0".equals(tag)) {
                return new MessageCallsVtrecordholderItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for message_calls_vtrecordholder_item_layout is invalid. Received: " + tag);
        case R.layout.message_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/message_fragment_layout_0".equals(tag)) {
                return new MessageFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for message_fragment_layout is invalid. Received: " + tag);
        case R.layout.message_messages_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/message_messages_fragment_layout_0".equals(tag)) {
                return new MessageMessagesFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for message_messages_fragment_layout is invalid. Received: " + tag);
        case R.layout.message_messages_recordholder_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/message_messages_recordholder_item_layout_0".equals(tag)) {
                return new MessageMessagesRecordholderItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for message_messages_recordholder_item_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Two-case group. Ids that reach it have missed the thirteen switches above.
        switch(layoutId) {
        case R.layout.my_bigfans_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/my_bigfans_activity_layout_0".equals(tag)) {
                return new MyBigfansActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for my_bigfans_activity_layout is invalid. Received: " + tag);
        // Trace: the tag "layout/normal_user_personal_details_activity_layout_0" under this id
        // gives NormalUserPersonalDetailsActivityLayoutBinding. personal_details_activity_layout,
        // in the next switch, is a separate id and rejects this tag.
        case R.layout.normal_user_personal_details_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/normal_user_personal_details_activity_layout_0".equals(tag)) {
                return new NormalUserPersonalDetailsActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for normal_user_personal_details_activity_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Three-case group. paypal_activity_layout is not here; its case is in the last switch, so
        // that id is checked against every group before it matches.
        switch(layoutId) {
        case R.layout.paypal_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/paypal_recyclerview_item_layout_0".equals(tag)) {
                return new PaypalRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for paypal_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.paypal_webview_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/paypal_webview_layout_0".equals(tag)) {
                return new PaypalWebviewLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for paypal_webview_layout is invalid. Received: " + tag);
        // Trace: R.layout.personal_details_activity_layout with the tag
        // "layout/personal_details_activity_layout_0" returns
        // PersonalDetailsActivityLayoutBinding. The normal_user key is longer and does not match
        // here.
        case R.layout.personal_details_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/personal_details_activity_layout_0".equals(tag)) {
                return new PersonalDetailsActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for personal_details_activity_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Eight-case group covering the two ranking families and the two recharge layouts. The
        // before_three and after_three keys differ only in that word. Whole-string matching keeps
        // each item layout tied to its own binding class.
        switch(layoutId) {
        // Trace: the tag "layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0"
        // with this id returns RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding. The
        // matching before_three tag under this id throws.
        case R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0".equals(tag)) {
                return new RankingFavoriteFragmentAfterThreeRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ranking_favorite_fragment_after_three_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/ranking_favorite_fragment_before_three_recyclerview_item_layout_0".equals(tag)) {
                return new RankingFavoriteFragmentBeforeThreeRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ranking_favorite_fragment_before_three_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.ranking_favorite_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/ranking_favorite_fragment_layout_0".equals(tag)) {
                return new RankingFavoriteFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ranking_favorite_fragment_layout is invalid. Received: " + tag);
        case R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0".equals(tag)) {
                return new RankingRichFragmentAfterThreeRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ranking_rich_fragment_after_three_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/ranking_rich_fragment_before_three_recyclerview_item_layout_0".equals(tag)) {
                return new RankingRichFragmentBeforeThreeRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ranking_rich_fragment_before_three_recyclerview_item_layout is invalid. Received: " + tag);
        // Trace: R.layout.ranking_rich_fragment_layout with the tag
        // "layout/ranking_rich_fragment_layout_0" yields RankingRichFragmentLayoutBinding. The
        // ranking_favorite_fragment_layout tag under this id throws.
        case R.layout.ranking_rich_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/ranking_rich_fragment_layout_0".equals(tag)) {
                return new RankingRichFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for ranking_rich_fragment_layout is invalid. Received: " + tag);
        case R.layout.recharge_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/recharge_fragment_layout_0".equals(tag)) {
                return new RechargeFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for recharge_fragment_layout is invalid. Received: " + tag);
        case R.layout.rechargeactivity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/rechargeactivity_layout_0".equals(tag)) {
                return new RechargeactivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for rechargeactivity_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Three-case group for the register first, second and third fragment layouts.
        // register_activity_layout is in the last switch, not here.
        switch(layoutId) {
        case R.layout.register_first_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/register_first_fragment_layout_0".equals(tag)) {
                return new RegisterFirstFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for register_first_fragment_layout is invalid. Received: " + tag);
        case R.layout.register_second_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/register_second_fragment_layout_0".equals(tag)) {
                return new RegisterSecondFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for register_second_fragment_layout is invalid. Received: " + tag);
        case R.layout.register_third_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/register_third_fragment_layout_0".equals(tag)) {
                return new RegisterThirdFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for register_third_fragment_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Two-case group. Trace: R.layout.shareactivity_layout with the tag
        // "layout/shareactivity_layout_0" returns ShareactivityLayoutBinding.
        switch(layoutId) {
        case R.layout.setting_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/setting_activity_layout_0".equals(tag)) {
                return new SettingActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for setting_activity_layout is invalid. Received: " + tag);
        case R.layout.shareactivity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/shareactivity_layout_0".equals(tag)) {
                return new ShareactivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for shareactivity_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Five-case group for the user_new and user_popular layouts and video_talk_gift_layout.
        switch(layoutId) {
        case R.layout.user_new_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/user_new_fragment_layout_0".equals(tag)) {
                return new UserNewFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for user_new_fragment_layout is invalid. Received: " + tag);
        case R.layout.user_new_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/user_new_recyclerview_item_layout_0".equals(tag)) {
                return new UserNewRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for user_new_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.user_popular_fragment_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/user_popular_fragment_layout_0".equals(tag)) {
                return new UserPopularFragmentLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for user_popular_fragment_layout is invalid. Received: " + tag);
        case R.layout.user_popular_recyclerview_items_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/user_popular_recyclerview_items_layout_0".equals(tag)) {
                return new UserPopularRecyclerviewItemsLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for user_popular_recyclerview_items_layout is invalid. Received: " + tag);
        // video_talk_gift_layout here and videotalk_recharge_layout and videotalk_activity_layout
        // in the last switch are written differently. Each key must be matched in its own
        // spelling.
        case R.layout.video_talk_gift_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/video_talk_gift_layout_0".equals(tag)) {
                return new VideoTalkGiftLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for video_talk_gift_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Five-case group for the withdraw layouts. The first key keeps "activtity" as written; a
        // tag spelled "activity" under this id does not match and throws.
        switch(layoutId) {
        case R.layout.withdraw_activtity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/withdraw_activtity_layout_0".equals(tag)) {
                return new WithdrawActivtityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for withdraw_activtity_layout is invalid. Received: " + tag);
        case R.layout.withdraw_apply_success_activity:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/withdraw_apply_success_activity_0".equals(tag)) {
                return new WithdrawApplySuccessActivityBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for withdraw_apply_success_activity is invalid. Received: " + tag);
        case R.layout.withdraw_record_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/withdraw_record_activity_layout_0".equals(tag)) {
                return new WithdrawRecordActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for withdraw_record_activity_layout is invalid. Received: " + tag);
        // The two record item keys keep "recylcerview" as written. Trace: only
        // "layout/withdraw_record_recylcerview_item1_layout_0" yields
        // WithdrawRecordRecylcerviewItem1LayoutBinding.
        case R.layout.withdraw_record_recylcerview_item1_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/withdraw_record_recylcerview_item1_layout_0".equals(tag)) {
                return new WithdrawRecordRecylcerviewItem1LayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for withdraw_record_recylcerview_item1_layout is invalid. Received: " + tag);
        case R.layout.withdraw_record_recylcerview_item2_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/withdraw_record_recylcerview_item2_layout_0".equals(tag)) {
                return new WithdrawRecordRecylcerviewItem2LayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for withdraw_record_recylcerview_item2_layout is invalid. Received: " + tag);
        default:
            break;
        }

        // Last group, holding layouts that sit outside the name order of the earlier switches. Its
        // default is the only one that returns instead of breaking, so any id not matched here or
        // above ends the method with null.
        switch(layoutId) {
        case R.layout.editprofile_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/editprofile_activity_layout_0".equals(tag)) {
                return new EditprofileActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for editprofile_activity_layout is invalid. Received: " + tag);
        case R.layout.fragment_final_discount:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/fragment_final_discount_0".equals(tag)) {
                return new FragmentFinalDiscountBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_final_discount is invalid. Received: " + tag);
        // Trace: this id is checked against all twenty earlier switches before matching here. With
        // the tag "layout/google_inapp_pay_recyclerview_item_layout_0" it returns
        // GoogleInappPayRecyclerviewItemLayoutBinding.
        case R.layout.google_inapp_pay_recyclerview_item_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/google_inapp_pay_recyclerview_item_layout_0".equals(tag)) {
                return new GoogleInappPayRecyclerviewItemLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for google_inapp_pay_recyclerview_item_layout is invalid. Received: " + tag);
        case R.layout.paypal_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/paypal_activity_layout_0".equals(tag)) {
                return new PaypalActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for paypal_activity_layout is invalid. Received: " + tag);
        case R.layout.register_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/register_activity_layout_0".equals(tag)) {
                return new RegisterActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for register_activity_layout is invalid. Received: " + tag);
        // Trace: R.layout.videotalk_activity_layout with the tag
        // "layout/videotalk_activity_layout_0" returns VideotalkActivityLayoutBinding. The
        // recharge key just below is separate and rejects this tag.
        case R.layout.videotalk_activity_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/videotalk_activity_layout_0".equals(tag)) {
                return new VideotalkActivityLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for videotalk_activity_layout is invalid. Received: " + tag);
        case R.layout.videotalk_recharge_layout:
            tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            if("layout/videotalk_recharge_layout_0".equals(tag)) {
                return new VideotalkRechargeLayoutBinding(dataBindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for videotalk_recharge_layout is invalid. Received: " + tag);
        // Reached only when the id matched no case in any of the twenty-one switches. The view's
        // tag is never read on this path, so even a view with no tag gets null rather than an
        // exception.
        default:
            return null;
        }
    }

    /**
     * Runs in the opposite direction to getDataBinder: it turns a tag string back into a layout
     * id. Each of its 115 keys returns the id whose case in getDataBinder accepts that same
     * string. No view is involved, and 0 is the only answer for input it does not know.
     */
    @Override
    public int getLayoutId(String key) {
        // A null key is answered here, before the switch, because a Java switch on a null String
        // throws NullPointerException.
        if(key == null) {
            return 0;
        } else {
            // A String switch matches by hashCode and then equals, so the order of the cases has
            // no effect. Matching is exact and case-sensitive. Trace: "layout/call_layout_0"
            // returns R.layout.call_layout, while "Layout/call_layout_0" or "layout/call_layout_1"
            // matches nothing and ends at return 0.
            switch(key) {
            // Every key has the form "layout/<name>_0", the same string getDataBinder requires for
            // that id. So for a tag accepted there, getLayoutId(tag) gives back the id that
            // getDataBinder was called with.
            case "layout/activity_tobe_host_0":
                return R.layout.activity_tobe_host;
            case "layout/user_popular_recyclerview_items_layout_0":
                return R.layout.user_popular_recyclerview_items_layout;
            case "layout/editcover_activity_layout_0":
                return R.layout.editcover_activity_layout;
            case "layout/fragment_video_show_play_0":
                return R.layout.fragment_video_show_play;
            case "layout/login_activity_layout_0":
                return R.layout.login_activity_layout;
            case "layout/bigfans_recyclerview_item_layout_0":
                return R.layout.bigfans_recyclerview_item_layout;
            case "layout/call_layout_0":
                return R.layout.call_layout;
            case "layout/message_calls_vtrecordholder_item_layout_0":
                return R.layout.message_calls_vtrecordholder_item_layout;
            case "layout/item_follow_list_0":
                return R.layout.item_follow_list;
            case "layout/message_calls_fragment_layout_0":
                return R.layout.message_calls_fragment_layout;
            case "layout/register_first_fragment_layout_0":
                return R.layout.register_first_fragment_layout;
            case "layout/homepage_personal_fragment_layout_0":
                return R.layout.homepage_personal_fragment_layout;
            case "layout/homepage_host_discoverfragment_layout_0":
                return R.layout.homepage_host_discoverfragment_layout;
            case "layout/ranking_rich_fragment_before_three_recyclerview_item_layout_0":
                return R.layout.ranking_rich_fragment_before_three_recyclerview_item_layout;
            case "layout/paypal_recyclerview_item_layout_0":
                return R.layout.paypal_recyclerview_item_layout;
            case "layout/item_payment_terms_0":
                return R.layout.item_payment_terms;
            case "layout/user_new_recyclerview_item_layout_0":
                return R.layout.user_new_recyclerview_item_layout;
            case "layout/item_search_result_0":
                return R.layout.item_search_result;
            case "layout/setting_activity_layout_0":
                return R.layout.setting_activity_layout;
            case "layout/follower_fragment_layout_0":
                return R.layout.follower_fragment_layout;
            case "layout/item_album_list_0":
                return R.layout.item_album_list;
            case "layout/instant_msg_self_talk_item_layout_0":
                return R.layout.instant_msg_self_talk_item_layout;
            case "layout/item_video_show_private_0":
                return R.layout.item_video_show_private;
            // This key keeps the double underscore, like the tag check in getDataBinder.
            // "layout/consume_activity_history_layout_0", with one underscore, falls to the
            // default and returns 0.
            case "layout/consume_activity_history__layout_0":
                return R.layout.consume_activity_history__layout;
            case "layout/fragment_ranking2_0":
                return R.layout.fragment_ranking2;
            case "layout/editprofile_activity_layout_0":
                return R.layout.editprofile_activity_layout;
            case "layout/confirmwithdraw_activity_layout_0":
                return R.layout.confirmwithdraw_activity_layout;
            case "layout/rechargeactivity_layout_0":
                return R.layout.rechargeactivity_layout;
            case "layout/user_popular_fragment_layout_0":
                return R.layout.user_popular_fragment_layout;
            case "layout/ranking_rich_fragment_after_three_recyclerview_item_layout_0":
                return R.layout.ranking_rich_fragment_after_three_recyclerview_item_layout;
            case "layout/activity_language_choose_0":
                return R.layout.activity_language_choose;
            case "layout/my_bigfans_activity_layout_0":
                return R.layout.my_bigfans_activity_layout;
            case "layout/activity_video_show_detail_0":
                return R.layout.activity_video_show_detail;
            case "layout/instant_msg_talk_input_layout_0":
                return R.layout.instant_msg_talk_input_layout;
            case "layout/videotalk_activity_layout_0":
                return R.layout.videotalk_activity_layout;
            case "layout/withdraw_record_activity_layout_0":
                return R.layout.withdraw_record_activity_layout;
            case "layout/fragment_upgrade_svipdialog_0":
                return R.layout.fragment_upgrade_svipdialog;
            case "layout/edit_activity_layout_0":
                return R.layout.edit_activity_layout;
            case "layout/belivehostuploadcomplete_activity_layout_0":
                return R.layout.belivehostuploadcomplete_activity_layout;
            case "layout/item_video_show_list_0":
                return R.layout.item_video_show_list;
            case "layout/homepage_activity_layout_0":
                return R.layout.homepage_activity_layout;
            case "layout/user_new_fragment_layout_0":
                return R.layout.user_new_fragment_layout;
            case "layout/follow_activity_layout_0":
                return R.layout.follow_activity_layout;
            case "layout/auto_video_talk_activity_layout_0":
                return R.layout.auto_video_talk_activity_layout;
            case "layout/item_anchor_xrated_video_0":
                return R.layout.item_anchor_xrated_video;
            case "layout/instant_msg_speak_to_who_talk_item_layout_0":
                return R.layout.instant_msg_speak_to_who_talk_item_layout;
            case "layout/fragment_video_price_0":
                return R.layout.fragment_video_price;
            case "layout/credit_card_pay_recyclerview_item_layout_0":
                return R.layout.credit_card_pay_recyclerview_item_layout;
            case "layout/consume_history_recyclerview_item1_0":
                return R.layout.consume_history_recyclerview_item1;
            case "layout/consume_history_recyclerview_item2_0":
                return R.layout.consume_history_recyclerview_item2;
            case "layout/register_third_fragment_layout_0":
                return R.layout.register_third_fragment_layout;
            case "layout/homepage_host_personalfragment_layout_0":
                return R.layout.homepage_host_personalfragment_layout;
            case "layout/followe_recyclerview_item_layout_0":
                return R.layout.followe_recyclerview_item_layout;
            case "layout/item_anchor_video_list_0":
                return R.layout.item_anchor_video_list;
            case "layout/host_discover_recyclerview_item1_0":
                return R.layout.host_discover_recyclerview_item1;
            case "layout/host_discover_recyclerview_item2_0":
                return R.layout.host_discover_recyclerview_item2;
            case "layout/fragment_video_show_x_0":
                return R.layout.fragment_video_show_x;
            case "layout/google_inapp_pay_recyclerview_item_layout_0":
                return R.layout.google_inapp_pay_recyclerview_item_layout;
            case "layout/blacklistactivity_layout_0":
                return R.layout.blacklistactivity_layout;
            case "layout/belivehost_activity_layout_0":
                return R.layout.belivehost_activity_layout;
            case "layout/item_person_private_video_0":
                return R.layout.item_person_private_video;
            case "layout/fragment_video_show_0":
                return R.layout.fragment_video_show;
            case "layout/homepage_user_fgmt_layout_0":
                return R.layout.homepage_user_fgmt_layout;
            case "layout/message_fragment_layout_0":
                return R.layout.message_fragment_layout;
            case "layout/message_messages_recordholder_item_layout_0":
                return R.layout.message_messages_recordholder_item_layout;
            case "layout/withdraw_apply_success_activity_0":
                return R.layout.withdraw_apply_success_activity;
            case "layout/fragment_final_discount_0":
                return R.layout.fragment_final_discount;
            case "layout/paypal_webview_layout_0":
                return R.layout.paypal_webview_layout;
            case "layout/ranking_rich_fragment_layout_0":
                return R.layout.ranking_rich_fragment_layout;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/activity_discount_0":
                return R.layout.activity_discount;
            case "layout/activity_svipupgrade_0":
                return R.layout.activity_svipupgrade;
            case "layout/item_ranking_list_0":
                return R.layout.item_ranking_list;
            case "layout/called_layout_0":
                return R.layout.called_layout;
            case "layout/item_recharge_product_list_0":
                return R.layout.item_recharge_product_list;
            case "layout/activity_web_pay_0":
                return R.layout.activity_web_pay;
            case "layout/videotalk_recharge_layout_0":
                return R.layout.videotalk_recharge_layout;
            case "layout/shareactivity_layout_0":
                return R.layout.shareactivity_layout;
            case "layout/register_activity_layout_0":
                return R.layout.register_activity_layout;
            case "layout/ranking_favorite_fragment_after_three_recyclerview_item_layout_0":
                return R.layout.ranking_favorite_fragment_after_three_recyclerview_item_layout;
            case "layout/homepage_ranking_fgmt_layout_0":
                return R.layout.homepage_ranking_fgmt_layout;
            case "layout/paypal_activity_layout_0":
                return R.layout.paypal_activity_layout;
            case "layout/activity_private_video_0":
                return R.layout.activity_private_video;
            case "layout/host_discover_item_fragment_layout_0":
                return R.layout.host_discover_item_fragment_layout;
            case "layout/ranking_favorite_fragment_layout_0":
                return R.layout.ranking_favorite_fragment_layout;
            case "layout/fragment_be_anchor_dialog_0":
                return R.layout.fragment_be_anchor_dialog;
            case "layout/fragment_anchor_video_show_0":
                return R.layout.fragment_anchor_video_show;
            case "layout/message_messages_fragment_layout_0":
                return R.layout.message_messages_fragment_layout;
            // Matches the spelling in the withdraw case of getDataBinder. A key spelled
            // "withdraw_activity_layout" is not listed and yields 0.
            case "layout/withdraw_activtity_layout_0":
                return R.layout.withdraw_activtity_layout;
            case "layout/video_talk_gift_layout_0":
                return R.layout.video_talk_gift_layout;
            case "layout/fragment_anchor_offline_dialog_0":
                return R.layout.fragment_anchor_offline_dialog;
            case "layout/withdraw_record_recylcerview_item2_layout_0":
                return R.layout.withdraw_record_recylcerview_item2_layout;
            case "layout/instant_msg_activity_layout_0":
                return R.layout.instant_msg_activity_layout;
            case "layout/ranking_favorite_fragment_before_three_recyclerview_item_layout_0":
                return R.layout.ranking_favorite_fragment_before_three_recyclerview_item_layout;
            case "layout/activity_avatar_upload_0":
                return R.layout.activity_avatar_upload;
            case "layout/blacklistactivity_recyclerview_item_layout_0":
                return R.layout.blacklistactivity_recyclerview_item_layout;
            case "layout/withdraw_record_recylcerview_item1_layout_0":
                return R.layout.withdraw_record_recylcerview_item1_layout;
            case "layout/credit_card_webview_layout_0":
                return R.layout.credit_card_webview_layout;
            case "layout/register_second_fragment_layout_0":
                return R.layout.register_second_fragment_layout;
            case "layout/belivehost_uploademail_activity_layout_0":
                return R.layout.belivehost_uploademail_activity_layout;
            case "layout/recharge_fragment_layout_0":
                return R.layout.recharge_fragment_layout;
            case "layout/activity_tobe_host_email_success_0":
                return R.layout.activity_tobe_host_email_success;
            case "layout/auto_matching_activity_layout_0":
                return R.layout.auto_matching_activity_layout;
            case "layout/fragment_svipupgrade_dialog_0":
                return R.layout.fragment_svipupgrade_dialog;
            case "layout/login_register_activity_layout_0":
                return R.layout.login_register_activity_layout;
            case "layout/fragment_be_anchor_login_dialog_0":
                return R.layout.fragment_be_anchor_login_dialog;
            case "layout/personal_details_activity_layout_0":
                return R.layout.personal_details_activity_layout;
            case "layout/normal_user_personal_details_activity_layout_0":
                return R.layout.normal_user_personal_details_activity_layout;
            case "layout/fragment_register_language_step_0":
                return R.layout.fragment_register_language_step;
            case "layout/following_fragment_layout_0":
                return R.layout.following_fragment_layout;
            case "layout/fragment_profile_0":
                return R.layout.fragment_profile;
            case "layout/featuredgirl_details_activity_layout_0":
                return R.layout.featuredgirl_details_activity_layout;
            case "layout/item_banner_0":
                return R.layout.item_banner;
            case "layout/featuredgirl_activity_layout_0":
                return R.layout.featuredgirl_activity_layout;
            case "layout/featured_girl_recyclerview_item_0":
                return R.layout.featured_girl_recyclerview_item;
            // An unknown key leaves the switch here and takes the same 0 result as a null key.
            default:
                break;
            }

            // Android does not assign 0 as a resource id, so 0 cannot be mistaken for a real
            // layout. Callers can compare against 0 to tell that nothing matched.
            return 0;
        }
    }

    /**
     * Looks up a name by numeric id in InnerBrLookup.sKeys. The id is used directly as an array
     * index, with no search and no map.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The bounds test comes first and && short-circuits, so the array is indexed only when the
        // id is in range. Trace: localId 0 returns "_all" and 2 returns "accountID". -1 and
        // sKeys.length both fail the test and return null instead of throwing
        // ArrayIndexOutOfBoundsException.
        return localId >= 0 && localId < DataBinderMapperImpl.InnerBrLookup.sKeys.length?DataBinderMapperImpl.InnerBrLookup.sKeys[localId]:null;
    }

    /**
     * The multi-view overload returns null for every input. No layout in this mapper gets a
     * binding through it, whatever views or id are passed.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // None of the arguments is read, so a null views array or an unknown id still returns null
        // without throwing.
        return null;
    }

    /**
     * Keeps the name table in a nested static class. The array is created when that class is first
     * initialised, which happens on the first access to sKeys in convertBrIdToString, not when
     * DataBinderMapperImpl is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each name's position is its id: sKeys[i] is returned for localId i, and "_all" is at
         * index 0. Inserting or removing a name shifts every later name to a new index, which
         * changes what existing ids resolve to. "position" and "positon" are separate neighbouring
         * entries, and each holds its own index.
         */
        static String[] sKeys = new String[]{"_all", "a", "accountID", "afterThreePojo", "age", "autoVideoTalkActivity", "avatar", "avatarUrl", "baseHostDicoverV", "beLiveHostUploadCoverV", "beLiveHostUploadEmailV", "beforeThreeList", "bigFansPojo", "blacklistPojo", "blacklistV", "callCoins", "callTime", "callTimeLong", "calledName", "cash", "chatCost", "coins", "confirmWithDrawV", "consumeHistoryV", "content", "creditCardConfig", "creditCardV", "cusumeHistoryPojo", "disPlayID", "expand", "expandView", "extra", "favoriteVM", "featuredGirlDetailsV", "featuredGirlPojo", "featuredV", "firstPrice", "foldExpandView", "foldView", "followPojo", "followV", "freeCoins", "giftCoins", "googlePlayConfigPojo", "googleV", "homePageV", "host", "hostDiscoverUserPojo", "hostDiscoverV", "hostPersonalV", "instantV", "instantVM", "isHost", "location", "loginRegisterV", "loginV", "messageV", "messagesPojo", "messagesV", "msgErrorImgVisible", "msgProgrssImgVisible", "myBigFansV", "name", "newVM", "normalUserPersonalDetailsV", "otherName", "paypalConfigPojo", "paypalID", "paypalV", "personalDetailsV", "personalV", "popularVM", "position", "positon", "price", "rangking", "rankingPosition", "rankingV", "rechargeV", "registerFistStepV", "registerSecondV", "registerThirdV", "registerV", "rgColor", "richPojo", "richVM", "settingV", "shareV", "signature", "talkAvatarUrl", "talkContent", "talkImgVisible", "talkObject", "talkTextVisible", "talkTime", "textErrorImgVisible", "textProgrssImgVisible", "time", "totalCoins", "type", "unReadTalkCount", "userV", "vTRecordBean", "videoTalkV", "viewModel", "vip", "withdrawApplySuccessV", "withdrawRecordPojo", "withdrawRecordV", "withdrawV"};
    }
}

/*
 * Resolves Android data binding lookups for this app's layouts in both directions: from a layout
 * resource id plus the root view's tag to a newly built binding object, from a tag string back to
 * its layout resource id, and from a small integer id to a bindable property name. Both layout
 * lookups cover the same 61 layouts and use one tag format, "layout/<layout name>_0". So a tag
 * that getLayoutId accepts is also accepted by getDataBinder for the id it returns. The class
 * keeps no instance state; its only data is the static name table in InnerBrLookup. Unknown inputs
 * give null or 0, while a known layout with a missing or wrong tag throws.
 */
package android.databinding;

import com.mellevio.yyek.R;

/**
 * Each method is a lookup that depends only on its arguments and constant tables, so one instance
 * can serve any number of calls from any thread without coordination.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Nothing to initialise: there are no instance fields, and the name table lives in a static
   * nested class that loads on its own.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Picks a binding class from layoutId, then checks the root view's tag before building it. For
   * example, layoutId R.layout.activity_login with tag "layout/activity_login_0" returns a new
   * ActivityLoginBinding. The same id with tag "layout/activity_main_0" throws
   * IllegalArgumentException, and an id not listed in the switch returns null. The result depends
   * only on the layout id and the tag, not on the view's type or children.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // The tag is read once, before the switch, and stays an Object; a tag that is not a String can
    // never equal a string literal, so it always reaches the IllegalArgumentException branch of a
    // known layout.
    final Object tag = view.getTag();
    // Case labels must be compile-time constants in Java, so this switch only compiles while the
    // R.layout fields it names are final. Two layouts with the same id value would be a
    // duplicate-label compile error, so each id here picks exactly one branch.
    switch(layoutId) {
        // First of 61 branches; each one has the same three steps: reject a null tag, accept
        // exactly one tag string, and otherwise reject the tag that was received.
        case R.layout.account_binding:
          // The null check runs first so a view with no tag gets its own message. The equals call
          // below would not fail on null, because the literal is the receiver, but it would then
          // report the tag as "null".
          if (tag == null) {
            // A plain RuntimeException, unlike the IllegalArgumentException below, so callers can
            // tell a missing tag from a wrong one by exception type.
            throw new RuntimeException("view must have a tag");
          }
          // The match is exact and case-sensitive, and only the "_0" suffix is accepted.
          // "layout/account_binding_1" or "Layout/account_binding_0" both fall through to the
          // throw.
          if ("layout/account_binding_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached. Calling this twice
            // for the same view gives two separate binding instances over that one view.
            return new com.mellevio.yyek.databinding.AccountBindingBinding(component, view);
          }
          // Throws rather than returning null, so a view inflated from one layout but passed with
          // another layout's id fails at once instead of getting a binding whose fields point at
          // the wrong views. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for account_binding is invalid. Received: " + tag);
        // From here on every branch repeats the pattern above with its own layout name; a new
        // layout needs a branch here and a matching entry in getLayoutId.
        case R.layout.activity_add_bankcard:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_bankcard_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityAddBankcardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bankcard is invalid. Received: " + tag);
        case R.layout.activity_add_consultant:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_consultant_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityAddConsultantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_consultant is invalid. Received: " + tag);
        case R.layout.activity_agreement:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_agreement_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        case R.layout.activity_comment_order:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_comment_order_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityCommentOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_order is invalid. Received: " + tag);
        case R.layout.activity_condition_detail:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_condition_detail_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityConditionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_detail is invalid. Received: " + tag);
        // The tag and the class name both come from the layout file name: "activity_confirmorder"
        // becomes tag "layout/activity_confirmorder_0" and class ActivityConfirmorderBinding. Only
        // the first letter of each underscore-separated part is capitalised, so "confirmorder"
        // stays one word.
        case R.layout.activity_confirmorder:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_confirmorder_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityConfirmorderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmorder is invalid. Received: " + tag);
        case R.layout.activity_consultants_list:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_consultants_list_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityConsultantsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultants_list is invalid. Received: " + tag);
        case R.layout.activity_contact_service:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityContactServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        case R.layout.activity_coupon_list:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityCouponListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        case R.layout.activity_doc_homepage:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_doc_homepage_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityDocHomepageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_homepage is invalid. Received: " + tag);
        case R.layout.activity_health_record:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_health_record_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityHealthRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_record is invalid. Received: " + tag);
        case R.layout.activity_incomeinfo:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_incomeinfo_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityIncomeinfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incomeinfo is invalid. Received: " + tag);
        case R.layout.activity_login:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        // Worked example of the naming rule: layout "activity_main" becomes tag
        // "layout/activity_main_0" and class ActivityMainBinding.
        case R.layout.activity_main:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case R.layout.activity_mybalance:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mybalance_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityMybalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mybalance is invalid. Received: " + tag);
        case R.layout.activity_mybankcard:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_mybankcard_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityMybankcardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mybankcard is invalid. Received: " + tag);
        case R.layout.activity_order_detail:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        case R.layout.activity_pay_result:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityPayResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        case R.layout.activity_recharge:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_recharge_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        case R.layout.activity_search_doc:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_search_doc_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivitySearchDocBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_doc is invalid. Received: " + tag);
        case R.layout.activity_set:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_set_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivitySetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        case R.layout.activity_share:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_share_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        case R.layout.activity_updatemobile:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_updatemobile_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityUpdatemobileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updatemobile is invalid. Received: " + tag);
        case R.layout.activity_userinfo:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityUserinfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        case R.layout.activity_web:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_web_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        case R.layout.activity_withdraw:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ActivityWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        case R.layout.call_type_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/call_type_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CallTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for call_type_item is invalid. Received: " + tag);
        // city_list and city_list_item share a prefix but have separate branches; since equals
        // needs the whole string, "layout/city_list_0" never satisfies the city_list_item branch,
        // and the reverse holds too.
        case R.layout.city_list:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/city_list_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for city_list is invalid. Received: " + tag);
        case R.layout.city_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/city_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CityListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for city_list_item is invalid. Received: " + tag);
        case R.layout.comment_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/comment_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CommentListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
        case R.layout.common_list:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/common_list_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CommonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list is invalid. Received: " + tag);
        // Same as city_list above: common_list_topbar is its own layout with its own binding
        // class, not part of common_list, and the tag check keeps the two apart.
        case R.layout.common_list_topbar:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/common_list_topbar_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CommonListTopbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_topbar is invalid. Received: " + tag);
        case R.layout.consultants_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/consultants_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ConsultantsListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for consultants_list_item is invalid. Received: " + tag);
        case R.layout.coupon_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/coupon_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.CouponListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
        case R.layout.department_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/department_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.DepartmentListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for department_list_item is invalid. Received: " + tag);
        case R.layout.doc_comment_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/doc_comment_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.DocCommentListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_comment_list_item is invalid. Received: " + tag);
        case R.layout.dropmenu_list:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dropmenu_list_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.DropmenuListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dropmenu_list is invalid. Received: " + tag);
        // The item layout and its list layout, dropmenu_list, are handled by separate branches
        // with separate binding classes, so each needs its own correctly tagged root view.
        case R.layout.dropmenu_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dropmenu_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.DropmenuListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dropmenu_list_item is invalid. Received: " + tag);
        case R.layout.fragment_consult:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_consult_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.FragmentConsultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consult is invalid. Received: " + tag);
        case R.layout.fragment_healthrecord:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_healthrecord_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.FragmentHealthrecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_healthrecord is invalid. Received: " + tag);
        case R.layout.fragment_home:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case R.layout.fragment_mine:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        // freeback and freeback2 are two separate layouts. The "2" stays in both the tag
        // ("layout/freeback2_0") and the class name (Freeback2Binding), so their tags never match
        // each other's branch.
        case R.layout.freeback:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/freeback_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.FreebackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for freeback is invalid. Received: " + tag);
        case R.layout.freeback2:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/freeback2_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.Freeback2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for freeback2 is invalid. Received: " + tag);
        case R.layout.grid_img_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/grid_img_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.GridImgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_img_item is invalid. Received: " + tag);
        case R.layout.guidepage:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/guidepage_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.GuidepageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for guidepage is invalid. Received: " + tag);
        case R.layout.health_record_detail_list:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/health_record_detail_list_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.HealthRecordDetailListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_record_detail_list is invalid. Received: " + tag);
        case R.layout.health_record_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/health_record_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.HealthRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for health_record_item is invalid. Received: " + tag);
        case R.layout.my_consult_empty:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/my_consult_empty_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.MyConsultEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_consult_empty is invalid. Received: " + tag);
        case R.layout.my_doc_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/my_doc_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.MyDocListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_doc_list_item is invalid. Received: " + tag);
        // From here the branches leave alphabetical order. Order has no effect on the result
        // because every label is a distinct constant and each branch ends in a return or a throw.
        case R.layout.detail_record_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/detail_record_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.DetailRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_record_item is invalid. Received: " + tag);
        case R.layout.dialog_visitor_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/dialog_visitor_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.DialogVisitorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_visitor_item is invalid. Received: " + tag);
        case R.layout.home_doc_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/home_doc_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.HomeDocListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_doc_list_item is invalid. Received: " + tag);
        case R.layout.incomeinfo_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/incomeinfo_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.IncomeinfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for incomeinfo_item is invalid. Received: " + tag);
        case R.layout.myconsult_doc_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/myconsult_doc_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.MyconsultDocItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for myconsult_doc_item is invalid. Received: " + tag);
        case R.layout.pic_browser:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/pic_browser_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.PicBrowserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pic_browser is invalid. Received: " + tag);
        case R.layout.province_list_item:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/province_list_item_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ProvinceListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for province_list_item is invalid. Received: " + tag);
        case R.layout.share_qrcode:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/share_qrcode_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.ShareQrcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_qrcode is invalid. Received: " + tag);
        case R.layout.title_bar_view:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/title_bar_view_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.TitleBarViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_view is invalid. Received: " + tag);
        // Last branch; an id that matched no label skips every check, so no tag is examined at all
        // for it.
        case R.layout.withdrawtowx:
          if (tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if ("layout/withdrawtowx_0".equals(tag)) {
            return new com.mellevio.yyek.databinding.WithdrawtowxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for withdrawtowx is invalid. Received: " + tag);
    }
    // Reached only for a layoutId that matches no label, such as a layout with no binding class
    // here. Callers must handle null; it is not an error in this method.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for every input, since no
   * layout here has a multi-root branch, and it never reads the array, so an empty or null array
   * makes no difference.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    return null;
  }
  /**
   * Reverse of the first getDataBinder: maps a root tag to its layout id. For example,
   * "layout/guidepage_0" gives R.layout.guidepage. "layout/guidepage", without the suffix, gives
   * 0, as does any unlisted string. Android never assigns resource id 0, so 0 can only mean "no
   * match". The 61 tags here are exactly the 61 that getDataBinder checks, so the returned id and
   * the same tag always pass its check.
   */
  @Override
  public int getLayoutId(String tag) {
    // Needed because a switch on a null String throws NullPointerException in Java; this makes
    // null give the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by content, not by reference, and labels are distinct, so the order
    // of these cases doesn't matter. Unlike getDataBinder, no exception is raised here for any
    // input.
    switch(tag) {
      case "layout/activity_contact_service_0":
        return R.layout.activity_contact_service;
      case "layout/activity_recharge_0":
        return R.layout.activity_recharge;
      case "layout/activity_withdraw_0":
        return R.layout.activity_withdraw;
      case "layout/activity_add_bankcard_0":
        return R.layout.activity_add_bankcard;
      case "layout/activity_incomeinfo_0":
        return R.layout.activity_incomeinfo;
      case "layout/fragment_consult_0":
        return R.layout.fragment_consult;
      case "layout/city_list_item_0":
        return R.layout.city_list_item;
      case "layout/province_list_item_0":
        return R.layout.province_list_item;
      case "layout/activity_set_0":
        return R.layout.activity_set;
      case "layout/activity_mybankcard_0":
        return R.layout.activity_mybankcard;
      case "layout/activity_web_0":
        return R.layout.activity_web;
      case "layout/freeback_0":
        return R.layout.freeback;
      case "layout/activity_doc_homepage_0":
        return R.layout.activity_doc_homepage;
      case "layout/call_type_item_0":
        return R.layout.call_type_item;
      case "layout/fragment_healthrecord_0":
        return R.layout.fragment_healthrecord;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/my_consult_empty_0":
        return R.layout.my_consult_empty;
      case "layout/myconsult_doc_item_0":
        return R.layout.myconsult_doc_item;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/dropmenu_list_0":
        return R.layout.dropmenu_list;
      case "layout/health_record_item_0":
        return R.layout.health_record_item;
      case "layout/my_doc_list_item_0":
        return R.layout.my_doc_list_item;
      case "layout/coupon_list_item_0":
        return R.layout.coupon_list_item;
      case "layout/dropmenu_list_item_0":
        return R.layout.dropmenu_list_item;
      case "layout/dialog_visitor_item_0":
        return R.layout.dialog_visitor_item;
      case "layout/activity_coupon_list_0":
        return R.layout.activity_coupon_list;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/activity_search_doc_0":
        return R.layout.activity_search_doc;
      case "layout/activity_consultants_list_0":
        return R.layout.activity_consultants_list;
      case "layout/activity_confirmorder_0":
        return R.layout.activity_confirmorder;
      case "layout/common_list_topbar_0":
        return R.layout.common_list_topbar;
      case "layout/activity_mybalance_0":
        return R.layout.activity_mybalance;
      case "layout/detail_record_item_0":
        return R.layout.detail_record_item;
      case "layout/activity_pay_result_0":
        return R.layout.activity_pay_result;
      case "layout/consultants_list_item_0":
        return R.layout.consultants_list_item;
      case "layout/withdrawtowx_0":
        return R.layout.withdrawtowx;
      case "layout/common_list_0":
        return R.layout.common_list;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/share_qrcode_0":
        return R.layout.share_qrcode;
      case "layout/activity_add_consultant_0":
        return R.layout.activity_add_consultant;
      case "layout/department_list_item_0":
        return R.layout.department_list_item;
      case "layout/city_list_0":
        return R.layout.city_list;
      case "layout/title_bar_view_0":
        return R.layout.title_bar_view;
      case "layout/grid_img_item_0":
        return R.layout.grid_img_item;
      case "layout/freeback2_0":
        return R.layout.freeback2;
      case "layout/account_binding_0":
        return R.layout.account_binding;
      case "layout/pic_browser_0":
        return R.layout.pic_browser;
      case "layout/activity_comment_order_0":
        return R.layout.activity_comment_order;
      case "layout/activity_share_0":
        return R.layout.activity_share;
      case "layout/activity_order_detail_0":
        return R.layout.activity_order_detail;
      case "layout/activity_agreement_0":
        return R.layout.activity_agreement;
      case "layout/guidepage_0":
        return R.layout.guidepage;
      case "layout/doc_comment_list_item_0":
        return R.layout.doc_comment_list_item;
      case "layout/health_record_detail_list_0":
        return R.layout.health_record_detail_list;
      case "layout/activity_condition_detail_0":
        return R.layout.activity_condition_detail;
      case "layout/incomeinfo_item_0":
        return R.layout.incomeinfo_item;
      case "layout/activity_userinfo_0":
        return R.layout.activity_userinfo;
      case "layout/activity_health_record_0":
        return R.layout.activity_health_record;
      case "layout/activity_updatemobile_0":
        return R.layout.activity_updatemobile;
      case "layout/home_doc_list_item_0":
        return R.layout.home_doc_list_item;
      case "layout/comment_list_item_0":
        return R.layout.comment_list_item;
      // Any string that isn't one of the exact tags above, including an empty string or a tag with
      // different case, ends up here and gives 0.
      default:
        break;
    }
    // Sentinel for "not a known layout tag"; callers must treat 0 as no result and not pass it on
    // as a layout id.
    return 0;
  }
  /**
   * Turns a numeric id into its name by using it as an index into InnerBrLookup.sKeys. With the 27
   * entries below, 0 gives "_all", 4 gives "bean" and 26 gives "ycouponInfoListBean"; 27 or -1
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked so that negative or too-large ids return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

    /**
     * Static nested holder: Java initialises it, and so builds the array, only on first use, which
     * here means the first call to convertBrIdToString.
     */
    private static class InnerBrLookup {
    /**
     * Each position is an id: the index of a name is the number that convertBrIdToString turns
     * back into it. Inserting, removing or reordering entries shifts the ids of every later name,
     * so numbers assigned against the old order would resolve to different names or to null.
     */
    static String[] sKeys = new String[]{
      "_all",
      "YacChgDetailListBean",
      "YconsultInfoListBean",
      "balTotal",
      "bean",
      "color",
      "commentBean",
      "couponNum",
      "cousultListBean",
      "cstId",
      "data",
      "doctorBean",
      "doctorPageBean",
      "headImg",
      "imgUrl",
      "mobile",
      "odrerListModelListBean",
      "orderDetail",
      "prescriptionInfo",
      "prescriptionInfoExpListBean",
      "realName",
      "select",
      "showDsc",
      "userInfo",
      "view",
      "viewModel",
      "ycouponInfoListBean"};
  }
}

/*
 * Holds every server endpoint as a constant built by appending a controller path to the HTTP base.
 * Constants are grouped by the server controller named in each banner. Callers pick a constant and
 * send requests to it directly; nothing here sends a request.
 */
package com.mellevio.yyek.Urls;

/**
 * 类说明：接口链接集合类
 */

public class Urls {
    /**
     * The base already contains the API prefix, so each path below starts at the controller. For
     * example, LOGIN is HTTP followed by "/yactinfo/registerAndLogin". All fields are compile-time
     * constant strings, so callers inline them, and a change here needs those callers rebuilt.
     */
    public static final String HTTP = "https://www.api-host.example/yyekapi/api/v1";


    /***************************
     * 基础接口 Base Controller
     ***********************************************/
    public static final String LASTAPPVERSION=HTTP+"/base/lastAppVersion";

    /********************
     * 注册登录 yactInfo Controller
     **************************************/
    public static final String LOGIN=HTTP+"/yactinfo/registerAndLogin";   //登录
    /**
     * Sending and checking codes uses two controllers. SENDMESSAGE goes to /yactinfo while
     * SEND_VCODE goes to /sms.
     */
    public static final String REGISTER_VALIDATE=HTTP+"/yactinfo/registerValidate";   //验证码校验
    public static final String SENDMESSAGE=HTTP+"/yactinfo/sendmessage";
    public static final String UPDATECSTINFO=HTTP+"/yactinfo/updateCstInfo";
    public static final String UPDATEMOBILE=HTTP+"/yactinfo/updateMobile";
    public static final String PUTMONEY=HTTP+"/yactinfo/putMoney";
    public static final String SELECTACCHGDETAIL=HTTP+"/yactinfo/selectAcChgDetail";
    public static final String SELECTCSTINFO=HTTP+"/yactinfo/selectCstInfo";
    public static final String SELECTMYDOCTORLIST=HTTP+"/yactinfo/selectMyDoctorList";
    public static final String UPDATEISATTEND=HTTP+"/yactinfo/updateIsAttend";
    /**
     * This entry and the next two sit in the account section but target other controllers:
     * /feedback, /upload and /sms.
     */
    public static final String FEEDBACK=HTTP+"/feedback/feedback";    //反馈建议
    public static final String UPLOADHEADIMG=HTTP+"/upload/uploadHeadimg";//修改头像
    public static final String SEND_VCODE=HTTP+"/sms/sendVcode";//发送验证码


    /********************
     * 顾客就诊档案 yCstVisitorInfo Controller
     **************************************/
    public static final String ADDCSTVISITORINFO=HTTP+"/ycstvisitorinfo/addCstvisitorInfo";
    public static final String DELETECSTVISITORINFO=HTTP+"/ycstvisitorinfo/deleteCstvisitorInfo";
    public static final String SELECTCSTVISITORINFO=HTTP+"/ycstvisitorinfo/selectCstvisitorInfo";
    public static final String SELECTCSTVISITORARCHIVESLIST=HTTP+"/ycstvisitorinfo/selectCstVisitorArchivesList";
    public static final String UPDATECSTVISITORINFO=HTTP+"/ycstvisitorinfo/updateCstvisitorInfo";
    /**
     * The constant name leaves out the controller. The path's mixed-case "VIsitor" segment is kept
     * exactly as written here.
     */
    public static final String DETAILLIST=HTTP+"/ycstvisitorinfo/selectCstVIsitorArchivesDetailList";
    /***************************
     * 个性化服务 yPersonalizedService Controller
     **************************************************/
    public static final String ADDPERSONALIZEDSERVICE=HTTP+"/ypersonalizedservice/addPersonalizedService";


    /***************************
     * 宣传信息 cmsBanner Controller
     **************************************************/
    public static final String LISTBANNER=HTTP+"/cmsBanner/listBanner";

    /****************************
     * 医生 yDoctor Controller
     *******************************/
    public static final String SELECTCONSULT=HTTP+"/ydoctor/selectConsult";
    public static final String SELECTCSTEVALLIST=HTTP+"/ydoctor/selectCstEvalList";
    public static final String SELECTDOCTORDETAIL=HTTP+"/ydoctor/selectDoctorDetail";
    public static final String SELECT_DOCTOR_SPECIAL_INDEX=HTTP+"/ydoctor/selectDoctorSpecialIndex";
    public static final String SELECTDOCTORLIST=HTTP+"/ydoctor/selectDoctorList";
    /**
     * The constant name and the path name differ, so search by the path string when tracing this
     * call.
     */
    public static final String SELECTEXISTCITY=HTTP +"/ydoctor/getProvinceCitys";

    /**************** 微信支付 *****************************/
    public static final String WXPAY=HTTP+"/pay/wxpay";


    /***************************
     * 订单信息 yorderInfo Controller
     **************************************************/
    public static final String CREATEORDERANDCONSULT=HTTP+"/yorderinfo/createOrderAndConsult";
    public static final String SELECTCREATEDETAILBALANCEANDCOUPON=HTTP+"/yorderinfo/selectCreateDetailBalanceAndCoupon";
    public static final String CONFIRMORDER=HTTP+"/yorderinfo/confirmOrder";
    /**
     * Constant names follow the path spelling, for example "cancle", so search with that spelling.
     */
    public static final String CANCLEORDER=HTTP+"/yorderinfo/cancleOrder";
    public static final String SELECTCONSULTORDERDETAIL=HTTP+"/yorderinfo/selectConsultOrderDetail";
    public static final String SELECTCONSULTORDERLIST=HTTP+"/yorderinfo/selectConsultOrderList";

    /**
     * The "addiTional" casing inside the path is kept as written.
     */
    public static final String UPDATESRPLSADDITIONALTIMES=HTTP+"/yorderinfo/updateSrplsAddiTionalTimes";
    public static final String SELECTNOTPAYORDER=HTTP+"/yorderinfo/selectNotPayOrder";

    /***************************
     * 优惠券 yCouponInfo Controller
     **************************************************/
    public static final String SELECTCOUPONINDEX=HTTP+"/ycouponinfo/selectCouponIndex";
    public static final String SELECTCOUPONINFO=HTTP+"/ycouponinfo/selectCouponInfo";

    /***************************
     * 参数表 stmParm Controller
     **************************************************/
    public static final String SELECTPARM=HTTP+"/stmparm/selectParm";

    /***************************
     * 分享
     **************************************************/
    public static final String SELECTSHAREDOCTOR=HTTP+"/wap/share/selectShareDoctor";
    public static final String SELECTSHAREPLATFORMINFO=HTTP+"/wap/share/selectSharePlatformInfo";
    /**
     * The plain and App variants are separate paths under /wap/share.
     */
    public static final String SELECTSHAREPLATFORMINFOAPP=HTTP+"/wap/share/selectSharePlatformInfoApp";

    /***************************
     * 微信接口
     **************************************************/
    public static final String BINDWX=HTTP+"/wx/thirdBindWx";
    public static final String CANCLEBIND=HTTP+"/wx/cancleBind";    //解绑
    public static final String SELECTISBIND=HTTP+"/wx/selectIsBind";
    /**
     * It is listed in the WeChat section but targets the order controller, written "/yOrderInfo"
     * here and "/yorderinfo" in the order section.
     */
    public static final String ORDERSTATUS=HTTP+"/yOrderInfo/orderStatus";
    public static final String SELECTWXSSCDBYTP=HTTP+"/wxsscd/selectWxsscdByTp";

    /***************************
     * 上传头像
     **************************************************/
    public static final String UPLOADHEADERIMGLIST=HTTP+"/upload/uploadHeaderImgList"; //多图上传

    /***************************
     * 二维码
     **************************************************/
    public static final String ALLQRCODE=HTTP+"/yactinfo/AllQrcode";


}

/*
 * Builds the app's backend endpoint URLs, signed OkGo requests and content WebViews. Each URL
 * getter appends a fixed servlet path and query string to ADDRESS, a static base chosen when the
 * class initializes: the stored "http" value from SPutil when it is non-empty, otherwise IP + PORT
 * + "/portal_admin". The request helpers pass their parameters through SignatureUtil, move the
 * resulting "android_sign" entry into a "sign" header, and return an unsent OkGo builder tagged
 * with the caller's Context. The two initContentWebView overloads configure a WebView, link page
 * start and finish to the activity's progress dialog, and load a content page whose host comes
 * from the stored "http" value read at call time. ADDRESS is fixed at class load, but
 * contentHtml() rereads storage on every call, so the two can point at different hosts if the
 * stored value changes in between.
 */
package com.galretra.technologyart.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.v4.util.ArrayMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.galretra.technologyart.Utils.MyLog;
import com.galretra.technologyart.Utils.SPutil;
import com.galretra.technologyart.Utils.SignatureUtil;
import com.galretra.technologyart.Utils.xui.StringUtils;
import com.galretra.technologyart.base.BaseActivity;

import java.util.Map;

@SuppressWarnings("ALL")
public class HttpUrlConfig {
    public static final String IP = "https://www.artsportal.example";
    public static final String PORT = "";
    /**
     * Fallback used by contentHtml() when nothing is stored under "http". The trailing "?" lets
     * initContentWebView append "type=..." with no separator. Unlike ADDRESS, this host part
     * carries no "/portal_admin" path.
     */
    public static final String contentHtml = "https://www.artsportal.example/nytk/gmlc.html?";

    /**
     * Evaluated once at class initialization, and a non-empty stored value is used exactly as
     * stored. Every getter below adds a path that starts with "/", so a stored value ending in "/"
     * would produce a double slash. The field is public and not final: assigning it later changes
     * every later getter result, but saving a new "http" value alone does not.
     */
    public static String ADDRESS = StringUtils.isEmpty(SPutil.getLogingMessage("http")) ? IP + PORT + "/portal_admin" : SPutil.getLogingMessage("http");

    public static String ADDRESS_FILE = StringUtils.isEmpty(SPutil.getLogingMessage("http")) ? IP + PORT + "/portal_admin/" : SPutil.getLogingMessage("http") + "/";

    /**
     * Getters build a fresh string on each call, so they always reflect ADDRESS as it is at that
     * moment. Where action is "noToken", the endpoint name travels in the method parameter. Many
     * others carry the name in action alone, and some, such as mgz_mgzinfo and
     * paint_getcompetinfo, send method with no action at all.
     */
    public static String getVersion() {
        return ADDRESS + "/webservice.gm?action=noToken&method=getVersion";
    }

    public static String getLoginUrl() {
        return ADDRESS + "/webservice.gm?action=noToken&method=cust_login";
    }

    public static String getTokenUrl() {
        return ADDRESS + "/webservice.gm?action=noToken&method=getToken";
    }

    public static String getRegisterUrl() {
        return ADDRESS + "/webservice.gm?action=noToken&method=cust_registe";
    }

    public static String getVerificationcodeUrl() {
        return ADDRESS + "/webservice.gm?action=noToken&method=get_verificationcode";
    }

    public static String getCheckVerifycodeUrl() {
        return ADDRESS + "/webservice.gm?action=noToken&method=check_verifycode";
    }

    public static String getForgetPasswordUrl() {
        return ADDRESS + "/webservice.gm?action=noToken&method=cust_forgetPassword";
    }

    /**
     * Despite lacking a get prefix, this only returns a URL, like every getter here; no request is
     * made. Its action is the endpoint name itself, with no noToken or method.
     */
    public static String updatePassword() {
        return ADDRESS + "/webservice.gm?action=cust_updatePassword";
    }

    public static String updatetelphone() {
        return ADDRESS + "/webservice.gm?action=cust_updatetelphone";
    }


    //客户基本信息
    public static String getUserInfo() {
        return ADDRESS + "/webservice.gm?action=cust_userinfo";
    }

    public static String updateUserInfo() {
        return ADDRESS + "/webservice.gm?action=cust_updateuser";
    }
    //注销帐号

    public static String noZhanghao() {
        return ADDRESS + "/webservice.gm?action=cancellationUser";
    }

    public static String updateHeadPicture() {
        return ADDRESS + "/webservice.gm?action=cust_updateheadpicture";
    }


    // 相关接口地址
    public static String getHomePageUrl() {
        // homewebservice.gm, door.gm and memberdoor.gm are separate servlet paths under the same
        // ADDRESS. These getters differ only in path and method value.
        return ADDRESS + "/homewebservice.gm?action=noToken&method=u_homePage";
    }


    public static String getNewsList() {
        return ADDRESS + "/homewebservice.gm?action=noToken&method=u_getnewslist";
    }

    public static String getUNewsZxList() {
        return ADDRESS + "/door.gm?action=noToken&method=getUNewsZxList";
    }
    //门户网站首页

    public static String getHomeNavigation() {
        return ADDRESS + "/door.gm?action=noToken&method=homeNavigation";
    }

    public static String getPartnerList() {
        return ADDRESS + "/door.gm?action=noToken&method=getPartnerList";
    }

    public static String getPartnerInfo() {
        return ADDRESS + "/door.gm?action=noToken&method=getPartnerInfo";
    }
    //    查询大赛报名公告

    public static String getCompetEntryNotice() {
        // These two competwebservice.gm getters put the endpoint name straight into action,
        // whereas the competition list getters further down use noToken with method.
        return ADDRESS + "/competwebservice.gm?action=getCompetEntryNotice";
    }

    public static String getCompetZwNum() {

        return ADDRESS + "/competwebservice.gm?action=getCompetZwNum";
    }
    //  行业特色

    public static String getCharacteristicAreaList() {
        return ADDRESS + "/door.gm?action=noToken&method=getCharacteristicAreaList";
    }

    public static String getMasterInfo() {
        return ADDRESS + "/door.gm?action=noToken&method=getMasterInfo";
    }

    public static String getMasterWorkInfo() {
        return ADDRESS + "/door.gm?action=noToken&method=getMasterWorkInfo";
    }
    //会员企业

    public static String getmembershipList() {
        return ADDRESS + "/memberdoor.gm?action=noToken&method=showmemberlist";
    }

    public static String showMemberStyles() {
        return ADDRESS + "/memberdoor.gm?action=noToken&method=showmemberstyles";
    }

    public static String showProducts() {
        return ADDRESS + "/memberdoor.gm?action=noToken&method=showproducts";
    }

    public static String showProductsandspecialty() {
        return ADDRESS + "/memberdoor.gm?action=noToken&method=showproductsandspecialty";
    }

    public static String showMemberStyleDetail() {
        return ADDRESS + "/memberdoor.gm?action=noToken&method=showmemberstyledetail";
    }
    /**
     * showmemberstyleapply and savestyleapply carry their name in action without noToken, unlike
     * the other memberdoor.gm getters around them.
     */
    public static String showMemberStyleApply() {
        return ADDRESS + "/memberdoor.gm?action=showmemberstyleapply";
    }
    public static String saveStyleApply() {
        return ADDRESS + "/memberdoor.gm?action=savestyleapply";
    }

    public static String showProductDetail() {
        return ADDRESS + "/memberdoor.gm?action=noToken&method=showproductdetail";
    }
    //    通知公告

    public static String getDoorCouncilList() {
        return ADDRESS + "/door.gm?action=noToken&method=getDoorCouncilList";
    }

    public static String getDoorCouncilInfo() {
        return ADDRESS + "/door.gm?action=noToken&method=getDoorCouncilInfo";
    }

    public static String getDoorCouncilByColumn() {
        return ADDRESS + "/door.gm?action=noToken&method=getDoorCouncilByColumn";
    }

    /**
     * Returns exactly the same string as u_content(); getUContent posts to this one.
     */
    public static String getUContentUrl() {
        return ADDRESS + "/homewebservice.gm?action=noToken&method=u_content";
    }

    public static String getRichText() {
        return ADDRESS + "/homewebservice.gm?action=noToken&method=u_richtext";
    }

    public static String getUnreadAndClear() {
        // officialwebservice.gm getters, here and below, name their endpoint directly in action.
        return ADDRESS + "/officialwebservice.gm?action=official_getunreadandclear";
    }


    //app客户反馈

    public static String appFeeBackUrl() {
        // Here method comes before action in the query string, the reverse of the other noToken
        // getters; the same two parameters are sent either way.
        return ADDRESS + "/webservice.gm?method=appfeedback&action=noToken";

    }


    public static String getNewsInfoUrl() {
        return ADDRESS + "/homewebservice.gm?action=noToken&method=u_newsinfo";
    }
    //门户新闻资讯

    public static String getNewsInforInfo() {
        return ADDRESS + "/door.gm?action=noToken&method=getNewsInforInfo";
    }
    //门户新闻直播

    public static String getNewsInfo() {
        return ADDRESS + "/door.gm?action=noToken&method=getNewsInfo";
    }
    //门户静态页面链接

    public static String getContentList() {
        return ADDRESS + "/door.gm?action=noToken&method=getContentList";
    }

    public static String getGmContent() {
        return ADDRESS + "/door.gm?action=noToken&method=getGmContent";
    }
    //    门户图片信息

    public static String getPicByCode() {
        return ADDRESS + "/door.gm?action=noToken&method=getPicByCode";
    }
    //    门户  分会首页

    public static String getDoorBossList() {
        return ADDRESS + "/door.gm?action=noToken&method=getDoorBossList";
    }

    public static String getMasterListByType() {
        return ADDRESS + "/door.gm?action=noToken&method=getMasterListByType";
    }
    //投诉意见

    public static String getFeedBackUrl() {
        return ADDRESS + "/feedbackwebservice.gm?action=feedback_save";
    }

    public static String getNoticeListUrl() {
        return ADDRESS + "/officialwebservice.gm?action=official_usernoticelist";
    }

    public static String getUserNoticeInfoUrl() {
        return ADDRESS + "/officialwebservice.gm?action=official_usernoticeinfo";
    }

    public static String getUserMessageListUrl() {
        return ADDRESS + "/officialwebservice.gm?action=official_usermessagelist";
    }

    public static String getUserackloglistUrl() {
        return ADDRESS + "/officialwebservice.gm?action=official_userbackloglist";
    }

    public static String getOrderInfoUrl() {
        return ADDRESS + "/officialwebservice.gm?action=official_getorderinfo";
    }

    //保存会员基本信息
    public static String saveBoard() {
        return ADDRESS + "/memberwebservice.gm?action=member_saveboard";
    }

    //	保存会员年费订单
    public static String payBoard() {
        return ADDRESS + "/memberwebservice.gm?action=member_payboard";
    }

    //获取会员基本信息
    public static String getBoard() {
        return ADDRESS + "/memberwebservice.gm?action=member_getboard";
    }

    //会员基本信息是否填写
    public static String getIsBoard() {
        return ADDRESS + "/memberwebservice.gm?action=member_isboard";
    }

    //会议列表
    public static String getMeetingList() {
        // The meeting list, history, info and option getters use noToken with method, while the
        // user-specific meeting getters below name the endpoint in action.
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_getmeetinglist";
    }

    //用户会议列表
    public static String getUserMeetingList() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_getusermeetinglist";
    }

    //会议历史列表
    public static String getHistoryMeetingList() {
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_gethistorymeetinglist";
    }

    //会议信息
    public static String getMeetingInfo() {
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_getmeetinginfo";
    }

    //我的会议信息
    public static String getMyMeetingInfo() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_getusermeetinginfo";
    }

    //用户发票信息
    public static String getUserreceiptInfo() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_getuserreceipt";
    }

    //参会身份
    public static String getIdentityType() {
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_getidentitytype";
    }

    //住宿安排
    public static String getAccommodation() {
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_getaccommodation";
    }

    //接站方式
    public static String getReceivingstation() {
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_getreceivingstation";
    }

    //发票信息
    public static String getUserReceipt() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_userreceipt";
    }

    //签到接口
    public static String getMeetingSignIn() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_signin";
    }

    //更新志愿者接站和返程班次
    public static String getUpdateStation() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_updatestation";
    }

    //提交会议预约
    public static String subMeetingOrder() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_order";
    }

    //展会报名预约　proxy发起支付
    public static String subExhibitApplypayment() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_applypayment";
    }

    //取消订单
    public static String cancelOrder() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_cancelorder";
    }

    //订单发起支付接口
    public static String orderPay() {
        // orderPay and orderQuery share paywebservice.gm and differ only in the action value.
        return ADDRESS + "/paywebservice.gm?action=thirdPartyPayment";
    }

    //订单状态查询
    public static String orderQuery() {
        return ADDRESS + "/paywebservice.gm?action=orderQuery";
    }

    //会议代理列表
    public static String getAssistList() {
        return ADDRESS + "/meetwebservice.gm?action=noToken&method=meeting_getAssistList";
    }

    //展览列表
    public static String getExhibitionList() {
        return ADDRESS + "/exhibitwebservice.gm?action=noToken&method=exhibit_exhibitionlist";
    }

    //导出合同页面
    public static String getExhibitionContract() {
        // Same template.gm exportHtml action as getExhibitContract, which additionally appends
        // noSign=true.
        return ADDRESS + "/template.gm?action=exportHtml";
    }

    //代理同意合同条款
    public static String confirmContract() {
        return ADDRESS + "/exhibitwebservice.gm?action=confirmContract";
    }

    //代理可售展会的展位列表
    public static String getAssistBoothlist() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_assistboothlist";
    }

    //获取代理已经提交的申请列表
    public static String getaAssistpplylist() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_assistapplylist";
    }

    //报名预约支付状态查询
    public static String getPaymentStatistics() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_paymentstatistics";
    }

    //用户报名信息列表
    public static String getMyExhibitionList() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_myexhibitionlist";
    }

    //判断用户的展会是否是代理
    public static String getExhibitUserApplyInfo() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_userapplyinfo";
    }

    //用户展会政策
    public static String getPreferentialrulesList() {
        return ADDRESS + "/exhibitwebservice.gm?action=noToken&method=exhibit_preferentialruleslist";
    }

    //获取最后一次进入app时间的消息数量
    public static String getLastTimeNum() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_getLastTimeNum";
    }

    //获取展会代理名称
    public static String getAssistAccountInfo() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_assistaccountinfo";
    }

    //展会/大赛申请报名时间校验接口
    public static String getExhibitApplyAudit() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_applyaudit";
    }

    //获取展会信息
    public static String getExhibitionInfo() {
        return ADDRESS + "/exhibitwebservice.gm?action=noToken&method=exhibit_exhibitioninfo";
    }

    //获取展会代理列表
    public static String getExhibitAssistList() {
        return ADDRESS + "/exhibitwebservice.gm?action=noToken&method=exhibit_assistlist";
    }

    //获取展会代理
    public static String getAssistExhibitionlist() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_assistexhibitionlist";
    }

    //获取代理展会信息
    public static String getAssistExhibitionInfo() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_assistexhibitioninfo";
    }

    //获取主推特产分类
    public static String getSpecialtytypeList() {
        return ADDRESS + "/exhibitwebservice.gm?action=noToken&method=exhibit_specialtytypelist";
    }

    //修改获取主推特产，认证和作品信息
    public static String getExhibitUserApply() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_userapply";
    }

    //获取用户认证信息
    public static String getUserCertificatelist() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_usercertificatelist";
    }

    //获取用户作品信息
    public static String getUserWorksList() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_userworkslist";
    }

    //获取用户获奖信息
    public static String getCompetAwardList() {
        return ADDRESS + "/competwebservice.gm?action=noToken&method=competaward";
    }

    //修改用户作品信息
    public static String getModifyWorks() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_modifyworks";
    }

    //更新用户特产信息
    public static String getModifyCertificate() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_modifycertificate";
    }

    //获取规则详情
    public static String getExhibitGetrules() {
        return ADDRESS + "/exhibitwebservice.gm?action=noToken&method=exhibit_getrules";
    }

    //取消报名
    public static String getExhibitCancelapply() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_cancelapply";
    }

    //下载展会的contract
    public static String getExhibitContract() {
        return ADDRESS + "/template.gm?action=exportHtml&noSign=true";
    }

    //重新报名
    public static String getExhibitReApplyUrl() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_reApply";
    }

    //代理可售展会支付待处理任务
    public static String getExhibitAssistPayment() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_assistpayment";
    }

    //代理确认支付
    public static String getExhibitConfirmPayment() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_confirmPayment";
    }

    //代理确认退款并线下转款
    public static String getExhibitConfirmRefund() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_confirmRefund";
    }

    //代理支付信息列表
    public static String getExhibitPayrecord() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_payrecord";
    }

    //代理支付详情
    public static String getExhibitPaymentdetails() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_paymentdetails";
    }

    //    会员支付详情
    public static String getPaymentdetails() {
        return ADDRESS + "/memberwebservice.gm?action=paymentdetails";
    }

    //    显示申请卡信息
    public static String showApplyCardInfo() {
        return ADDRESS + "/memberwebservice.gm?action=showapplycardinfo";
    }

    //    显示卡信息
    public static String showCardInfo() {
        return ADDRESS + "/memberwebservice.gm?action=showcardinfo";
    }

    //    保存卡信息
    public static String saveCardInfo() {
        return ADDRESS + "/memberwebservice.gm?action=savecardinfo";
    }

    //    卡列表
    public static String showCardList() {
        return ADDRESS + "/memberwebservice.gm?action=showcardlist";
    }

    //删除作品
    public static String getExhibitDeleteworks() {
        return ADDRESS + "/exhibitwebservice.gm?action=exhibit_deleteworks";
    }

    //  显示会员信息

    public static String getShowmemberinfo() {
        return ADDRESS + "/memberwebservice.gm?action=noToken&method=member_showmemberinfo";
    }

    //  保存会员申请展会信息，修改
    public static String saveMemberInfo() {
        return ADDRESS + "/memberwebservice.gm?action=member_savememberinfo";
    }

    //  保存会员申请展会信息，兼容
    public static String saveMemberInfoNonkey() {
        return ADDRESS + "/memberwebservice.gm?action=member_savememberinfononkey";
    }

    //  保存会员申请展会信息，续会费
    public static String saveMemberRenew() {
        return ADDRESS + "/memberwebservice.gm?action=member_savememberrenew";
    }

    //  获取会员信息
    public static String getMemberInfo() {
        return ADDRESS + "/memberwebservice.gm?action=member_getmemberinfo";
    }

    //    用会议用户的基本信息

    public static String getMeetingUserInfo() {
        return ADDRESS + "/meetwebservice.gm?action=meeting_getuserinfo";
    }

    //	显示我的商务信息
    public static String getShowMyInfoUrl() {
        return ADDRESS + "/memberwebservice.gm?action=member_showmyinfo";
    }

    //	显示我的续费信息
    public static String gethowmemberrenewUrl() {
        return ADDRESS + "/memberwebservice.gm?action=member_showmemberrenew";
    }

    //	    显示我的商务详情列表
    public static String getShowBusinessProgressUrl() {
        return ADDRESS + "/memberwebservice.gm?action=member_showbusinessprogress";
    }

    //取消会员订单
    public static String memberCancelOrder() {
        return ADDRESS + "/memberwebservice.gm?action=member_cancelorder";
    }

    //支付记录

    public static String getPayreCords() {
        return ADDRESS + "/paywebservice.gm?action=payrecords";
    }

    //开发票

    public static String getApplyinvoice() {
        return ADDRESS + "/paywebservice.gm?action=applyinvoice";
    }

    //查看发票

    public static String getViewInvoice() {
        return ADDRESS + "/paywebservice.gm?action=viewinvoice";
    }

    /**
     * -----------        比赛相关接口---------------
     */

    //    获取比赛列表

    public static String getCompetList() {
        return ADDRESS + "/competwebservice.gm?action=noToken&method=competlist";
    }

    //    获取历史比赛
    public static String getCompetHistoryList() {
        return ADDRESS + "/competwebservice.gm?action=noToken&method=competlisthistory";
    }

    //    获取比赛详情
    public static String getcCmpetdetail() {
        return ADDRESS + "/competwebservice.gm?action=noToken&method=competdetail";
    }

    //    获取比赛用户代理展会列表
    public static String queryExhibitionByUserId() {
        return ADDRESS + "/competwebservice.gm?action=queryexhibitionbyuserid";
    }

    //    获取报名字段
    public static String getApplyField() {
        return ADDRESS + "/competwebservice.gm?action=noToken&method=getapplyfield";
    }


    //    提交比赛申请
    public static String competApply() {
        return ADDRESS + "/competwebservice.gm?action=competapply";
    }

    //    更新比赛申请
    public static String updateApply() {
        return ADDRESS + "/competwebservice.gm?action=updateapply";
    }


    //    我的比赛
    public static String myCompet() {
        return ADDRESS + "/competwebservice.gm?action=mycompet";
    }


    //    我的参赛详情
    public static String myCompetApplyDetail() {
        return ADDRESS + "/competwebservice.gm?action=mycompetapplydetail";
    }


    //   获取参赛申请信息 （详情）

    public static String getApplyinfo() {
        return ADDRESS + "/competwebservice.gm?action=getapplyinfo";
    }


    /**
     * -----------          比赛相关接口           ---------------
     */


    /**
     * -----------          人才培养相关接口        ---------------
     */

    //获取基础数据
    public static String getBasicData() {
        // Returns the identical string that train_getbasicdata() returns.
        return ADDRESS + "/trainwebservice.gm?action=noToken&method=train_getbasicdata";
    }


    /**
     * -----------          杂志征稿相关接口        ---------------
     */


    //    获取杂志征稿列表
    public static String mgz_mgzlist() {
        return ADDRESS + "/mgzwebservice.gm?action=noToken&method=mgz_mgzlist";
    }

    //杂志征稿订单信息
    public static String mgz_mgzorderinfo() {
        return ADDRESS + "/mgzwebservice.gm?action=noToken&method=mgz_mgzorderinfo";
    }

    //杂志列表详情
    public static String mgz_mgzdetail() {
        return ADDRESS + "/mgzwebservice.gm?action=noToken&method=mgz_mgzdetail";
    }

    //杂志/绘画用户报名时要加载的基本信息
    public static String mgz_mgzinfo() {
        // Only method is sent here, with no action, unlike mgz_mgzlist and the two getters just
        // above it.
        return ADDRESS + "/mgzwebservice.gm?method=mgz_mgzinfo";
    }

    //  保存杂志报名订单
    public static String mgz_savepayorder() {
        return ADDRESS + "/mgzwebservice.gm?method=mgz_savepayorder";
    }

    //  我的杂志
    public static String mgz_mymgzlist() {
        return ADDRESS + "/mgzwebservice.gm?method=mgz_mymgzlist";
    }

    //  取消订单

    public static String mgz_cancel() {
        return ADDRESS + "/mgzwebservice.gm?method=mgz_cancel";
    }

    /**
     * The paintwebservice.gm getters send the name in method with no action parameter.
     */
    public static String paint_getcompetinfo() {
        return ADDRESS + "/paintwebservice.gm?method=paint_getcompetinfo";
    }

    //  用户绘画比赛信息

    public static String paint_applyinfo() {
        return ADDRESS + "/paintwebservice.gm?method=paint_applyinfo";
    }

    public static String paint_getbiographyinfo() {
        return ADDRESS + "/paintwebservice.gm?method=paint_getbiographyinfo";
    }


    //  提交报名信息
    public static String paint_competapply() {
        return ADDRESS + "/paintwebservice.gm?method=paint_competapply";
    }

    //   已经报名列表
    public static String paint_applylist() {
        return ADDRESS + "/paintwebservice.gm?method=paint_applylist";
    }

    //  删除报名信息
    public static String paint_deleteapply() {
        return ADDRESS + "/paintwebservice.gm?method=paint_deleteapply";
    }


    /**
     * -----------          比赛相关接口结束        ---------------
     */

    /**
     * -----------          人才培训相关接口        ---------------
     */

    //     获取培训列表

    public static String train_gettraininglist() {
        return ADDRESS + "/trainwebservice.gm?action=noToken&method=train_gettraininglist";
    }

    //     获取绘画列表
    public static String paint_getpaintlist() {
        return ADDRESS + "/paintwebservice.gm?method=paint_getpaintlist";
    }

    //     个人培训列表
    public static String train_getusertraininglist() {
        return ADDRESS + "/trainwebservice.gm?action=train_getusertraininglist";
    }


    //     人才培训详情
    public static String train_gettraininginfo() {
        return ADDRESS + "/trainwebservice.gm?action=noToken&method=train_gettraininginfo";
    }

    //    获取页面的富文本信息
    public static String u_content() {
        return ADDRESS + "/homewebservice.gm?action=noToken&method=u_content";
    }

    //    获取人才培养基础信息
    public static String train_getbasicdata() {
        return ADDRESS + "/trainwebservice.gm?action=noToken&method=train_getbasicdata";
    }

    //     获取人才培养申报特殊内容的信息
    public static String train_getcustomfield() {
        return ADDRESS + "/trainwebservice.gm?action=noToken&method=train_getcustomfield";
    }

    //    提交人才培养申报的信息
    public static String train_submitapplications() {
        return ADDRESS + "/trainwebservice.gm?action=train_submitapplications";
    }

    //     我的培训报名
    public static String train_gettrainingapplication() {
        return ADDRESS + "/trainwebservice.gm?action=train_gettrainingapplication";
    }

    //   取消培训报名
    public static String train_cancelapply() {
        return ADDRESS + "/trainwebservice.gm?action=train_cancelapply";
    }

    //    取消绘画报名
    public static String paint_cancelapply() {
        return ADDRESS + "/paintwebservice.gm?method=paint_cancelapply";
    }

    /**
     * -----------          行业特色相关接口        ---------------
     */
    //     获取特色区模板
    public static String characteristic_getcharacteristictemplate() {
        return ADDRESS + "/charawebservice.gm?action=noToken&method=characteristic_getcharacteristictemplate";
    }

    //  特色区提交
    public static String characteristic_submitcharacteristicarea() {
        return ADDRESS + "/charawebservice.gm?action=characteristic_submitcharacteristicarea";
    }

    //   查询特色区类别
    public static String getCharacteristicTitle() {
        return ADDRESS + "/charawebservice.gm?action=noToken&method=characteristic_getcharacteristictitle";
    }

    //查询草稿箱列表
    public static String characteristic_characteristicdraftlist() {
        return ADDRESS + "/charawebservice.gm?action=characteristic_characteristicdraftlist";
    }

    //我的特色区列表
    public static String characteristicCharacteristiclist() {
        return ADDRESS + "/charawebservice.gm?action=characteristic_characteristiclist";
    }

    //删除草稿箱
    public static String characteristic_deletedraft() {
        return ADDRESS + "/charawebservice.gm?action=characteristic_deletedraft";
    }

//    行业特色详情

    public static String characteristic_characteristicinfo() {
        return ADDRESS + "/charawebservice.gm?action=characteristic_characteristicinfo";
    }

    /**
     * -----------          行业特色相关接口        ---------------
     */


    /**
     * -----------          投稿相关接口        ---------------
     */

//  杂志征稿
    public static String mgz_collectionlist() {
        // manuscriptwebservice.gm mixes both forms: the list and collectioninfo getters use
        // noToken, and the rest send method only.
        return ADDRESS + "/manuscriptwebservice.gm?action=noToken&method=mgz_collectionlist";
    }

    //   潭帖征稿
    public static String paint_collectionlist() {
        return ADDRESS + "/manuscriptwebservice.gm?action=noToken&method=paint_collectionlist";
    }

    //   投稿主页
    public static String manuscriptinfo() {
        return ADDRESS + "/manuscriptwebservice.gm?method=manuscriptinfo";
    }

    //    杂志投稿详情

    public static String collectioninfo() {
        return ADDRESS + "/manuscriptwebservice.gm?action=noToken&method=collectioninfo";
    }

//   提交投稿

    public static String mgz_manuscriptapply() {
        return ADDRESS + "/manuscriptwebservice.gm?method=mgz_manuscriptapply";
    }

    public static String paint_manuscriptapply() {
        return ADDRESS + "/manuscriptwebservice.gm?method=paint_manuscriptapply";
    }

    //   杂志投稿列表

    public static String mgz_mymanuscriptlist() {
        return ADDRESS + "/manuscriptwebservice.gm?method=mgz_mymanuscriptlist";
    }

    //   潭帖投稿列表
    public static String paint_mymanuscriptlist() {
        return ADDRESS + "/manuscriptwebservice.gm?method=paint_mymanuscriptlist";
    }

    //    草稿箱列表

    public static String getdraftlist() {
        return ADDRESS + "/manuscriptwebservice.gm?method=getdraftlist";
    }

    //    删除投稿
    public static String deleteapply() {
        return ADDRESS + "/manuscriptwebservice.gm?method=deleteapply";
    }

    //   潭帖投稿详情
    public static String paint_manuscriptinfo() {
        return ADDRESS + "/manuscriptwebservice.gm?method=paint_manuscriptinfo";
    }


    /**
     * -----------          投稿相关接口        ---------------
     */

    //首页获取富文本数据

    public static PostRequest getUContent(Context context, String contentType) {
        // ArrayMap from the support library holds the parameters. The key here is "contentType" in
        // camel case, whereas getRichText sends "contenttype", so each key must be kept exactly as
        // written.
        Map<String, String> params = new ArrayMap<>();
        params.put("contentType", contentType);
        // Returns the signed builder without sending it; nothing goes over the network until the
        // caller executes the returned request.
        return getCommPostRequest(HttpUrlConfig.getUContentUrl(), params, context);
    }


    // 获取富文本内容
    public static PostRequest getRichText(Context context, String type, String contentType, String id) {
        // Sends type, lowercase contenttype and id through the same signed POST path as
        // getUContent.
        Map<String, String> params = new ArrayMap<>();
        params.put("type", type);
        params.put("contenttype", contentType);
        params.put("id", id);
        return getCommPostRequest(HttpUrlConfig.getRichText(), params, context);
    }

    //  显示会员信息请求
    public static GetRequest getShowmemberinfoRequest(Context context, String memberGradeCode, String showType) {
        // Builds a signed GET inline with the same steps as getCommGetRequest, except that params
        // is called before headers; both keys are sent in lowercase.
        Map<String, String> params = new ArrayMap<>();
        params.put("membergradecode", memberGradeCode);
        params.put("showtype", showType);
        // getSignatureNew returns a map holding the parameters plus the signature under
        // "android_sign". The signature is read first and then removed, so it travels only in the
        // "sign" header and not as a query parameter; swapping these two lines would read null.
        Map<String, String> signatureNew = SignatureUtil.getSignatureNew(params);
        String signature_str = signatureNew.get("android_sign");
        signatureNew.remove("android_sign");
        return OkGo.<String>get(HttpUrlConfig.getShowmemberinfo())
                .tag(context)
                .params(signatureNew)
                .headers("sign", signature_str);
    }

    /**
     * Shared signed-POST builder using the same signature steps as above. tag(context) lets OkGo's
     * tag-based cancel stop every request carrying that Context at once.
     */
    public static PostRequest<String> getCommPostRequest(String url, Map<String, String> params, Context context) {
        Map<String, String> signatureNew = SignatureUtil.getSignatureNew(params);
        String signature_str = signatureNew.get("android_sign");
        signatureNew.remove("android_sign");
        return OkGo.<String>post(url)
                .tag(context)
                .headers("sign", signature_str)
                .params(signatureNew);
    }

    /**
     * GET counterpart of getCommPostRequest: the remaining parameters go into the query string and
     * the signature into the "sign" header.
     */
    public static GetRequest<String> getCommGetRequest(String url, Map<String, String> params, Context context) {
        Map<String, String> signatureNew = SignatureUtil.getSignatureNew(params);
        String signature_str = signatureNew.get("android_sign");
        signatureNew.remove("android_sign");
        return OkGo.<String>get(url)
                .tag(context)
                .headers("sign", signature_str)
                .params(signatureNew);
    }

    /**
     * Overload for URLs that take no extra parameters. The signature comes from getSignatureStr()
     * with no map, and only the "sign" header is added.
     */
    public static GetRequest<String> getCommGetRequest(String url, Context context) {
        String signature_str = SignatureUtil.getSignatureStr();
        return OkGo.<String>get(url)
                .tag(context)
                .headers("sign", signature_str);
    }

    public static void updateHeaders() {

    }

    /** The content page on the scheme and host of the stored "http" address; contentHtml while nothing is stored. */
    private static String contentHtml() {
        // Rereads the stored value on every call, unlike ADDRESS, which was fixed when the class
        // loaded.
        String http = SPutil.getLogingMessage("http");
        if (StringUtils.isEmpty(http)) {
            return contentHtml;
        }
        android.net.Uri uri = android.net.Uri.parse(http);
        return uri.getScheme() + "://" + uri.getEncodedAuthority() + "/nytk/gmlc.html?";
    }


    /**
     * Configures the given WebView and loads the content page for type and contentType. It works
     * on WebView objects, so it belongs on the UI thread. The anonymous client captures activity,
     * so the dialog callbacks act on that activity for as long as the WebView keeps the client.
     */
    public static void initContentWebView(BaseActivity activity, WebView webView,String type,String contentType) {

        android.webkit.WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for the page's scripts. Wide viewport together
        // with overview mode lays the page out at its viewport width and zooms out to fit the
        // screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Network images are allowed, overriding any earlier block set on this WebView's settings.
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);

        // 5.0以上禁止混合模式加载

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            // setMixedContentMode exists only from API 21 (LOLLIPOP), hence the version check.
            // NEVER_ALLOW keeps http subresources out of the https content page.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }

        // Installing this client replaces any WebViewClient previously set on the same WebView.
        webView.setWebViewClient(new WebViewClient() {

            // The handler is cancelled for every SslError without looking at its type, so loading
            // stops and no prompt is shown; only the overload with id logs the error first.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // 证书无效时拒绝加载
                handler.cancel();
            }


            // Defers to the default, which returns false, so link navigations load inside this
            // WebView instead of being handed to another app.
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override

            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // The super call runs first, then the progress dialog is shown for the page that
                // started.
                super.onPageStarted(view, url, favicon);
                // Skipped while the activity is finishing, because showing a dialog on a finishing
                // activity's window can fail; the overload with id has no such check.
                if (!activity.isFinishing()) {
                    activity.progressDialogShow("加载中...");
                }

            }


            @Override

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // Same guard for dismissal. Start and finish callbacks can fire more than once on
                // redirects, so show and dismiss calls need not pair one to one.
                if (!activity.isFinishing()) {
                    activity.progressDialogDismiss();
                }


            }

        });
        // A plain WebChromeClient with no overrides gives the page the WebView's default chrome
        // handling.
        webView.setWebChromeClient(new WebChromeClient());
        String url = contentHtml()+ "type="+type+"&contenttype="+ contentType;
        // Logs the exact URL being loaded; the overload with id does not log it.
        MyLog.d(url);
        webView.loadUrl(url);
    }

    /**
     * Same setup as the overload above, with three differences: the URL also carries id, SSL
     * errors are logged before cancelling, and the progress dialog is shown and dismissed without
     * checking isFinishing.
     */
    public static void initContentWebView(BaseActivity activity, WebView webView, String type, String contentType, String id) {

        android.webkit.WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);

        // 5.0以上禁止混合模式加载

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Logs the SslError's string form before the load is cancelled, so the failing
                // certificate can be seen in the log.
                MyLog.d("SslError=" + error);
                // 证书无效时拒绝加载
                handler.cancel();
            }


            @Override

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


                // Default behaviour again: returns false, keeping navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override

            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

                // Shown unconditionally, even while the activity is finishing.
                activity.progressDialogShow("加载中...");

            }


            @Override

            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // Dismissed unconditionally, right after the super call.
                activity.progressDialogDismiss();


            }

        });
        webView.setWebChromeClient(new WebChromeClient());
        String url = contentHtml()+ "type="+type+"&contenttype="+ contentType + "&id=" + id;
        webView.loadUrl(url);
    }
}

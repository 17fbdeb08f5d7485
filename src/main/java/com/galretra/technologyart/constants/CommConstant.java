/*
 * Gathers app-wide constants: UI text, request and intent keys, numeric codes for pages, pictures,
 * dividers and meeting states, plus a shared two-decimal number formatter. Several public static
 * maps turn server codes into display labels (member titles, payment types, invoice types, booth
 * types, meeting reply types). The static initializer at the end fills those maps once when the
 * class is first initialized, so any read through CommConstant sees them populated. getSexStr does
 * a similar code-to-label lookup with a switch instead of a map.
 */
package com.galretra.technologyart.constants;

import android.util.ArrayMap;

import java.text.DecimalFormat;
import java.util.Map;

/**
 *    page: 常量类
 */
public class CommConstant {
    /**
     * One shared formatter with pattern "0.00": it always prints two decimals and at least one
     * integer digit, e.g. 5 becomes "5.00", 0.5 becomes "0.50" and 3.456 becomes "3.46" under
     * DecimalFormat's default HALF_EVEN rounding.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Not final, so any code can switch it at runtime, and every reader sees the current value
     * rather than a compile-time constant.
     */
    public static boolean DEBUG = true;
    public static final String PEIXUN = "培训";
    public static final String SAISHI = "赛事";
    public static final String GONGWEN = "公文";
    public static final String XIAOXI = "消息";
    public static final String HUIYI = "会议";
    public static final String TOUGAO = "投稿";
    public static final String GYWM = "GYWM";
    public static final String XWZX = "XWZX";
    public static final String HUACE = "画册";
    public static final String ZHANHUI = "展会";
    public static final String ISMY = "ismy";
    public static final String ISHISTORY = "ishistory";
    public static final String QIKAN = "期刊";
    public static final String LOADINGTIP = "加载中...";
    public static final String SAVETIP = "保存中...";
    public static final String CHULITIP = "处理中...";
    public static final String CONECTIONERROR = "连接失败，请稍后重试";
    public static final String VOLLEYTAG = "HBREQUEST";
    public static final String ORGANCODE = "zqw";
    public static final String WEB_ADDRESS = "web_address";
    public static final String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";
    public static final String REFRESHCOMPETITIONSIGNUPINFO = "refreshCompetitionSignUpInfo";
    public static final String REFRESHEXHIBITSIGNUPINFO = "refreshExhibitSignUpInfo";
    public static final String newsDefaultImg = "upload/xct_default.jpg";
    /**
     * These three load-mode values are distinct (1000, 2000, 3000), so one int can say which of
     * the three triggered a load and be told apart in a switch.
     */
    public static final int ONCREATE = 1000;
    public static final int ONPULLUP = 2000;
    public static final int ONPULLDOWN = 3000;
    /**
     * Four consecutive request codes, 100 to 103, so the code a result comes back with identifies
     * which of the four picture slots it belongs to.
     */
    public static final int PICTUREONE = 100;
    public static final int PICTURETWO = 101;
    public static final int PICTURETHREE = 102;
    public static final int PICTUREFOUR = 103;
    public static final int BOOTHPAGESIZE = 100;
    //最大年
    public static final int MAXYEARS = 10;
    //查看产品
    public static final String SEE_OPUS = "查看产品";
    //最小年
    public static final int MIXYEARS = 1;
    //0
    public static final int ZERO = 0;
    //男
    public static final String MAN = "男";
    //女
    public static final String WOMAN = "女";
    //未知
    public static final String WEIZHI = "未知";
    public static final String NOTHINGSTR = "无";
    //新增产品
    public static final String ADD_OPUS = "新增产品";
    //修改产品
    public static final String MODIFY_OPUS = "修改产品";
    /**
     * Values 1, 2 and 3 are distinct from one another but overlap other int constants here, so
     * they only mean something alongside the context that reads them.
     */
    public static final int SIGNUPEXHIBITIO = 1;//报名展会
    public static final int ADDOPUS = 2;//添加作品
    public static final int CANZHANBAOMING = 3;//报名参展


    public static final String MEETINGSTATE = "meetingstate";
    //做标题
    public static final String TITLE = "title";

    //默认比赛作品最大数
    public static final int DEFAULT_COMPETITION_OPUS_NUM = 9999;
    /**
     * Left empty at declaration and filled by the static block below; it is public and mutable, so
     * entries put elsewhere are shared by every user.
     */
    public static Map<String, String> memberTitleMap = new ArrayMap<>();
    //小会议实体
    public static final String SMALLMEETINGBEAN = "smallmeetingbean";
    //分隔符
    public static final int NORMALDIVIDER = 2;
    public static final int BROADERDIVIDER = 20;
    public static final String oneStr = "1.0";
    public static final String halfStr = "0.5";
    public static final String colorDrawble = "#F4F4F4";
    public static final String testHorizontalImgUrl = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201509%2F03%2F20150903113035_TFknj.thumb.700_0.jpeg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1621071830&t=9161306e718bd3e37694bb029704b345";
    public static final String testVerticalImgUrl="https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1575361511&di=71459e3fcf2c992285e0aee64c48cb60&src=http://img3.duitang.com/uploads/item/201605/28/20160528080011_QyERm.jpeg";
    public static final String MAINACTIVITY = "ChinaMapTestActivity";
    //spinner圆角半径
    public static final int SPINNER_CORNER_SIZE = 15;
    public static final int BOOTSPINNERTEXTTSIZE = 12;

    public static final String TISHI = "tishi";
    public static final String TISHI2 = "tishi2";

    public static final String TOTALAMOUNT = "totalamount";
    public static final String JFJE = "缴费金额：";
    public static final String FOU = "否";
    public static final int OFFLINE = 2;
    public static final String SHI = "是";
    public static final String BMRQ = "报名日期：";
    public static final String HZRQ = "回执日期：";

    public static final String FBRQ = "发布日期：";
    public static final String ZHAOZHANDANWEI = "招展单位";
    public static final String FJSM = "，请一并把所需附件添加到申请资料中";
    /**
     * Reply codes are Strings "1" to "4", so comparisons must use equals on the text and not an
     * int.
     */
    public static final String RECEIPT_JOIN = "1";
    public static final String RECEIPT_LEAVE = "2";
    public static final String RECEIPT_CLIENT = "3";
    //无所谓
    public static final String RECEIPT_NO_RESPONSE = "4";
    //是否显示头布局的标示
    public static final boolean ISSHOWDOOR = true;
    public static final String JBRQ = "举办日期：";
    public static final String BDSJ = "报到日期：";
    public static final String BDDD = "报到地点：";
    public static final String JBDD = "举办地点：";
    public static final String HYLX = "会议类型：";
    public static final String TESEQUSHENBAO = "特色区域";
    public static final String HZLX = "回执类型：";

    public static final int MEETING_CLOCKINSTATE = 3;
    /**
     * These int payment codes do not line up with payTypeMap's string keys: WECHAT is 4 while
     * payTypeMap maps "2" to 微信 and "4" to 现金, and CASH is 3 while "3" maps to 线下转账, so the two
     * sets can't be swapped.
     */
    public static final int WECHAT = 4;
    public static final int ALIAYPAY = 1;
    public static final int CASH = 3;
    public static final int MEETING_INREPLY = 2;
    public static final int MEETING_OVER = 5;
    /**
     * Meeting state codes 2 to 5 reuse values from the payment group (e.g. 4 is also WECHAT), so a
     * bare int needs its context to be read correctly.
     */
    public static final int MEETING_IN_PROGRESS = 4;
    public static Map<String, String> payTypeMap = new ArrayMap<>();
    public static Map<String, String> invoiceTypeMap = new ArrayMap<>();
    public static Map<String, String> boothTypeMap = new ArrayMap<>();
    public static Map<String, String> MeetingApplyTypeMap = new ArrayMap<>();

    /**
     * Maps "1", "2" and "3" to the male, female and unknown labels, e.g. "2" returns 女; any other
     * text returns "", and a null argument throws NullPointerException because a switch on a
     * String dereferences it.
     */
    public static String  getSexStr(String sex){
        switch (sex){
            case "1": return  CommConstant.MAN;
            case "2": return CommConstant.WOMAN;
            case "3":return CommConstant.WEIZHI;
            default: return "";
        }
    }
    static {
        memberTitleMap.put("11", "个人普通会员");
        memberTitleMap.put("12", "个人高级会员");
        memberTitleMap.put("13", "中青委登记表");
        //支付宝 1 微信 2 线下转账 3 现金 4
        payTypeMap.put("1", "支付宝");
        payTypeMap.put("2", "微信");
        payTypeMap.put("3", "线下转账");
        payTypeMap.put("4", "现金");
//        发票类型(普通纸质发票200,电子普通发票026,增值税专用发票004,会费统一票据100)
        invoiceTypeMap.put("100", "会费统一票据");
        invoiceTypeMap.put("026", "电子普通发票");
        invoiceTypeMap.put("004", "增值税专用发票");
        invoiceTypeMap.put("200", "纸质普通发票");
        //        类型(单开口dkk,双开口skk,光地gd)
        boothTypeMap.put("dkk", "单开口");
        boothTypeMap.put("skk", "双开口");
        boothTypeMap.put("gd", "光地");
        // Storing both directions lets one map convert either way, e.g. get("skk") gives 双开口 and
        // get("双开口") gives "skk"; this works because no code equals any label.
        boothTypeMap.put("单开口", "dkk");
        boothTypeMap.put("双开口", "skk");
        boothTypeMap.put("光地", "gd");
        //本人回执:user 代他人回执:delegate 被委托参加: consigner
        MeetingApplyTypeMap.put("1", "本人回执");
        MeetingApplyTypeMap.put("2", "所属省协会代回执");
        MeetingApplyTypeMap.put("3", "中工美代回执");
        MeetingApplyTypeMap.put("4", "代回执");
        MeetingApplyTypeMap.put("user","本人回执");
        MeetingApplyTypeMap.put("delegate", "代他人回执");
        MeetingApplyTypeMap.put("consigner","被委托参加");
    }

}

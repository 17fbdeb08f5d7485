// 后端替身（stand-in）：应用服务端替身的会议接口，供测试和启动示例使用，不属于应用：
// 会议列表（进行中/历史）与详情、住宿/接送站/参会人类型选项、被替人查询、提交回执（本人或替他人；参加、委托、请假），
// 我的会议、我的会议详情、我的回执、修改接送站、签到、取消报名。
// 表：meetings（会议，内含 accommodations、stations、meetingsublist）、meetingidentities（参会人类型）、
// meetinginvites（回执：userid 参会人，filedby 提交人；receiptstatus 1 参加 / 2 请假 / 3 委托他人参加）。
// 需缴会务费的回执在 payorders 建订单（biztype 40，businessid 为会议 id）并加一条待缴费待办；
// 未付订单 48 小时内未支付，回执和订单一起作废。meetstatus：2 回执中，3 报到中，4 进行中，5 已结束。
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

final class MeetingHandlers {
    private static final String[] STATUS = {"", "", "回执中", "报到中", "进行中", "已结束"};
    /** 回执中原样存下的字段 */
    private static final String[] RECEIPT = ("applytype,identitytype,participantphone,assistid,isjoin,hasconsigner,reason,consignername,"
            + "consignersex,consignerphone,accommodationid,accommodationtype,sharename,receivingstationid,receivingtrainflightnum,"
            + "sendingstationid,sendingtrainflightnum,submeetingids,visitstatus,hasopening,remark").split(",");
    private static final long PAY_WINDOW = 48 * 3600;

    private MeetingHandlers() {
    }

    static void register() {
        on("meeting_getmeetinglist", r -> meetings(r, false));
        on("meeting_gethistorymeetinglist", r -> meetings(r, true));
        on("meeting_getmeetinginfo", r -> {
            JSONObject m = meeting(r, r.p("meetingid")), d = summary(r, m), i = r.user == null ? null : invite(r, m, r.user.getString("userid"));
            d.put("inviteid", i == null ? null : i.getString("inviteid"));
            d.put("receiptstatus", i == null ? "0" : i.getString("receiptstatus"));
            d.put("identitytype", identity(r, i == null ? "1" : i.getString("identitytype")));
            return d;
        });
        on("meeting_getaccommodation", r -> meeting(r, r.p("meetingid")).getJSONArray("accommodations"));
        on("meeting_getreceivingstation", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : rows(meeting(r, r.p("meetingid")), "stations")) if (s.getString("stationtype").equals(r.p("stationtype"))) out.add(s);
            return out;
        });
        on("meeting_getidentitytype", r -> {
            meeting(r, r.p("meetingid"));
            return r.store.list("meetingidentities");
        });
        on("meeting_getuserinfo", r -> {
            JSONObject a = r.store.find("accounts", "telphone", r.p("telphone"));
            if (a == null || !a.getString("realname").equals(r.p("username"))) throw new Fail("未找到该参会人员");
            JSONObject d = new JSONObject(true);
            d.put("userid", a.getString("userid"));
            return d;
        });
        on("meeting_userreceipt", MeetingHandlers::receipt);
        // 我的会议：本人参会的和替他人提交的，新提交的在前
        on("meeting_getusermeetinglist", r -> {
            List<JSONObject> found = new ArrayList<>();
            List<JSONObject> all = r.store.list("meetinginvites");
            for (int k = all.size() - 1; k >= 0; k--) {
                JSONObject i = all.get(k);
                if (!mine(r, i)) continue;
                JSONObject row = mineRow(r, i);
                if (r.match(row, "meetingtitle")) found.add(row);
            }
            JSONObject d = new JSONObject(true);
            d.put("meetinglist", r.page(found));
            return d;
        });
        on("meeting_getusermeetinginfo", r -> {
            JSONObject m = meeting(r, r.p("meetingid"));
            String user = "user".equals(r.p("type")) || r.p("userid").isEmpty() ? r.user.getString("userid") : r.p("userid");
            JSONObject i = invite(r, m, user);
            if (i == null || !mine(r, i)) throw new Fail("未找到您的会议回执");
            return mineRow(r, i);
        });
        on("meeting_getuserreceipt", r -> {
            JSONObject i = own(r, r.p("inviteid")), m = meeting(r, i.getString("meetingid")), d = summary(r, m);
            d.putAll(i);
            JSONObject user = r.store.find("accounts", "userid", i.getString("userid")), filer = r.store.find("accounts", "userid", i.getString("filedby"));
            d.put("username", user == null ? "" : user.getString("realname"));
            d.put("delegatename", filer == null ? "" : filer.getString("realname"));
            d.put("identitytype", identity(r, i.getString("identitytype")));
            JSONObject assist = r.store.find("assists", "assistid", i.getString("assistid"));
            d.put("organname", assist == null ? "" : assist.getString("organname"));
            d.put("consignersexnote", "1".equals(i.getString("consignersex")) ? "男" : "2".equals(i.getString("consignersex")) ? "女" : "");
            JSONObject room = find(m, "accommodations", "accommodationid", i.getString("accommodationid"));
            d.put("accommodation", room == null ? "" : room.getString("accommodation"));
            d.put("accommodationtypenote", "1".equals(i.getString("accommodationtype")) ? "单住" : "2".equals(i.getString("accommodationtype")) ? "合住" : "");
            stations(m, i, d);
            JSONArray subs = new JSONArray();
            List<String> ids = Arrays.asList(String.valueOf(i.getString("submeetingids")).split(","));
            for (JSONObject s : rows(m, "meetingsublist")) if (ids.contains(s.getString("submeetingid"))) subs.add(s);
            d.put("meetingsublist", subs);
            if (d.get("filelist") == null) d.put("filelist", new JSONArray());
            return d;
        });
        on("meeting_updatestation", r -> {
            JSONObject i = own(r, r.p("inviteid")), m = meeting(r, i.getString("meetingid"));
            if (m.getIntValue("meetstatus") != 2 || m.getIntValue("hasconferenceservices") != 1) throw new Fail("当前不能修改接送站信息");
            checkStation(m, r.p("receivingstationid"), "1");
            checkStation(m, r.p("sendingstationid"), "2");
            for (String k : new String[]{"receivingstationid", "sendingstationid", "receivingtrainflightnum", "sendingtrainflightnum"}) i.put(k, r.p(k));
            return null;
        });
        on("meeting_signin", r -> {
            JSONObject i = own(r, r.p("inviteid")), m = meeting(r, i.getString("meetingid"));
            if (!i.getString("userid").equals(r.user.getString("userid"))) throw new Fail("只能本人签到");
            if (m.getIntValue("meetstatus") != 3 || m.getIntValue("hasonlinereport") != 1) throw new Fail("当前不在签到时间");
            if (i.getIntValue("hassignin") == 1) throw new Fail("您已签到");
            i.put("hassignin", 1);
            i.put("signindate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            JSONObject d = new JSONObject(true);
            d.put("signindate", i.getString("signindate"));
            return d;
        });
        on("meeting_cancelorder", r -> {
            JSONObject i = own(r, r.p("inviteid")), o = order(r, i);
            if (!i.getString("meetingid").equals(r.p("meetingid")) || o == null || !o.getString("orderid").equals(r.p("orderid"))) throw new Fail("报名信息不符");
            if (!"0".equals(o.getString("paystatus"))) throw new Fail("已缴费的报名不能取消");
            drop(r, i);
            return null;
        });
    }

    /** 登记接口；每次先作废过了支付期限的未付回执 */
    private static void on(String name, Backend.Handler h) {
        Backend.on(name, r -> {
            for (JSONObject i : new ArrayList<>(r.store.list("meetinginvites"))) {
                JSONObject o = order(r, i);
                if (o != null && "0".equals(o.getString("paystatus")) && remaining(o) <= 0) drop(r, i);
            }
            return h.handle(r);
        });
    }

    private static JSONObject meetings(Req r, boolean history) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : r.store.list("meetings")) {
            if ((m.getIntValue("meetstatus") == 5) != history || !r.match(m, "meetingtitle")) continue;
            if (!r.p("type").isEmpty() && !"1".equals(r.p("type")) && !r.p("type").equals(m.getString("meetingtype"))) continue;
            JSONObject d = summary(r, m), i = r.user == null ? null : invite(r, m, r.user.getString("userid"));
            if (m.getIntValue("meetstatus") == 2 && i != null) d.put("meetstatusnote", "已回执");
            found.add(d);
        }
        JSONObject d = new JSONObject(true);
        d.put("meetinglist", r.page(found));
        return d;
    }

    /** 提交回执：校验会议、参会人和内容，存回执；需缴会务费时建订单和待办，返回订单（PrepaymentBean） */
    private static Object receipt(Req r) {
        JSONObject m = meeting(r, r.p("meetingid"));
        if (m.getIntValue("meetstatus") != 2) throw new Fail("该会议不在回执时间内");
        boolean other = "4".equals(r.p("applytype"));
        String user = other ? r.p("userid") : r.user.getString("userid");
        if (r.store.find("accounts", "userid", user) == null) throw new Fail("参会人员不存在");
        JSONObject i = invite(r, m, user);
        if (i != null && !"0".equals(i.getString("receiptstatus"))) throw new Fail("该参会人已提交回执");
        if (r.p("participantphone").isEmpty()) throw new Fail("请填写参会人电话");
        boolean join = "1".equals(r.p("isjoin")), consigner = "1".equals(r.p("hasconsigner")), services = m.getIntValue("hasconferenceservices") == 1;
        List<JSONObject> files = r.files.get("meeting_file");
        if (!join && r.p("reason").isEmpty()) throw new Fail(consigner ? "请填写委托原因" : "请填写请假理由");
        if (!join && !consigner && (files == null || files.isEmpty())) throw new Fail("请上传请假条");
        BigDecimal amount = BigDecimal.ZERO;
        if ((join || consigner) && services) {
            JSONObject room = find(m, "accommodations", "accommodationid", r.p("accommodationid"));
            if (room == null) throw new Fail("请选择住宿时间");
            amount = new BigDecimal(room.getString("1".equals(r.p("accommodationtype")) ? "singleexpenses" : "shareexpenses"));
            if (amount.compareTo(new BigDecimal(r.p("totalamount"))) != 0) throw new Fail("应交费用与住宿标准不符");
            checkStation(m, r.p("receivingstationid"), "1");
            checkStation(m, r.p("sendingstationid"), "2");
        }
        if (i == null) {
            i = new JSONObject(true);
            i.put("inviteid", "I" + r.store.nextId());
            i.put("meetingid", m.getString("meetingid"));
            i.put("userid", user);
            r.store.list("meetinginvites").add(i);
        }
        i.put("filedby", r.user.getString("userid"));
        for (String k : RECEIPT) i.put(k, r.p(k));
        if (i.getString("identitytype").isEmpty()) i.put("identitytype", "1");
        i.put("receiptstatus", join ? "1" : consigner ? "3" : "2");
        i.put("filelist", join || consigner || files == null ? new JSONArray() : files);
        i.put("hassignin", 0);
        i.put("orderid", "");
        if (amount.signum() == 0 || m.getIntValue("hasonlinepay") != 1) return i;
        JSONObject o = new JSONObject(true);
        o.put("orderid", "O" + r.store.nextId());
        o.put("ordercode", "HY" + LocalDate.now().toString().replace("-", "") + r.store.nextId());
        o.put("businessid", m.getString("meetingid"));
        o.put("id", m.getString("meetingid"));
        o.put("biztype", "40");
        o.put("userid", r.user.getString("userid"));
        o.put("subject", m.getString("meetingtitle"));
        o.put("bizname", "会议报名");
        o.put("bizdetail", m.getString("meetingtitle") + "会务费");
        o.put("totalamount", amount.toPlainString());
        o.put("payeetype", "1");
        o.put("assistid", "");
        o.put("minpayperiod", "");
        o.put("paystatus", "0");
        o.put("invoicestates", "0");
        remaining(o);
        r.store.list("payorders").add(o);
        i.put("orderid", o.getString("orderid"));
        JSONObject todo = new JSONObject(true);
        todo.put("userid", r.user.getString("userid"));
        todo.put("readstatus", "1");
        todo.put("businesscode", "dzf");
        todo.put("businessid", m.getString("meetingid"));
        todo.put("messagetype", "40");
        todo.put("paramater", "{\"type\":\"" + (other ? "delegate" : "user") + "\",\"userid\":\"" + user + "\"}");
        todo.put("messagetitle", m.getString("meetingtitle") + "会务费待支付");
        todo.put("sendtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        todo.put("messagecontent", "请于48小时内缴纳会务费" + amount.toPlainString() + "元。");
        r.store.list("backlogs").add(todo);
        return o;
    }

    /** 列表和详情共用的会议字段（不含选项表），加举办天数和状态说明 */
    private static JSONObject summary(Req r, JSONObject m) {
        JSONObject d = new JSONObject(true);
        d.putAll(m);
        d.remove("accommodations");
        d.remove("stations");
        d.put("daydiff", String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(m.getString("startdate")), LocalDate.parse(m.getString("endingdate"))) + 1));
        d.put("meetstatusnote", STATUS[m.getIntValue("meetstatus")]);
        return d;
    }

    /** 我的会议的一行 / 我的会议详情：会议、回执、订单和接送站名称 */
    private static JSONObject mineRow(Req r, JSONObject i) {
        JSONObject m = meeting(r, i.getString("meetingid")), d = summary(r, m), o = order(r, i);
        d.remove("meetingsublist");
        d.putAll(i);
        d.put("type", i.getString("userid").equals(r.user.getString("userid")) ? "user" : "delegate");
        d.put("orderstates", o == null ? "1" : o.getString("paystatus"));
        d.put("remainingtime", o != null && "0".equals(o.getString("paystatus")) ? String.valueOf(remaining(o)) : "");
        d.put("ordercode", o == null ? "" : o.getString("ordercode"));
        d.put("totalamount", o == null ? "0" : o.getString("totalamount"));
        stations(m, i, d);
        return d;
    }

    private static void stations(JSONObject m, JSONObject i, JSONObject d) {
        JSONObject in = find(m, "stations", "stationid", i.getString("receivingstationid")), out = find(m, "stations", "stationid", i.getString("sendingstationid"));
        d.put("receivingstation", in == null ? "" : in.getString("station"));
        d.put("sendingstation", out == null ? "" : out.getString("station"));
    }

    private static void checkStation(JSONObject m, String id, String type) {
        JSONObject s = find(m, "stations", "stationid", id);
        if (!id.isEmpty() && (s == null || !type.equals(s.getString("stationtype")))) throw new Fail("接送站不存在");
    }

    private static String identity(Req r, String code) {
        JSONObject t = r.store.find("meetingidentities", "identitytype", code);
        return t == null ? "" : t.getString("identitytypenote");
    }

    /** 作废一条回执及其未付订单、待缴费待办 */
    private static void drop(Req r, JSONObject i) {
        JSONObject o = order(r, i);
        r.store.list("meetinginvites").remove(i);
        if (o == null) return;
        r.store.list("payorders").remove(o);
        r.store.list("backlogs").removeIf(b -> "dzf".equals(b.getString("businesscode")) && "40".equals(b.getString("messagetype"))
                && o.getString("businessid").equals(b.getString("businessid")) && o.getString("userid").equals(b.getString("userid")));
    }

    /** 未付订单剩余的支付秒数；头一次读时从现在起算 48 小时 */
    private static long remaining(JSONObject o) {
        if (!o.containsKey("paydeadline")) o.put("paydeadline", System.currentTimeMillis() + 1000 * PAY_WINDOW);
        return Math.max(0, (o.getLongValue("paydeadline") - System.currentTimeMillis()) / 1000);
    }

    private static JSONObject meeting(Req r, String id) {
        JSONObject m = r.store.find("meetings", "meetingid", id);
        if (m == null) throw new Fail("会议不存在");
        return m;
    }

    /** 某人在这个会议上的回执（没有为 null） */
    private static JSONObject invite(Req r, JSONObject m, String userid) {
        for (JSONObject i : r.store.list("meetinginvites")) {
            if (m.getString("meetingid").equals(i.getString("meetingid")) && userid.equals(i.getString("userid"))) return i;
        }
        return null;
    }

    /** 当前用户参会或提交的回执，找不到则失败 */
    private static JSONObject own(Req r, String inviteid) {
        JSONObject i = r.store.find("meetinginvites", "inviteid", inviteid);
        if (i == null || !mine(r, i)) throw new Fail("回执不存在");
        return i;
    }

    private static boolean mine(Req r, JSONObject i) {
        String me = r.user.getString("userid");
        return me.equals(i.getString("userid")) || me.equals(i.getString("filedby"));
    }

    private static JSONObject order(Req r, JSONObject i) {
        String id = i.getString("orderid");
        return id == null || id.isEmpty() ? null : r.store.find("payorders", "orderid", id);
    }

    private static List<JSONObject> rows(JSONObject m, String key) {
        JSONArray a = m.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    private static JSONObject find(JSONObject m, String key, String field, String value) {
        for (JSONObject o : rows(m, key)) if (o.getString(field).equals(value)) return o;
        return null;
    }
}

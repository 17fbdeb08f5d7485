// 后端替身（stand-in）：应用服务端替身的会员接口，供测试和启动示例使用，不属于应用：
// 入会/中青委申请（表单选项、提交、驳回后修改、取消）、我的会员、会员信息、续费、电子证书、会员风采、牌匾缴费。
// 待支付的订单同时记在 payorders 表（official_getorderinfo 由 MessageHandlers 按它回答）。
// 表：applygrades 可申请的会员类型与会费，memberdicts 下拉选项（kind 区分），memberzy 专业（pid 0 为一级），memberorgans 分支机构，
// members 会员（按 userid，会员信息平铺；memberstatus 缺省为 1，2 为已不是会员但留有等级记录），
// memberapplies 申请与订单（status 10 审核中 11 待支付 12 驳回 31/32 成功；biztype 11 入会 13 续费 15 中青委），
// membercards 证书，styleapplies 会员风采的申请（审核通过后才进门户的 memberstyles），boards 牌匾（缴费凭证）。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class MemberHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FILES = {"zjz", "zpxx", "xlzm", "sqzl"};
    /** 表单参数里不作为会员信息保存的键（控制参数、客户端的附件列表） */
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList("hasfile", "haschange", "mpedu_data", "mpwork_data",
            "delfjids", "ismodify", "zjz", "zpxx", "xlzm", "sqzl", "zjzAnnexList", "zpxxAnnexList", "xlzmAnnexList", "sqzlAnnexList",
            "reneworderid", "billid", "pay_yearnum", "payamount"));
    /** 会员本身的状态字段：修改会员信息时不被表单覆盖 */
    private static final Set<String> OWN = new HashSet<>(Arrays.asList("userid", "memberid", "memberstatus", "membertype", "gradecode", "gradeid",
            "membergrade", "startdate", "enddate", "hasrenew", "isyouth", "applytime", "certificatenumber", "graderecords"));
    /** 申请记录本身的字段：提交表单时不被覆盖 */
    private static final Set<String> APPLY = new HashSet<>(Arrays.asList("userid", "memberid", "membertype", "gradecode", "gradeid",
            "membergrade", "startdate", "enddate", "hasrenew", "isyouth", "applytime", "certificatenumber", "graderecords", "orderid",
            "applyid", "ordercode", "status", "biztype", "subject", "totalamount", "createdatetime", "paydeadline", "dismissreason"));
    private static final List<String> OPEN = Arrays.asList("10", "11", "12");

    private MemberHandlers() {
    }

    static void register() {
        Backend.on("member_showmemberinfo", MemberHandlers::options);
        Backend.on("member_showmyinfo", MemberHandlers::myInfo);
        Backend.on("member_savememberinfo", r -> saveApply(r, false));
        Backend.on("member_savememberinfononkey", r -> saveApply(r, true));
        Backend.on("member_getmemberinfo", r -> {
            JSONObject a = open(r, r.p("membergradecode"));
            if (a != null) return view(r, a);
            JSONObject m = member(r);
            if (m == null) throw new Fail("暂无会员信息");
            return view(r, m);
        });
        Backend.on("member_showbusinessprogress", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : applies(r)) if (!"cancelled".equals(a.getString("status")) && r.match(a, "subject")) found.add(a);
            found.sort((x, y) -> y.getString("createdatetime").compareTo(x.getString("createdatetime")));
            JSONArray page = new JSONArray();
            for (Object o : r.page(found)) {
                JSONObject a = (JSONObject) o, p = new JSONObject(true);
                for (String k : new String[]{"orderid", "ordercode", "subject", "biztype", "status", "createdatetime", "dismissreason",
                        "membertype", "gradecode", "totalamount", "minpayperiod"}) p.put(k, a.getString(k));
                p.put("id", a.getString("orderid"));
                if ("11".equals(a.getString("status"))) {
                    // 待支付的订单一天内有效（种子里的订单从第一次列出时算起）
                    if (!a.containsKey("paydeadline")) a.put("paydeadline", LocalDateTime.now().plusDays(1).format(TIME));
                    p.put("remainingtime", String.valueOf(Math.max(0, Duration.between(LocalDateTime.now(),
                            LocalDateTime.parse(a.getString("paydeadline"), TIME)).getSeconds())));
                }
                page.add(p);
            }
            return with("progresses", page);
        });
        Backend.on("member_cancelorder", r -> {
            JSONObject a = order(r, r.p("orderid"));
            if (!"11".equals(a.getString("status"))) throw new Fail("订单当前状态不能取消");
            a.put("status", "cancelled");
            payable(r, a);
            sync(r);
            return null;
        });
        Backend.on("member_showmemberrenew", r -> {
            JSONObject m = member(r);
            if (m == null) throw new Fail("您还不是会员");
            JSONObject g = grade(r, m.getString("gradecode")), d = new JSONObject(true);
            for (String k : new String[]{"startdate", "enddate", "membergrade", "gradeid", "gradecode"}) d.put(k, m.getString(k));
            d.put("isoverdate", overdue(m));
            d.put("memberfee", g.getString("memberfee"));
            JSONObject bill = renewBill(r, null);
            if (bill != null) {
                JSONObject b = new JSONObject(true);
                b.put("billid", bill.getString("orderid"));
                b.put("reneworderid", bill.getString("orderid"));
                b.put("biztype", "13");
                b.put("payyearnum", bill.getString("pay_yearnum"));
                d.put("bill", b);
            }
            return d;
        });
        Backend.on("member_savememberrenew", MemberHandlers::saveRenew);

        Backend.on("showcardlist", r -> {
            List<JSONObject> cards = new ArrayList<>();
            for (JSONObject c : r.store.list("membercards")) if (mine(r, c)) cards.add(c);
            return r.page(cards);
        });
        Backend.on("showcardinfo", r -> card(r));
        Backend.on("showapplycardinfo", r -> card(r));
        Backend.on("savecardinfo", r -> {
            JSONObject c = card(r);
            if (!"1".equals(c.getString("apply_status")) && !"6".equals(c.getString("apply_status"))) throw new Fail("证书当前状态不能申请");
            c.put("apply_status", "2");
            c.put("apply_statustxt", "审核中");
            c.put("rejectreason", "");
            return null;
        });

        Backend.on("showmemberstyleapply", r -> {
            JSONObject s = style(r), m = member(r), info = new JSONObject(true);
            if (m != null) {
                for (String k : new String[]{"memberid", "membertype", "membername", "companyname"}) info.put(k, m.getString(k));
            }
            if (s != null) info.putAll(s);
            if (!info.containsKey("products")) info.put("products", new JSONArray());
            JSONObject d = with("applyinfo", info);
            d.put("specialtys", r.store.list("specialtys"));
            return d;
        });
        Backend.on("savestyleapply", MemberHandlers::saveStyle);

        Backend.on("member_getboard", r -> {
            JSONObject b = board(r, "boardid", r.p("boardid")), d = new JSONObject(true), view = new JSONObject(true);
            for (String k : new String[]{"linkname", "linktel", "linkinfo", "remark"}) view.put(k, b.getString(k));
            d.put("board", view);
            d.put("jfpz", b.containsKey("jfpz") ? b.get("jfpz") : new JSONArray());
            return d;
        });
        Backend.on("member_payboard", r -> {
            JSONObject b = board(r, "boardid", r.p("boardid"));
            if (r.files.get("jfpz") == null) throw new Fail("请上传缴费凭证");
            b.put("jfpz", annexes(r.files.get("jfpz")));
            b.put("remark", r.p("remark"));
            b.put("paystatus", "1");
            for (JSONObject t : r.store.list("backlogs")) {
                if (mine(r, t) && "pbjf".equals(t.getString("businesscode")) && b.getString("boardid").equals(t.getString("businessid"))) t.put("readstatus", "2");
            }
            return null;
        });
    }

    /** 申请表单的选项：会员类型的会费等，下拉选项，专业两级，分支机构 */
    private static JSONObject options(Req r) {
        String code = r.p("membergradecode");
        JSONObject g = grade(r, code), d = new JSONObject(true);
        for (String k : new String[]{"gradeid", "gradecode", "memberfee", "minpayperiod", "fujian_note", "congressid"}) d.put(k, g.getString(k));
        for (String kind : new String[]{"mz", "dp", "xl", "zc", "rych", "zchrych", "jjxz", "zqwsqtj", "sqtj"}) {
            JSONArray items = new JSONArray();
            for (JSONObject o : r.store.list("memberdicts")) {
                if (o.getString("kind").equals("sqtj".equals(kind) ? kind + code : kind)) items.add(o);
            }
            d.put(kind, items);
        }
        JSONArray zy = new JSONArray();
        for (JSONObject z : r.store.list("memberzy")) {
            if (!"0".equals(z.getString("specialtytypepid"))) continue;
            JSONObject top = copy(z);
            JSONArray sub = new JSONArray();
            for (JSONObject s : r.store.list("memberzy")) if (z.getString("specialtytypeid").equals(s.getString("specialtytypepid"))) sub.add(s);
            top.put("sublist", sub);
            zy.add(top);
        }
        d.put("zy", zy);
        d.put("organlist", r.store.list("memberorgans"));
        d.put("suborganlist", r.store.list("memberorgans"));
        return d;
    }

    /** 我的会员：会员记录，或进行中的入会申请，或非会员 */
    private static JSONObject myInfo(Req r) {
        sync(r);
        JSONObject m = member(r), d = new JSONObject(true);
        if (m != null) {
            for (String k : new String[]{"memberid", "membertype", "gradecode", "membergrade", "enddate", "hasrenew", "isyouth", "applytime",
                    "certificatenumber", "companyname", "membername", "graderecords"}) d.put(k, m.get(k));
            d.put("isoverdate", overdue(m));
        } else {
            JSONObject join = joinApply(r);
            if (join != null) {
                d.put("membertype", join.getString("membertype"));
                d.put("gradecode", join.getString("gradecode"));
                d.put("applytime", join.getString("createdatetime").substring(0, 10));
                d.put("applystatus", "11".equals(join.getString("status")) ? "29" : "10".equals(join.getString("status")) ? "30" : "31");
            }
        }
        d.put("memberstatus", r.user.getString("memberstatus"));
        d.put("hasyouthapply", open(r, "41") == null ? "0" : "1");
        return d;
    }

    /** 新的申请（或驳回后修改）：保存表单、附件、工作和学习经历；新申请有会费时生成待支付订单 */
    private static Object saveApply(Req r, boolean modify) {
        JSONObject a;
        if (modify) {
            a = order(r, r.p("orderid"));
            if (!"12".equals(a.getString("status"))) throw new Fail("当前状态不能修改");
            a.putAll(view(r, a));
            a.put("status", "10");
            a.put("dismissreason", "");
            Set<String> del = ids(r.p("delfjids"));
            for (String f : FILES) a.getJSONArray(f).removeIf(o -> del.contains(((JSONObject) o).getString("accid")));
        } else {
            String code = r.p("gradecode").isEmpty() ? r.p("membergradecode") : r.p("gradecode");
            JSONObject g = grade(r, code);
            if (joinApply(r) != null || open(r, code) != null) throw new Fail("有申请正在进行中，无法发起新的申请");
            String id = r.store.nextId();
            a = new JSONObject(true);
            a.put("orderid", "MO" + id);
            a.put("applyid", "AP" + id);
            a.put("ordercode", "HY" + LocalDate.now().toString().replace("-", "") + id);
            a.put("userid", r.user.getString("userid"));
            a.put("memberid", member(r) == null ? "" : member(r).getString("memberid"));
            a.put("gradecode", code);
            a.put("membertype", r.p("membergradecode"));
            a.put("biztype", "41".equals(code) ? "15" : "11");
            a.put("subject", g.getString("gradename") + "申请");
            a.put("minpayperiod", g.getString("minpayperiod"));
            a.put("pay_yearnum", String.valueOf(Math.max(1, r.i("pay_yearnum", 1))));
            a.put("totalamount", new BigDecimal(g.getString("memberfee")).multiply(new BigDecimal(a.getString("pay_yearnum"))).toPlainString());
            a.put("status", new BigDecimal(a.getString("totalamount")).signum() > 0 ? "11" : "10");
            a.put("paydeadline", LocalDateTime.now().plusDays(1).format(TIME));
            a.put("createdatetime", LocalDateTime.now().format(TIME));
            for (String f : FILES) a.put(f, new JSONArray());
            r.store.list("memberapplies").add(a);
        }
        if ("0".equals(r.p("haschange"))) {
            a.put("applycondition", r.p("applycondition"));
        } else {
            info(r, a, APPLY);
        }
        for (String f : FILES) if (r.files.get(f) != null) a.getJSONArray(f).addAll(annexes(r.files.get(f)));
        payable(r, a);
        sync(r);
        return prepay(a);
    }

    /** 续费：可同时修改会员信息；会费为 0 时直接延长有效期，否则生成（或更新已有的）待支付续费单 */
    private static Object saveRenew(Req r) {
        JSONObject m = member(r);
        if (m == null) throw new Fail("您还不是会员");
        JSONObject g = grade(r, m.getString("gradecode"));
        if ("1".equals(r.p("haschange"))) info(r, m, OWN);
        int years = Math.max(1, r.i("pay_yearnum", 1));
        BigDecimal total = new BigDecimal(g.getString("memberfee")).multiply(BigDecimal.valueOf(years));
        JSONObject a = renewBill(r, r.p("reneworderid"));
        if (a == null) {
            String id = r.store.nextId();
            a = new JSONObject(true);
            a.put("orderid", "MO" + id);
            a.put("ordercode", "XF" + LocalDate.now().toString().replace("-", "") + id);
            a.put("userid", r.user.getString("userid"));
            a.put("biztype", "13");
            a.put("gradecode", g.getString("gradecode"));
            a.put("membertype", m.getString("membertype"));
            a.put("subject", g.getString("gradename") + "续费");
            a.put("minpayperiod", g.getString("minpayperiod"));
            a.put("createdatetime", LocalDateTime.now().format(TIME));
            r.store.list("memberapplies").add(a);
        }
        a.put("pay_yearnum", String.valueOf(years));
        a.put("totalamount", total.toPlainString());
        a.put("paydeadline", LocalDateTime.now().plusDays(1).format(TIME));
        if (total.signum() > 0) {
            a.put("status", "11");
        } else {
            a.put("status", "32");
            LocalDate end = m.getString("enddate").isEmpty() ? LocalDate.now() : LocalDate.parse(m.getString("enddate"));
            m.put("enddate", end.plusYears(years).toString());
        }
        payable(r, a);
        sync(r);
        return prepay(a);
    }

    private static Object saveStyle(Req r) {
        JSONObject info = JSON.parseObject(r.p("applyinfo")), del = JSON.parseObject(r.p("deleteids"));
        JSONArray products = JSON.parseArray(r.p("productslist"));
        JSONObject s = style(r);
        if (s == null) {
            s = new JSONObject(true);
            s.put("personalStyleId", "PS" + r.store.nextId());
            s.put("userid", r.user.getString("userid"));
            s.put("publicizePath", "");
            r.store.list("styleapplies").add(s);
        } else if (!r.p("personalStyleId").isEmpty() && !r.p("personalStyleId").equals(s.getString("personalStyleId"))) {
            throw new Fail("会员风采不存在");
        }
        for (String k : new String[]{"membertype", "memberid", "nameEn", "introduction", "introductionEn", "isshowEn"}) s.put(k, info.getString(k));
        s.put("21".equals(info.getString("membertype")) ? "companyname" : "membername", info.getString("name"));
        Set<String> psids = ids(del == null ? null : del.getString("psids")), proids = ids(del == null ? null : del.getString("proids"));
        for (String id : psids) if (!id.equals(s.getString("personalStyleId"))) throw new Fail("要删除的图片不存在");
        if (psids.contains(s.getString("personalStyleId"))) s.put("publicizePath", "");
        if (r.files.get("xctp") != null) s.put("publicizePath", r.files.get("xctp").get(0).getString("filepath"));
        JSONArray kept = new JSONArray();
        for (int i = 0; products != null && i < products.size(); i++) {
            JSONObject p = products.getJSONObject(i);
            p.remove("nativeProductImgPath");
            p.remove("removePic");
            if (p.getString("personalProductId") == null) p.put("personalProductId", "PP" + r.store.nextId());
            if (proids.contains(p.getString("personalProductId"))) p.put("productImg", "");
            if (r.files.get("zptp" + i) != null) p.put("productImg", r.files.get("zptp" + i).get(0).getString("filepath"));
            p.put("personalStyleId", s.getString("personalStyleId"));
            p.put("userid", r.user.getString("userid"));
            kept.add(p);
        }
        s.put("products", kept);
        s.put("auditstatus", "2");
        s.put("rejectreason", "");
        return null;
    }

    /** 表单参数写进记录（去掉控制参数和 skip 里的键），经历取 {add:[...]} 的 add */
    private static void info(Req r, JSONObject rec, Set<String> skip) {
        for (String k : r.params.keySet()) {
            if (!CONTROL.contains(k) && !skip.contains(k)) rec.put(k, r.params.get(k));
        }
        for (String k : new String[]{"mpedu_data", "mpwork_data"}) {
            JSONObject data = JSON.parseObject(r.p(k));
            if (data != null) rec.put(k, data.getJSONArray("add") == null ? new JSONArray() : data.getJSONArray("add"));
        }
    }

    /** 会员信息的返回：申请记录叠在本人会员信息之上，附件和经历列表总有 */
    private static JSONObject view(Req r, JSONObject rec) {
        JSONObject m = member(r), d = new JSONObject(true);
        if (m != null && rec != m) d.putAll(m);
        d.putAll(rec);
        for (String f : FILES) if (!(d.get(f) instanceof JSONArray)) d.put(f, new JSONArray());
        for (String f : new String[]{"mpwork_data", "mpedu_data"}) if (!(d.get(f) instanceof JSONArray)) d.put(f, new JSONArray());
        return d;
    }

    /** 按会员记录和进行中的入会申请更新账号（登录时返回给应用的）会员状态 */
    private static void sync(Req r) {
        JSONObject m = member(r), u = r.user;
        if (m != null) {
            u.put("memberstatus", m.containsKey("memberstatus") ? m.getString("memberstatus") : "1");
            u.put("membertype", m.getString("membertype"));
            u.put("enddate", m.getString("enddate"));
            u.put("isoverdate", overdue(m));
            u.put("hasrenew", m.getString("hasrenew"));
        } else {
            u.put("memberstatus", joinApply(r) == null ? "2" : "0");
        }
    }

    /** 待支付的订单记在 payorders（待办的支付按钮从那里取订单），其他状态的从中去掉 */
    private static void payable(Req r, JSONObject a) {
        r.store.list("payorders").removeIf(o -> a.getString("orderid").equals(o.getString("orderid")));
        if (!"11".equals(a.getString("status"))) return;
        JSONObject o = prepay(a);
        o.remove("id");
        o.put("businessid", a.getString("orderid"));
        o.put("userid", a.getString("userid"));
        o.put("payeetype", "1");
        o.put("paystatus", "0");
        r.store.list("payorders").add(o);
    }

    private static JSONObject prepay(JSONObject a) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"orderid", "ordercode", "subject", "totalamount", "biztype", "minpayperiod"}) d.put(k, a.getString(k));
        d.put("id", a.getString("orderid"));
        return d;
    }

    private static List<JSONObject> applies(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : r.store.list("memberapplies")) if (mine(r, a)) out.add(a);
        return out;
    }

    /** 本人进行中（审核中、待支付、驳回）的申请，gradecode 为空时不限类型；续费单除外 */
    private static JSONObject open(Req r, String gradecode) {
        for (JSONObject a : applies(r)) {
            if (!"13".equals(a.getString("biztype")) && OPEN.contains(a.getString("status"))
                    && (gradecode == null || gradecode.equals(a.getString("gradecode")))) return a;
        }
        return null;
    }

    /** 非会员进行中的入会申请 */
    private static JSONObject joinApply(Req r) {
        JSONObject a = member(r) == null ? open(r, null) : null;
        return a != null && "11".equals(a.getString("biztype")) ? a : null;
    }

    private static JSONObject renewBill(Req r, String orderid) {
        for (JSONObject a : applies(r)) {
            if ("13".equals(a.getString("biztype")) && "11".equals(a.getString("status"))
                    && (orderid == null || orderid.isEmpty() || orderid.equals(a.getString("orderid")))) return a;
        }
        return null;
    }

    private static JSONObject order(Req r, String orderid) {
        for (JSONObject a : applies(r)) if (a.getString("orderid").equals(orderid)) return a;
        throw new Fail("订单不存在");
    }

    private static JSONObject member(Req r) {
        return r.store.find("members", "userid", r.user.getString("userid"));
    }

    private static JSONObject grade(Req r, String code) {
        JSONObject g = r.store.find("applygrades", "gradecode", code);
        if (g == null) throw new Fail("会员类型不存在");
        return g;
    }

    private static JSONObject card(Req r) {
        for (JSONObject c : r.store.list("membercards")) if (mine(r, c) && c.getString("membercardid").equals(r.p("membercardid"))) return c;
        throw new Fail("证书不存在");
    }

    private static JSONObject style(Req r) {
        for (JSONObject s : r.store.list("styleapplies")) if (mine(r, s)) return s;
        return null;
    }

    private static JSONObject board(Req r, String field, String value) {
        for (JSONObject b : r.store.list("boards")) if (mine(r, b) && value.equals(b.getString(field))) return b;
        throw new Fail("牌匾信息不存在");
    }

    private static boolean mine(Req r, JSONObject rec) {
        return r.user.getString("userid").equals(rec.getString("userid"));
    }

    private static String overdue(JSONObject m) {
        String end = m.getString("enddate");
        return end == null || end.isEmpty() || !LocalDate.parse(end.substring(0, 10)).isBefore(LocalDate.now()) ? "0" : "1";
    }

    /** 上传的文件作为附件：accid 取文件编号，图片 ispic 为 1 */
    private static JSONArray annexes(List<JSONObject> files) {
        JSONArray out = new JSONArray();
        for (JSONObject f : files) {
            JSONObject a = copy(f);
            a.put("accid", f.getString("filepath").replaceAll("\\D", ""));
            a.put("ispic", f.getString("filepath").matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$") ? "1" : "0");
            out.add(a);
        }
        return out;
    }

    private static Set<String> ids(String joined) {
        Set<String> out = new HashSet<>();
        for (String id : joined == null ? new String[0] : joined.split(",")) if (!id.isEmpty()) out.add(id);
        return out;
    }
}

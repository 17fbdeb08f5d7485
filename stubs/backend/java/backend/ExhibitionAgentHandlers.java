// 后端替身（stand-in）：应用服务端替身的展会接口（招展单位一侧），供测试和启动示例使用，不属于应用：
// 招展单位（assists 中 userid 为当前账号的一条）的展会列表与详情计数、报名列表（dsh 待审核 0/4，ysh 已审核 1/2/3/5/6/7，
// yjf 已缴费 = 已缴金额大于 0，yqrsf 已确认收费 = 已缴费且没有待确认的缴费记录 2 或待退款记录 5）、展位（exhibitionbooths 表，
// 分配情况由各报名 applyboothlist 里的 boothid 算出）、优惠规则（preferentialrules）、上届展位数、收款账户、审核
// （通过：记下展位和金额，追加一条待支付的缴费记录和它的订单（payorders，biztype 31）；驳回）、会员缴费（1→2，PaymentHandlers 转来）、
// 确认收款（2→3，订单转为已支付；展位费未缴清时追加一条尾款记录，recordname 3）/退款（5→7）、缴费统计、费用结算订单（payorders，biztype 32）。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;
import static backend.ExhibitionHandlers.apply;
import static backend.ExhibitionHandlers.exhibition;
import static backend.ExhibitionHandlers.now;
import static backend.ExhibitionHandlers.pick;
import static backend.ExhibitionHandlers.rows;

final class ExhibitionAgentHandlers {
    private ExhibitionAgentHandlers() {
    }

    static void register() {
        Backend.on("exhibit_assistexhibitionlist", r -> {
            JSONObject s = assist(r);
            List<JSONObject> found = new ArrayList<>();
            for (Object id : s.getJSONArray("exhibitionids")) {
                JSONObject e = exhibition(r, (String) id);
                if (!r.match(e, "exhibitionname")) continue;
                JSONObject v = pick(e, "exhibitionid", "exhibitionname", "thumbpath", "startdate", "enddate", "exhibitionprovince",
                        "exhibitioncity", "exhibitionarea", "detailaddress");
                v.put("applynum", n(applies(r, s, e, null)));
                v.put("pendingauditnum", n(applies(r, s, e, "dsh")));
                v.put("surplusboothnum", n(booths(r, e, "1")));
                found.add(v);
            }
            return with("exhibitionlist", r.page(found));
        });
        Backend.on("exhibit_assistexhibitioninfo", r -> {
            JSONObject s = assist(r), e = exhibition(r, r.p("exhibitionid"));
            JSONObject v = pick(e, "exhibitionid", "exhibitionname", "exhibitionstatus", "startdate", "enddate", "enterforstarttime",
                    "enterforendtime", "thumbpath", "filepath", "contenttype");
            List<JSONObject> audited = applies(r, s, e, "ysh"), paid = applies(r, s, e, "yjf");
            v.put("applynum", n(applies(r, s, e, null)));
            v.put("pendingauditnum", n(applies(r, s, e, "dsh")));
            v.put("auditnum", n(audited));
            v.put("auditpassnum", count(audited, "1", "6"));
            v.put("waitconfirmnum", count(audited, "3", "5"));
            v.put("auditfailednum", count(audited, "2", "7"));
            v.put("paidnum", n(paid));
            v.put("confirmafeenum", n(applies(r, s, e, "yqrsf")));
            v.put("totalamount", total(paid));
            JSONObject o = settlement(r, e);
            v.put("orderid", o == null ? "" : o.getString("orderid"));
            v.put("orderstates", o == null ? "0" : o.getString("paystatus"));
            return v;
        });
        Backend.on("exhibit_assistapplylist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : applies(r, assist(r), exhibition(r, r.p("exhibitionid")), r.p("type"))) {
                if (r.match(a, "companyname", "linkmanname", "linkmanmobile")) found.add(a);
            }
            return with("applylist", r.page(found));
        });
        Backend.on("exhibit_assistboothlist", r -> {
            JSONObject e = exhibition(r, r.p("exhibitionid"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject b : booths(r, e, r.p("boothstatus"))) if (r.match(b, "boothnumber")) found.add(b);
            JSONObject d = with("boothlist", r.page(found));
            d.put("boothnum", n(booths(r, e, null)));
            d.put("undistributedboothnum", n(booths(r, e, "1")));
            d.put("distributedboothnum", n(booths(r, e, "2")));
            return d;
        });
        Backend.on("exhibit_preferentialruleslist", r -> {
            JSONArray found = new JSONArray();
            for (JSONObject p : r.store.list("preferentialrules")) if (r.p("exhibitionid").equals(p.getString("exhibitionid"))) found.add(p);
            return with("ruleslist", found);
        });
        Backend.on("exhibit_getLastTimeNum", r -> {
            JSONObject last = null;
            for (JSONObject a : r.store.list("exhibitionapplies")) {
                if (r.p("companyfascia").equals(a.getString("companyfascia")) && "3".equals(exhibition(r, a.getString("exhibitionid")).getString("exhibitionstatus"))
                        && (last == null || a.getString("applytime").compareTo(last.getString("applytime")) > 0)) last = a;
            }
            return String.valueOf(last == null ? 0 : amount(last.getString("boothvalue")).intValue());
        });
        Backend.on("exhibit_applyaudit", r -> {
            JSONObject info = JSON.parseObject(r.p("auditinfo")), a = own(r, apply(r, info.getString("exhibitionapplyid")));
            if (!"0".equals(a.getString("assistauditstatus")) && !"4".equals(a.getString("assistauditstatus"))) throw new Fail("该报名已审核");
            boolean pass = "1".equals(info.getString("assistauditstatus"));
            if (pass) approve(r, a, info);
            else a.put("applyboothlist", new JSONArray());
            JSONArray audits = a.getJSONArray("auditList") == null ? new JSONArray() : a.getJSONArray("auditList");
            audits.add(obj("auditorname", r.user.getString("realname"), "auditresult", pass ? "1" : "2", "auditresultnote", pass ? "通过" : "驳回",
                    "audittime", now(), "auditcontent", info.getString("auditcontent")));
            a.put("auditList", audits);
            a.put("auditcontent", info.getString("auditcontent"));
            a.put("assistauditstatus", pass ? "1" : "2");
            return null;
        });
        Backend.on("exhibit_confirmPayment", r -> confirm(r, "2", "3", "已确认"));
        Backend.on("exhibit_confirmRefund", r -> confirm(r, "5", "7", "已退款"));
        Backend.on("exhibit_paymentstatistics", r -> {
            List<JSONObject> paid = applies(r, assist(r), exhibition(r, r.p("exhibitionid")), "yjf");
            JSONObject d = with("totalamount", total(paid));
            d.put("count", n(paid));
            d.put("applylist", r.page(paid));
            return d;
        });
        Backend.on("exhibit_assistpayment", r -> {
            assist(r);
            JSONObject e = exhibition(r, r.p("exhibitionid")), o = settlement(r, e);
            if (!"3".equals(e.getString("exhibitionstatus"))) throw new Fail("请在展会结束后结算费用");
            if (o == null) {
                if (amount(r.p("payamount")).signum() <= 0) throw new Fail("结算金额有误");
                String id = r.store.nextId();
                o = obj("orderid", id, "ordercode", "JS" + now().substring(0, 10).replace("-", "") + id, "businessid", e.getString("exhibitionid"),
                        "biztype", "32", "userid", r.user.getString("userid"), "subject", e.getString("exhibitionname") + "费用结算;结算金额：" + r.p("payamount") + "元",
                        "totalamount", r.p("payamount"), "payeetype", "1", "paystatus", "0");
                r.store.list("payorders").add(o);
            } else if (!r.p("orderid").isEmpty() && !o.getString("orderid").equals(r.p("orderid"))) {
                throw new Fail("订单不存在");
            }
            if ("1".equals(o.getString("paystatus"))) throw new Fail("已结算");
            return pick(o, "orderid", "ordercode", "subject");
        });
    }

    /** 通过：选中的展位（须未被别的报名占满）、金额、收款方和展会的缴款期限记到报名上，追加一条待支付的展位费记录 */
    private static void approve(Req r, JSONObject a, JSONObject info) {
        JSONArray picked = info.getJSONArray("boothidlist"), list = new JSONArray();
        if (picked == null || picked.isEmpty()) throw new Fail("请选择展位");
        for (int i = 0; i < picked.size(); i++) {
            JSONObject p = picked.getJSONObject(i), b = r.store.find("exhibitionbooths", "boothid", p.getString("boothid"));
            if (b == null || !b.getString("exhibitionid").equals(a.getString("exhibitionid"))) throw new Fail("展位不存在");
            BigDecimal share = amount(p.getString("boothallocation"));
            if (share.signum() <= 0 || allocated(r, b).add(share).compareTo(BigDecimal.ONE) > 0) throw new Fail("展位" + b.getString("boothnumber") + "已被分配");
            String type = p.getString("boothtype");
            list.add(obj("boothid", b.getString("boothid"), "boothnumber", b.getString("boothnumber"), "boothallocation", p.getString("boothallocation"),
                    "boothtype", type, "boothtypenote", "dkk".equals(type) ? "单开口" : "skk".equals(type) ? "双开口" : "光地",
                    "boothprice", b.getString("dkk".equals(type) ? "singleopeningprice" : "skk".equals(type) ? "doubleopeningprice" : "bareprice")));
        }
        a.put("applyboothlist", list);
        a.putAll(pick(info, "isjointrent", "boothvalue", "gainbooth", "preferentialrulesid", "preferentialamount", "syscountamount", "assistcountamount",
                "prepayamount", "finalprepayamount", "payeetype", "recipientaccount", "recipientname", "recipientbank"));
        a.putAll(pick(exhibition(r, a.getString("exhibitionid")), "beforetime", "finaltime"));
        a.put("paystage", "1");
        a.put("paystagenote", "待缴费");
        bill(r, a, "1", "展位费", info.getString("assistcountamount"), "2".equals(info.getString("payeetype")));
    }

    /** 给报名追加一条待支付的缴费记录（recordname/recordnamenote、金额、收款方为协会或主办方）和它的订单 */
    private static void bill(Req r, JSONObject a, String name, String note, String amount, boolean association) {
        String id = r.store.nextId();
        JSONObject p = obj("payrecordid", id, "exhibitionapplyid", a.getString("exhibitionapplyid"), "recordname", name,
                "recordnamenote", note, "recordamount", amount, "recordamountstatus", "1", "recordamountstatusnote", "待支付",
                "createtime", now(), "paydatetime", "", "paytype", "", "paytypenote", "", "paidamount", "0", "payeeflag", association ? "3" : "1", "payeeflagnote", association ? a.getString("organname") : "主办方",
                "refundflag", "", "orderid", "EO" + id, "ordercode", "ZH" + now().substring(0, 10).replace("-", "") + id,
                "subject", exhibition(r, a.getString("exhibitionid")).getString("exhibitionname") + note);
        r.store.list("exhibitionpayrecords").add(p);
        JSONObject o = pick(p, "orderid", "ordercode", "subject");
        o.putAll(obj("businessid", a.getString("exhibitionapplyid"), "biztype", "31", "userid", a.getString("userid"), "totalamount", p.getString("recordamount"),
                "payeetype", association ? "2" : "1", "assistid", a.getString("assistid"), "paystatus", "0", "bizname", "参展报名", "bizdetail", p.getString("subject"),
                "invoicestates", "0"));
        r.store.list("payorders").add(o);
    }

    /** 展会订单选预付款（full=0）时应缴的金额：首笔展位费记录为报名的预付款，其余为记录金额 */
    static String prepayamount(Req r, JSONObject o) {
        JSONObject p = r.store.find("exhibitionpayrecords", "orderid", o.getString("orderid"));
        return "1".equals(p.getString("recordname")) ? apply(r, p.getString("exhibitionapplyid")).getString("prepayamount") : p.getString("recordamount");
    }

    /** 展会订单的缴费（PaymentHandlers 转来）：订单待支付的缴费记录记下缴费信息、转为待确认收款，缴费金额计入报名的已缴金额 */
    static void paid(Req r, JSONObject o, JSONObject pay) {
        for (JSONObject p : r.store.list("exhibitionpayrecords")) {
            if (!o.getString("orderid").equals(p.getString("orderid")) || !"1".equals(p.getString("recordamountstatus"))) continue;
            p.putAll(pick(pay, "paytype", "paytypenote", "paydatetime", "payremark", "paymentname", "paymentaccount", "paymentbank", "acclist"));
            p.put("paidamount", pay.getString("payamount"));
            p.put("recordamountstatus", "2");
            p.put("recordamountstatusnote", "待确认收款");
            JSONObject a = apply(r, p.getString("exhibitionapplyid"));
            a.put("paidamount", amount(a.getString("paidamount")).add(amount(pay.getString("payamount"))).toPlainString());
        }
    }

    /** 确认收款或退款：记录状态 from → to；收款时订单转为已支付，退款从已缴金额中扣除，缴清时标记已缴清，
     *  展位费只付了预付款时追加尾款记录 */
    private static Object confirm(Req r, String from, String to, String note) {
        JSONObject p = r.store.find("exhibitionpayrecords", "payrecordid", r.p("payrecordid"));
        if (p == null) throw new Fail("缴费记录不存在");
        JSONObject a = own(r, apply(r, p.getString("exhibitionapplyid")));
        if (!from.equals(p.getString("recordamountstatus"))) throw new Fail("当前状态不能确认");
        p.put("recordamountstatus", to);
        p.put("recordamountstatusnote", note);
        JSONObject o = r.store.find("payorders", "orderid", p.getString("orderid"));
        if ("3".equals(to) && o != null) {
            o.put("paystatus", "1");
            o.put("paydatetime", p.getString("paydatetime"));
        }
        if ("7".equals(to)) a.put("paidamount", amount(a.getString("paidamount")).subtract(amount(p.getString("recordamount"))).toPlainString());
        BigDecimal owed = amount(a.getString("assistcountamount")).subtract(amount(a.getString("paidamount")));
        if (owed.signum() <= 0) {
            a.put("paystage", "4");
            a.put("paystagenote", "已缴清");
        } else if ("3".equals(to) && "1".equals(p.getString("recordname"))) {
            bill(r, a, "3", "尾款", owed.toPlainString(), "3".equals(p.getString("payeeflag")));
        }
        return null;
    }

    /** 招展单位的收款账户：不带 assistid 时为当前登录的招展单位（PaymentHandlers 的 exhibit_assistaccountinfo 转来） */
    static JSONObject account(Req r) {
        JSONObject s = r.p("assistid").isEmpty() ? assist(r) : r.store.find("assists", "assistid", r.p("assistid"));
        if (s == null) throw new Fail("招展单位不存在");
        return pick(s, "recipientaccount", "recipientname", "recipientbank");
    }

    /** 当前账号所属的招展单位 */
    private static JSONObject assist(Req r) {
        JSONObject s = r.store.find("assists", "userid", r.user.getString("userid"));
        if (s == null) throw new Fail("当前账号不是招展单位");
        return s;
    }

    private static JSONObject own(Req r, JSONObject a) {
        if (!assist(r).getString("assistid").equals(a.getString("assistid"))) throw new Fail("无权操作该报名");
        return a;
    }

    /** 某招展单位某展会的报名，按列表类型筛选（null 为全部） */
    private static List<JSONObject> applies(Req r, JSONObject s, JSONObject e, String type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : r.store.list("exhibitionapplies")) {
            if (!e.getString("exhibitionid").equals(a.getString("exhibitionid")) || !s.getString("assistid").equals(a.getString("assistid"))) continue;
            String status = a.getString("assistauditstatus");
            boolean paid = amount(a.getString("paidamount")).signum() > 0;
            if (type == null || ("dsh".equals(type) && ("0".equals(status) || "4".equals(status)))
                    || ("ysh".equals(type) && "123567".contains(status)) || ("yjf".equals(type) && paid)
                    || ("yqrsf".equals(type) && paid && !awaiting(r, a))) out.add(a);
        }
        return out;
    }

    private static boolean awaiting(Req r, JSONObject a) {
        for (JSONObject p : rows(r, "exhibitionpayrecords", a)) {
            if ("2".equals(p.getString("recordamountstatus")) || "5".equals(p.getString("recordamountstatus"))) return true;
        }
        return false;
    }

    /** 展会的展位，带已分配份额 boothallocation 和公司名 companyName；status 1 未分配、2 已分配（含半个）、null 全部 */
    private static List<JSONObject> booths(Req r, JSONObject e, String status) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : r.store.list("exhibitionbooths")) {
            if (!e.getString("exhibitionid").equals(b.getString("exhibitionid"))) continue;
            BigDecimal share = allocated(r, b);
            if (status != null && !status.isEmpty() && share.signum() > 0 != "2".equals(status)) continue;
            JSONObject v = copy(b);
            v.put("boothallocation", share.setScale(1).toPlainString());
            StringBuilder names = new StringBuilder();
            for (JSONObject a : holders(r, b)) names.append(names.length() == 0 ? "" : "、").append(a.getString("companyname"));
            v.put("companyName", names.toString());
            out.add(v);
        }
        return out;
    }

    private static BigDecimal allocated(Req r, JSONObject b) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject a : holders(r, b)) {
            for (Object o : a.getJSONArray("applyboothlist")) {
                if (b.getString("boothid").equals(((JSONObject) o).getString("boothid"))) sum = sum.add(amount(((JSONObject) o).getString("boothallocation")));
            }
        }
        return sum;
    }

    private static List<JSONObject> holders(Req r, JSONObject b) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : r.store.list("exhibitionapplies")) {
            JSONArray list = a.getJSONArray("applyboothlist");
            for (int i = 0; list != null && i < list.size(); i++) {
                if (b.getString("boothid").equals(list.getJSONObject(i).getString("boothid"))) {
                    out.add(a);
                    break;
                }
            }
        }
        return out;
    }

    /** 招展单位与主办方之间的结算订单 */
    private static JSONObject settlement(Req r, JSONObject e) {
        for (JSONObject o : r.store.list("payorders")) {
            if ("32".equals(o.getString("biztype")) && e.getString("exhibitionid").equals(o.getString("businessid"))
                    && r.user.getString("userid").equals(o.getString("userid"))) return o;
        }
        return null;
    }

    private static String count(List<JSONObject> list, String... statuses) {
        int n = 0;
        for (JSONObject a : list) for (String s : statuses) if (s.equals(a.getString("assistauditstatus"))) n++;
        return String.valueOf(n);
    }

    private static String n(List<?> list) {
        return String.valueOf(list.size());
    }

    private static String total(List<JSONObject> list) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject a : list) sum = sum.add(amount(a.getString("assistcountamount")));
        return sum.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JSONObject obj(Object... pairs) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
        return o;
    }
}

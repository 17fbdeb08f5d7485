// 后端替身（stand-in）：应用服务端替身的期刊接口，供测试和启动示例使用，不属于应用：
// 期刊列表（按刊名和年份归并）、某刊某年的各期、一期的详情和文章、征订下单、我的订阅、取消订单、订单详情。
// 表：periodicals（各期；stock 为库存，0 时不可订阅）、mgzrecords（征订记录）。往年期刊（不是该刊最新年份的）先由
// 协会核实库存；当年期刊金额大于 0 时生成待付订单存进 payorders（biztype 70，businessid 为征订记录 id）和一条待缴费待办，
// 订单的支付状态（PaymentHandlers）决定记录显示的状态；未付订单过了支付期限（默认 48 小时），记录作废。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.with;

final class PeriodicalHandlers {
    private static final String[] LINE = {"mgzid", "mgzname", "mgzyear", "mgzissue", "coverimages", "mgzprice"};
    private static final String[] ADDRESS = {"contacts", "telephonenum", "email", "postcode", "province", "city", "area", "detailedaddress"};

    private PeriodicalHandlers() {
    }

    static void register() {
        Backend.on("mgz_mgzlist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : r.store.list("periodicals")) {
                boolean seen = false;
                for (JSONObject f : found) seen |= f.getString("mgzname").equals(p.getString("mgzname")) && f.getString("mgzyear").equals(p.getString("mgzyear"));
                if (!seen && r.match(p, "mgzname")) found.add(pick(p, "mgzname", "mgzyear", "coverimages", "allcoverimages"));
            }
            return with("mgzlist", r.page(found));
        });
        Backend.on("mgz_mgzdetail", r -> {
            JSONArray issues = new JSONArray();
            for (JSONObject p : r.store.list("periodicals")) {
                if (p.getString("mgzname").equals(r.p("mgzname")) && p.getString("mgzyear").equals(r.p("mgzyear"))) issues.add(issue(r, p));
            }
            if (issues.isEmpty()) throw new Fail("期刊不存在");
            JSONObject d = with("mgzdetail", issues);
            d.put("mgztype", past(r, issues.getJSONObject(0)) ? "2" : "1");
            return d;
        });
        Backend.on("mgz_mgzinfo", r -> issue(r, periodical(r, r.p("mgzid"))));
        Backend.on("mgz_savepayorder", r -> {
            for (String k : new String[]{"contacts", "telephonenum", "detailedaddress"}) if (r.p(k).trim().isEmpty()) throw new Fail("请填写收货信息");
            JSONArray picked = JSON.parseArray(r.p("datajson"));
            if (picked == null || picked.isEmpty()) throw new Fail("请选择期刊");
            JSONArray lines = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            List<String> subject = new ArrayList<>();
            for (int k = 0; k < picked.size(); k++) {
                JSONObject p = periodical(r, picked.getJSONObject(k).getString("mgzid"));
                int num = picked.getJSONObject(k).getIntValue("num");
                if (!"yes".equals(issue(r, p).getString("permission"))) throw new Fail(issue(r, p).getString("info"));
                if (num < 1 || num > p.getIntValue("stock")) throw new Fail("《" + p.getString("mgzname") + "》" + p.getString("mgzyear") + "年第" + p.getString("mgzissue") + "期库存不足");
                JSONObject line = pick(p, LINE);
                line.put("amount", num);
                lines.add(line);
                total = total.add(new BigDecimal(p.getString("mgzprice")).multiply(BigDecimal.valueOf(num)));
                subject.add("《" + p.getString("mgzname") + "》" + p.getString("mgzyear") + "年第" + p.getString("mgzissue") + "期");
            }
            if (total.compareTo(new BigDecimal(r.p("totalprice"))) != 0) throw new Fail("订单金额有误");
            String id = r.store.nextId(), now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            JSONObject rec = new JSONObject(true);
            rec.put("mgzrecordid", "R" + id);
            rec.put("userid", r.user.getString("userid"));
            rec.put("mgzordertype", r.p("mgzordertype"));
            rec.put("ordercode", "QK" + now.substring(0, 10).replace("-", "") + id);
            rec.put("subject", String.join(";", subject));
            rec.put("createdatetime", now);
            rec.put("totalamount", total.toPlainString());
            for (String k : ADDRESS) rec.put(k, r.p(k));
            rec.put("detaillist", lines);
            boolean pay = !"2".equals(r.p("mgzordertype")) && total.signum() > 0;
            rec.put("status", "2".equals(r.p("mgzordertype")) ? "库存核实中" : pay ? "待支付" : "待发货");
            rec.put("orderid", pay ? "O" + id : "");
            r.store.list("mgzrecords").add(rec);
            if (pay) {
                JSONObject o = new JSONObject(true);
                o.put("orderid", rec.getString("orderid"));
                o.put("ordercode", rec.getString("ordercode"));
                o.put("userid", rec.getString("userid"));
                o.put("biztype", "70");
                o.put("businessid", rec.getString("mgzrecordid"));
                o.put("subject", rec.getString("subject"));
                o.put("bizname", "期刊征订");
                o.put("bizdetail", rec.getString("subject"));
                o.put("totalamount", rec.getString("totalamount"));
                o.put("payeetype", "1");
                o.put("assistid", "");
                o.put("minpayperiod", "");
                o.put("paystatus", "0");
                o.put("invoicestates", "0");
                r.store.list("payorders").add(o);
                JSONObject todo = new JSONObject(true);
                todo.put("userid", rec.getString("userid"));
                todo.put("readstatus", "1");
                todo.put("businesscode", "dzf");
                todo.put("businessid", rec.getString("mgzrecordid"));
                todo.put("messagetype", "70");
                todo.put("paramater", "");
                todo.put("messagetitle", "期刊征订待支付");
                todo.put("sendtime", now.substring(0, 16));
                todo.put("messagecontent", "您的期刊订单" + rec.getString("ordercode") + "待支付，请在48小时内完成支付。");
                r.store.list("backlogs").add(todo);
                remaining(rec);
            }
            JSONObject d = pick(rec, "mgzrecordid", "subject", "orderid", "ordercode");
            d.put("totalfee", rec.getString("totalamount"));
            return d;
        });
        Backend.on("mgz_mymgzlist", r -> {
            List<JSONObject> found = new ArrayList<>();
            List<JSONObject> all = r.store.list("mgzrecords");
            for (int k = all.size() - 1; k >= 0; k--) {
                JSONObject rec = all.get(k), v = mine(r, rec) ? view(r, rec) : null;
                if (v != null && !"已取消".equals(v.getString("status")) && r.match(rec, "subject", "ordercode")) found.add(v);
            }
            return with("recordlist", r.page(found));
        });
        Backend.on("mgz_cancel", r -> {
            JSONObject rec = record(r);
            if (!"待支付".equals(view(r, rec).getString("status"))) throw new Fail("该订单不能取消");
            cancel(r, rec);
            return null;
        });
        Backend.on("mgz_mgzorderinfo", r -> view(r, record(r)));
    }

    /** 一期：permission 由库存定，往年期刊也可订（提交后核实库存）；电子版地址为文件地址 */
    private static JSONObject issue(Req r, JSONObject p) {
        JSONObject d = new JSONObject(true);
        d.putAll(p);
        boolean sold = p.getIntValue("stock") <= 0;
        d.put("permission", sold ? "no" : "yes");
        d.put("info", sold ? "《" + p.getString("mgzname") + "》" + p.getString("mgzyear") + "年第" + p.getString("mgzissue") + "期已售罄" : "");
        String e = p.getString("electronicaddress");
        d.put("electronicaddress", e == null || e.isEmpty() ? "" : r.fileUrl(e));
        return d;
    }

    /** 往年期刊：不是该刊最新的年份 */
    private static boolean past(Req r, JSONObject p) {
        for (JSONObject q : r.store.list("periodicals")) {
            if (q.getString("mgzname").equals(p.getString("mgzname")) && q.getIntValue("mgzyear") > p.getIntValue("mgzyear")) return true;
        }
        return false;
    }

    /** 记录如今的样子：待支付的按订单的支付状态显示，并带剩余支付秒数；过期未付的作废 */
    private static JSONObject view(Req r, JSONObject rec) {
        JSONObject d = new JSONObject(true);
        d.putAll(rec);
        JSONObject o = r.store.find("payorders", "orderid", rec.getString("orderid"));
        if (o != null) d.put("paytype", o.getString("paytype"));
        if (!"待支付".equals(rec.getString("status")) || o == null) return d;
        if ("2".equals(o.getString("paystatus"))) d.put("status", "待确认");
        else if ("1".equals(o.getString("paystatus"))) d.put("status", "待发货");
        else if (remaining(rec) > 0) d.put("remainingtime", String.valueOf(remaining(rec)));
        else d.put("status", cancel(r, rec));
        return d;
    }

    /** 作废：记录标为已取消，待付订单和待缴费待办删去 */
    private static String cancel(Req r, JSONObject rec) {
        rec.put("status", "已取消");
        r.store.list("payorders").remove(r.store.find("payorders", "orderid", rec.getString("orderid")));
        r.store.list("backlogs").removeIf(b -> "70".equals(b.getString("messagetype")) && rec.getString("mgzrecordid").equals(b.getString("businessid")));
        return "已取消";
    }

    /** 剩余支付秒数；头一次读时从现在起算 paywindow 秒（默认 48 小时） */
    private static long remaining(JSONObject rec) {
        if (!rec.containsKey("deadline")) {
            rec.put("deadline", System.currentTimeMillis() + 1000L * (rec.containsKey("paywindow") ? rec.getLongValue("paywindow") : 48 * 3600));
        }
        return Math.max(0, (rec.getLongValue("deadline") - System.currentTimeMillis()) / 1000);
    }

    private static JSONObject periodical(Req r, String mgzid) {
        JSONObject p = r.store.find("periodicals", "mgzid", mgzid);
        if (p == null) throw new Fail("期刊不存在");
        return p;
    }

    /** 按 mgzrecordid 找当前用户的征订记录 */
    private static JSONObject record(Req r) {
        JSONObject rec = r.store.find("mgzrecords", "mgzrecordid", r.p("mgzrecordid"));
        if (rec == null || !mine(r, rec)) throw new Fail("订单不存在");
        return rec;
    }

    private static boolean mine(Req r, JSONObject rec) {
        return r.user != null && r.user.getString("userid").equals(rec.getString("userid"));
    }

    private static JSONObject pick(JSONObject rec, String... keys) {
        JSONObject d = new JSONObject(true);
        for (String k : keys) d.put(k, rec.get(k));
        return d;
    }
}

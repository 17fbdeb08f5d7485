// 后端替身（stand-in）：应用服务端替身的支付与发票接口，供测试和启动示例使用，不属于应用：
// 第三方支付下单（只生成支付串/预支付参数，订单仍未支付）、收款账户、线下转账/现金缴费（存为待确认）、
// 缴费详情、缴费记录、开票申请与开票详情；提交线下缴费后，该订单的待缴费待办（dzf）转为已办，展会订单的缴费记录转为待确认收款。
// 表：payorders（订单，与待办的订单信息同表；paystatus 0 未支付 / 2 已提交线下缴费待确认 / 1 已支付）、payments（线下缴费记录）、
// payeeaccounts（收款账户，payeetype 1 总协会 / 2 省协会按 assistid）、invoices（开票）。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import backend.Backend.Fail;
import backend.Backend.Req;

final class PaymentHandlers {
    private static final String[] PAY_TYPES = {"", "支付宝", "微信", "线下转账", "现金"};

    private PaymentHandlers() {
    }

    static void register() {
        Backend.on("thirdPartyPayment", r -> {
            JSONObject o = unpaid(r, order(r, r.p("orderid")));
            if (!o.getString("ordercode").equals(r.p("ordercode"))) throw new Fail("订单编号不符");
            if (new BigDecimal(o.getString("totalamount")).compareTo(new BigDecimal(r.p("totalfee"))) != 0) throw new Fail("支付金额与订单不符");
            String trade = UUID.randomUUID().toString().replace("-", "");
            o.put("platform", r.p("platform"));
            o.put("tradeno", trade);
            if ("WECHAT_APP".equals(r.p("platform"))) {
                // Unlike WeChat Pay, which signs app payment parameters over the sorted fields
                // together with the merchant key, this stub signs with an MD5 of the JSON text of
                // d, and it uses fixed appid and partnerid values, so the result only has the
                // shape of real prepay parameters.
                JSONObject d = new JSONObject(true);
                d.put("appid", "wx0000000000000000");
                d.put("partnerid", "1900000109");
                d.put("prepayid", "wx" + trade);
                d.put("noncestr", trade.substring(0, 16));
                d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                d.put("package", "Sign=WXPay");
                d.put("sign", Backend.md5(d.toJSONString()));
                return d;
            }
            if (!"ALIPAY_APP".equals(r.p("platform"))) throw new Fail("不支持的支付方式");
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", o.getString("ordercode"));
            biz.put("total_amount", r.p("totalfee"));
            biz.put("subject", o.getString("subject"));
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            String info = "app_id=2021000000000000&biz_content=" + enc(biz.toJSONString()) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(r.fileUrl("paywebservice.gm?action=notify")) + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            return info + "&sign=" + enc(Backend.md5(info)); // 替身没有商户私钥，签名只是占位
        });
        Backend.on("exhibit_assistaccountinfo", r -> {
            // 收款方为招展单位（payeetype 2）时取招展单位的账户
            if (!"1".equals(r.p("payeetype"))) return ExhibitionAgentHandlers.account(r);
            for (JSONObject a : r.store.list("payeeaccounts")) if ("1".equals(a.getString("payeetype"))) return a;
            throw new Fail("未找到收款账户");
        });
        Backend.on("meeting_order", r -> offline(r, r.p("orderid").isEmpty() ? byBiz(r, r.p("biztype"), r.p("bizid")) : order(r, r.p("orderid"))));
        Backend.on("exhibit_applypayment", r -> offline(r, r.p("orderid").isEmpty() ? byBiz(r, "31", r.p("exhibitionapplyid")) : order(r, r.p("orderid"))));
        Backend.on("paymentdetails", r -> voucher(r, order(r, r.p("orderid"))));
        Backend.on("exhibit_paymentdetails", r -> r.p("payrecordid").isEmpty()
                ? voucher(r, byBiz(r, "31", r.p("exhibitionapplyid"))) : ExhibitionHandlers.paymentDetails(r));

        Backend.on("payrecords", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject o : r.store.list("payorders")) {
                if (mine(r, o) && "1".equals(o.getString("paystatus")) && r.match(o, "bizname", "bizdetail", "ordercode")) found.add(record(o));
            }
            return r.page(found);
        });
        Backend.on("applyinvoice", r -> {
            JSONObject o = order(r, r.p("orderid"));
            if (!"1".equals(o.getString("paystatus"))) throw new Fail("订单未支付，不能开票");
            if (!"0".equals(o.getString("invoicestates"))) throw new Fail("该订单已申请开票");
            JSONObject inv = JSON.parseObject(r.p("applyjson"));
            if (inv == null || empty(inv.getString("buyername")) || empty(inv.getString("invoicetype"))) throw new Fail("开票信息不完整");
            if (new BigDecimal(inv.getString("invoicetotalprice")).compareTo(new BigDecimal(o.getString("totalamount"))) != 0) throw new Fail("开票金额与支付金额不符");
            inv.put("orderid", o.getString("orderid"));
            inv.put("applydatetime", now());
            r.store.list("invoices").add(inv);
            o.put("invoicestates", "1");
            return null;
        });
        Backend.on("viewinvoice", r -> {
            JSONObject o = order(r, r.p("orderid"));
            JSONObject inv = r.store.find("invoices", "orderid", o.getString("orderid"));
            if (inv == null) throw new Fail("该订单未申请开票");
            JSONObject d = record(o);
            d.putAll(inv);
            d.put("invoicestates", o.getString("invoicestates"));
            return d;
        });

    }

    /** 线下缴费（paytype 3 转账 / 4 现金）：存缴费记录和凭证，订单转为待确认，对应的待缴费待办转为已办 */
    private static Object offline(Req r, JSONObject o) {
        unpaid(r, o);
        if (!"3".equals(r.p("paytype")) && !"4".equals(r.p("paytype"))) throw new Fail("缴费方式有误");
        String due = "31".equals(o.getString("biztype")) && "0".equals(r.p("full")) ? ExhibitionAgentHandlers.prepayamount(r, o) : o.getString("totalamount");
        if (new BigDecimal(due).compareTo(new BigDecimal(r.p("payamount"))) != 0) throw new Fail("缴费金额与订单不符");
        List<JSONObject> files = r.files.get("order_file");
        if (files == null || files.isEmpty()) throw new Fail("请上传缴费凭证");
        if ("3".equals(r.p("paytype")) && (empty(r.p("paymentname")) || empty(r.p("paymentaccount")) || empty(r.p("paymentbank")))) throw new Fail("请填写汇款信息");
        JSONObject pay = new JSONObject(true);
        pay.put("payrecordid", r.store.nextId());
        pay.put("orderid", o.getString("orderid"));
        for (String k : new String[]{"payamount", "paytype", "paymentname", "paymentaccount", "paymentbank", "payremark"}) pay.put(k, r.p(k));
        pay.put("payeetype", o.getString("payeetype"));
        pay.put("paydatetime", now());
        pay.put("acclist", files);
        r.store.list("payments").add(pay);
        o.put("paystatus", "2");
        o.put("paytype", r.p("paytype"));
        if ("31".equals(o.getString("biztype"))) ExhibitionAgentHandlers.paid(r, o, payment(pay));
        for (JSONObject b : r.store.list("backlogs")) {
            if ("dzf".equals(b.getString("businesscode")) && mine(r, b) && b.getString("messagetype").equals(o.getString("biztype"))
                    && b.getString("businessid").equals(o.getString("businessid"))) b.put("readstatus", "2");
        }
        return null;
    }

    /** 缴费详情：第一笔为缴费，第二笔（如有）为补交；订单有退款时给出退款 */
    private static JSONObject voucher(Req r, JSONObject o) {
        List<JSONObject> pays = new ArrayList<>();
        for (JSONObject p : r.store.list("payments")) if (p.getString("orderid").equals(o.getString("orderid"))) pays.add(p);
        if (pays.isEmpty()) throw new Fail("暂无缴费信息");
        JSONObject d = payment(pays.get(0));
        if (pays.size() > 1) d.put("add", payment(pays.get(1)));
        if (!empty(o.getString("refundamount"))) {
            JSONObject sub = new JSONObject(true);
            sub.put("orderid", o.getString("orderid"));
            sub.put("refundamount", o.getString("refundamount"));
            sub.put("refundtime", o.getString("refundtime"));
            d.put("sub", sub);
        }
        return d;
    }

    private static JSONObject payment(JSONObject p) {
        JSONObject d = new JSONObject(true);
        d.putAll(p);
        d.put("paytypenote", PAY_TYPES[Integer.parseInt(p.getString("paytype"))]);
        d.put("payeetypenote", "2".equals(p.getString("payeetype")) ? "省协会" : "总协会");
        return d;
    }

    /** 缴费记录的一行（PaymentRecordBean） */
    private static JSONObject record(JSONObject o) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"orderid", "ordercode", "bizname", "bizdetail", "biztype", "paytype", "paydatetime", "invoicestates"}) d.put(k, o.getString(k));
        d.put("payamount", o.getString("totalamount"));
        return d;
    }

    /** 当前用户的订单 */
    private static JSONObject order(Req r, String orderid) {
        JSONObject o = r.store.find("payorders", "orderid", orderid);
        if (o == null || !mine(r, o)) throw new Fail("订单不存在");
        return o;
    }

    private static JSONObject byBiz(Req r, String biztype, String bizid) {
        for (JSONObject o : r.store.list("payorders")) {
            if (mine(r, o) && o.getString("biztype").equals(biztype) && o.getString("businessid").equals(bizid)) return o;
        }
        throw new Fail("订单不存在");
    }

    private static JSONObject unpaid(Req r, JSONObject o) {
        if ("1".equals(o.getString("paystatus"))) throw new Fail("订单已支付");
        if ("2".equals(o.getString("paystatus"))) throw new Fail("已提交缴费信息，等待收款确认");
        return o;
    }

    private static boolean mine(Req r, JSONObject rec) {
        return r.user.getString("userid").equals(rec.getString("userid"));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

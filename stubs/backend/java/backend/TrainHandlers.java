// 后端替身（stand-in）：应用服务端替身的培训接口，供测试和启动示例使用，不属于应用：
// 培训列表与详情、报名表的自定义字段和基础数据（民族、党派、学历、职称荣誉、专业），报名（新报名；驳回后修改），
// 我的培训、报名详情、取消报名。收费培训的订单存进 payorders（biztype 50，businessid 为报名 id），
// 是否已付从那里读；未付订单过了支付期限，报名和订单一起作废。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class TrainHandlers {
    /** 报名表中由用户填写、原样存下的字段（名称由编码查出，不存） */
    private static final String[] FORM = ("username,usersex,birthdate,usernation,userparty,usercardid,educationbackground,"
            + "specialtytypeid,mobile,email,honortitle,contactprovince,contactcity,contactarea,contactaddress,mailprovince,mailcity,"
            + "mailarea,mailaddress,workunit,workingyears,presentduty,postalcode,fixphone,graduateschool,learnmajor,"
            + "socialorganization,awardsofworks,worklist,apprenticelist,fieldlist,ismember,assistid").split(",");
    private static final String[] AUDIT = {"待提报", "待审核", "报名成功", "驳回修改", "审核未通过"};

    private TrainHandlers() {
    }

    static void register() {
        on("train_gettraininglist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : r.store.list("courses")) if (r.match(c, "trainingtitle", "trainingtheme")) found.add(course(r, c));
            return with("traininglist", r.page(found));
        });
        on("train_gettraininginfo", r -> course(r, courseOf(r, r.p("trainingid"))));
        on("train_getcustomfield", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : r.store.list("trainfields")) if (r.p("trainingid").equals(f.getString("trainingid"))) out.add(f);
            out.sort(Comparator.comparingInt(f -> f.getIntValue("serialnum")));
            return out;
        });
        // 基础数据按 kind 分组（培训报名表与赛事作品表同用）：mz 民族、dp 党派、xl 学历、zchrych 职称荣誉（dcode, dcvalue；
        // 职称荣誉的编码即名称，因为赛事表单存下所选的编码并原样显示），zy 专业（含子专业 sublist）
        on("train_getbasicdata", r -> {
            JSONObject d = new JSONObject(true);
            for (String kind : new String[]{"mz", "dp", "xl", "zchrych", "zy"}) d.put(kind, new JSONArray());
            for (JSONObject b : r.store.list("basicdata")) d.getJSONArray(b.getString("kind")).add(b);
            return d;
        });
        // 我的培训：新报名在前
        on("train_getusertraininglist", r -> {
            List<JSONObject> found = new ArrayList<>();
            List<JSONObject> all = r.store.list("trainapplies");
            for (int k = all.size() - 1; k >= 0; k--) {
                if (!mine(r, all.get(k))) continue;
                JSONObject row = application(r, all.get(k), false);
                if (r.match(row, "trainingtitle")) found.add(row);
            }
            return with("traininglist", r.page(found));
        });
        on("train_gettrainingapplication", r -> application(r, own(r, r.p("trainingapplicationid")), true));
        on("train_submitapplications", r -> {
            JSONObject info = JSON.parseObject(r.p("applyinfo"));
            if (info == null) throw new Fail("报名信息为空");
            List<JSONObject> photo = r.files.get("train_file");
            String id = info.getString("trainingapplicationid");
            if (id != null && !id.isEmpty()) {
                JSONObject a = own(r, id);
                if (!"3".equals(a.getString("formauditstatus"))) throw new Fail("该报名当前不能修改");
                fill(a, info, photo);
                a.put("formauditstatus", "1");
                return null;
            }
            JSONObject c = courseOf(r, info.getString("trainingid"));
            if (!"2".equals(c.getString("trainingstatus"))) throw new Fail("该培训不在报名时间内");
            if (applied(r, c) != null) throw new Fail("您已报名该培训");
            if (photo == null || photo.isEmpty()) throw new Fail("请上传证件照");
            JSONObject a = new JSONObject(true);
            a.put("trainingapplicationid", "TA" + r.store.nextId());
            a.put("trainingid", c.getString("trainingid"));
            a.put("userid", r.user.getString("userid"));
            a.put("applydate", LocalDate.now().toString());
            a.put("formauditstatus", "1");
            a.put("totalamount", c.getString("trainingcost"));
            fill(a, info, photo);
            r.store.list("trainapplies").add(a);
            if (new BigDecimal(c.getString("trainingcost")).signum() == 0) return null;
            JSONObject o = new JSONObject(true);
            o.put("orderid", "PO" + r.store.nextId());
            o.put("ordercode", "PX" + LocalDate.now().toString().replace("-", "") + r.store.nextId());
            o.put("businessid", a.getString("trainingapplicationid"));
            o.put("biztype", "50");
            o.put("userid", a.getString("userid"));
            o.put("subject", c.getString("trainingtitle") + "报名费");
            o.put("totalamount", c.getString("trainingcost"));
            o.put("payeetype", "1");
            o.put("paystatus", "0");
            remaining(o);
            r.store.list("payorders").add(o);
            a.put("orderid", o.getString("orderid"));
            return o;
        });
        on("train_cancelapply", r -> {
            JSONObject a = own(r, r.p("trainingapplicationid")), o = order(r, a);
            if (o != null && "1".equals(o.getString("paystatus"))) throw new Fail("已缴费的报名不能取消");
            r.store.list("trainapplies").remove(a);
            if (o != null) r.store.list("payorders").remove(o);
            return null;
        });
    }

    /** 登记接口；每次先作废过了支付期限的未付报名 */
    private static void on(String name, Backend.Handler h) {
        Backend.on(name, r -> {
            for (JSONObject a : new ArrayList<>(r.store.list("trainapplies"))) {
                JSONObject o = order(r, a);
                if (o != null && !"1".equals(o.getString("paystatus")) && remaining(o) <= 0) {
                    r.store.list("trainapplies").remove(a);
                    r.store.list("payorders").remove(o);
                }
            }
            return h.handle(r);
        });
    }

    private static JSONObject courseOf(Req r, String trainingid) {
        JSONObject c = r.store.find("courses", "trainingid", trainingid);
        if (c == null) throw new Fail("培训不存在");
        return c;
    }

    /** 一门培训，带举办天数和当前用户的报名 id（未报名为空） */
    private static JSONObject course(Req r, JSONObject c) {
        JSONObject d = copy(c);
        d.put("daydiff", String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(c.getString("trainingstartdate")),
                LocalDate.parse(c.getString("trainingenddate"))) + 1));
        JSONObject a = applied(r, c);
        d.put("trainingapplicationid", a == null ? "" : a.getString("trainingapplicationid"));
        return d;
    }

    /** 一条报名，合上培训和订单；full 时再带上表单里各编码对应的名称（报名详情、修改报名表用） */
    private static JSONObject application(Req r, JSONObject a, boolean full) {
        JSONObject d = copy(courseOf(r, a.getString("trainingid")));
        d.remove("hascustomfield");
        d.putAll(a);
        JSONObject o = order(r, a);
        boolean unpaid = o != null && !"1".equals(o.getString("paystatus"));
        d.put("orderstates", unpaid ? "0" : "1");
        d.put("remainingtime", unpaid ? String.valueOf(remaining(o)) : "");
        if (o != null) {
            for (String k : new String[]{"ordercode", "subject", "totalamount"}) d.put(k, o.getString(k));
            d.put("paytypenote", unpaid ? "" : o.getString("paytypenote"));
        }
        d.put("formauditstatusnote", AUDIT[Integer.parseInt(a.getString("formauditstatus"))]);
        if (!full) return d;
        d.put("usersexnote", "1".equals(a.getString("usersex")) ? "男" : "2".equals(a.getString("usersex")) ? "女" : "");
        d.put("minzu", name(r, "mz", a.getString("usernation")));
        d.put("dangpai", name(r, "dp", a.getString("userparty")));
        d.put("educationbackgroundnote", name(r, "xl", a.getString("educationbackground")));
        StringBuilder titles = new StringBuilder();
        for (String code : String.valueOf(a.getString("honortitle")).split(",")) {
            String t = name(r, "zchrych", code);
            if (!t.isEmpty()) titles.append(titles.length() == 0 ? "" : ",").append(t);
        }
        d.put("zhicheng", titles.toString());
        for (JSONObject b : r.store.list("basicdata")) {
            for (int k = 0; "zy".equals(b.getString("kind")) && k < b.getJSONArray("sublist").size(); k++) {
                JSONObject sub = b.getJSONArray("sublist").getJSONObject(k);
                if (sub.getString("specialtytypeid").equals(a.getString("specialtytypeid"))) {
                    d.put("specialtytypepname", b.getString("specialtytypename"));
                    d.put("specialtytypename", sub.getString("specialtytypename"));
                }
            }
        }
        for (String list : new String[]{"worklist", "apprenticelist", "fieldlist"}) if (d.get(list) == null) d.put(list, new JSONArray());
        return d;
    }

    private static void fill(JSONObject a, JSONObject info, List<JSONObject> photo) {
        for (String k : FORM) a.put(k, info.get(k));
        if (photo != null && !photo.isEmpty()) a.put("zjfilepath", photo.get(0).getString("filepath"));
    }

    /** 基础数据里某类编码的名称（没有为空） */
    private static String name(Req r, String kind, String code) {
        for (JSONObject b : r.store.list("basicdata")) {
            if (kind.equals(b.getString("kind")) && b.getString("dcode").equals(code)) return b.getString("dcvalue");
        }
        return "";
    }

    /** 未付订单剩余的支付秒数；头一次读时从现在起算 paywindow 秒（默认 1800） */
    private static long remaining(JSONObject o) {
        if (!o.containsKey("deadline")) {
            o.put("deadline", System.currentTimeMillis() + 1000L * (o.containsKey("paywindow") ? o.getLongValue("paywindow") : 1800));
        }
        return Math.max(0, (o.getLongValue("deadline") - System.currentTimeMillis()) / 1000);
    }

    private static JSONObject order(Req r, JSONObject a) {
        String id = a.getString("orderid");
        return id == null || id.isEmpty() ? null : r.store.find("payorders", "orderid", id);
    }

    private static boolean mine(Req r, JSONObject a) {
        return r.user != null && r.user.getString("userid").equals(a.getString("userid"));
    }

    /** 当前用户在这门培训上的报名（没有为 null） */
    private static JSONObject applied(Req r, JSONObject c) {
        for (JSONObject a : r.store.list("trainapplies")) {
            if (mine(r, a) && c.getString("trainingid").equals(a.getString("trainingid"))) return a;
        }
        return null;
    }

    /** 当前用户的一条报名，找不到则失败 */
    private static JSONObject own(Req r, String id) {
        JSONObject a = r.store.find("trainapplies", "trainingapplicationid", id);
        if (a == null || !mine(r, a)) throw new Fail("报名不存在");
        return a;
    }
}

// 后端替身（stand-in）：应用服务端替身的展会接口（会员一侧），供测试和启动示例使用，不属于应用：
// 展会详情、展团、品类、报名（新报名/修改，logo、执照和产品图片上传）、我的展会、取消、重新分配、参展协议、
// 产品、证件、缴费记录。表：exhibitionapplies（报名）、exhibitionworks（产品）、exhibitioncertificates（证件）、
// exhibitionpayrecords（缴费记录）、assists（展团）、exhibitiontypes（品类）、templates（协议模板）、exhibitsettings。
// 字段名即应用读取的名字。报名 assistauditstatus：0 待招展单位审核、1 通过、2 驳回、3/5 主办方审核中、4 待重新分配、
// 6 变更通过、7 变更驳回。缴费记录 recordname：1 预付款/全款、2 补齐预付/结清、3 尾款、5 退款、6/7 展位变更；
// recordamountstatus：1 待支付、2 待确认收款、3 已确认。报名的当前缴费状态取它在表中最后一条缴费记录。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class ExhibitionHandlers {
    private static final String[] EXHIBITION_FIELDS = {"exhibitionname", "exhibitionstatus", "startdate", "enddate", "enterforstarttime",
            "enterforendtime", "appfilepath", "appthumbpath", "productintroductiontips"};
    private static final String[] RECORD_FIELDS = {"payrecordid", "recordname", "recordnamenote", "recordamount", "recordamountstatus",
            "recordamountstatusnote", "orderid", "ordercode", "subject"};

    private ExhibitionHandlers() {
    }

    static void register() {
        Backend.on("exhibit_exhibitioninfo", r -> {
            JSONObject e = copy(exhibition(r, r.p("exhibitionid")));
            e.put("daydiff", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(e.getString("enterforendtime"))));
            JSONObject a = r.user == null ? null : userApply(r, e.getString("exhibitionid"));
            e.put("exhibitionapplyid", a == null ? "" : a.getString("exhibitionapplyid"));
            e.put("constant_value", constantValue(r));
            e.put("categorylist", categories(r, null));
            if (e.get("filelist") == null) e.put("filelist", new JSONArray());
            return e;
        });
        Backend.on("exhibit_assistlist", r -> {
            JSONArray found = new JSONArray();
            for (JSONObject s : r.store.list("assists")) {
                if (s.getJSONArray("exhibitionids").contains(r.p("exhibitionid")) && r.match(s, "organname")) {
                    found.add(pick(s, "assistid", "organname"));
                }
            }
            return with("assistlist", found);
        });
        Backend.on("getContentList", r -> {
            JSONObject c = r.store.find("contents", "contenttype", r.p("code"));
            if (c == null) c = r.store.find("contents", "contentcode", r.p("code"));
            if (c == null) throw new Fail("内容不存在");
            return c;
        });

        Backend.on("exhibit_userapply", r -> {
            JSONObject info = JSON.parseObject(r.p("applyinfo"));
            String id = info.getString("exhibitionapplyid");
            JSONObject a;
            if (id == null || id.isEmpty()) {
                exhibition(r, info.getString("exhibitionid"));
                if (userApply(r, info.getString("exhibitionid")) != null) throw new Fail("您已报名该展会");
                a = new JSONObject(true);
                a.put("exhibitionapplyid", r.store.nextId());
                a.put("userid", r.user.getString("userid"));
                a.put("applytime", now());
                a.put("assistauditstatus", "0");
                a.put("isrelatedcontract", "1");
                a.put("contractconfirm", "0");
                r.store.list("exhibitionapplies").add(a);
            } else {
                a = apply(r, id);
            }
            JSONArray works = info.getJSONArray("worksdatalist"), certificates = info.getJSONArray("certificatedatalist");
            JSONArray deleted = info.getJSONArray("worksdellist");
            String status = info.getString("assistauditstatus"), dellogo = info.getString("dellogo");
            for (String k : new String[]{"worksdatalist", "certificatedatalist", "worksdellist", "hasfile", "dellogo", "constant_value",
                    "exhibitionapplyid", "userid", "assistauditstatus", "logofilepath", "groupfilepath", "lsbfilepath"}) {
                info.remove(k);
            }
            a.putAll(info);
            if (status != null && !status.isEmpty()) a.put("assistauditstatus", status);
            JSONObject assist = r.store.find("assists", "assistid", a.getString("assistid"));
            a.put("organname", assist == null ? "" : assist.getString("organname"));
            if (r.files.containsKey("logo_file")) {
                a.put("logofilepath", r.files.get("logo_file").get(0).getString("filepath"));
                a.put("logothumbpath", r.files.get("logo_file").get(0).getString("thumbpath"));
            } else if ("1".equals(dellogo)) {
                a.put("logofilepath", "");
                a.put("logothumbpath", "");
            }
            if (r.files.containsKey("group_file")) a.put("groupfilepath", r.files.get("group_file").get(0).getString("filepath"));
            if (r.files.containsKey("lsb_file")) a.put("lsbfilepath", r.files.get("lsb_file").get(0).getString("filepath"));
            if (deleted != null) r.store.list("exhibitionworks").removeIf(w -> deleted.contains(w.getString("exhibitionworksid")));
            for (int i = 0; works != null && i < works.size(); i++) save(r, a, works.getJSONObject(i), r.files.get("work_file_" + i));
            List<JSONObject> kept = new ArrayList<>();
            for (int i = 0; certificates != null && i < certificates.size(); i++) kept.add(save(r, a, certificates.getJSONObject(i)));
            r.store.list("exhibitioncertificates").removeIf(c -> a.getString("exhibitionapplyid").equals(c.getString("exhibitionapplyid")) && !kept.contains(c));
            return null;
        });
        Backend.on("exhibit_userapplyinfo", r -> view(r, apply(r, r.p("exhibitionapplyid"))));
        Backend.on("exhibit_myexhibitionlist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : r.store.list("exhibitionapplies")) {
                if (r.user.getString("userid").equals(a.getString("userid"))) {
                    JSONObject v = view(r, a);
                    if (r.match(v, "exhibitionname", "companyname")) found.add(0, v);
                }
            }
            JSONObject d = with("constant_value", constantValue(r));
            d.put("exhibitionlist", r.page(found));
            return d;
        });
        Backend.on("exhibit_cancelapply", r -> {
            JSONObject a = apply(r, r.p("exhibitionapplyid"));
            if (!"2".equals(a.getString("assistauditstatus"))) throw new Fail("当前状态不能取消报名");
            String id = a.getString("exhibitionapplyid");
            r.store.list("exhibitionapplies").remove(a);
            for (String t : new String[]{"exhibitionworks", "exhibitioncertificates", "exhibitionpayrecords"}) {
                r.store.list(t).removeIf(x -> id.equals(x.getString("exhibitionapplyid")));
            }
            return null;
        });
        Backend.on("exhibit_reApply", r -> {
            JSONObject a = apply(r, r.p("exhibitionapplyid")), record = record(r, a);
            if (record == null || !"1".equals(record.getString("recordamountstatus"))
                    || !("1".equals(record.getString("recordname")) || "7".equals(record.getString("recordname")))) {
                throw new Fail("当前状态不能申请重新分配");
            }
            r.store.list("exhibitionpayrecords").remove(record);
            a.put("assistauditstatus", "4");
            a.put("applyboothlist", new JSONArray());
            a.put("boothvalue", "");
            return null;
        });

        Backend.on("exportHtml", r -> {
            JSONObject t = r.store.find("templates", "templatetype", r.p("templatetype"));
            if (t == null) throw new Fail("模板不存在");
            JSONObject a = apply(r, r.p("exhibitionapplyid")), v = view(r, a), e = exhibition(r, a.getString("exhibitionid"));
            JSONObject data = pick(e, "exhibitionname", "startdate", "enddate", "exhibitionprovince", "exhibitioncity", "exhibitionarea",
                    "exhibitionplace", "detailaddress");
            data.putAll(pick(v, "exhibitionapplyid", "companyname", "assistcountamount", "beforetime", "finaltime", "contractconfirm",
                    "confirmname", "confirmtime"));
            data.put("ordertotalamount", v.getString("assistcountamount"));
            data.put("beforescale", v.getString("prepayratio"));
            StringBuilder booths = new StringBuilder();
            JSONArray list = v.getJSONArray("applyboothlist");
            for (int i = 0; list != null && i < list.size(); i++) booths.append(i == 0 ? "" : "、").append(list.getJSONObject(i).getString("boothnumber"));
            data.put("boothnumber", booths.toString());
            JSONObject d = with("html", t.getString("html"));
            d.put("htmldata", data);
            return d;
        });
        Backend.on("confirmContract", r -> {
            JSONObject a = apply(r, r.p("exhibitionapplyid"));
            a.put("contractconfirm", "1");
            a.put("confirmname", r.user.getString("realname"));
            a.put("confirmtime", now());
            return null;
        });

        Backend.on("exhibit_userworkslist", r -> with("worksdatalist", rows(r, "exhibitionworks", apply(r, r.p("exhibitionapplyid")))));
        Backend.on("exhibit_modifyworks", r -> {
            JSONObject w = JSON.parseObject(r.p("worksdatalist"));
            save(r, apply(r, w.getString("exhibitionapplyid")), w, r.files.get("work_file"));
            return null;
        });
        Backend.on("exhibit_usercertificatelist", r -> with("certificatedatalist", rows(r, "exhibitioncertificates", apply(r, r.p("exhibitionapplyid")))));
        Backend.on("exhibit_modifycertificate", r -> {
            JSONObject c = JSON.parseObject(r.p("certificatedatalist"));
            JSONObject code = r.store.codeRecord(c.getString("exhibitormobile"));
            if (code == null || !"4".equals(code.getString("verifytype")) || !Boolean.TRUE.equals(code.get("verified"))) throw new Fail("请先验证手机号");
            save(r, apply(r, c.getString("exhibitionapplyid")), c);
            r.store.dropCode(c.getString("exhibitormobile"));
            return null;
        });
        Backend.on("exhibit_deleteworks", r -> {
            String table = "work".equals(r.p("type")) ? "exhibitionworks" : "exhibitioncertificates";
            JSONObject x = r.store.find(table, "work".equals(r.p("type")) ? "exhibitionworksid" : "exhibitioncertificateid", r.p("id"));
            if (x == null) throw new Fail("记录不存在");
            apply(r, x.getString("exhibitionapplyid"));
            r.store.list(table).remove(x);
            return null;
        });

        Backend.on("exhibit_payrecord", r -> r.page(rows(r, "exhibitionpayrecords", apply(r, r.p("exhibitionapplyid")))));
    }

    /** 展会缴费记录详情（按 payrecordid；PaymentHandlers 的 exhibit_paymentdetails 转来） */
    static JSONObject paymentDetails(Req r) {
        JSONObject p = r.store.find("exhibitionpayrecords", "payrecordid", r.p("payrecordid"));
        if (p == null) throw new Fail("缴费记录不存在");
        apply(r, p.getString("exhibitionapplyid"));
        JSONObject d = copy(p);
        d.put("payamount", p.getString("paidamount"));
        if (d.get("acclist") == null) d.put("acclist", new JSONArray());
        return d;
    }

    /** 报名的全貌：报名记录 + 展会字段 + 品类、产品、证件 + 当前缴费记录（最新一条）的字段 */
    private static JSONObject view(Req r, JSONObject a) {
        JSONObject v = copy(a), e = exhibition(r, a.getString("exhibitionid"));
        v.putAll(pick(e, EXHIBITION_FIELDS));
        v.put("constant_value", constantValue(r));
        List<String> ids = new ArrayList<>();
        JSONArray chosen = a.getJSONArray("specialtytypelist");
        for (int i = 0; chosen != null && i < chosen.size(); i++) ids.add(chosen.getJSONObject(i).getString("specialtytypeid"));
        JSONArray children = new JSONArray();
        for (JSONObject g : r.store.list("exhibitiontypes")) {
            for (Object c : g.getJSONArray("categorylist")) if (ids.contains(((JSONObject) c).getString("specialtytypeid"))) children.add(c);
        }
        v.put("specialtytypelist", children);
        v.put("categorylist", categories(r, ids));
        v.put("worksdatalist", rows(r, "exhibitionworks", a));
        v.put("certificatedatalist", rows(r, "exhibitioncertificates", a));
        JSONObject record = record(r, a);
        for (String k : RECORD_FIELDS) v.put(k, record == null ? "" : record.getString(k));
        if (v.get("applyboothlist") == null) v.put("applyboothlist", new JSONArray());
        if (v.get("auditList") == null) v.put("auditList", new JSONArray());
        return v;
    }

    /** 产品（带 exhibitionworksid）或证件（带 exhibitioncertificateid）：有 id 则改，否则新建；返回存下的记录 */
    private static JSONObject save(Req r, JSONObject a, JSONObject x, List<JSONObject> file) {
        JSONObject w = upsert(r, "exhibitionworks", "exhibitionworksid", x, a);
        w.putAll(pick(x, "workname", "specialtytypename", "workspecialtytypeid", "workauthor", "workintro"));
        if (file != null && !file.isEmpty()) w.putAll(pick(file.get(0), "filename", "filepath", "thumbpath"));
        return w;
    }

    private static JSONObject save(Req r, JSONObject a, JSONObject x) {
        JSONObject c = upsert(r, "exhibitioncertificates", "exhibitioncertificateid", x, a);
        c.putAll(pick(x, "exhibitorname", "exhibitormobile", "exhibitoridcard"));
        return c;
    }

    private static JSONObject upsert(Req r, String table, String key, JSONObject x, JSONObject a) {
        JSONObject rec = x.getString(key) == null ? null : r.store.find(table, key, x.getString(key));
        if (rec == null || !a.getString("exhibitionapplyid").equals(rec.getString("exhibitionapplyid"))) {
            rec = new JSONObject(true);
            rec.put(key, r.store.nextId());
            r.store.list(table).add(rec);
        }
        rec.putAll(pick(a, "exhibitionapplyid", "exhibitionid", "assistid", "userid"));
        return rec;
    }

    /** 某报名的记录（产品、证件、缴费记录） */
    static List<JSONObject> rows(Req r, String table, JSONObject a) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : r.store.list(table)) if (a.getString("exhibitionapplyid").equals(x.getString("exhibitionapplyid"))) out.add(x);
        return out;
    }

    private static JSONObject record(Req r, JSONObject a) {
        List<JSONObject> list = rows(r, "exhibitionpayrecords", a);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** 报名记录；本人或招展单位账号才能看 */
    static JSONObject apply(Req r, String id) {
        JSONObject a = r.store.find("exhibitionapplies", "exhibitionapplyid", id);
        if (a == null) throw new Fail("报名信息不存在");
        if (!r.user.getString("userid").equals(a.getString("userid")) && !"1".equals(r.user.getString("isassist"))) throw new Fail("无权操作该报名");
        return a;
    }

    private static JSONObject userApply(Req r, String exhibitionid) {
        for (JSONObject a : r.store.list("exhibitionapplies")) {
            if (exhibitionid.equals(a.getString("exhibitionid")) && r.user.getString("userid").equals(a.getString("userid"))) return a;
        }
        return null;
    }

    static JSONObject exhibition(Req r, String id) {
        JSONObject e = r.store.find("exhibitions", "exhibitionid", id);
        if (e == null) throw new Fail("展会不存在");
        return e;
    }

    /** 品类按大类列出：pname = 大类名，subtype = 所选（ids 为 null 时全部）小类名，逗号分隔 */
    private static JSONArray categories(Req r, List<String> ids) {
        JSONArray out = new JSONArray();
        for (JSONObject g : r.store.list("exhibitiontypes")) {
            StringBuilder names = new StringBuilder();
            for (Object o : g.getJSONArray("categorylist")) {
                JSONObject c = (JSONObject) o;
                if (ids == null || ids.contains(c.getString("specialtytypeid"))) names.append(names.length() == 0 ? "" : ",").append(c.getString("specialtytypename"));
            }
            if (names.length() > 0) {
                JSONObject x = with("pname", g.getString("specialtytypename"));
                x.put("subtype", names.toString());
                out.add(x);
            }
        }
        return out;
    }

    /** 是否显示产品与证件（"1" 显示） */
    private static String constantValue(Req r) {
        List<JSONObject> s = r.store.list("exhibitsettings");
        return s.isEmpty() ? "" : s.get(0).getString("constant_value");
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static JSONObject pick(JSONObject rec, String... keys) {
        JSONObject c = new JSONObject(true);
        for (String k : keys) c.put(k, rec.get(k));
        return c;
    }
}

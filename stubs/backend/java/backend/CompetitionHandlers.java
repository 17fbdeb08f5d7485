// 后端替身（stand-in）：应用服务端替身的赛事接口，供测试和启动示例使用，不属于应用：
// 赛事列表/历史/详情/获奖作品、报名须知与承诺书、展会展位、报名编号、自定义字段、品类、省协会、
// 作品报名与现场创作报名、作品修改、我的赛事与报名资料。赛事状态按今天与报名日期算出。
// 作品表的基础数据（学历、职称荣誉）与培训报名表同用 TrainHandlers 的 train_getbasicdata。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class CompetitionHandlers {
    private CompetitionHandlers() {
    }

    static void register() {
        Backend.on("competlist", r -> competList(r, false));
        Backend.on("competlisthistory", r -> competList(r, true));
        Backend.on("competdetail", r -> view(r, compet(r)));
        Backend.on("competaward", r -> r.page(rows(r, "competawards", "competid", r.p("competid"))));
        Backend.on("getCompetEntryNotice", r -> with("entryNotice", str(compet(r).getString("entrynotice"))));
        Backend.on("u_richtext", r -> {
            JSONObject c = r.store.find("competitions", "competid", r.p("id"));
            if (!"compet".equals(r.p("type")) || c == null || c.getString(r.p("contenttype")) == null) throw new Fail("内容不存在");
            return with("content", c.getString(r.p("contenttype")));
        });
        Backend.on("queryexhibitionbyuserid", CompetitionHandlers::booths);
        Backend.on("getCompetZwNum", r -> {
            JSONObject n = null;
            for (JSONObject s : rows(r, "competsignnums", "competid", r.p("competid"))) if (r.p("signnum").equals(s.getString("signnum"))) n = s;
            JSONObject d = with("boothnum", n == null ? "" : n.getString("boothnum"));
            d.put("isValidateBoothNumber", "1".equals(compet(r).getString("validatesignnum")));
            return d;
        });
        Backend.on("getapplyfield", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject f : rows(r, "competfields", "competid", r.p("competid"))) {
                JSONObject c = with("fieldid", f.getString("fieldid"));
                c.put("fieldname", f.getString("fieldname"));
                out.add(c);
            }
            return out;
        });
        Backend.on("exhibit_specialtytypelist", r -> {
            // 展会报名（无 competid）取展会品类
            if (r.p("competid").isEmpty()) return with("typelist", r.store.list("exhibitiontypes"));
            JSONObject c = compet(r);
            String only = c == null || "1".equals(c.getString("compettype")) ? null : c.getString("specialtytypeid");
            JSONArray groups = new JSONArray();
            for (JSONObject s : r.store.list("specialtys")) {
                if (only != null && !only.equals(s.getString("specialtytypeid"))) continue;
                JSONObject g = copy(s);
                g.put("categorylist", rows(r, "specialtycats", "specialtytypepid", s.getString("specialtytypeid")));
                groups.add(g);
            }
            return with("typelist", groups);
        });
        Backend.on("meeting_getAssistList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject a : r.store.list("assists")) {
                if ((r.p("isassist").isEmpty() || r.p("isassist").equals(a.getString("isassist"))) && r.match(a, "organname")) out.add(a);
            }
            return out;
        });
        Backend.on("competapply", CompetitionHandlers::apply);
        Backend.on("updateapply", r -> {
            JSONObject c = compet(r), w = JSON.parseObject(r.p("productobjjson"));
            JSONObject p = mine(r, "competproducts", "productid", w.getString("productid"));
            checkLimits(r, c, Collections.singletonList(w), p.getString("productid"));
            List<Object> files = new ArrayList<>(p.getJSONArray("filelist"));
            List<String> gone = Arrays.asList(r.p("delfjids").split(","));
            files.removeIf(f -> gone.contains(((JSONObject) f).getString("accid")));
            p.putAll(work(r, w));
            p.put("filelist", files);
            files.addAll(annexes(r, "datazp" + w.getString("itemid")));
            p.put("auditresult", "0");
            p.put("auditopinion", "");
            mine(r, "competapplies", "applyid", p.getString("applyid")).put("applystate", "0");
            return null;
        });
        Backend.on("mycompet", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject a : rows(r, "competapplies", "userid", r.user.getString("userid"))) {
                JSONObject c = view(r, r.store.find("competitions", "competid", a.getString("competid")));
                c.put("applystate", a.getString("applystate"));
                if (r.match(c, "compettitle")) found.add(c);
            }
            return with("competlist", r.page(found));
        });
        Backend.on("mycompetapplydetail", r -> {
            JSONObject c = compet(r), a = applyOf(r, c);
            if (a == null) throw new Fail("暂无报名信息");
            JSONObject d = view(r, c);
            for (String k : new String[]{"applyid", "introid", "applystate", "auditopinion", "groupname"}) d.put(k, a.getString(k));
            d.put("specialtytypepname", c.getString("specialtytypename"));
            JSONArray products = new JSONArray();
            for (JSONObject p : rows(r, "competproducts", "applyid", a.getString("applyid"))) {
                JSONObject s = new JSONObject(true);
                for (String k : new String[]{"productid", "productname", "auditopinion", "auditresult"}) s.put(k, p.getString(k));
                products.add(s);
            }
            d.put("products", products);
            return d;
        });
        Backend.on("getapplyinfo", r -> {
            String types = r.p("types");
            if ("1".equals(types) || "2".equals(types)) {
                JSONObject a = mine(r, "competapplies", "1".equals(types) ? "applyid" : "introid", r.p("busid"));
                return a.getJSONObject("1".equals(types) ? "table" : "intro");
            }
            return mine(r, "competproducts", "productid", r.p("busid"));
        });
    }

    /** 列表：未结束的赛事或历史赛事（举办结束日期已过），按名称筛选、分页 */
    private static JSONObject competList(Req r, boolean history) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : r.store.list("competitions")) {
            boolean ended = LocalDate.parse(c.getString("enddatetime")).isBefore(LocalDate.now());
            if (ended == history && r.match(c, "compettitle")) found.add(view(r, c));
        }
        return with("competlist", r.page(found));
    }

    /** 回给应用的赛事：报名状态（1 未开始 2 报名中 3 已截止）、天数、当前用户的报名 id（没有为 "0"） */
    private static JSONObject view(Req r, JSONObject c) {
        JSONObject d = copy(c);
        d.put("competstate", state(c));
        d.put("days", String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(c.getString("startdatetime")), LocalDate.parse(c.getString("enddatetime"))) + 1));
        JSONObject a = r.user == null ? null : applyOf(r, c);
        d.put("isapply", a == null ? "0" : a.getString("applyid"));
        return d;
    }

    private static String state(JSONObject c) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(LocalDate.parse(c.getString("applystarttime")))) return "1";
        return today.isAfter(LocalDate.parse(c.getString("applyendtime"))) ? "3" : "2";
    }

    /** 用户在赛事所属展会的展位；没有展位时一条：已报展会为 "1"（展位未分配），未报为 "0"；展会已结束为 "2" */
    private static JSONArray booths(Req r) {
        JSONObject e = r.store.find("exhibitions", "exhibitionid", r.p("exhibitionid"));
        if (e == null) throw new Fail("展会不存在");
        String uid = r.user.getString("userid"), status = "3".equals(e.getString("exhibitionstatus")) ? "2" : "1";
        JSONObject c = r.p("competid").isEmpty() ? null : compet(r);
        JSONArray out = new JSONArray();
        for (JSONObject b : rows(r, "competbooths", "userid", uid)) {
            if (!e.getString("exhibitionid").equals(b.getString("exhibitionid"))) continue;
            JSONObject d = copy(b);
            d.put("status", status);
            d.put("exhibitionname", e.getString("exhibitionname"));
            int used = 0;
            for (JSONObject p : c == null ? Collections.<JSONObject>emptyList() : rows(r, "competproducts", "competid", c.getString("competid"))) {
                if (b.getString("boothid").equals(p.getString("boothid"))) used++;
            }
            d.put("surplusnum", c == null ? 0 : Math.max(0, c.getIntValue("maxworks") - used));
            out.add(d);
        }
        if (out.isEmpty()) {
            boolean registered = false;
            for (JSONObject a : r.store.list("exhibitionapplies")) {
                registered |= e.getString("exhibitionid").equals(a.getString("exhibitionid")) && uid.equals(a.getString("userid"));
            }
            JSONObject d = with("status", "2".equals(status) ? status : registered ? "1" : "0");
            d.put("exhibitionid", e.getString("exhibitionid"));
            d.put("exhibitionname", e.getString("exhibitionname"));
            out.add(d);
        }
        return out;
    }

    /** 报名：实物赛追加作品（同一报名），现场创作赛一次提交报名表、说明书和理念书 */
    private static Object apply(Req r) {
        JSONObject c = compet(r), a = applyOf(r, c);
        if (!"2".equals(state(c))) throw new Fail("不在报名时间内");
        boolean live = "1".equals(c.getString("competstyle"));
        if (live && a != null) throw new Fail("您已报名该赛事");
        if (!r.p("competobjapplyid").isEmpty() && (a == null || !r.p("competobjapplyid").equals(a.getString("applyid")))) throw new Fail("报名信息不存在");
        List<JSONObject> works = JSON.parseArray(r.p(live ? "productjson" : "productobjjson"), JSONObject.class);
        if (!live) checkLimits(r, c, works, null);
        if (a == null) {
            a = with("applyid", r.store.nextId());
            a.put("competid", c.getString("competid"));
            a.put("userid", r.user.getString("userid"));
            a.put("applytime", LocalDate.now().toString());
            r.store.list("competapplies").add(a);
        }
        a.put("applystate", "0");
        a.put("auditopinion", "");
        if (live) {
            JSONObject table = JSON.parseObject(r.p("applyjson"));
            List<JSONObject> head = annexes(r, "applyhead");
            table.put("filepath", head.isEmpty() ? "" : head.get(0).getString("filepath"));
            table.remove("applyhead");
            table.put("fieldjson", JSON.parseArray(r.p("fieldjson")));
            a.put("table", table);
            a.put("introid", r.store.nextId());
            a.put("intro", JSON.parseObject(r.p("introjson")));
            for (Object g : c.getJSONArray("zb") == null ? new JSONArray() : c.getJSONArray("zb")) {
                if (((JSONObject) g).getString("groupid").equals(table.getString("groupid"))) a.put("groupname", ((JSONObject) g).getString("groupname"));
            }
        }
        for (JSONObject w : works) {
            JSONObject p = work(r, w);
            p.put("productid", r.store.nextId());
            p.put("applyid", a.getString("applyid"));
            p.put("competid", c.getString("competid"));
            p.put("userid", r.user.getString("userid"));
            p.put("auditresult", "0");
            p.put("auditopinion", "");
            p.put("filelist", annexes(r, "datazp" + w.getString("itemid")));
            r.store.list("competproducts").add(p);
        }
        return null;
    }

    /** 同一作者（公司报名为信用代码）的作品数不超过 maxpersonal/maxcompany，一个展位的作品数不超过 maxworks（9999 不限） */
    private static void checkLimits(Req r, JSONObject c, List<JSONObject> works, String except) {
        boolean company = "2".equals(c.getString("signtype"));
        int max = c.getIntValue(company ? "maxcompany" : "maxpersonal"), perBooth = c.getIntValue("maxworks");
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject p : rows(r, "competproducts", "competid", c.getString("competid"))) if (!p.getString("productid").equals(except)) all.add(p);
        all.addAll(works);
        for (JSONObject w : works) {
            int same = 0, booth = 0;
            for (JSONObject p : all) {
                if (key(w, company).equals(key(p, company))) same++;
                if (w.getString("boothid") != null && w.getString("boothid").equals(p.getString("boothid"))) booth++;
            }
            if (max != 9999 && same > max) {
                throw new Fail("根据大赛要求，同一" + (company ? "公司" : "作者") + "只能申报" + max + "件套作品，"
                        + (company ? w.getString("companyname") : w.getString("authorname")) + "已添加" + max + "件套作品");
            }
            if (perBooth != 9999 && booth > perBooth) throw new Fail("展位" + w.getString("boothNumber") + "的作品已满");
        }
    }

    private static String key(JSONObject w, boolean company) {
        return company ? str(w.getString("companyno")) : str(w.getString("authorname")) + str(w.getString("authorident"));
    }

    /** 存储的作品：应用提交的字段，去掉只在应用里用的本地图片和去重键；省协会名称按 assistid 补上 */
    private static JSONObject work(Req r, JSONObject w) {
        JSONObject p = copy(w), assist = r.store.find("assists", "assistid", w.getString("assistid"));
        for (String k : new String[]{"localMediaList", "nameAndCard", "filelist", "position"}) p.remove(k);
        if (str(p.getString("organname")).isEmpty() && assist != null) p.put("organname", assist.getString("organname"));
        return p;
    }

    /** 上传的图片存为附件 {accid, filename, filepath, thumbpath, ispic} */
    private static List<JSONObject> annexes(Req r, String field) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : r.files.getOrDefault(field, Collections.emptyList())) {
            JSONObject a = copy(f);
            a.put("accid", r.store.nextId());
            a.put("ispic", "1");
            out.add(a);
        }
        return out;
    }

    private static JSONObject compet(Req r) {
        JSONObject c = r.store.find("competitions", "competid", r.p("competid"));
        if (c == null) throw new Fail("赛事不存在");
        return c;
    }

    private static JSONObject applyOf(Req r, JSONObject c) {
        for (JSONObject a : rows(r, "competapplies", "competid", c.getString("competid"))) {
            if (r.user.getString("userid").equals(a.getString("userid"))) return a;
        }
        return null;
    }

    /** 当前用户的一条记录 */
    private static JSONObject mine(Req r, String table, String field, String value) {
        JSONObject rec = r.store.find(table, field, value);
        if (rec == null || !r.user.getString("userid").equals(rec.getString("userid"))) throw new Fail("报名信息不存在");
        return rec;
    }

    private static List<JSONObject> rows(Req r, String table, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : r.store.list(table)) if (value != null && value.equals(rec.getString(field))) out.add(rec);
        return out;
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }
}

// 后端替身（stand-in）：应用服务端替身的特色区域、画册入编和投稿接口，供测试和启动示例使用，不属于应用：
// 特色区域列表与申报（草稿、提交、重新提交、删除图片）、申报模板与授名称号；画册入编（作品、申请、草稿、
// 支付订单、取消）；期刊/画册征稿、投稿（草稿与提交、图片）、我的投稿与草稿箱。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class AlbumHandlers {
    /** 申报状态说明：0 草稿，1 待审核，3 审核通过，4 审核未通过，5/6 驳回修改 */
    private static final String[] CHARA_STATES = {"草稿", "待审核", "审核中", "审核通过", "审核未通过", "驳回修改", "驳回修改"};
    /** 待支付订单的支付期限（秒） */
    private static final long PAY_SECONDS = 1800;

    private AlbumHandlers() {
    }

    static void register() {
        // 特色区域：审核通过的申报即为特色区域，按省份筛选；province 给出全部省份
        Backend.on("getCharacteristicAreaList", r -> {
            Set<String> provinces = new LinkedHashSet<>();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : r.store.list("characteristics")) {
                if (!"3".equals(c.getString("declarationstatus"))) continue;
                provinces.add(c.getString("postalprovince"));
                if ((r.p("province").isEmpty() || r.p("province").equals(c.getString("postalprovince"))) && r.match(c, "characteristicname")) found.add(c);
            }
            JSONObject d = with("province", new ArrayList<>(provinces));
            d.put("list", r.page(found));
            return d;
        });
        Backend.on("characteristic_getcharacteristictemplate", r -> {
            List<JSONObject> t = r.store.list("chartemplates");
            JSONObject d = copy(t.get(0));
            d.put("sbzl", t.subList(1, t.size()));
            return d;
        });
        Backend.on("characteristic_getcharacteristictitle", r -> {
            JSONObject t = r.store.find("chartitles", "title", r.p("title"));
            return with("titleid", t == null ? "" : t.getString("titleid"));
        });
        Backend.on("characteristic_characteristicdraftlist", r -> with("list", r.page(chara(r, true))));
        Backend.on("characteristic_characteristiclist", r -> with("list", r.page(chara(r, false))));
        Backend.on("characteristic_characteristicinfo", r -> mine(r, "characteristics", "characteristicid", r.p("characteristicid")));
        Backend.on("characteristic_deletedraft", r -> {
            JSONObject c = mine(r, "characteristics", "characteristicid", r.p("characteristicid"));
            if (!"0".equals(c.getString("declarationstatus"))) throw new Fail("只能删除草稿");
            r.store.list("characteristics").remove(c);
            return null;
        });
        Backend.on("characteristic_submitcharacteristicarea", AlbumHandlers::submitChara);

        // 画册入编：有赛事（competid）的画册征集获奖作品入编
        Backend.on("paint_getpaintlist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : r.store.list("paints")) if (!str(p.getString("competid")).isEmpty() && r.match(p, "painttitle")) found.add(p);
            return with("paintlist", r.page(found));
        });
        Backend.on("paint_getcompetinfo", r -> {
            JSONObject d = copy(find(r, "paints", "paintid", r.p("paintid")));
            JSONArray works = new JSONArray();
            for (JSONObject w : r.store.list("albums")) {
                if (!d.getString("paintid").equals(w.getString("paintid"))) continue;
                JSONObject a = applyOf(r, w.getString("productid"));
                JSONObject x = copy(w);
                x.put("hasapply", a != null && !"草稿".equals(a.getString("status")) ? "1" : "0");
                works.add(x);
            }
            d.put("productlist", works);
            return d;
        });
        Backend.on("paint_getbiographyinfo", r -> {
            if (!"noid".equals(r.p("type"))) return view(r, mine(r, "albumapplies", "biographyapplyid", r.p("biographyid")));
            JSONObject a = applyOf(r, r.p("productid"));
            if (a != null) return view(r, a);
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"worklayoutnum", "authorlayoutnum", "totallayoutnum", "totalamount"}) d.put(k, "0");
            for (String k : new String[]{"province", "city", "area"}) d.put(k, "");
            d.put("zptp_list", new JSONArray());
            return d;
        });
        Backend.on("paint_competapply", AlbumHandlers::competApply);
        Backend.on("paint_applylist", r -> {
            List<JSONObject> found = new ArrayList<>();
            boolean draft = "draft".equals(r.p("type"));
            for (JSONObject a : r.store.list("albumapplies")) {
                String s = expire(a).getString("status");
                if (a.getString("userid").equals(r.user.getString("userid")) && draft == "草稿".equals(s) && !"已取消".equals(s)
                        && r.match(a, "worksname", "painttitle")) found.add(a);
            }
            JSONArray page = new JSONArray();
            for (Object a : r.page(found)) page.add(view(r, (JSONObject) a));
            return with("applylist", page);
        });
        Backend.on("paint_applyinfo", r -> view(r, mine(r, "albumapplies", "biographyapplyid", r.p("biographyapplyid"))));
        Backend.on("paint_deleteapply", r -> {
            JSONObject a = mine(r, "albumapplies", "biographyapplyid", r.p("biographyapplyid"));
            if (!"草稿".equals(a.getString("status"))) throw new Fail("只能删除草稿");
            r.store.list("albumapplies").remove(a);
            return null;
        });
        Backend.on("paint_cancelapply", r -> {
            JSONObject a = mine(r, "albumapplies", "orderid", r.p("orderid"));
            if (!"待支付".equals(a.getString("status"))) throw new Fail("该申请不能取消");
            a.put("status", "已取消");
            JSONObject o = r.store.find("payorders", "orderid", r.p("orderid"));
            if (o != null) o.put("paystatus", "2");
            return null;
        });

        // 投稿：期刊征稿（collections）与画册征稿（paints）
        Backend.on("mgz_collectionlist", r -> with("collectionlist", r.page(calls(r, "collections", "collectiontitle"))));
        Backend.on("paint_collectionlist", r -> with("paintlist", r.page(calls(r, "paints", "painttitle"))));
        Backend.on("collectioninfo", r -> {
            boolean paint = "paint".equals(r.p("type"));
            return with(paint ? "paintinfo" : "collectioninfo", find(r, paint ? "paints" : "collections", paint ? "paintid" : "collectionid", r.p("itemid")));
        });
        Backend.on("manuscriptinfo", r -> {
            boolean paint = "paint".equals(r.p("type"));
            if (r.p("from").isEmpty()) {
                JSONObject c = find(r, paint ? "paints" : "collections", paint ? "paintid" : "collectionid", r.p("itemid"));
                JSONObject d = new JSONObject(true);
                for (String k : paint ? new String[]{"paintid", "painttitle"} : new String[]{"collectionid", "collectiontitle"}) d.put(k, c.get(k));
                return d;
            }
            JSONObject m = copy(manuscript(r, paint, r.p("itemid")));
            m.remove("tgtp");
            return m;
        });
        Backend.on("paint_manuscriptapply", r -> manuscriptApply(r, true));
        Backend.on("mgz_manuscriptapply", r -> manuscriptApply(r, false));
        Backend.on("paint_mymanuscriptlist", r -> with("manuscriptlist", r.page(myManuscripts(r, true))));
        Backend.on("mgz_mymanuscriptlist", r -> with("manuscriptlist", r.page(myManuscripts(r, false))));
        Backend.on("paint_manuscriptinfo", r -> {
            JSONObject m = copy(manuscript(r, true, r.p("specialmanuscriptid")));
            List<JSONObject> pics = m.getJSONArray("tgtp_list").toJavaList(JSONObject.class);
            m.put("tgtp", pics.isEmpty() ? null : copy(pics.get(0)));
            return m;
        });
        Backend.on("getdraftlist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (boolean paint : new boolean[]{false, true}) {
                for (JSONObject m : r.store.list(paint ? "paintmanuscripts" : "mgzmanuscripts")) {
                    if (!m.getString("userid").equals(r.user.getString("userid")) || !"草稿".equals(status(m, paint))) continue;
                    JSONObject d = new JSONObject(true);
                    d.put("itemid", m.getString(paint ? "specialmanuscriptid" : "manuscriptid"));
                    d.put("type", paint ? "paint" : "mgz");
                    d.put("typename", paint ? "画册投稿" : "期刊投稿");
                    d.put("title", m.getString(paint ? "worksname" : "articletitle"));
                    d.put("collectiontitle", m.getString(paint ? "painttitle" : "collectiontitle"));
                    d.put("date", m.getString("savedate"));
                    if (r.match(d, "title", "collectiontitle")) found.add(d);
                }
            }
            return with("draftlist", r.page(found));
        });
        Backend.on("deleteapply", r -> {
            boolean paint = "paint".equals(r.p("type"));
            JSONObject m = manuscript(r, paint, r.p("itemid"));
            if (!"草稿".equals(status(m, paint))) throw new Fail("只能删除草稿");
            r.store.list(paint ? "paintmanuscripts" : "mgzmanuscripts").remove(m);
            return null;
        });
    }

    // ---- 特色区域 ----

    private static List<JSONObject> chara(Req r, boolean drafts) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : r.store.list("characteristics")) {
            if (c.getString("userid").equals(r.user.getString("userid")) && drafts == "0".equals(c.getString("declarationstatus"))
                    && r.match(c, "characteristicname", "applydeptname")) found.add(c);
        }
        return found;
    }

    /** 草稿（状态 0）保存为草稿；其他状态（驳回后重新提交）进入待审核。dellist 中的附件删除，sbzl_file 加入附件。 */
    private static Object submitChara(Req r) {
        JSONObject in = JSON.parseObject(r.p("applyinfo"));
        String id = str(in.getString("characteristicid"));
        JSONObject c = id.isEmpty() ? null : mine(r, "characteristics", "characteristicid", id);
        if (c == null) {
            r.store.list("characteristics").add(c = new JSONObject(true));
            c.put("characteristicid", r.store.nextId());
            c.put("userid", r.user.getString("userid"));
        }
        for (String k : new String[]{"applytype", "titleid", "characteristicname", "applydeptname", "areapersonname", "areapersonpost",
                "areapersonphone", "areacontactsname", "areacontactsphone", "areafax", "postalprovince", "postalcity", "postalarea",
                "postaladdress", "postalcode"}) c.put(k, str(in.getString(k)));
        JSONObject title = r.store.find("chartitles", "titleid", c.getString("titleid"));
        c.put("title", "2".equals(c.getString("applytype")) && title != null ? title.getString("title") : "");
        c.put("applytypenote", "1".equals(c.getString("applytype")) ? "首次申报" : "复评申报");
        String state = "0".equals(in.getString("declarationstatus")) ? "0" : "1";
        c.put("declarationstatus", state);
        c.put("declarationstatusnote", CHARA_STATES[Integer.parseInt(state)]);
        c.put("declarationtime", LocalDate.now().toString());
        List<String> del = in.getJSONArray("dellist") == null ? new ArrayList<>() : in.getJSONArray("dellist").toJavaList(String.class);
        for (String k : new String[]{"sbb", "sbzl"}) {
            JSONArray old = c.getJSONArray(k);
            JSONArray kept = new JSONArray();
            for (int i = 0; old != null && i < old.size(); i++) if (!del.contains(old.getJSONObject(i).getString("accid"))) kept.add(old.get(i));
            c.put(k, kept);
        }
        c.getJSONArray("sbzl").addAll(annexes(r, "sbzl_file"));
        return null;
    }

    // ---- 画册入编 ----

    /** 当前用户对该作品的入编申请（已取消的除外） */
    private static JSONObject applyOf(Req r, String productid) {
        for (JSONObject a : r.store.list("albumapplies")) {
            if (a.getString("userid").equals(r.user.getString("userid")) && a.getString("productid").equals(productid)
                    && !"已取消".equals(a.getString("status"))) return a;
        }
        return null;
    }

    /** 支付期限已过的待支付申请自动取消 */
    private static JSONObject expire(JSONObject a) {
        if ("待支付".equals(a.getString("status")) && a.getLong("paydeadline") != null && a.getLong("paydeadline") <= System.currentTimeMillis()) {
            a.put("status", "已取消");
        }
        return a;
    }

    /** 申请的展示：列表缩略图取第一张作品图片，待支付给出剩余支付秒数 */
    private static JSONObject view(Req r, JSONObject a) {
        JSONObject d = copy(a);
        JSONArray pics = a.getJSONArray("zptp_list"), first = new JSONArray();
        if (pics != null && !pics.isEmpty()) first.add(copy(pics.getJSONObject(0)));
        d.put("filelist", first);
        if ("待支付".equals(a.getString("status"))) {
            if (a.getLong("paydeadline") == null) a.put("paydeadline", System.currentTimeMillis() + PAY_SECONDS * 1000);
            d.put("remainingtime", String.valueOf((a.getLong("paydeadline") - System.currentTimeMillis()) / 1000));
        }
        d.remove("paydeadline");
        return d;
    }

    /**
     * 保存为草稿，或提交：驳回修改的申请改为审核中；新申请按版面数和版面单价计费，有费用则生成待支付订单
     * （返回 totalfee、subject 等预支付信息），无费用直接审核中。
     */
    private static Object competApply(Req r) {
        JSONObject a = r.p("biographyapplyid").isEmpty() ? null : mine(r, "albumapplies", "biographyapplyid", r.p("biographyapplyid"));
        if (a == null) {
            JSONObject paint = find(r, "paints", "paintid", r.p("paintid"));
            JSONObject work = find(r, "albums", "productid", r.p("productid"));
            if (applyOf(r, r.p("productid")) != null) throw new Fail("该作品已申请入编");
            r.store.list("albumapplies").add(a = new JSONObject(true));
            a.put("biographyapplyid", r.store.nextId());
            a.put("userid", r.user.getString("userid"));
            for (String k : new String[]{"paintid", "painttitle", "competid", "layoutcostper"}) a.put(k, paint.getString(k));
            for (String k : new String[]{"productid", "authorname", "makername", "personnelid"}) a.put(k, work.getString(k));
            a.put("worksname", work.getString("productname"));
            a.put("zptp_list", new JSONArray());
        }
        boolean resubmit = "驳回修改".equals(a.getString("status"));
        for (String k : new String[]{"contactname", "linkmantel", "province", "city", "area", "detailedaddress", "postcode", "authorintroduce", "worksintroduce"}) {
            a.put(k, r.p(k));
        }
        if (!resubmit) {
            int work = r.i("worklayoutnum", 0), author = r.i("authorlayoutnum", 0);
            a.put("worklayoutnum", String.valueOf(work));
            a.put("authorlayoutnum", String.valueOf(author));
            a.put("totallayoutnum", String.valueOf(work + author));
            a.put("totalamount", new BigDecimal(a.getString("layoutcostper")).multiply(BigDecimal.valueOf(work + author)).stripTrailingZeros().toPlainString());
        }
        keepPictures(r, a, "zptp_list", "ds_zptp");
        a.put("applydate", LocalDate.now().toString());
        if (!"submit".equals(r.p("type"))) {
            a.put("status", "草稿");
            return null;
        }
        if (resubmit || "0".equals(a.getString("totalamount"))) {
            a.put("status", "审核中");
            return with("totalfee", "0");
        }
        a.put("status", "待支付");
        a.put("paydeadline", System.currentTimeMillis() + PAY_SECONDS * 1000);
        JSONObject o = order(r, a.getString("biographyapplyid"), "画册入编费;《" + a.getString("painttitle") + "》" + a.getString("worksname"), a.getString("totalamount"));
        a.put("orderid", o.getString("orderid"));
        a.put("ordercode", o.getString("ordercode"));
        a.put("subject", o.getString("subject"));
        JSONObject d = copy(o);
        d.put("totalfee", o.getString("totalamount"));
        return d;
    }

    /** 待支付订单，CommPayActivity 按 orderid 支付 */
    private static JSONObject order(Req r, String businessid, String subject, String amount) {
        JSONObject o = new JSONObject(true);
        o.put("orderid", r.store.nextId());
        o.put("ordercode", "HC" + LocalDate.now().toString().replace("-", "") + o.getString("orderid"));
        o.put("businessid", businessid);
        o.put("biztype", "60");
        o.put("userid", r.user.getString("userid"));
        o.put("subject", subject);
        o.put("bizname", "画册入编");
        o.put("bizdetail", subject.substring(subject.indexOf(';') + 1));
        o.put("invoicestates", "0");
        o.put("totalamount", amount);
        o.put("payeetype", "1");
        o.put("minpayperiod", "1");
        o.put("paystatus", "0");
        r.store.list("payorders").add(o);
        return o;
    }

    // ---- 投稿 ----

    private static List<JSONObject> calls(Req r, String table, String titleField) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : r.store.list(table)) if (r.match(c, titleField)) found.add(c);
        return found;
    }

    private static String status(JSONObject m, boolean paint) {
        return m.getString(paint ? "status" : "manuscriptstatus");
    }

    private static JSONObject manuscript(Req r, boolean paint, String id) {
        return mine(r, paint ? "paintmanuscripts" : "mgzmanuscripts", paint ? "specialmanuscriptid" : "manuscriptid", id);
    }

    /** 我的投稿（草稿除外）；列表中的 tgtp_list 为第一张图片（应用去掉 "_list" 后读 tgtp） */
    private static List<JSONObject> myManuscripts(Req r, boolean paint) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : r.store.list(paint ? "paintmanuscripts" : "mgzmanuscripts")) {
            if (!m.getString("userid").equals(r.user.getString("userid")) || "草稿".equals(status(m, paint))
                    || !r.match(m, paint ? new String[]{"painttitle", "worksname"} : new String[]{"collectiontitle", "articletitle"})) continue;
            JSONObject d = copy(m);
            JSONArray pics = m.getJSONArray("tgtp_list");
            d.put("tgtp_list", pics == null || pics.isEmpty() ? null : pics.get(0));
            d.remove("tgfj_list");
            found.add(d);
        }
        return found;
    }

    /** 新投稿或修改草稿：save 存为草稿，submit 提交为审核中 */
    private static Object manuscriptApply(Req r, boolean paint) {
        String idField = paint ? "specialmanuscriptid" : "manuscriptid";
        JSONObject m = r.p(idField).isEmpty() ? null : manuscript(r, paint, r.p(idField));
        if (m != null && !"草稿".equals(status(m, paint))) throw new Fail("稿件已提交");
        if (m == null) {
            String callField = paint ? "paintid" : "collectionid";
            JSONObject call = find(r, paint ? "paints" : "collections", callField, r.p(callField));
            if ("1".equals(call.getString("stats"))) throw new Fail("征稿已截止");
            r.store.list(paint ? "paintmanuscripts" : "mgzmanuscripts").add(m = new JSONObject(true));
            m.put(idField, r.store.nextId());
            m.put("userid", r.user.getString("userid"));
            m.put(callField, call.getString(callField));
            m.put(paint ? "painttitle" : "collectiontitle", call.getString(paint ? "painttitle" : "collectiontitle"));
            if (paint) m.put("layoutcostper", call.getString("layoutcostper"));
            m.put("tgtp_list", new JSONArray());
            m.put("tgfj_list", new JSONArray());
        }
        for (String k : paint ? new String[]{"authorname", "authortel", "authoremail", "authordignity", "authorintroduce", "worksname",
                "worksintroduce", "province", "city", "area", "detailedaddress", "postcode"}
                : new String[]{"articletitle", "articleabstract", "articlecontent", "linkmanname", "linkmanmobile", "linkmanemail"}) m.put(k, r.p(k));
        keepPictures(r, m, "tgtp_list", "ds_tgtp");
        m.put("savedate", LocalDate.now().toString());
        boolean submit = "submit".equals(r.p("type"));
        m.put(paint ? "status" : "manuscriptstatus", submit ? "审核中" : "草稿");
        if (submit) m.put("submissiondate", LocalDate.now().toString());
        return null;
    }

    // ---- 共用 ----

    /** 图片列表：deleteids（逗号分隔的 accid）中的删除，上传字段中的文件加入 */
    private static void keepPictures(Req r, JSONObject rec, String listField, String fileField) {
        List<String> del = Arrays.asList(r.p("deleteids").split(","));
        JSONArray kept = new JSONArray();
        for (Object o : rec.getJSONArray(listField)) if (!del.contains(((JSONObject) o).getString("accid"))) kept.add(o);
        kept.addAll(annexes(r, fileField));
        rec.put(listField, kept);
    }

    private static List<JSONObject> annexes(Req r, String field) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : r.files.getOrDefault(field, new ArrayList<>())) {
            JSONObject a = copy(f);
            a.put("accid", r.store.nextId());
            a.put("ispic", "1");
            out.add(a);
        }
        return out;
    }

    private static JSONObject find(Req r, String table, String field, String value) {
        JSONObject rec = r.store.find(table, field, value);
        if (rec == null) throw new Fail("记录不存在");
        return rec;
    }

    /** 当前用户的记录 */
    private static JSONObject mine(Req r, String table, String field, String value) {
        JSONObject rec = find(r, table, field, value);
        if (!r.user.getString("userid").equals(rec.getString("userid"))) throw new Fail("记录不存在");
        return rec;
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }
}

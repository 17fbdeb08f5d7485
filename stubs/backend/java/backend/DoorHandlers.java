// 后端替身（stand-in）：应用服务端替身的门户接口，供测试和启动示例使用，不属于应用：
// 我会信息（领导、组织机构图、联系我们、地方机构、富文本）、门户资讯详情、大师及其作品、会员名单、会员风采、优秀作品、分支机构。
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class DoorHandlers {
    private DoorHandlers() {
    }

    static void register() {
        // 联系我们：按 contentcode 组成 {lxfs: {content, contentcode}, ...}
        Backend.on("getGmContent", r -> {
            JSONObject d = new JSONObject(true);
            for (JSONObject c : where(r, "gmcontents", "pagetype", r.p("pagetype"))) d.put(c.getString("contentcode"), c);
            return d;
        });
        Backend.on("getPicByCode", r -> new JSONArray(new ArrayList<>(where(r, "pictures", "code", r.p("code")))));
        Backend.on("getDoorBossList", r -> with("list", r.page(r.store.list("bosses"))));
        Backend.on("getPartnerList", r -> with("sxhlist", r.page(where(r, "partners", "isshx", r.p("isshx")))));
        Backend.on("getPartnerInfo", r -> found(r.store.find("partners", "partnerid", r.p("partnerid")), "机构不存在"));
        Backend.on("getNewsInforInfo", r -> news(r));
        Backend.on("getNewsInfo", r -> news(r));

        // 大师详情：头像作 fileList，作品按 masterid 取
        Backend.on("getMasterInfo", r -> {
            JSONObject m = copy(found(r.store.find("masters", "masterid", r.p("masterid")), "大师不存在"));
            JSONArray files = new JSONArray();
            files.add(with("filepath", m.getString("filepath")));
            m.put("fileList", files);
            m.put("workList", where(r, "masterworks", "masterid", m.getString("masterid")));
            return m;
        });
        Backend.on("getMasterWorkInfo", r -> found(r.store.find("masterworks", "worksid", r.p("worksid")), "作品不存在"));

        // 会员名单：gradecode 为空给出各等级（成员空），否则给出该等级及其成员
        Backend.on("showmemberlist", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject g : r.store.list("membergrades")) {
                if (!r.p("gradecode").isEmpty() && !r.p("gradecode").equals(g.getString("gradecode"))) continue;
                JSONObject grade = copy(g);
                grade.put("members", r.p("gradecode").isEmpty() ? new JSONArray() : where(r, "memberlist", "gradecode", g.getString("gradecode")));
                out.add(grade);
            }
            return out;
        });
        Backend.on("showmemberstyles", r -> with("stylelist", r.page(where(r, "memberstyles", "membertype", r.p("membertype")))));
        // 会员风采详情：作品是该会员（userid）的优秀作品
        Backend.on("showmemberstyledetail", r -> {
            JSONObject s = copy(found(r.store.find("memberstyles", "personalStyleId", r.p("psid")), "会员风采不存在"));
            s.put("products", where(r, "works", "userid", s.getString("userid")));
            return s;
        });
        Backend.on("showproducts", r -> {
            List<JSONObject> works = r.p("specialtytypeid").isEmpty() ? r.store.list("works") : where(r, "works", "specialtyTypeId", r.p("specialtytypeid"));
            return with("products", r.page(works));
        });
        Backend.on("showproductdetail", r -> found(r.store.find("works", "personalProductId", r.p("mpid")), "作品不存在"));

        Backend.on("getDoorCouncilList", r -> with("list", r.page(r.store.list("councils"))));
        Backend.on("getDoorCouncilInfo", r -> with("columnlist", council(r).get("columnlist")));
        // 分支机构栏目：0 简介，10 联系方式，1 资讯列表，其他为该类的成员列表
        Backend.on("getDoorCouncilByColumn", r -> {
            JSONObject c = council(r);
            switch (r.p("type")) {
                case "0":
                    return with("columninfo", with("introduce", c.getString("introduce")));
                case "10":
                    return with("content", c.getString("contact"));
                case "1":
                    List<JSONObject> news = new ArrayList<>();
                    for (JSONObject n : where(r, "councilnews", "councilid", c.getString("councilid"))) if (r.match(n, "newstitle", "keyword")) news.add(n);
                    return with("list", r.page(news));
                default:
                    List<JSONObject> members = new ArrayList<>();
                    for (JSONObject m : where(r, "councilmembers", "councilid", c.getString("councilid"))) if (r.p("type").equals(m.getString("type"))) members.add(m);
                    return with("memberslist", r.page(members));
            }
        });
    }

    private static JSONObject council(Req r) {
        JSONObject c = r.store.find("councils", "councilid", r.p("councilid"));
        if (c == null || !c.getString("organid").equals(r.p("organid"))) throw new Fail("分支机构不存在");
        return c;
    }

    /** 门户资讯：协会资讯和分支机构资讯都按 newsid 找 */
    private static JSONObject news(Req r) {
        JSONObject n = r.store.find("news", "newsid", r.p("newsid"));
        return found(n != null ? n : r.store.find("councilnews", "newsid", r.p("newsid")), "资讯不存在");
    }

    private static List<JSONObject> where(Req r, String table, String field, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : r.store.list(table)) if (value.equals(rec.getString(field))) out.add(rec);
        return out;
    }

    private static JSONObject found(JSONObject rec, String message) {
        if (rec == null) throw new Fail(message);
        return rec;
    }
}

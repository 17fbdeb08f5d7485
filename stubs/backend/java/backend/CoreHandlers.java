// 后端替身（stand-in）：应用服务端替身的核心接口，供测试和启动示例使用，不属于应用：
// 版本、登录/刷新 token/注册、短信验证码、首页（导航、首页数据、大师、作品分类）、公文、新闻、展会列表、富文本。
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.copy;
import static backend.Backend.with;

final class CoreHandlers {
    private CoreHandlers() {
    }

    static void register() {
        Backend.on("getVersion", r -> {
            JSONObject v = r.store.find("versions", "versiontype", r.p("versiontype"));
            if (v == null) throw new Fail("暂无版本信息");
            JSONObject d = copy(v);
            d.put("appurl", r.fileUrl(v.getString("appurl")));
            return d;
        });
        Backend.on("cust_login", r -> {
            JSONObject a = r.store.account(r.p("username"));
            if (r.p("username").isEmpty() || a == null || !a.getString("password").equalsIgnoreCase(r.p("password"))) {
                throw new Fail("用户名或密码错误");
            }
            // 重新登录（“我的”页下拉、支付后）与其他请求同时发出：已有的 token 继续有效
            if (a.getString("token") == null) r.store.issueToken(a);
            return loginData(r, a);
        });
        Backend.on("getToken", r -> {
            JSONObject a = r.store.find("accounts", "custid", r.p("custid"));
            if (a == null || r.p("refreshtoken").isEmpty() || !r.p("refreshtoken").equals(a.getString("refresh_token"))) {
                throw new Fail("登录已失效，请重新登录");
            }
            r.store.issueToken(a);
            JSONObject d = new JSONObject(true);
            d.put("token", a.getString("token"));
            d.put("refresh_token", a.getString("refresh_token"));
            return d;
        });
        Backend.on("get_verificationcode", r -> {
            String phone = r.p("telphone"), type = r.p("verifytype");
            if (phone.isEmpty()) throw new Fail("请输入手机号");
            boolean registered = r.store.find("accounts", "telphone", phone) != null;
            if ("2".equals(type)) {
                if (!registered) throw new Fail("该手机号未注册");
            } else if (!"4".equals(type)) {
                if (registered) throw new Fail("该手机号已注册");
                if (!r.p("username").isEmpty() && r.store.find("accounts", "loginname", r.p("username")) != null) throw new Fail("用户名已存在");
            }
            r.store.newCode(phone, type);
            return null;
        });
        Backend.on("check_verifycode", r -> {
            JSONObject c = r.store.codeRecord(r.p("telphone"));
            if (c == null || !c.getString("code").equals(r.p("verifycode")) || !c.getString("verifytype").equals(r.p("verifytype"))) {
                throw new Fail("验证码错误");
            }
            c.put("verified", true);
            return null;
        });
        Backend.on("cust_registe", r -> {
            String name = r.p("username"), phone = r.p("telphone");
            if (name.isEmpty() || phone.isEmpty() || r.p("password").isEmpty()) throw new Fail("请填写用户名、手机号和密码");
            if (r.store.find("accounts", "loginname", name) != null) throw new Fail("用户名已存在");
            if (r.store.find("accounts", "telphone", phone) != null) throw new Fail("该手机号已注册");
            JSONObject c = r.store.codeRecord(phone);
            if (c == null || !"1".equals(c.getString("verifytype")) || !Boolean.TRUE.equals(c.get("verified"))) throw new Fail("请先验证手机号");
            r.store.dropCode(phone);
            JSONObject a = new JSONObject(true);
            a.put("custid", r.store.nextId());
            a.put("userid", r.store.nextId());
            a.put("loginname", name);
            a.put("password", r.p("password").toLowerCase());
            a.put("telphone", phone);
            a.put("realname", r.p("realname").isEmpty() ? name : r.p("realname"));
            for (String k : new String[]{"uassistemployeename", "user_file", "enddate", "isoverdate", "hasrenew", "membertype"}) a.put(k, "");
            a.put("isassist", "0");
            a.put("memberstatus", "2");
            r.store.list("accounts").add(a);
            JSONObject info = new JSONObject(true);
            info.put("userid", a.getString("userid"));
            info.put("usergender", r.p("usergender"));
            r.store.list("userinfos").add(info);
            r.store.issueToken(a);
            return loginData(r, a);
        });

        Backend.on("homeNavigation", r -> new JSONArray(new ArrayList<>(r.store.list("navigation"))));
        Backend.on("u_homePage", r -> {
            JSONObject d = new JSONObject(true);
            List<JSONObject> activities = new ArrayList<>(r.store.list("activities"));
            activities.sort((x, y) -> x.getIntValue("serialnumber") - y.getIntValue("serialnumber"));
            d.put("activityList", activities);
            JSONObject brief = r.store.find("contents", "contenttype", "xhjj");
            JSONObject b = new JSONObject();
            b.put("content", brief == null ? "" : brief.getString("content"));
            d.put("brief", b);
            d.put("newsList", first(r.store.list("news"), 10));
            d.put("officialList", notices(r, first(r.store.list("notices"), 3)));
            d.put("paintList", first(r.store.list("paints"), 3));
            List<JSONObject> masters = new ArrayList<>();
            for (JSONObject m : r.store.list("masters")) if ("0".equals(m.getString("iseng"))) masters.add(m);
            d.put("umasterList", first(masters, 3));
            d.put("productList", first(r.store.list("works"), 6));
            return d;
        });
        Backend.on("getMasterListByType", r -> {
            List<JSONObject> masters = new ArrayList<>();
            for (JSONObject m : r.store.list("masters")) if (r.p("iseng").equals(m.getString("iseng"))) masters.add(m);
            return with("list", r.page(masters));
        });
        Backend.on("showproductsandspecialty", r -> {
            int size = Math.max(1, r.i("pagesize", 10)), from = Math.max(0, r.i("pageindex", 0)) * size;
            List<JSONObject> works = new ArrayList<>();
            for (JSONObject w : r.store.list("works")) {
                if (r.p("specialtytypeid").isEmpty() || r.p("specialtytypeid").equals(w.getString("specialtyTypeId"))) works.add(w);
            }
            JSONObject d = with("specialtys", r.store.list("specialtys"));
            d.put("products", works.subList(Math.min(from, works.size()), Math.min(from + size, works.size())));
            return d;
        });

        Backend.on("official_usernoticelist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject n : r.store.list("notices")) if (r.match(n, "documenttitle")) found.add(n);
            return with("noticelist", notices(r, r.page(found)));
        });
        Backend.on("official_usernoticeinfo", r -> {
            JSONObject n = r.store.find("notices", "officialdocumentid", r.p("officialdocumentid"));
            if (n == null) throw new Fail("公文不存在");
            JSONArray readers = n.getJSONArray("readers");
            if (readers == null) n.put("readers", readers = new JSONArray());
            if (!readers.contains(r.user.getString("userid"))) readers.add(r.user.getString("userid"));
            return notices(r, Collections.singletonList(n)).get(0);
        });

        Backend.on("u_getnewslist", r -> with("newslist", r.page(news(r, null))));
        Backend.on("getUNewsZxList", r -> with("list", r.page(news(r, r.p("type")))));
        Backend.on("u_newsinfo", r -> {
            JSONObject n = r.store.find("news", "newsid", r.p("newsid"));
            if (n == null) throw new Fail("资讯不存在");
            return n;
        });

        Backend.on("exhibit_exhibitionlist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject e : r.store.list("exhibitions")) if (r.match(e, "exhibitionname", "exhibitiontheme", "exhibitionprovince")) found.add(e);
            JSONArray page = new JSONArray();
            for (Object o : r.page(found)) {
                JSONObject e = copy((JSONObject) o);
                e.put("daydiff", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(e.getString("enterforendtime"))));
                JSONObject apply = null;
                for (JSONObject a : r.store.list("exhibitionapplies")) {
                    if (r.user != null && e.getString("exhibitionid").equals(a.getString("exhibitionid")) && r.user.getString("userid").equals(a.getString("userid"))) apply = a;
                }
                e.put("exhibitionapplyid", apply == null ? "" : apply.getString("exhibitionapplyid"));
                page.add(e);
            }
            List<JSONObject> settings = r.store.list("exhibitsettings");
            JSONObject d = with("constant_value", settings.isEmpty() ? "" : settings.get(0).getString("constant_value"));
            d.put("exhibitionlist", page);
            return d;
        });

        Backend.on("u_content", r -> {
            String type = r.p("contentType").isEmpty() ? r.p("contenttype") : r.p("contentType");
            JSONObject c = r.store.find("contents", "contenttype", type);
            if (c == null) throw new Fail("内容不存在");
            return c;
        });
    }

    /** 登录返回的数据：账号去掉密码，头像换成完整地址（Config.initLoginData 按键保存） */
    private static JSONObject loginData(Req r, JSONObject account) {
        JSONObject d = copy(account);
        d.remove("password");
        String file = account.getString("user_file");
        d.put("user_file", file == null || file.isEmpty() ? "" : r.fileUrl(file));
        return d;
    }

    /** 公文的阅读状态按当前用户给出（"1" 未读，"2" 已读；未登录不给） */
    private static JSONArray notices(Req r, List<?> list) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            JSONObject n = copy((JSONObject) o);
            JSONArray readers = n.getJSONArray("readers");
            n.remove("readers");
            if (n.get("filelist") == null) n.put("filelist", new JSONArray());
            if (r.user != null) {
                boolean read = readers != null && readers.contains(r.user.getString("userid"));
                n.put("readstatus", read ? "2" : "1");
                n.put("readstatusnote", read ? "已读" : "未读");
            }
            out.add(n);
        }
        return out;
    }

    private static List<JSONObject> news(Req r, String type) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject n : r.store.list("news")) {
            if ((type == null || type.equals(n.getString("type"))) && (r.p("businessid").isEmpty() || r.p("businessid").equals(n.getString("businessid")))
                    && r.match(n, "newstitle", "keyword")) found.add(n);
        }
        return found;
    }

    private static List<JSONObject> first(List<JSONObject> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }
}

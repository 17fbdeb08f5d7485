// 后端替身（stand-in）：账号与设置的接口，供测试和启动示例使用，不属于应用：
// 找回密码、修改密码、更换手机号、个人信息（查看、修改、头像）、注销账号、意见反馈、未读消息与待办数量。
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

final class AccountHandlers {
    /** 个人资料里由 cust_updateuser 原样保存的字段（用户名、姓名存在账号上） */
    private static final String[] PROFILE = {"usergender", "usercardid", "userlandline", "useremail", "userpostcode", "userprovince",
            "usercity", "userarea", "userdetailaddress", "companyname", "certificatecode", "websiteurl"};

    private AccountHandlers() {
    }

    static void register() {
        Backend.on("cust_forgetPassword", r -> {
            JSONObject a = r.store.find("accounts", "telphone", r.p("telphone"));
            if (a == null) throw new Fail("该手机号未注册");
            checkCode(r, r.p("telphone"), "2");
            if (r.p("newpassword").isEmpty()) throw new Fail("请输入新密码");
            a.put("password", r.p("newpassword").toLowerCase());
            return null;
        });
        Backend.on("cust_updatePassword", r -> {
            if (!r.user.getString("password").equalsIgnoreCase(r.p("oldpassword"))) throw new Fail("原密码错误");
            if (r.p("newpassword").isEmpty()) throw new Fail("请输入新密码");
            r.user.put("password", r.p("newpassword").toLowerCase());
            return null;
        });
        Backend.on("cust_updatetelphone", r -> {
            String phone = r.p("newtelphone");
            if (!r.p("oldtelphone").equals(r.user.getString("telphone"))) throw new Fail("原手机号不正确");
            if (r.store.find("accounts", "telphone", phone) != null) throw new Fail("该手机号已注册");
            checkCode(r, phone, "3");
            r.user.put("telphone", phone);
            return null;
        });

        Backend.on("cust_userinfo", r -> {
            JSONObject u = new JSONObject(true);
            u.putAll(profile(r));
            u.put("userid", r.user.getIntValue("userid"));
            u.put("username", r.user.getString("loginname"));
            u.put("realname", r.user.getString("realname"));
            u.put("telphone", r.user.getString("telphone"));
            u.put("usergendernote", "1".equals(u.getString("usergender")) ? "男" : "2".equals(u.getString("usergender")) ? "女" : "");
            u.put("filepath", r.user.getString("user_file"));
            u.put("thumbpath", r.user.getString("user_file"));
            return u;
        });
        Backend.on("cust_updateuser", r -> {
            String name = r.p("username");
            JSONObject other = r.store.find("accounts", "loginname", name);
            if (name.isEmpty() || r.p("realname").isEmpty()) throw new Fail("请填写用户名和姓名");
            if (other != null && other != r.user) throw new Fail("用户名已存在");
            r.user.put("loginname", name);
            r.user.put("realname", r.p("realname"));
            JSONObject p = profile(r);
            for (String k : PROFILE) p.put(k, r.p(k));
            return null;
        });
        Backend.unsigned("cust_updateheadpicture");
        Backend.on("cust_updateheadpicture", r -> {
            List<JSONObject> files = r.files.get("key");
            if (files == null || files.isEmpty()) throw new Fail("请选择头像");
            r.user.put("user_file", files.get(0).getString("filepath"));
            return files.get(0);
        });
        Backend.on("cancellationUser", r -> {
            r.store.list("accounts").remove(r.user);
            return null;
        });

        Backend.on("feedback_save", r -> {
            if (r.p("type").isEmpty() || r.p("content").isEmpty()) throw new Fail("请填写反馈类型和内容");
            JSONObject f = new JSONObject(true);
            f.put("feedbackid", r.store.nextId());
            f.put("userid", r.user.getString("userid"));
            for (String k : new String[]{"type", "content", "contacts", "phone", "hasfile"}) f.put(k, r.p(k));
            List<JSONObject> files = r.files.get("fkpz");
            f.put("filelist", files == null ? new JSONArray() : files);
            f.put("createtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            r.store.list("feedbacks").add(f);
            return null;
        });

    }

    /** 发给该手机号、同一用途的验证码须一致，用过即作废 */
    private static void checkCode(Req r, String phone, String verifytype) {
        JSONObject c = r.store.codeRecord(phone);
        if (c == null || !c.getString("code").equals(r.p("verifycode")) || !verifytype.equals(c.getString("verifytype"))) {
            throw new Fail("验证码错误");
        }
        r.store.dropCode(phone);
    }

    /** 当前用户的个人资料记录（没有则新建） */
    private static JSONObject profile(Req r) {
        JSONObject p = r.store.find("userinfos", "userid", r.user.getString("userid"));
        if (p == null) {
            p = new JSONObject(true);
            p.put("userid", r.user.getString("userid"));
            r.store.list("userinfos").add(p);
        }
        return p;
    }
}

// 后端替身（stand-in）：应用服务端替身的内存数据，供测试和启动示例使用，不属于应用。
// 启动时从 seed.json 载入：每个键是一张表（记录的列表）；accounts 的明文 password 载入时换成 MD5 小写；
// files 表里的 text/base64 内容作为可下载的文件。另存短信验证码（按手机号）和上传的文件。
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** 手机号 → {code, verifytype, verified} */
    private final Map<String, JSONObject> codes = new HashMap<>();
    private int seq = 30000;

    static Store load() throws IOException {
        JSONObject seed = JSON.parseObject(new String(Backend.readAll(Store.class.getResourceAsStream("/seed.json")), StandardCharsets.UTF_8));
        Store s = new Store();
        for (String table : seed.keySet()) s.tables.put(table, seed.getJSONArray(table).toJavaList(JSONObject.class));
        for (JSONObject a : s.list("accounts")) a.put("password", Backend.md5(a.getString("password")).toLowerCase());
        for (JSONObject f : s.list("files")) {
            s.files.put(f.getString("filepath"), f.containsKey("base64") ? Base64.getDecoder().decode(f.getString("base64"))
                    : f.getString("text").getBytes(StandardCharsets.UTF_8));
        }
        return s;
    }

    /** 一张表（活的列表，没有则新建） */
    public synchronized List<JSONObject> list(String table) {
        List<JSONObject> l = tables.get(table);
        if (l == null) tables.put(table, l = new ArrayList<>());
        return l;
    }

    /** 表中 field 等于 value 的第一条记录 */
    public synchronized JSONObject find(String table, String field, String value) {
        for (JSONObject rec : list(table)) {
            if (value != null && value.equals(rec.getString(field))) return rec;
        }
        return null;
    }

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    /** 按用户名或手机号找账号 */
    public synchronized JSONObject account(String nameOrPhone) {
        JSONObject a = find("accounts", "loginname", nameOrPhone);
        return a != null ? a : find("accounts", "telphone", nameOrPhone);
    }

    synchronized JSONObject byToken(String token) {
        return find("accounts", "token", token);
    }

    /** 给账号发新的 token 和 refresh_token */
    synchronized void issueToken(JSONObject account) {
        account.put("token", UUID.randomUUID().toString().replace("-", ""));
        account.put("refresh_token", UUID.randomUUID().toString().replace("-", ""));
    }

    /** 最近发给该手机号的验证码（没有则 null） */
    public synchronized String smsCode(String phone) {
        JSONObject c = codes.get(phone);
        return c == null ? null : c.getString("code");
    }

    synchronized JSONObject codeRecord(String phone) {
        return codes.get(phone);
    }

    synchronized String newCode(String phone, String verifytype) {
        String code = String.format("%06d", (int) (Math.random() * 1000000));
        JSONObject c = new JSONObject();
        c.put("code", code);
        c.put("verifytype", verifytype);
        codes.put(phone, c);
        System.out.println("[backend] 短信验证码 telphone=" + phone + " verifytype=" + verifytype + " code=" + code);
        return code;
    }

    synchronized void dropCode(String phone) {
        codes.remove(phone);
    }

    /** 已存的文件内容（种子文件或上传的文件），filepath 相对于文件地址 */
    public synchronized byte[] file(String filepath) {
        return files.get(filepath);
    }

    /** 存一个上传的文件，返回 {filename, filepath, thumbpath} */
    synchronized JSONObject saveFile(String filename, byte[] bytes) {
        int dot = filename.lastIndexOf('.');
        String path = "upload/" + nextId() + (dot < 0 ? "" : filename.substring(dot));
        files.put(path, bytes);
        JSONObject f = new JSONObject(true);
        f.put("filename", filename);
        f.put("filepath", path);
        f.put("thumbpath", path);
        return f;
    }
}

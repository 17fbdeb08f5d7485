// 后端替身（stand-in）：应用服务端替身的消息接口，供测试和启动示例使用，不属于应用：
// 消息列表与未读数、待办/已办列表、待办的支付信息、牌匾制作的选择、崩溃日志上传。
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Fail;
import backend.Backend.Req;

import static backend.Backend.with;

final class MessageHandlers {
    private MessageHandlers() {
    }

    static void register() {
        Backend.on("official_usermessagelist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject m : mine(r, "messages")) if (r.match(m, "messagetitle", "messagecontent")) found.add(m);
            return with("messagelist", r.page(found));
        });
        // type 0：读未读消息数和待办数；type 1：把当前用户的消息全部标为已读
        Backend.on("official_getunreadandclear", r -> {
            int unread = 0, backlog = 0;
            for (JSONObject m : mine(r, "messages")) {
                if ("1".equals(r.p("type"))) m.put("read", true);
                else if (!m.getBooleanValue("read")) unread++;
            }
            if ("1".equals(r.p("type"))) return null;
            for (JSONObject b : mine(r, "backlogs")) if ("1".equals(b.getString("readstatus"))) backlog++;
            JSONObject d = with("noticenum", unread);
            d.put("backlognum", backlog);
            return d;
        });
        // readstatus "1" 待办，"2" 已办
        Backend.on("official_userbackloglist", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject b : mine(r, "backlogs")) if (r.p("readstatus").equals(b.getString("readstatus"))) found.add(b);
            return with("messagelist", r.page(found));
        });
        // 待办对应的待付订单（按业务类型和业务 id；会议报名另按报名人）
        Backend.on("official_getorderinfo", r -> {
            for (JSONObject o : r.store.list("payorders")) {
                if (r.p("messagetype").equals(o.getString("biztype")) && r.p("businessid").equals(o.getString("businessid"))
                        && (r.p("userid").isEmpty() || r.p("userid").equals(o.getString("userid")))) {
                    return "1".equals(o.getString("paystatus")) ? null : o;
                }
            }
            throw new Fail("订单不存在");
        });
        // 保存是否制作牌匾，对应的待办转为已办
        Backend.on("member_saveboard", r -> {
            JSONObject todo = null;
            for (JSONObject b : mine(r, "backlogs")) {
                if ("pbzz".equals(b.getString("businesscode")) && r.p("businessid").equals(b.getString("businessid"))
                        && r.p("biztype").equals(b.getString("messagetype"))) todo = b;
            }
            if (todo == null) throw new Fail("待办不存在");
            JSONObject board = new JSONObject(true);
            board.put("businessid", r.p("businessid"));
            board.put("biztype", r.p("biztype"));
            board.put("isboard", r.p("isneed"));
            board.put("boardname", r.p("boardname"));
            r.store.list("boardchoices").add(board);
            todo.put("readstatus", "2");
            return null;
        });
        Backend.on("member_isboard", r -> {
            JSONObject found = null;
            for (JSONObject b : r.store.list("boardchoices")) {
                if (r.p("businessid").equals(b.getString("businessid")) && r.p("biztype").equals(b.getString("biztype"))) found = b;
            }
            if (found == null) throw new Fail("暂无牌匾信息");
            return found;
        });
        Backend.on("appfeedback", r -> {
            if (r.p("content").isEmpty()) throw new Fail("反馈内容为空");
            JSONObject c = new JSONObject(true);
            c.put("platform", r.p("platform"));
            c.put("content", r.p("content"));
            c.put("userid", r.user == null ? "" : r.user.getString("userid"));
            r.store.list("crashreports").add(c);
            return null;
        });
    }

    /** 表中属于当前用户的记录 */
    private static List<JSONObject> mine(Req r, String table) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : r.store.list(table)) if (r.user.getString("userid").equals(rec.getString("userid"))) out.add(rec);
        return out;
    }
}

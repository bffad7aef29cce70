// Stand-in backend, part of StubServer: the union activity, member rating, consolation and union style commands.
// Seed data: stubserver/activity.json (activities, rating events with candidates, consolation options, union style articles,
// which join seed.json's articles: cmd 134 type 4 lists them all, cmd 176 by tag, cmd 182 counts). Times in the seed are days
// from now and are turned into unix seconds when answered, so an activity's or a rating's status follows the clock.
// Per user (StubServer.state): "signUps" {activityId: {seq, audit}}, "votes" {candidateId: activityId}, "consolations" {optionId: seq}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Serves the union activity, member rating, union style by tag and consolation commands from
 * activity.json plus per-user state held in memory. register builds one instance, whose
 * constructor appends the seed's union style articles to the server's shared article list, and
 * binds each command number to a handler. Seed times are day offsets that at() turns into unix
 * seconds against the clock on every answer, so sign-up windows and rating statuses (2, 3, 4) move
 * with time. Counts such as joined places, voters and votes add the seed's fixed numbers to a scan
 * over the state of all users in usersByPhone. Handlers change seed objects (clicks) and user
 * state in place. One seq counter orders both sign-ups and consolation applications.
 */
final class ActivityCommands {
    private static final long DAY = 86400;
    /** Audit states of a sign-up as the app reads them: 1 pending, 2 approved, 3 rejected. */
    private static final int REJECTED = 3;
    private static final String OPEN_TO_ALL = "全体会员";

    private final StubServer server;
    private final JsonObject seed;
    private final long startedAt = now();
    private int seq;

    private ActivityCommands(StubServer server) throws IOException {
        this.server = server;
        seed = StubServer.seed("activity.json");
        // the union-style articles (type 4) join the articles that cmd 134 and 182 serve
        server.seed.getAsJsonArray("articles").addAll(seed.getAsJsonArray("charmArticles"));
    }

    static void register(StubServer server) {
        ActivityCommands c;
        try {
            c = new ActivityCommands(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.on(186, (sid, p) -> c.activities(c.optionalUser(sid), p));
        server.on(188, (sid, p) -> c.myActivities(server.user(sid), p));
        server.on(189, (sid, p) -> c.activityInfo(server.user(sid), p));
        server.on(190, (sid, p) -> c.signers(p));
        server.on(191, (sid, p) -> c.signUp(server.user(sid), p));
        server.on(178, (sid, p) -> c.optimums(c.optionalUser(sid), p));
        server.on(179, (sid, p) -> c.optimumDetail(server.user(sid), p));
        server.on(180, (sid, p) -> c.player(p));
        server.on(181, (sid, p) -> c.vote(server.user(sid), p));
        server.on(176, (sid, p) -> c.charmByTag(p));
        server.on(208, (sid, p) -> c.seed.get("consolations"));
        server.on(209, (sid, p) -> c.applyConsolation(server.user(sid), p));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JsonObject optionalUser(String sid) {
        String phone = server.phoneBySid.get(sid);
        return phone == null ? null : server.usersByPhone.get(phone);
    }

    private static JsonObject find(JsonArray list, int id, String what) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(StubServer.ERROR, what + "不存在");
    }

    private static JsonArray paged(JsonArray all, JsonObject p) {
        return StubServer.page(all, StubServer.num(p, "page", 1), StubServer.num(p, "pageSize", 15));
    }

    private static long at(JsonObject seed, String key) {
        return now() + seed.get(key).getAsLong() * DAY;
    }

    private static boolean inOrg(JsonObject user, String org) {
        return org.isEmpty() || OPEN_TO_ALL.equals(org) || (user != null && org.equals(StubServer.str(user, "companyName")));
    }

    // ---- union activities ----

    /** Sign-ups of one activity that hold a place (not rejected), newest first: [user, signUp]. */
    private List<JsonObject[]> signUps(int activityId) {
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonObject user : server.usersByPhone.values()) {
            JsonObject mine = StubServer.state(user, "signUps");
            if (mine.has(String.valueOf(activityId))) {
                JsonObject s = mine.getAsJsonObject(String.valueOf(activityId));
                if (s.get("audit").getAsInt() != REJECTED) {
                    list.add(new JsonObject[]{user, s});
                }
            }
        }
        list.sort((a, b) -> b[1].get("seq").getAsInt() - a[1].get("seq").getAsInt());
        return list;
    }

    private int joined(JsonObject activity) {
        return activity.getAsJsonArray("signers").size() + signUps(activity.get("id").getAsInt()).size();
    }

    private JsonObject listBean(JsonObject a) {
        JsonObject bean = new JsonObject();
        bean.add("id", a.get("id"));
        bean.addProperty("cover", "");
        bean.add("title", a.get("title"));
        bean.addProperty("createTime", startedAt - a.get("created").getAsLong() * DAY);
        bean.add("limits", a.get("limits"));
        bean.addProperty("actRecordNum", joined(a));
        bean.add("clicks", a.get("clicks"));
        bean.addProperty("start", at(a, "start"));
        bean.addProperty("end", at(a, "end"));
        return bean;
    }

    /** types 1: all; types 2: the ones this user can still take part in (sign-up not over, open to them, a place left). */
    private JsonElement activities(JsonObject user, JsonObject p) {
        boolean mine = StubServer.num(p, "types", 1) == 2;
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (mine) {
                int limits = a.get("limits").getAsInt();
                boolean signed = user != null && StubServer.state(user, "signUps").has(a.get("id").getAsString());
                if (user == null || at(a, "end") < now() || !inOrg(user, a.get("orgName").getAsString())
                        || (!signed && limits > 0 && joined(a) >= limits)) {
                    continue;
                }
            }
            out.add(listBean(a));
        }
        return paged(out, p);
    }

    private JsonElement myActivities(JsonObject user, JsonObject p) {
        List<Map.Entry<String, JsonElement>> mine = new ArrayList<>(StubServer.state(user, "signUps").entrySet());
        mine.sort((a, b) -> b.getValue().getAsJsonObject().get("seq").getAsInt() - a.getValue().getAsJsonObject().get("seq").getAsInt());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : mine) {
            JsonObject bean = listBean(find(seed.getAsJsonArray("activities"), Integer.parseInt(e.getKey()), "活动"));
            bean.add("auditStatus", e.getValue().getAsJsonObject().get("audit"));
            out.add(bean);
        }
        return paged(out, p);
    }

    private JsonElement activityInfo(JsonObject user, JsonObject p) {
        JsonObject a = find(seed.getAsJsonArray("activities"), StubServer.num(p, "id", 0), "活动");
        JsonObject signUp = StubServer.state(user, "signUps").getAsJsonObject(a.get("id").getAsString());
        JsonObject details = listBean(a);
        details.addProperty("auditStatus", signUp == null ? 0 : signUp.get("audit").getAsInt());
        details.add("description", a.get("description"));
        JsonObject detail = new JsonObject();
        detail.add("activeAddress", a.get("address"));
        detail.addProperty("detailStartDate", at(a, "from"));
        detail.addProperty("detailEndDate", at(a, "to") + 4 * 3600);
        details.addProperty("detail", detail.toString());
        a.addProperty("clicks", a.get("clicks").getAsInt() + 1);
        JsonObject info = new JsonObject();
        info.add("details", details);
        info.add("orgName", a.get("orgName"));
        // the app reads asSignUp as "may still sign up": true until this user has signed up
        info.addProperty("asSignUp", signUp == null);
        return info;
    }

    private JsonElement signers(JsonObject p) {
        JsonObject a = find(seed.getAsJsonArray("activities"), StubServer.num(p, "id", 0), "活动");
        JsonArray all = new JsonArray();
        for (JsonObject[] s : signUps(a.get("id").getAsInt())) {
            JsonObject person = new JsonObject();
            person.addProperty("icon", StubServer.str(s[0], "head_portrait"));
            person.addProperty("name", StubServer.str(s[0], "nickName"));
            all.add(person);
        }
        for (JsonElement name : a.getAsJsonArray("signers")) {
            JsonObject person = new JsonObject();
            person.addProperty("icon", "");
            person.add("name", name);
            all.add(person);
        }
        return paged(all, p);
    }

    private JsonElement signUp(JsonObject user, JsonObject p) {
        JsonObject a = find(seed.getAsJsonArray("activities"), StubServer.num(p, "id", 0), "活动");
        JsonObject mine = StubServer.state(user, "signUps");
        if (now() < at(a, "start")) {
            throw new StubServer.ApiError(StubServer.ERROR, "报名尚未开始");
        }
        if (now() > at(a, "end")) {
            throw new StubServer.ApiError(StubServer.ERROR, "报名已结束");
        }
        if (mine.has(a.get("id").getAsString())) {
            throw new StubServer.ApiError(StubServer.ERROR, "您已报名该活动");
        }
        int limits = a.get("limits").getAsInt();
        if (limits > 0 && joined(a) >= limits) {
            throw new StubServer.ApiError(StubServer.ERROR, "报名人数已满");
        }
        JsonObject s = new JsonObject();
        s.addProperty("seq", ++seq);
        // members outside the organisation the activity is for are turned down by the audit
        s.addProperty("audit", inOrg(user, a.get("orgName").getAsString()) ? a.get("audit").getAsInt() : REJECTED);
        mine.add(a.get("id").getAsString(), s);
        return new JsonObject();
    }

    // ---- member ratings ----

    private static int ratingStatus(JsonObject o) {
        return now() < at(o, "start") ? 2 : now() > at(o, "end") ? 4 : 3;
    }

    private int votesFor(int candidateId) {
        int n = 0;
        for (JsonObject user : server.usersByPhone.values()) {
            if (StubServer.state(user, "votes").has(String.valueOf(candidateId))) {
                n++;
            }
        }
        return n;
    }

    /** Users who voted in this rating. */
    private int voters(int optimumId) {
        int n = 0;
        for (JsonObject user : server.usersByPhone.values()) {
            for (Map.Entry<String, JsonElement> v : StubServer.state(user, "votes").entrySet()) {
                if (v.getValue().getAsInt() == optimumId) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    private JsonElement optimums(JsonObject user, JsonObject p) {
        boolean mine = StubServer.num(p, "types", 1) == 2;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("optimums")) {
            JsonObject o = e.getAsJsonObject();
            boolean asSign = user != null && inOrg(user, o.get("openTo").getAsString());
            if (mine && !asSign) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.add("id", o.get("id"));
            bean.add("img", o.get("img"));
            bean.add("title", o.get("title"));
            bean.addProperty("startTime", format.format(new Date(at(o, "start") * 1000)));
            bean.addProperty("status", ratingStatus(o));
            bean.add("clicks", o.get("clicks"));
            bean.addProperty("signNumber", o.get("voters").getAsInt() + voters(o.get("id").getAsInt()));
            bean.addProperty("asSign", asSign);
            out.add(bean);
        }
        return paged(out, p);
    }

    private JsonElement optimumDetail(JsonObject user, JsonObject p) {
        JsonObject o = find(seed.getAsJsonArray("optimums"), StubServer.num(p, "id", 0), "评选活动");
        o.addProperty("clicks", o.get("clicks").getAsInt() + 1);
        JsonObject votes = StubServer.state(user, "votes");
        JsonObject evaluate = new JsonObject();
        evaluate.add("title", o.get("title"));
        evaluate.add("description", o.get("description"));
        int status = ratingStatus(o);
        evaluate.addProperty("countDown", status == 3 ? at(o, "end") - now() : status == 2 ? at(o, "start") - now() : 0);
        evaluate.addProperty("start", at(o, "start"));
        evaluate.addProperty("end", at(o, "end"));
        evaluate.add("img", o.get("img"));
        evaluate.add("multiSelect", o.get("multiSelect"));
        JsonArray detail = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("candidates")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.add("id", c.get("id"));
            bean.add("activityId", o.get("id"));
            bean.add("headImg", c.get("headImg"));
            bean.add("number", c.get("number"));
            bean.add("userName", c.get("userName"));
            bean.addProperty("votes", c.get("votes").getAsInt() + votesFor(c.get("id").getAsInt()));
            bean.addProperty("asVotes", votes.has(c.get("id").getAsString()));
            detail.add(bean);
        }
        JsonObject out = new JsonObject();
        out.add("memberEvaluate", evaluate);
        out.add("detail", detail);
        return out;
    }

    /** The rating a candidate stands in, and the candidate: [rating, candidate]. */
    private JsonObject[] candidate(int id) {
        for (JsonElement e : seed.getAsJsonArray("optimums")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("candidates")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return new JsonObject[]{e.getAsJsonObject(), c.getAsJsonObject()};
                }
            }
        }
        throw new StubServer.ApiError(StubServer.ERROR, "选手不存在");
    }

    private JsonElement player(JsonObject p) {
        JsonObject[] found = candidate(StubServer.num(p, "id", 0));
        int votes = found[1].get("votes").getAsInt() + votesFor(found[1].get("id").getAsInt());
        int rank = 1;
        for (JsonElement e : found[0].getAsJsonArray("candidates")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("votes").getAsInt() + votesFor(c.get("id").getAsInt()) > votes) {
                rank++;
            }
        }
        JsonObject out = new JsonObject();
        out.add("number", found[1].get("number"));
        out.addProperty("rank", rank);
        out.addProperty("votes", votes);
        out.add("content", found[1].get("content"));
        return out;
    }

    private JsonElement vote(JsonObject user, JsonObject p) {
        JsonObject[] found = candidate(StubServer.num(p, "id", 0));
        JsonObject o = found[0];
        if (StubServer.num(p, "activityId", 0) != o.get("id").getAsInt()) {
            throw new StubServer.ApiError(StubServer.ERROR, "选手不属于该评选");
        }
        int status = ratingStatus(o);
        if (status != 3) {
            throw new StubServer.ApiError(StubServer.ERROR, status == 2 ? "活动未开始" : "活动已结束");
        }
        if (!inOrg(user, o.get("openTo").getAsString())) {
            throw new StubServer.ApiError(StubServer.ERROR, "您没有参与权限");
        }
        JsonObject votes = StubServer.state(user, "votes");
        if (votes.has(found[1].get("id").getAsString())) {
            throw new StubServer.ApiError(StubServer.ERROR, "您已投过该选手");
        }
        int used = 0;
        for (Map.Entry<String, JsonElement> v : votes.entrySet()) {
            if (v.getValue().getAsInt() == o.get("id").getAsInt()) {
                used++;
            }
        }
        if (used >= o.get("multiSelect").getAsInt()) {
            throw new StubServer.ApiError(StubServer.ERROR, "本次投票数已用完");
        }
        votes.add(found[1].get("id").getAsString(), o.get("id"));
        return new JsonObject();
    }

    // ---- union style by tag, consolation ----

    private JsonElement charmByTag(JsonObject p) {
        int tag = StubServer.num(p, "id", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : server.articles(4)) {
            if (e.getAsJsonObject().get("catId").getAsInt() == tag) {
                out.add(e);
            }
        }
        return paged(out, p);
    }

    private JsonElement applyConsolation(JsonObject user, JsonObject p) {
        JsonObject option = find(seed.getAsJsonArray("consolations"), StubServer.num(p, "id", 0), "慰问项目");
        JsonObject mine = StubServer.state(user, "consolations");
        if (mine.has(option.get("id").getAsString())) {
            throw new StubServer.ApiError(StubServer.ERROR, "您已申请过" + option.get("name").getAsString() + "，请等待审核");
        }
        mine.addProperty(option.get("id").getAsString(), ++seq);
        return new JsonObject();
    }
}

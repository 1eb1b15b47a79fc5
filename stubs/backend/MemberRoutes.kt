/*
 * Backend stand-in (see BackendServer): recommendation filters, visitors and unlocks, VIP, wallet
 * and orders, daily sign-in and tasks, self-introduction. No interface of the app declares these
 * calls yet; the paths are named here after the callers (getFilters/saveFilters, visitorList,
 * unlock, getVipInfo/getBaseVip, getMyWallet/walletDetailList, createWXOrder/createAlipayOrder,
 * checkWxPayResult/checkAliPayResult, getDailySign/signIn/getDailyTasks, introduce calls,
 * submitEvaluate). Orders stay unpaid unless Store.pay is called (no payment provider here).
 */
package backend

import backend.BackendServer.Companion.BAD_PARAM
import backend.BackendServer.Companion.REFUSED
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Order(val id: String, val userId: String, val product: Map<String, Any>, val channel: String) {
    var paid = false
}

object MemberRoutes {
    const val UNLOCK_COST = 10
    const val EVALUATE_REWARD = 20
    val SIGN_REWARDS = listOf(5, 5, 10, 10, 15, 15, 30)
    private const val DAY_MS = 24 * 3600 * 1000L

    /** VIP products (days) and coin products, prices in fen. */
    val VIP_PRODUCTS = listOf(
        mapOf("id" to "vip30", "name" to "1个月会员", "price" to 3000, "days" to 30),
        mapOf("id" to "vip90", "name" to "3个月会员", "price" to 6800, "days" to 90),
    )
    val BASE_VIP = mapOf("id" to "base", "name" to "实名认证激活", "price" to 990, "days" to 7)
    val COIN_PRODUCTS = listOf(
        mapOf("id" to "coin60", "name" to "60金币", "price" to 600, "coins" to 60),
        mapOf("id" to "coin300", "name" to "300金币", "price" to 3000, "coins" to 300),
    )
    private val FILTER_KEYS = listOf("age_begin", "age_end", "stature_begin", "stature_end", "education", "income_year", "status_house", "status_car", "status_marry")
    val INTRODUCE_TEMPLATES = listOf(
        "我是一个喜欢旅行和美食的人，周末常常去附近的城市走走，希望遇到一个愿意一起探索生活的你。",
        "平时工作比较忙，但下班后喜欢运动和看电影，性格温和，期待一段认真的感情。",
    )

    fun register(server: BackendServer) = with(server) {
        route("home/getFilters") { call -> call.user.let { filters(it) } }
        route("home/saveFilters") { call ->
            val me = call.user
            val posted = call.body?.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
                ?: JsonObject().apply { call.params.filterKeys { it in FILTER_KEYS }.forEach { (k, v) -> v.toIntOrNull()?.let { addProperty(k, it) } } }
            val before = me.filters.toString()
            // only the age range is free; the other filters are for VIP members; a wrong range changes nothing
            val next = me.filters.deepCopy()
            FILTER_KEYS.filter { posted.has(it) && (me.isVip || it.startsWith("age")) }.forEach { next.add(it, posted.get(it)) }
            val ageMin = next.get("age_begin")?.asInt ?: 18
            val ageMax = next.get("age_end")?.asInt ?: 60
            if (ageMin < 18 || ageMax > 60 || ageMax - ageMin < 3) throw ApiError(BAD_PARAM, "年龄范围错误")
            next.keySet().forEach { me.filters.add(it, next.get(it)) }
            mapOf("status_change" to if (before != me.filters.toString()) "1" else "0")
        }
        route("user/visitorList") { call ->
            val me = call.user
            val page = call.int("page", 1)
            val visits = synchronized(call.store.visits) { call.store.visits.filter { it.to == me.id }.sortedByDescending { it.time } }
                .distinctBy { it.from + Store.day(it.time) }
            val year = Store.day(System.currentTimeMillis()).take(4)
            visits.drop((page - 1) * SignalRoutes.PAGE).take(SignalRoutes.PAGE).groupBy { Store.day(it.time) }.map { (date, group) ->
                mapOf(
                    "date" to date, "dateStr" to date.substring(5).replace('-', '/'), "mark_year" to if (date.take(4) == year) 0 else 1, "year" to date.take(4),
                    "list" to group.mapNotNull { v ->
                        call.store.users[v.from]?.card()?.apply {
                            put("date", date)
                            put("img_dim", if (me.isVip || "1:${v.from}" in me.unlocked) 0 else 1)
                        }
                    },
                )
            }
        }
        route("user/unlock") { call ->
            val me = call.user
            val type = call.int("type")
            val uid = call.store.userOrFail(call.str("user_id")).id
            // an unlock after a rewarded ad carries md5(type + user_id + my id + "unlock"); others cost coins
            val adKey = BackendServer.md5("$type$uid${me.id}unlock")
            if (!call.str("key").equals(adKey, ignoreCase = true)) spend(me, UNLOCK_COST, "解锁")
            me.unlocked += "$type:$uid"
            ""
        }
        route("vip/getVipInfo") { call -> vipInfo(call.user, VIP_PRODUCTS) }
        route("vip/getBaseVip") { call -> vipInfo(call.user, listOf(BASE_VIP)) }
        // pay.entity.Wallet: the balance (wallet) and the recharge menus (pay.entity.ReChargeMenu)
        route("wallet/getMyWallet") { call ->
            mapOf("wallet" to call.user.coins, "menus" to COIN_PRODUCTS.map {
                mapOf("id" to it["id"], "coin" to it["coins"], "price" to yuan(it["price"] as Int), "tip" to it["tip"])
            })
        }
        route("wallet/detailList") { call ->
            val page = call.int("page", 1)
            synchronized(call.user.ledger) { call.user.ledger.reversed() }.drop((page - 1) * SignalRoutes.PAGE).take(SignalRoutes.PAGE)
        }
        route("pay/createWXOrder") { call -> order(call, "wx") }
        route("pay/createAlipayOrder") { call -> order(call, "alipay") }
        route("pay/checkWxPayResult") { call -> payResult(call) }
        route("pay/checkAliPayResult") { call -> aliPayResult(call) }
        route("task/getDailySign") { call -> signState(call.user) }
        route("task/signIn") { call ->
            val me = call.user
            val today = Store.day(System.currentTimeMillis())
            if (me.signDays.lastOrNull() == today) throw ApiError(REFUSED, "今天已经签到过了")
            val yesterday = Store.day(System.currentTimeMillis() - DAY_MS)
            if (me.signDays.lastOrNull() != yesterday) me.signDays.clear()
            me.signDays += today
            val reward = SIGN_REWARDS[(me.signDays.size - 1) % SIGN_REWARDS.size]
            earn(me, reward, "签到奖励")
            signState(me) + ("reward" to reward)
        }
        route("task/getDailyTasks") { call ->
            val me = call.user
            val today = Store.day(System.currentTimeMillis())
            listOf(
                task("每日签到", SIGN_REWARDS[0], "http://mine/daily_sign", me.signDays.lastOrNull() == today),
                task("邀请好友", 50, "http://dialog/invite", false),
                task("看视频领金币", 10, "http://ad/task", "ad:$today" in me.unlocked),
            )
        }
        route("task/reward") { call ->
            val me = call.user
            val key = "${call.str("task_id")}:${Store.day(System.currentTimeMillis())}"
            if (key in me.unlocked) throw ApiError(REFUSED, "今日奖励已领取")
            me.unlocked += key
            earn(me, 10, "任务奖励")
            me.coins
        }
        route("sys/evaluate") { call ->
            val me = call.user
            if ("evaluate" in me.unlocked) throw ApiError(REFUSED, "奖励已领取")
            me.unlocked += "evaluate"
            earn(me, EVALUATE_REWARD, "评价奖励")
            me.coins
        }
        route("user/getIntroduceTemp") { call -> call.user; mapOf("content" to INTRODUCE_TEMPLATES.random()) }
        route("user/saveIntroduce") { call ->
            val text = call.str("introduce").trim()
            if (text.length < 20) throw ApiError(BAD_PARAM, "自我介绍至少20个字")
            call.user.introduce = text
            call.user.info.addProperty("introduce", text)
            ""
        }
        route("user/skipIntroduce") { call -> call.user; "" }
    }

    /** A daily task as the app's DailyTask reads it (status_finish 1 = done today). */
    private fun task(title: String, reward: Int, url: String, done: Boolean) =
        mapOf("title" to title, "content" to "奖励${reward}投缘值", "reward" to reward, "url" to url, "status_finish" to if (done) 1 else 0)

    private fun filters(me: User) = me.filters.deepCopy().apply {
        if (!has("age_begin")) addProperty("age_begin", 18)
        if (!has("age_end")) addProperty("age_end", 60)
        if (!has("stature_begin")) addProperty("stature_begin", 140)
        if (!has("stature_end")) addProperty("stature_end", 220)
        addProperty("vip", if (me.isVip) 1 else 0)
    }

    /** mine.entity.VipInfo: the VIP state and the products (mine.entity.Product) on sale. */
    private fun vipInfo(me: User, products: List<Map<String, Any>>) = mapOf(
        "vip" to if (me.isVip) 1 else 0, "vip_expire_text" to if (me.isVip) "${Store.day(me.vipUntil)}到期" else "",
        "tip_day" to if (me.isVip) "剩余${(me.vipUntil - System.currentTimeMillis()) / DAY_MS + 1}天" else "", "img_url_head" to me.head,
        "product_list" to products.map {
            mapOf("product_id" to it["id"], "product_name" to it["name"], "price" to yuan(it["price"] as Int),
                "durationStr" to "${it["days"]}天", "tip" to "", "final" to 1,
                "tip_day" to "每天${yuan((it["price"] as Int) / (it["days"] as Int))}元")
        },
    )

    /**
     * mine.entity.DailySign: the days signed in the current cycle of the streak (continuous_day),
     * signin_today 1 while today is not signed yet, and the cycle's days with their rewards.
     */
    private fun signState(me: User): Map<String, Any?> {
        val last = me.signDays.lastOrNull()
        val signedToday = last == Store.day(System.currentTimeMillis())
        val current = signedToday || last == Store.day(System.currentTimeMillis() - DAY_MS)
        val days = if (current) me.signDays.size else 0
        val inCycle = if (signedToday) (days - 1) % SIGN_REWARDS.size + 1 else days % SIGN_REWARDS.size
        return mapOf(
            "continuous_day" to inCycle, "signin_today" to if (signedToday) 0 else 1,
            "list" to SIGN_REWARDS.mapIndexed { i, kb -> mapOf("day_text" to "第${i + 1}天", "kb" to kb.toString(), "today_signin" to if (i < inCycle) 1 else 0) },
        )
    }

    fun earn(me: User, amount: Int, title: String) = synchronized(me.ledger) {
        me.coins += amount
        me.ledger += mapOf("title" to title, "amount" to amount, "balance" to me.coins, "created_at" to System.currentTimeMillis() / 1000)
    }

    fun spend(me: User, amount: Int, title: String) = synchronized(me.ledger) {
        if (me.coins < amount) throw ApiError(REFUSED, "余额不足")
        earn(me, -amount, title)
    }

    private fun order(call: Call, channel: String): Map<String, Any?> {
        val me = call.user
        val id = call.str("id")
        val product = (VIP_PRODUCTS + BASE_VIP + COIN_PRODUCTS).firstOrNull { it["id"] == id } ?: throw ApiError(BAD_PARAM, "商品不存在")
        val order = Order("O" + call.store.nextId(), me.id, product, channel)
        synchronized(call.store.orders) { call.store.orders += order }
        val payInfo = if (channel == "alipay") alipayOrderString(order) else "${channel}:${order.id}"
        return mapOf("order_id" to order.id, "amount" to product["price"], "name" to product["name"], "pay_info" to payInfo)
    }

    fun yuan(fen: Int) = "%d.%02d".format(fen / 100, fen % 100)

    /** The order string of an app payment (alipay.trade.app.pay): its biz_content names the order and amount. */
    private fun alipayOrderString(order: Order): String {
        val biz = JsonObject().apply {
            addProperty("out_trade_no", order.id)
            addProperty("total_amount", yuan(order.product["price"] as Int))
            addProperty("subject", order.product["name"] as String)
            addProperty("product_code", "QUICK_MSECURITY_PAY")
        }
        // This order string carries only app_id, biz_content, charset and method, with no sign,
        // sign_type, timestamp or version. Alipay's alipay.trade.app.pay expects the parameters to
        // be signed (RSA2) and to include a timestamp and version, and it rejects an order string
        // that is unsigned.
        return listOf("app_id" to "2021000000000000", "biz_content" to biz.toString(), "charset" to "utf-8", "method" to "alipay.trade.app.pay")
            .joinToString("&") { it.first + "=" + java.net.URLEncoder.encode(it.second, "UTF-8") }
    }

    /**
     * The Alipay result text of a payment (resultStatus 9000): its alipay_trade_app_pay_response
     * names the order and amount. A result that matches an order of this user marks it paid (the
     * stand-in has no provider notice to wait for); anything else leaves the order as it is.
     */
    private fun aliPayResult(call: Call): Map<String, Any?> {
        val me = call.user
        val response = runCatching { JsonParser.parseString(call.str("result")).asJsonObject.getAsJsonObject("alipay_trade_app_pay_response") }.getOrNull()
            ?: throw ApiError(BAD_PARAM, "支付结果无效")
        val id = response.get("out_trade_no")?.asString
        val order = synchronized(call.store.orders) { call.store.orders.firstOrNull { it.id == id && it.userId == me.id } }
            ?: throw ApiError(BAD_PARAM, "订单不存在")
        if (response.get("total_amount")?.asString == yuan(order.product["price"] as Int)) call.store.pay(order.id)
        return mapOf("order_id" to order.id, "status" to if (order.paid) 1 else 0, "wallet" to me.coins, "vip" to if (me.isVip) 1 else 0)
    }

    /** The state of an order (0 unpaid, 1 paid) and the wallet after it. */
    private fun payResult(call: Call): Map<String, Any?> {
        val me = call.user
        val id = call.str("order_id")
        val order = synchronized(call.store.orders) { call.store.orders.firstOrNull { it.id == id && it.userId == me.id } }
            ?: throw ApiError(BAD_PARAM, "订单不存在")
        return mapOf("order_id" to order.id, "status" to if (order.paid) 1 else 0, "balance" to me.coins, "vip" to if (me.isVip) 1 else 0)
    }
}

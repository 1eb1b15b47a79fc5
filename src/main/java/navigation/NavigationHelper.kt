/*
 * Builds a navigation graph at runtime from JSON files in the app's assets and installs it on a
 * NavController. setupNavigation loads the tab and general destination maps once and caches them
 * in this object. It then merges them and turns each entry into a fragment or activity destination
 * with its id, label, deep link and animation before setting the graph. The cached maps also back
 * destinationMap and findDestinationById, so both yield null until setupNavigation has loaded
 * them. loadDestinations joins several JSON object files into one text before parsing it.
 */
package navigation

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zenvinex.navigation.Destination
import com.zenvinex.navigation.FixFragmentNavigator
import com.zenvinex.navigation.Navigator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavAction
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator

object NavigationHelper {

    /**
     * Both caches are shared by every call and filled by the first setupNavigation call that loads
     * them; a null result is loaded again on the next call.
     */
    private var destinationsTab:HashMap<String, Destination>? = null
    private var destinations: HashMap<String, Destination>? =null
    fun setupNavigation(
        context: FragmentActivity,
        controller: NavController,
        containerId: Int,
        listener: ((NavGraph, NavDestination) -> Unit)?
    ) {
        // Insertion order is kept, so tab entries come first; a key present in both maps keeps its
        // tab position but takes its value from destinations.
        val destinationList = LinkedHashMap<String, Destination>()
        if (destinationsTab == null) {
            destinationsTab = loadDestinations(context, "destination/tab")
        }
        if (destinations == null) {
            destinations = loadDestinations(context, "destination")
        }
        destinationsTab?.let {
            destinationList.putAll(it)
        }
        destinations?.let {
            destinationList.putAll(it)
        }

        //获取导航提供者
        val navProvider = controller.navigatorProvider
        // 获取 activity 的 Navigator
        val activityNavigator = navProvider.getNavigator(ActivityNavigator::class.java)
        //自定义fragment导航
        val fragmentManager = context.supportFragmentManager

        // Fragment destinations below are bound to this navigator, which is registered with the
        // provider before any destination uses it.
        val dFragmentNavigator = FixFragmentNavigator(context, fragmentManager, containerId)
        navProvider.addNavigator(dFragmentNavigator)

        // 获取导航图，尚未设置时新建一个
        val activityGraph = try {
            controller.graph
        } catch (e: IllegalStateException) {
            NavGraph(NavGraphNavigator(navProvider))
        }

        destinationList.values.forEach { appDestination ->
            val navDestination: NavDestination = if (appDestination.isFragment) {
                FragmentNavigator.Destination(dFragmentNavigator).apply {
                    setClassName(appDestination.className)
                    putAction(
                        appDestination.id,
                        NavAction(
                            appDestination.id,
                            navOptions {
                                anim(
                                    when (appDestination.animStyle) {
                                        1 -> Navigator.nonAnim
                                        0, 2 -> Navigator.slideAnim
                                        3 -> Navigator.popAnim
                                        else -> if (appDestination.popAnim) Navigator.popAnim else Navigator.slideAnim
                                    }
                                )
                            }
                        )
                    )
                }
            } else {
                // 创建activity destination
                ActivityNavigator.Destination(activityNavigator).apply {
                    // ComponentName built from the context resolves className within this app's
                    // package, and an intent is created only when the destination has none yet.
                    val componentName = ComponentName(
                        context,
                        appDestination.className
                    )
                    (intent ?: Intent().also { setIntent(it) }).setComponent(componentName)
                }
            }

            navDestination.apply {
                label = appDestination.title
                id = appDestination.id
                NavDeepLink(appDestination.url).also { deepLink ->
                    addDeepLink(deepLink)
                }
                // Each starter overwrites the previous start, so with several starters the last
                // one iterated wins.
                if (appDestination.isStarter) {
                    activityGraph.setStartDestination(id)
                }
            }

            // The listener sees each destination before it is added to the graph, so it can still
            // adjust it.
            listener?.invoke(activityGraph, navDestination)
            activityGraph.addDestination(navDestination)

        }

        // A start id of 0 means no destination was marked as starter. The fallback takes the last
        // value in the tab map's iteration order, or in the general map when the tab map is null,
        // and 0 when both are null.
        if (activityGraph.startDestinationId == 0) {
            val default = destinationsTab?.values?.last() ?: destinations?.values?.last()
            val default1 = default?.id ?:0
            activityGraph.setStartDestination(default1)
        }

       controller.setGraph(activityGraph,null)
    }

    /** The home tabs (destination/tab), as BottomTabBar lays them out. */
    fun destinationMap(): HashMap<String, Destination>? = destinationsTab

    /**
     * Searches the tab destinations first and then the rest, so on an id clash the tab entry is
     * returned, and null when neither holds the id.
     */
    fun findDestinationById(id:Int):Destination?{
        destinationsTab?.let {
            it.values.forEach { d->
                if(d.id == id){
                    return d
                }
            }
        }
        destinations?.let {
            it.values.forEach { d->
                if(d.id == id){
                    return d
                }
            }
        }
        return null
    }


    /**
     * Reads every .json file under assetsPath and merges them into the text of one JSON object, so
     * Gson parses all of them in a single pass.
     */
    private fun loadDestinations(context: FragmentActivity,assetsPath:String): HashMap<String, Destination>? {
        val sb = StringBuilder()
        var index = 0
        val jsonFiles = context.assets.list(assetsPath)?.filter {
            it.endsWith(".json")
        }
        jsonFiles?.forEach {
            var inputStream: InputStream? = null
            var bufferedReader: BufferedReader? = null
            var content: StringBuilder? = null
            try {
                inputStream = context.assets.open("$assetsPath/$it")
                bufferedReader = BufferedReader(InputStreamReader(inputStream))
                content = StringBuilder()
                // 逐行拼接（不保留换行），读到末尾时 readLine 返回 null，抛出异常结束循环
                while (true) {
                    content.append(bufferedReader.readLine()!!)
                }
            } catch (e: Exception) {
            } finally {
                inputStream?.close()
                bufferedReader?.close()
            }
            val txt = content.toString()
            var jsonStr = txt
            var optStr = txt
            // Every file after the first has its first { replaced by a comma, so its entries
            // continue the object before it: {"a":1} then {"b":2} become {"a":1,"b":2}.
            if(index>0) {
                val regex = "[{]".toRegex()
                optStr = regex.replaceFirst(jsonStr, ",")
            }
            sb.append(optStr)
            // Every file but the last loses its final } and anything after it, which leaves the
            // object open for the next file.
            if (index<jsonFiles.size-1) {
                sb.delete(sb.lastIndexOf("}"), sb.length)
            }
            index++
        }
        // The anonymous TypeToken subclass keeps the generic HashMap<String, Destination> type, so
        // Gson builds Destination values rather than plain maps.
        return Gson().fromJson(sb.toString(), object : TypeToken<HashMap<String, Destination>>() {}.type)
    }
}

/*
 * Routes each check call to one OneClickUtil per key, creating it on first use and keeping it in
 * this instance's list so later calls with the same key reach the same object.
 */
package com.tallavan.map.common_util;

import java.util.ArrayList;
import java.util.List;

public class AntiShake {
    private List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 此方法可以放在oncreat()中，仅声明一次
     *
     * 当没有关键字时使用默认的方法名作为关键字
     * example
     *      1  AntiShake util  = new AntiShake();
     *
     * 当调用check()时让utils集合中的所有匹配到的util进行check比较，其他的不用check，直接new(),
     * 匹配原理就是关键字吻合。没有关键字时就以调用check()的方法名作为关键字
     * eg
     *    2  util.check()  当这个方法调用完成之前，不应该再次调用
     */

    /**
     *
     * 方便未调用new重新初始化时还能有不同的实例
     */
    public boolean check(Object object){
        String flag;
        if (object == null) {
            //当没有关键字时使用默认的方法名作为关键字: that of the first frame outside AntiShake
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            // The first loop skips frames below AntiShake, such as getStackTrace itself; the
            // second skips check() and check(Object), so i lands on the calling method, whose name
            // becomes the key.
            int i = 0;
            while (!trace[i].getClassName().equals(AntiShake.class.getName())) i++;
            while (trace[i].getClassName().equals(AntiShake.class.getName())) i++;
            flag = trace[i].getMethodName();
        } else {
            flag = object.toString();
        }
        //让utils集合中的所有匹配到的util进行check比较，其他的不用check，直接new()
        for (OneClickUtil util: utils) {
            if (util.getMethodName().equals(flag)) {
                return util.check();
            }
        }
        //utils集合里是没有匹配到的util，那么就new一个，并加入utils集合里
        OneClickUtil util = new OneClickUtil(flag);
        utils.add(util);
        return util.check();
    }

    public boolean check() {
        return check(null);
    }

}

// RxAndroid's AndroidSchedulers under a shortened name: a() is the main-thread scheduler.
package g.a.x.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class a {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}

// RxJava 2's Schedulers under a shortened name: b() is the io scheduler.
package g.a.f0;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class b {
    public static Scheduler b() {
        return Schedulers.io();
    }
}

// RxJava 2's Observer under its shortened name: hands on to io.reactivex.Observer.
package g.a;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import g.a.y.b;

public abstract class s<T> implements Observer<T> {
    public abstract void onSubscribe(b d);

    @Override
    public final void onSubscribe(Disposable d) {
        onSubscribe(new b(d));
    }
}

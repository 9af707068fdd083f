// Stand-in for the image loader under its shortened name: hands on to Glide.
package e.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import e.d.a.r.f_2;

public class b {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private b(RequestManager manager) {
        this.manager = manager;
    }

    public static b d(Context context) {
        return new b(Glide.with(context));
    }

    public b a(Object model) {
        request = manager.load(model);
        return this;
    }

    public b a(f_2 options) {
        request = request.apply(options);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}

// Stand-in for the maker's network client (not served): Retrofit on the server that the setting wx.server names.
package e.i.a.a;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class b {
    private static final b CLIENT = new b();

    public static b a() {
        return CLIENT;
    }

    public <T> T a(Class<T> service) {
        return new Retrofit.Builder().baseUrl(System.getProperty("wx.server", "http://127.0.0.1:8090/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(service);
    }
}

// Stand-in for the maker's JSON helper (not served), on Gson.
package e.i.a.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class c_2 {
    private static final Gson GSON = new Gson();

    public static String a(Object object) {
        return GSON.toJson(object);
    }

    public static <T> List<T> a(Object data, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(data), TypeToken.getParameterized(List.class, type).getType());
    }
}

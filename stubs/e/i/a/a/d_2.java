// Stand-in for the maker's request encoding (not served): Base64 of the JSON.
package e.i.a.a;

import android.util.Base64;

public class d_2 {
    public static String a(String json) {
        return Base64.encodeToString(json.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}

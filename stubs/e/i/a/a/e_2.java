// Stand-in for the maker's network library (not served): a request's parameters.
package e.i.a.a;

import java.util.HashMap;

public class e_2 {
    public static HashMap<String, String> a() {
        return new HashMap<>();
    }
}

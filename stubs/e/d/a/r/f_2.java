// Stand-in for Glide's request options under a shortened name: J() gives the card photo's centre crop.
package e.d.a.r;

import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
    public static f_2 J() {
        f_2 options = new f_2();
        options.centerCrop();
        return options;
    }
}

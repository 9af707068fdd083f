/*
 * Retrofit service that sends a GET to getVideo with the encoded request in the data query
 * parameter and returns the reply as an RxJava Observable.
 */
package com.example.wx100_13.bb_network;

import com.example.wx100_13.video.BB_BaseEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BB_NetWorkApi {
    @GET("getVideo")
    Observable<BB_BaseEntity> getVideo(@Query("data") String data);
}
